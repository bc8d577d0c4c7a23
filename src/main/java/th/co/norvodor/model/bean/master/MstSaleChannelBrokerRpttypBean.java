/*
 * Maps MST_SALE_CHANNEL_BROKER_RPTTYP rows, each pairing a sale channel, broker, bank code and
 * bank account number with an rpttyp value, keyed by a sequence. It repeats the sale channel,
 * broker and bank columns of the broker-channel entity as plain fields only, with no associations,
 * so related rows must be looked up separately by those values.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_SALE_CHANNEL_BROKER_RPTTYP</code>
 *
 */
@Entity
@Table(name = "MST_SALE_CHANNEL_BROKER_RPTTYP")
public class MstSaleChannelBrokerRpttypBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned from MST_SALE_CHANNEL_BROKER_RPTTYP_SEQ on persist; allocationSize 1 makes each
     * insert draw exactly one sequence value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_SALE_CHANNEL_BROKER_RPTTYP_SEQ")
    @SequenceGenerator(name = "MST_SALE_CHANNEL_BROKER_RPTTYP_SEQ", sequenceName = "MST_SALE_CHANNEL_BROKER_RPTTYP_SEQ", allocationSize = 1)
    @Column(name = "SALE_CHANNEL_BROKER_RPTTYP_ID")
    private BigDecimal saleChannelBrokerRpttypId;

    /**
     * Typed Integer and BigDecimal like the matching fields of the broker-channel entity, so
     * values copy across without conversion.
     */
    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Stored as a plain string; nothing in this class restricts its values.
     */
    @Column(name = "RPTTYP")
    private String rpttyp;

    /**
     * This table uses CREATE_BY/UPDATE_BY style audit columns, so its accessors are getCreateBy
     * and the like rather than getCreatedBy.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    /**
     * Null on a new instance until persistence assigns the sequence value.
     */
    public BigDecimal getSaleChannelBrokerRpttypId() {
        return saleChannelBrokerRpttypId;
    }

    public void setSaleChannelBrokerRpttypId(BigDecimal saleChannelBrokerRpttypId) {
        this.saleChannelBrokerRpttypId = saleChannelBrokerRpttypId;
    }

    public Integer getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(Integer saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getRpttyp() {
        return rpttyp;
    }

    public void setRpttyp(String rpttyp) {
        this.rpttyp = rpttyp;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
