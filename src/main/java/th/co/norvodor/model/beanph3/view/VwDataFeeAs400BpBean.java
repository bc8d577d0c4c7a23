/*
 * Maps rows of vw_data_fee_as400_bp to a JPA entity keyed by ROW_ID, holding group, date, bank and
 * channel data with a sequence, a detail text and a total with its item count. Accessors only read
 * and write fields and accept null without checks.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_data_fee_as400_bp")
public class VwDataFeeAs400BpBean implements Serializable {

	/**
	 * ROW_ID alone identifies an entity, so rows must not repeat it; rows that did would resolve
	 * to one instance in a persistence context.
	 */
	@Id
	@Column(name = "ROW_ID")
    private Integer rowId;
	
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "BANK_CD")
    private String bankCd;

    @Column(name = "CHANNEL")
    private String channel;

    /**
     * SEQ is held as a String, so ordering by it is lexical: "10" sorts before "9" unless the
     * values are padded to equal length.
     */
    @Column(name = "SEQ")
    private String seq;

    @Column(name = "DETAIL")
    private String detail;

    /**
     * Totals are BigDecimal so amounts stay exact; the item count is BigDecimal too, not an int or
     * long.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    @Column(name = "TOTAL_ITEM_COUNT")
    private BigDecimal totalItemCount;

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setBankCd(String bankCd) {
        this.bankCd = bankCd;
    }

    public String getBankCd() {
        return bankCd;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSeq() {
        return seq;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalItemCount(BigDecimal totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public BigDecimal getTotalItemCount() {
        return totalItemCount;
    }

	public Integer getRowId() {
		return rowId;
	}

	public void setRowId(Integer rowId) {
		this.rowId = rowId;
	}
}
