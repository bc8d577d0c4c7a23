/*
 * Maps each row of the database view VW_TYPEO_CREDIT_ST_D onto a JPA entity, so the persistence
 * provider can load it as an object with one field per column. Three fields marked @Id together
 * identify a row. The other fields are plain columns holding matching details, policy and
 * application data, payment and card details, fee amounts, status and audit stamps. The mapping
 * annotations sit on the fields, so the provider reads and writes the fields directly, and the
 * getter and setter pairs serve only application code. Every property uses a reference or wrapper
 * type, so a column that is null in the view arrives as null.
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
@Table(name = "VW_TYPEO_CREDIT_ST_D")
public class VwTypeoCreditStDBean implements Serializable {

    @Id
    @Column(name = "TRANSACTION_ID")
    private String transactionId;

    @Id
    @Column(name = "DATA_SOURCE")
    private String dataSource;

    /**
     * This numeric key part is held as BigDecimal, so comparisons on it should use compareTo. For
     * example, new BigDecimal("5").equals(new BigDecimal("5.0")) is false because the scales
     * differ, while compareTo returns 0.
     */
    @Id
    @Column(name = "DATA_TYPEO_CREDIT_ST_H_ID")
    private BigDecimal dataTypeoCreditStHId;

    /**
     * The matching columns record when the row was matched, by whom, and that user's team, with
     * the team given both as an id and as a name.
     */
    @Column(name = "MATCHED_DATE")
    private Date matchedDate;
    @Column(name = "MATCHED_BY")
    private String matchedBy;
    @Column(name = "MATCHED_BY_NAME")
    private String matchedByName;
    @Column(name = "MATCHED_BY_TEAM_ID")
    private BigDecimal matchedByTeamId;
    @Column(name = "MATCHED_BY_TEAM_NAME")
    private String matchedByTeamName;
    /**
     * The flag is a number, not a boolean, so test it with compareTo rather than equals, which
     * would treat 1 and 1.00 as different. Guard for null as well, since an empty column leaves
     * the field null.
     */
    @Column(name = "CANCEL_FLAG")
    private BigDecimal cancelFlag;
    @Column(name = "STATUS_NAME")
    private String statusName;
    @Column(name = "DATA_TYPEO_APP_ID")
    private BigDecimal dataTypeoAppId;

    /**
     * PAYMENT_METHOD_CODE_NEW and MERCHANT_ID_NEW sit beside PAYMENT_METHOD_CODE and MERCHANT_ID
     * further down. Each pair maps to separate columns, and nothing in this class copies or
     * reconciles one into the other.
     */
    @Column(name = "PAYMENT_METHOD_CODE_NEW")
    private String paymentMethodCodeNew;


    @Column(name = "MERCHANT_ID_NEW")
    private String merchantIdNew;


    @Column(name = "TYPEO_POL_GROUP_ID")
    private BigDecimal typeoPolGroupId;

    /**
     * As a String, the account number keeps any leading zeros and formatting exactly as the view
     * returns them, and no numeric parsing happens here.
     */
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * PAYMENT_DATE is a Date while PAYMENT_TIME is a separate String. Combining them into one
     * instant is left to the caller, and the time text is neither parsed nor validated in this
     * class.
     */
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "PAYMENT_TIME")
    private String paymentTime;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    @Column(name = "POLICY_NO")
    private String policyNo;

    @Column(name = "POLICY_INSURED_NAME")
    private String policyInsuredName;

    @Column(name = "POLICY_STATUS")
    private String policyStatus;

    /**
     * Money columns use BigDecimal so amounts keep exact decimal digits; arithmetic on them must
     * go through BigDecimal methods, not double.
     */
    @Column(name = "POLICY_AMOUNT")
    private BigDecimal policyAmount;

    @Column(name = "FPO")
    private String fpo;

    @Column(name = "APPLICATION_NO")
    private String applicationNo;

    @Column(name = "INSURED_NAME")
    private String insuredName;

    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    /**
     * This single-character column maps to a boxed Character, so an empty column yields null.
     * Unboxing it into a char without a null check would throw NullPointerException.
     */
    @Column(name = "MATCHING_TASK_CODE")
    private Character matchingTaskCode;

    @Column(name = "BILL_AMOUNT")
    private BigDecimal billAmount;

    @Column(name = "MEDICAL_FEE_AMOUNT")
    private BigDecimal medicalFeeAmount;

    @Column(name = "FREE_LOOK_FEE_AMOUNT")
    private BigDecimal freeLookFeeAmount;

    @Column(name = "OTHER_FEE_NAME")
    private String otherFeeName;

    @Column(name = "OTHER_FEE_AMOUNT")
    private BigDecimal otherFeeAmount;

    /**
     * BILL_AMOUNT, the three fee amounts and TYPEO_NET_AMOUNT are each read from their own column.
     * This class never derives the net amount from the others, so any relation between them is
     * whatever the view supplies.
     */
    @Column(name = "TYPEO_NET_AMOUNT")
    private BigDecimal typeoNetAmount;

    @Column(name = "TYPEO_CREDIT_CODE")
    private String typeoCreditCode;

    @Column(name = "MERCHANT_ID")
    private String merchantId;

    @Column(name = "CREDIT_CARD_NO")
    private String creditCardNo;

    @Column(name = "CREDIT_CARD_HOLDER")
    private String creditCardHolder;

    @Column(name = "APPROVE_CODE")
    private String approveCode;

    @Column(name = "TYPEO_MONEY_CODE")
    private String typeoMoneyCode;

    @Column(name = "CHEQUE_NO")
    private String chequeNo;

    @Column(name = "RECEIVE_NAME")
    private String receiveName;

    @Column(name = "CLIENT_NO")
    private String clientNo;

    @Column(name = "TYPEO_REASON1_CODE")
    private String typeoReason1Code;

    @Column(name = "TYPEO_REASON2_CODE")
    private String typeoReason2Code;

    /**
     * Like CANCEL_FLAG, this flag is numeric and may be null; compare it with compareTo so a value
     * such as 0 and 0.0 counts as equal.
     */
    @Column(name = "TYPEO_MATCH_FLAG")
    private BigDecimal typeoMatchFlag;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    @Column(name = "TYPEO_REMARK")
    private String typeoRemark;

    /**
     * The audit columns (creator, creation time, last updater, update time) are mapped like any
     * other field and are not filled in automatically by anything in this class.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;


    /**
     * The accessor pairs below hold no logic. Each setter stores its argument as given, null
     * included, and each getter returns the stored reference.
     */
    public String getPaymentMethodCodeNew() {
        return paymentMethodCodeNew;
    }

    public void setPaymentMethodCodeNew(String paymentMethodCodeNew) {
        this.paymentMethodCodeNew = paymentMethodCodeNew;
    }

    public String getMerchantIdNew() {
        return merchantIdNew;
    }

    public void setMerchantIdNew(String merchantIdNew) {
        this.merchantIdNew = merchantIdNew;
    }

    /**
     * This setter changes part of the row identity; JPA does not allow the primary key of a
     * managed entity to be changed, so set it only on new or detached instances.
     */
    public void setDataTypeoCreditStHId(BigDecimal dataTypeoCreditStHId) {
        this.dataTypeoCreditStHId = dataTypeoCreditStHId;
    }

    public BigDecimal getDataTypeoCreditStHId() {
        return dataTypeoCreditStHId;
    }

    /**
     * Date is mutable and this class keeps the caller's instance. Changing that Date afterwards,
     * or the one returned by getMatchedDate, changes this entity's state as well.
     */
    public void setMatchedDate(Date matchedDate) {
        this.matchedDate = matchedDate;
    }

    public Date getMatchedDate() {
        return matchedDate;
    }

    public void setMatchedBy(String matchedBy) {
        this.matchedBy = matchedBy;
    }

    public String getMatchedBy() {
        return matchedBy;
    }

    public void setMatchedByName(String matchedByName) {
        this.matchedByName = matchedByName;
    }

    public String getMatchedByName() {
        return matchedByName;
    }

    public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
        this.matchedByTeamId = matchedByTeamId;
    }

    public BigDecimal getMatchedByTeamId() {
        return matchedByTeamId;
    }

    public void setMatchedByTeamName(String matchedByTeamName) {
        this.matchedByTeamName = matchedByTeamName;
    }

    public String getMatchedByTeamName() {
        return matchedByTeamName;
    }

    public void setCancelFlag(BigDecimal cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public BigDecimal getCancelFlag() {
        return cancelFlag;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setDataTypeoAppId(BigDecimal dataTypeoAppId) {
        this.dataTypeoAppId = dataTypeoAppId;
    }

    public BigDecimal getDataTypeoAppId() {
        return dataTypeoAppId;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * TRANSACTION_ID is the third key part, and changing it on a managed entity alters its
     * identity, which JPA does not allow.
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTypeoPolGroupId(BigDecimal typeoPolGroupId) {
        this.typeoPolGroupId = typeoPolGroupId;
    }

    public BigDecimal getTypeoPolGroupId() {
        return typeoPolGroupId;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    /**
     * The payment date is stored by reference like the other Date fields, so later changes to the
     * passed object show through getPaymentDate.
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

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyInsuredName(String policyInsuredName) {
        this.policyInsuredName = policyInsuredName;
    }

    public String getPolicyInsuredName() {
        return policyInsuredName;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }

    public BigDecimal getPolicyAmount() {
        return policyAmount;
    }

    public void setFpo(String fpo) {
        this.fpo = fpo;
    }

    public String getFpo() {
        return fpo;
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

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    /**
     * This setter accepts null, which maps back to an empty column; code reading the value must
     * not assume a char is present.
     */
    public void setMatchingTaskCode(Character matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }

    public Character getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setMedicalFeeAmount(BigDecimal medicalFeeAmount) {
        this.medicalFeeAmount = medicalFeeAmount;
    }

    public BigDecimal getMedicalFeeAmount() {
        return medicalFeeAmount;
    }

    public void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount) {
        this.freeLookFeeAmount = freeLookFeeAmount;
    }

    public BigDecimal getFreeLookFeeAmount() {
        return freeLookFeeAmount;
    }

    public void setOtherFeeName(String otherFeeName) {
        this.otherFeeName = otherFeeName;
    }

    public String getOtherFeeName() {
        return otherFeeName;
    }

    public void setOtherFeeAmount(BigDecimal otherFeeAmount) {
        this.otherFeeAmount = otherFeeAmount;
    }

    public BigDecimal getOtherFeeAmount() {
        return otherFeeAmount;
    }

    /**
     * The value is stored exactly as given; no total of the bill and fee amounts is taken or
     * checked here.
     */
    public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
        this.typeoNetAmount = typeoNetAmount;
    }

    public BigDecimal getTypeoNetAmount() {
        return typeoNetAmount;
    }

    public void setTypeoCreditCode(String typeoCreditCode) {
        this.typeoCreditCode = typeoCreditCode;
    }

    public String getTypeoCreditCode() {
        return typeoCreditCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    /**
     * The card number is kept as the full text given, and this class applies no masking or
     * formatting to it.
     */
    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardHolder(String creditCardHolder) {
        this.creditCardHolder = creditCardHolder;
    }

    public String getCreditCardHolder() {
        return creditCardHolder;
    }

    public void setApproveCode(String approveCode) {
        this.approveCode = approveCode;
    }

    public String getApproveCode() {
        return approveCode;
    }

    public void setTypeoMoneyCode(String typeoMoneyCode) {
        this.typeoMoneyCode = typeoMoneyCode;
    }

    public String getTypeoMoneyCode() {
        return typeoMoneyCode;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setTypeoReason1Code(String typeoReason1Code) {
        this.typeoReason1Code = typeoReason1Code;
    }

    public String getTypeoReason1Code() {
        return typeoReason1Code;
    }

    public void setTypeoReason2Code(String typeoReason2Code) {
        this.typeoReason2Code = typeoReason2Code;
    }

    public String getTypeoReason2Code() {
        return typeoReason2Code;
    }

    /**
     * This setter takes any BigDecimal, and the class does not limit the flag to particular
     * values.
     */
    public void setTypeoMatchFlag(BigDecimal typeoMatchFlag) {
        this.typeoMatchFlag = typeoMatchFlag;
    }

    public BigDecimal getTypeoMatchFlag() {
        return typeoMatchFlag;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setTypeoRemark(String typeoRemark) {
        this.typeoRemark = typeoRemark;
    }

    public String getTypeoRemark() {
        return typeoRemark;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The creation time is a mutable Date held by reference, like the other date fields.
     */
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

    /**
     * The getter returns the stored Date itself, not a copy, so changing the result changes this
     * entity.
     */
    public Date getUpdatedDate() {
        return updatedDate;
    }
}
