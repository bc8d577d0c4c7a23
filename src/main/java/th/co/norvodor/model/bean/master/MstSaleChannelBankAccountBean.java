/*
 * Maps one row of mst_sale_channel_bank_account, which ties a sale channel to a bank account and
 * holds per-link settings: integer flags, fee rates and a default writing agent. The key is drawn
 * from a database sequence on persist. Plain fields write SALE_CHANNEL_ID, BANK_CODE and
 * BANK_ACCOUNT_NO. Two eager read-only relations load the matching MstSaleChannelBean and
 * MstBankBean. Without equals or hashCode overrides, instances compare by object identity.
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
 * @see <code>MST_SALE_CHANNEL_BANK_ACCOUNT</code>
 *
 */
@Entity
@Table(name = "mst_sale_channel_bank_account")
public class MstSaleChannelBankAccountBean implements Serializable {

    /**
     * Null on a new instance; the provider fills it from mst_salechannel_bankacc_seq when the
     * entity is persisted. Generator names are global within a persistence unit, so another
     * generator named SEQ would collide with this one.
     */
    @Id

    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "mst_salechannel_bankacc_seq")
    @Column(name = "sale_channel_bank_account_id")
    private BigDecimal saleChannelBankAccountId;

    @Column(name = "SYS_CODE")
    private String sysCode;

    @Column(name = "ACCOUNT_CODE")
    private String accountCode;

    /**
     * Writable source of SALE_CHANNEL_ID. mstSaleChannelBean only reads it.
     */
    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    /**
     * Writable source of BANK_CODE. mstBankBean only reads it.
     */
    @Column(name = "BANK_CODE")
    private String bankCode;

    /**
     * Together with bankCode this matches the two key columns of MstBankAccountBean. No relation
     * to that entity is mapped, so finding the account takes a query on both values.
     */
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "PARTNER_CODE")
    private String partnerCode;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * The integer flags are nullable Integer, so an unset flag is stored as NULL, not 0.
     */
    @Column(name = "REQUIRED_JOB_SECTION")
    private Integer requiredJobSection;

    @Column(name = "INIT_PAYMENT_ADDINFO")
    private Integer initPaymentAddinfo;

    @Column(name = "INIT_OUTBOUND_BILLING")
    private Integer initOutboundBilling;

    @Column(name = "VALIDATE_OUTBOUND_STATUS")
    private Integer validateOutboundStatus;

    @Column(name = "DEFAULT_WRITING_AGENT")
    private String defaultWritingAgent;

    @Column(name = "DEFAULT_JOB_SECTION_FLAG")
    private Integer defaultJobSectionFlag;

    /**
     * Kept as BigDecimal so stored rates hold exact decimal digits. Use BigDecimal methods for
     * arithmetic to keep that exactness.
     */
    @Column(name = "FEE_PER_ITEM_RATE")
    private BigDecimal feePerItemRate;

    @Column(name = "WHT_FEE_PERCENT_RATE")
    private BigDecimal whtFeePercentRate;

    /**
     * Unlike the other flags, this one is BigDecimal. Compare it with compareTo, since equals also
     * weighs scale and treats 1 and 1.0 as different.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    @Column(name = "MANUAL_JOB_SECTION_FLAG")
    private Integer manualJobSectionFlag;
    
    @Column(name = "PRE_UNDER_WRITE_FLAG")
    private Integer preUnderWriteFlag;

    @Column(name = "DSA_FLAG")
    private Integer dsaFlag;
    public Integer getDsaFlag() {
        return dsaFlag;
    }

    public void setDsaFlag(Integer dsaFlag) {
        this.dsaFlag = dsaFlag;
    }

    public BigDecimal getFeePerItemRate() {
        return feePerItemRate;
    }

    public void setFeePerItemRate(BigDecimal feePerItemRate) {
        this.feePerItemRate = feePerItemRate;
    }

    public BigDecimal getWhtFeePercentRate() {
        return whtFeePercentRate;
    }

    public void setWhtFeePercentRate(BigDecimal whtFeePercentRate) {
        this.whtFeePercentRate = whtFeePercentRate;
    }
    
    public Integer getDefaultJobSectionFlag() {
        return defaultJobSectionFlag;
    }

    public void setDefaultJobSectionFlag(Integer defaultJobSectionFlag) {
        this.defaultJobSectionFlag = defaultJobSectionFlag;
    }

    
    public Integer getInitOutboundBilling() {
        return initOutboundBilling;
    }

    public void setInitOutboundBilling(Integer initOutboundBilling) {
        this.initOutboundBilling = initOutboundBilling;
    }

    public Integer getInitPaymentAddinfo() {
        return initPaymentAddinfo;
    }

    public void setInitPaymentAddinfo(Integer initPaymentAddinfo) {
        this.initPaymentAddinfo = initPaymentAddinfo;
    }

    public Integer getRequiredJobSection() {
        return requiredJobSection;
    }

    public void setRequiredJobSection(Integer requiredJobSection) {
        this.requiredJobSection = requiredJobSection;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * Filled on load from BANK_CODE and never written back; set bankCode to change the bank. No
     * cascade is declared, so persisting or merging this row does nothing to the bank.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BANK_CODE", insertable = false, updatable = false)
    private MstBankBean mstBankBean;

    public MstBankBean getMstBankBean() {
        return mstBankBean;
    }

    public void setMstBankBean(MstBankBean mstBankBean) {
        this.mstBankBean = mstBankBean;
    }

    /**
     * Same read-only pattern for SALE_CHANNEL_ID. setSaleChannelId changes the link, and this
     * object is loaded eagerly but never cascaded to.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "SALE_CHANNEL_ID", insertable = false, updatable = false)
    private MstSaleChannelBean mstSaleChannelBean;

    public MstSaleChannelBean getMstSaleChannelBean() {
        return mstSaleChannelBean;
    }

    public void setMstSaleChannelBean(MstSaleChannelBean mstSaleChannelBean) {
        this.mstSaleChannelBean = mstSaleChannelBean;
    }

    /**
     * Sets the key field directly, whatever the parameter is called.
     */
    public void setSaleChannelBankAccountId(BigDecimal saleChannelBrokerId) {
        this.saleChannelBankAccountId = saleChannelBrokerId;
    }

    public BigDecimal getSaleChannelBankAccountId() {
        return saleChannelBankAccountId;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysCode() {
        return sysCode;
    }

    /**
     * Changes the stored SALE_CHANNEL_ID, but the object already held in mstSaleChannelBean stays
     * as it was.
     */
    public void setSaleChannelId(Integer saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public Integer getSaleChannelId() {
        return saleChannelId;
    }

    /**
     * Likewise updates BANK_CODE on save, while mstBankBean keeps the bank loaded earlier.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public Integer getValidateOutboundStatus() {
        return validateOutboundStatus;
    }

    public void setValidateOutboundStatus(Integer validateOutboundStatus) {
        this.validateOutboundStatus = validateOutboundStatus;
    }

    public String getDefaultWritingAgent() {
        return defaultWritingAgent;
    }

    public void setDefaultWritingAgent(String defaultWritingAgent) {
        this.defaultWritingAgent = defaultWritingAgent;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Integer getManualJobSectionFlag() {
        return manualJobSectionFlag;
    }

    public void setManualJobSectionFlag(Integer manualJobSectionFlag) {
        this.manualJobSectionFlag = manualJobSectionFlag;
    }
    
    @Column(name = "RC_CODE_FLAG")
    private Integer rcCodeFlag;

    public Integer getRcCodeFlag() {
        return rcCodeFlag;
    }

    public void setRcCodeFlag(Integer rcCodeFlag) {
        this.rcCodeFlag = rcCodeFlag;
    }

    /**
     * Also mapped through field access despite its position.
     */
    @Column(name = "CHANNEL_FLAG")
    private Integer channelFlag;

    public Integer getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(Integer channelFlag) {
        this.channelFlag = channelFlag;
    }
    public Integer getPreUnderWriteFlag() {
        return preUnderWriteFlag;
    }

    public void setPreUnderWriteFlag(Integer preUnderWriteFlag) {
        this.preUnderWriteFlag = preUnderWriteFlag;
    }
}
