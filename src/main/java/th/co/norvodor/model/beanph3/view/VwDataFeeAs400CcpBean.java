/*
 * Maps rows of vw_data_fee_as400_ccp to a JPA entity keyed by ROW_ID. It carries group, date,
 * bank, text and channel data, a type code, a total amount with its item count, and a channel
 * sequence. Every accessor is a direct field read or write with no validation.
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
@Table(name = "vw_data_fee_as400_ccp")
public class VwDataFeeAs400CcpBean implements Serializable {

	/**
	 * ROW_ID is the sole key and must not repeat across rows, or they collapse into one instance
	 * within a persistence context.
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

    @Column(name = "TEXT")
    private String text;

    @Column(name = "CHANNEL")
    private String channel;

    /**
     * TYPE maps to an ordinary string field with no converter or enum mapping, so any text the
     * column holds is accepted as is.
     */
    @Column(name = "TYPE")
    private String type;

    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    @Column(name = "TOTAL_ITEM_COUNT")
    private BigDecimal totalItemCount;

    /**
     * CHANNEL_SEQ is a BigDecimal here but an Integer in the app fee bean. Order or match it with
     * compareTo, since equals treats 2 and 2.0 as different.
     */
    @Column(name = "CHANNEL_SEQ")
    private BigDecimal channelSeq;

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

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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

    public void setChannelSeq(BigDecimal channelSeq) {
        this.channelSeq = channelSeq;
    }

    public BigDecimal getChannelSeq() {
        return channelSeq;
    }

	public Integer getRowId() {
		return rowId;
	}

	public void setRowId(Integer rowId) {
		this.rowId = rowId;
	}
}
