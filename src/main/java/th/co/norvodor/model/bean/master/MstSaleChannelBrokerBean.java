/*
 * Maps MST_SALE_CHANNEL_BROKER, which ties a sale channel and a broker to a bank, a bank account
 * number and several codes, keyed by a sequence value. Three of its columns are each mapped twice:
 * once as a plain writable id field and once as an eagerly fetched, read-only many-to-one. Writes
 * go through the id fields. After a load, the associations already hold the referenced sale
 * channel, broker and bank rows, so no extra lookup is needed to reach their details.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_SALE_CHANNEL_BROKER</code>
 *
 */
@Entity
@Table(name = "MST_SALE_CHANNEL_BROKER")
public class MstSaleChannelBrokerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from MST_SALE_CHANNEL_BROKER_SEQ on persist, one value per row because allocationSize
     * is 1; BigDecimal keeps whatever scale the numeric column returns.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_SALE_CHANNEL_BROKER_SEQ")
    @SequenceGenerator(name = "MST_SALE_CHANNEL_BROKER_SEQ", sequenceName = "MST_SALE_CHANNEL_BROKER_SEQ", allocationSize = 1)
    @Column(name = "SALE_CHANNEL_BROKER_ID")
    private BigDecimal saleChannelBrokerId;

    @Column(name = "SALE_CHANNEL_BANK_ACCOUNT_ID")
    private BigDecimal saleChannelBankAccountId;

    /**
     * Integer, matching the id type of the sale channel entity. This field, not
     * mstSaleChannelBean, decides what SALE_CHANNEL_ID is written.
     */
    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "ACCOUNT_CODE")
    private String accountCode;

    @Column(name = "PARTNER_CODE")
    private String partnerCode;

    @Column(name = "SYS_CODE")
    private String sysCode;

    /**
     * Unlike the Integer status flags of the recording type and transaction code entities, this
     * flag is BigDecimal, so compare it with compareTo or after conversion, not with equals
     * against an Integer.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * insertable and updatable are false because saleChannelId already writes SALE_CHANNEL_ID, and
     * a second writable mapping of the same column would be rejected by the provider. Setting a
     * different channel here changes nothing in the database unless saleChannelId is changed to
     * match.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "SALE_CHANNEL_ID", insertable = false, updatable = false)
    private MstSaleChannelBean mstSaleChannelBean;

    /**
     * EAGER fetching loads the broker row together with each row of this entity. The join matches
     * BROKER_ID against the broker entity's primary key, and this association never writes the
     * column.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BROKER_ID", insertable = false, updatable = false)
    private MstBrokerBean mstBrokerBean;

    /**
     * Joins BANK_CODE to the bank entity's primary key; bankCode stays the only writable source of
     * that column.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BANK_CODE", insertable = false, updatable = false)
    private MstBankBean mstBankBean;

    public BigDecimal getSaleChannelBrokerId() {
        return saleChannelBrokerId;
    }

    public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
        this.saleChannelBrokerId = saleChannelBrokerId;
    }

    public BigDecimal getSaleChannelBankAccountId() {
        return saleChannelBankAccountId;
    }

    public void setSaleChannelBankAccountId(BigDecimal saleChannelBankAccountId) {
        this.saleChannelBankAccountId = saleChannelBankAccountId;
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

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns the channel loaded through SALE_CHANNEL_ID; it shows the column as last read, not a
     * later call to setSaleChannelId.
     */
    public MstSaleChannelBean getMstSaleChannelBean() {
        return mstSaleChannelBean;
    }

    public void setMstSaleChannelBean(MstSaleChannelBean mstSaleChannelBean) {
        this.mstSaleChannelBean = mstSaleChannelBean;
    }

    public MstBrokerBean getMstBrokerBean() {
        return mstBrokerBean;
    }

    public void setMstBrokerBean(MstBrokerBean mstBrokerBean) {
        this.mstBrokerBean = mstBrokerBean;
    }

    public MstBankBean getMstBankBean() {
        return mstBankBean;
    }

    public void setMstBankBean(MstBankBean mstBankBean) {
        this.mstBankBean = mstBankBean;
    }
}
