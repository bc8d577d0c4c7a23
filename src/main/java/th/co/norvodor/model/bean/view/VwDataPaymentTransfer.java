/*
 * Maps VW_DATA_PAYMENT_TRANSFER to a flat JPA entity of payment transfer details keyed by
 * transaction id. It covers bank and account data, payment and account dates, amounts with fee and
 * VAT, policy and insured details, broker ids, type ids, state and status codes, matching data and
 * payadj fields. Every column is a plain value with no associations, so a load returns the row
 * without joins by the provider, and related master rows must be fetched by their ids. Pairs such
 * as bankAccountNo and bankAccountNoInit, brokerId and brokerIdInit, or transactionId and
 * oldTransactionId are separate columns that the class never keeps in step.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_DATA_PAYMENT_TRANSFER</code>
 *
 */
@Entity
@Table(name = "VW_DATA_PAYMENT_TRANSFER")
public class VwDataPaymentTransfer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is taken as stored; with no generator, the class creates no ids, and each row must
     * already carry one.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;

    /**
     * Separate from transactionId and not linked to it here, so following a chain of transactions
     * means loading each id in turn.
     */
    @Column(name = "OLD_TRANSACTION_ID")
    private BigDecimal oldTransactionId;

    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    /**
     * Plain bank code string; unlike the sale-channel broker entity, no bank association is mapped
     * here.
     */
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Kept beside bankAccountNo as its own column; setting one never changes the other.
     */
    @Column(name = "BANK_ACCOUNT_NO_INIT")
    private String bankAccountNoInit;

    /**
     * Spelled accountCodeTypeO in Java against the ACCOUNT_CODE_TYPEO column, so property-based
     * queries use the Java spelling.
     */
    @Column(name = "ACCOUNT_CODE_TYPEO")
    private String accountCodeTypeO;

    /**
     * Dates are mutable java.util.Date objects, and the getters return the held object, so
     * changing a returned Date changes this entity's field.
     */
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    /**
     * The amounts are BigDecimal, so arithmetic keeps the column's decimal places when done with
     * add and subtract rather than doubles. For example, 0.10 plus 0.20 is exactly 0.30 with
     * BigDecimal.add, while the same sum in double is not.
     */
    @Column(name = "AMOUNT")
    private BigDecimal amount;

    /**
     * Stored independently of amount; the class neither derives nor checks the remaining figure.
     */
    @Column(name = "AMOUNT_REMAIN")
    private BigDecimal amountRemain;

    @Column(name = "FEE_AMOUNT")
    private BigDecimal feeAmount;

    @Column(name = "VAT_AMOUNT")
    private BigDecimal vatAmount;

    @Column(name = "ACCOUNT_DATE")
    private Date accountDate;

    @Column(name = "AGENCY_CODE")
    private String agencyCode;

    @Column(name = "APPLICATION_NO")
    private String applicationNo;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    @Column(name = "INSURED_NAME")
    private String insuredName;

    @Column(name = "POLICY_NO")
    private String policyNo;

    @Column(name = "INSURANCE_TYPE_CODE")
    private String insuranceTypeCode;

    @Column(name = "CHEQUE_NO")
    private String chequeNo;

    /**
     * BigDecimal, like the broker id of the sale-channel broker entity, so values match without
     * conversion.
     */
    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    @Column(name = "BROKER_ID_INIT")
    private BigDecimal brokerIdInit;

    /**
     * The cancel and add-new type ids are plain numbers with no mapped associations.
     */
    @Column(name = "CANCEL_TYPE_ID")
    private BigDecimal cancelTypeId;

    @Column(name = "ADDNEW_TYPE_ID")
    private BigDecimal addnewTypeId;

    /**
     * Integer state id, null when the column is empty, while the status fields below are string
     * codes.
     */
    @Column(name = "STATE_ID")
    private Integer stateId;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * Status group and import codes are separate string columns beside statusCode; no rule here
     * keeps them consistent.
     */
    @Column(name = "STATUS_GROUP_CODE")
    private String statusGroupCode;

    @Column(name = "STATUS_IMP_CODE")
    private String statusImpCode;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    /**
     * Matched date and task code are held as loaded; the class does not set them when a match
     * happens.
     */
    @Column(name = "MATCHED_DATE")
    private Date matchedDate;

    @Column(name = "BOOKING_BY")
    private String bookingBy;

    /**
     * Integer, so an empty column reads as null; unbox only after a null check.
     */
    @Column(name = "TRANS_TYPE")
    private Integer transType;

    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    @Column(name = "CHECKLIST_BY")
    private String checklistBy;

    @Column(name = "PAYADJ_STATUS_CODE")
    private String payadjStatusCode;

    /**
     * Integer flag, null when unset. Test it with equals against an Integer, not ==, because
     * Integer values outside the cached range of -128 to 127 are distinct objects.
     */
    @Column(name = "PAYADJ_ALERT_FLAG")
    private Integer payadjAlertFlag;

    @Column(name = "PAYADJ_MATCHED_DATE")
    private Date payadjMatchedDate;

    @Column(name = "PAYADJ_MATCHED_BY")
    private String payadjMatchedBy;

    /**
     * Returns the key as loaded. BigDecimal equals also compares scale, so 5 and 5.0 differ; use
     * compareTo for numeric equality.
     */
    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getOldTransactionId() {
        return oldTransactionId;
    }

    public void setOldTransactionId(BigDecimal oldTransactionId) {
        this.oldTransactionId = oldTransactionId;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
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

    public String getBankAccountNoInit() {
        return bankAccountNoInit;
    }

    public void setBankAccountNoInit(String bankAccountNoInit) {
        this.bankAccountNoInit = bankAccountNoInit;
    }

    public String getAccountCodeTypeO() {
        return accountCodeTypeO;
    }

    public void setAccountCodeTypeO(String accountCodeTypeO) {
        this.accountCodeTypeO = accountCodeTypeO;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmountRemain() {
        return amountRemain;
    }

    public void setAmountRemain(BigDecimal amountRemain) {
        this.amountRemain = amountRemain;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(BigDecimal vatAmount) {
        this.vatAmount = vatAmount;
    }

    public Date getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(Date accountDate) {
        this.accountDate = accountDate;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getInsuranceTypeCode() {
        return insuranceTypeCode;
    }

    public void setInsuranceTypeCode(String insuranceTypeCode) {
        this.insuranceTypeCode = insuranceTypeCode;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public BigDecimal getBrokerIdInit() {
        return brokerIdInit;
    }

    public void setBrokerIdInit(BigDecimal brokerIdInit) {
        this.brokerIdInit = brokerIdInit;
    }

    public BigDecimal getCancelTypeId() {
        return cancelTypeId;
    }

    public void setCancelTypeId(BigDecimal cancelTypeId) {
        this.cancelTypeId = cancelTypeId;
    }

    public BigDecimal getAddnewTypeId() {
        return addnewTypeId;
    }

    public void setAddnewTypeId(BigDecimal addnewTypeId) {
        this.addnewTypeId = addnewTypeId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusGroupCode() {
        return statusGroupCode;
    }

    public void setStatusGroupCode(String statusGroupCode) {
        this.statusGroupCode = statusGroupCode;
    }

    public String getStatusImpCode() {
        return statusImpCode;
    }

    public void setStatusImpCode(String statusImpCode) {
        this.statusImpCode = statusImpCode;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }

    public Date getMatchedDate() {
        return matchedDate;
    }

    public void setMatchedDate(Date matchedDate) {
        this.matchedDate = matchedDate;
    }

    public String getBookingBy() {
        return bookingBy;
    }

    public void setBookingBy(String bookingBy) {
        this.bookingBy = bookingBy;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public String getPayadjStatusCode() {
        return payadjStatusCode;
    }

    public void setPayadjStatusCode(String payadjStatusCode) {
        this.payadjStatusCode = payadjStatusCode;
    }

    public Integer getPayadjAlertFlag() {
        return payadjAlertFlag;
    }

    public void setPayadjAlertFlag(Integer payadjAlertFlag) {
        this.payadjAlertFlag = payadjAlertFlag;
    }

    public Date getPayadjMatchedDate() {
        return payadjMatchedDate;
    }

    /**
     * Stores the given Date reference, so later changes to that object by the caller show up here.
     */
    public void setPayadjMatchedDate(Date payadjMatchedDate) {
        this.payadjMatchedDate = payadjMatchedDate;
    }

    public String getPayadjMatchedBy() {
        return payadjMatchedBy;
    }

    public void setPayadjMatchedBy(String payadjMatchedBy) {
        this.payadjMatchedBy = payadjMatchedBy;
    }
}
