/*
 * Holds one payment record from the data_payment_init table as a JPA entity whose fields map
 * one-to-one onto the table's columns. Data flows in either from the provider, which fills the
 * fields directly because the key annotation sits on a field, or from callers through the setters,
 * and flows out through the matching getters. No method does more than read or write its own
 * field, and there is no shared or static state. DataPaymentInit in the same package declares the
 * same table, columns and members, so a change to a column mapping here has a twin there.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "data_payment_init")
public class DataPaymentInitBean implements Serializable {

    /**
     * The key is assigned, not generated: transactionId has to be set by the caller before
     * persisting, and two objects with the same value are treated by the provider as the same row.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    @Column(name = "CHANNEL_ACCOUNT_ID")
    private String channelAccountId;
    @Column(name = "CHANNEL_TYPE")
    private String channelType;
    @Column(name = "SEQUENCE_NO")
    private String sequenceNo;
    /**
     * These code and number columns are Strings, so values such as "007" keep their leading zeros
     * and are compared as text, not as numbers.
     */
    @Column(name = "AGENCY_CODE")
    private String agencyCode;
    @Column(name = "APPLICATION_NO")
    private String applicationNo;
    @Column(name = "INSURED_NAME")
    private String insuredName;
    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;
    @Column(name = "BANK_CODE")
    private String bankCode;
    /**
     * Date and time of payment are split: paymentDate holds a Date, paymentTime a string in
     * whatever form the caller gives.
     */
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;
    @Column(name = "PAYMENT_TIME")
    private String paymentTime;
    @Column(name = "TRANSACTION_TYPE")
    private String transactionType;
    @Column(name = "TRANSACTION_CODE")
    private String transactionCode;
    @Column(name = "CHEQUE_NO")
    private String chequeNo;
    @Column(name = "CHEQUE_BRANCH_CODE")
    private String chequeBranchCode;
    /**
     * Money is held as BigDecimal, so no binary rounding creeps in. Scale matters for equals, so
     * new BigDecimal("5.0") and new BigDecimal("5.00") differ by equals but are equal by
     * compareTo.
     */
    @Column(name = "AMOUNT")
    private BigDecimal amount;
    @Column(name = "MERCHANT_ID")
    private String merchantId;
    @Column(name = "CREDIT_CARD_NO")
    private String creditCardNo;
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;
    @Column(name = "CREATED_BY")
    private String createdBy;
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * Every setter stores its argument unchanged, including null or empty strings; any validation
     * has to happen before these calls.
     */
    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setChannelAccountId(String channelAccountId) {
        this.channelAccountId = channelAccountId;
    }

    public String getChannelAccountId() {
        return channelAccountId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * The same Date object the caller passes is kept, so mutating it afterwards changes the stored
     * payment date too.
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeBranchCode(String chequeBranchCode) {
        this.chequeBranchCode = chequeBranchCode;
    }

    public String getChequeBranchCode() {
        return chequeBranchCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    /**
     * The audit columns for creator and updater are plain fields here; nothing fills them
     * automatically, so they stay null unless set.
     */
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
}
