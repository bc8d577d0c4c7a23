/*
 * Maps MST_MERCHANT_MAPPING rows to an entity with a sequence-generated key and columns that tie a
 * merchant id to a bank account, a payment method, a work type and a fee rate. Those ties are
 * plain values: paymentMethodCode and workTypeId share column names with the keys of
 * MstPaymentMethodBean and MstNonagentWorkTypeBean, but no association is mapped, so the provider
 * neither joins nor checks them. The provider accesses the fields directly, and the class holds no
 * logic beyond getters and setters.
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
 * @see <code>MST_MERCHANT_MAPPING</code>
 *
 */
@Entity
@Table(name = "MST_MERCHANT_MAPPING")
public class MstMerchantMappingBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Values come from MST_MERCHANT_MAPPING_SEQ one at a time, so new mappings should leave this
     * null. Because this is a surrogate key, nothing here stops two rows from carrying the same
     * merchant and account.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_MERCHANT_MAPPING_SEQ")
    @SequenceGenerator(name = "MST_MERCHANT_MAPPING_SEQ", sequenceName = "MST_MERCHANT_MAPPING_SEQ", allocationSize = 1)
    @Column(name = "MERCHANT_MAPPING_ID")
    private BigDecimal merchantMappingId;

    /**
     * Held as text, so any leading zeros are kept; comparisons must use equals.
     */
    @Column(name = "MERCHANT_ID")
    private String merchantId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * To read the method's details, load MstPaymentMethodBean by this code separately; nothing
     * here loads it.
     */
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Column(name = "MERCHANT_TYPE")
    private String merchantType;

    /**
     * BigDecimal keeps the exact digits the column returns, so a rate of 0.1 stays exactly 0.1,
     * which a double cannot represent. Scale and precision come from the column, not from this
     * class.
     */
    @Column(name = "FEE_RATE")
    private BigDecimal feeRate;

    @Column(name = "PAYMENT_NOTE")
    private String paymentNote;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    @Column(name = "DISPLAY_CARD_TYPE")
    private String displayCardType;

    /**
     * This is a plain copy of a work type key. Changing it rewrites only this column, with no
     * check that the work type exists.
     */
    @Column(name = "WORK_TYPE_ID")
    private BigDecimal workTypeId;

    /**
     * Boxed types such as this one and mposFlag let NULL columns load as null. Assigning them to
     * primitives without a null check throws NullPointerException on unboxing.
     */
    @Column(name = "SEQ_NO")
    private BigDecimal seqNo;

    @Column(name = "MPOS_FLAG")
    private Integer mposFlag;

    /**
     * Audit columns in this table use the CREATED_/UPDATED_ names, and the class sets none of
     * them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getMerchantMappingId() {
        return merchantMappingId;
    }

    public void setMerchantMappingId(BigDecimal merchantMappingId) {
        this.merchantMappingId = merchantMappingId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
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

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public String getPaymentNote() {
        return paymentNote;
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }

    public String getDisplayCardType() {
        return displayCardType;
    }

    public void setDisplayCardType(String displayCardType) {
        this.displayCardType = displayCardType;
    }

    public BigDecimal getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(BigDecimal workTypeId) {
        this.workTypeId = workTypeId;
    }

    public BigDecimal getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(BigDecimal seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getMposFlag() {
        return mposFlag;
    }

    public void setMposFlag(Integer mposFlag) {
        this.mposFlag = mposFlag;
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
}
