package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** * VwMiscAppBean */

@Entity
@Table(name = "vw_misc_app")
public class VwMiscAppBean implements Serializable {

    // Fields

    @Id
    @Column(name = "ROW_ID")
    private String rowId;

    @Column(name = "TRANSACTION_KEY")
    private String transactionKey;

    /**
     * No field is initialised here, so a new bean holds null everywhere until the provider fills
     * it. A null column in vw_misc_app stays null and is never turned into zero or an empty
     * string.
     */
    @Column(name = "PREMIUM_TYPE")
    private BigDecimal premiumType;

    @Column(name = "DATA_SOURCE")
    private String dataSource;

    @Column(name = "TRANSACTION_ID")
    private String transactionId;

    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "AGENCY_CODE")
    private String agencyCode;

    @Column(name = "APPLICATION_NO")
    private String applicationNo;

    @Column(name = "INSURED_NAME")
    private String insuredName;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    /**
     * The time of payment is held separately, as a String in paymentTime. Nothing in this class
     * joins it to paymentDate, so code needing both must combine them itself.
     */
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "PAYMENT_TIME")
    private String paymentTime;

    @Column(name = "CHEQUE_NO")
    private String chequeNo;

    @Column(name = "CHEQUE_BRANCH_CODE")
    private String chequeBranchCode;

    @Column(name = "CREDIT_CARD_HOLDER")
    private String creditCardHolder;

    /**
     * Amounts are BigDecimal so decimal values such as 1500.25 keep every digit. Add and compare
     * them with BigDecimal methods and check for null first, since a null amount is not treated as
     * zero.
     */
    @Column(name = "BILL_AMOUNT")
    private BigDecimal billAmount;

    @Column(name = "MERCHANT_ID")
    private String merchantId;

    @Column(name = "CREDIT_CARD_NO")
    private String creditCardNo;

    @Column(name = "POLICY_NO")
    private String policyNo;

    @Column(name = "POLICY_INSURED_NAME")
    private String policyInsuredName;

    @Column(name = "POLICY_STATUS")
    private String policyStatus;

    /**
     * policyAmount and billAmount are separate columns, and this class never checks one against
     * the other.
     */
    @Column(name = "POLICY_AMOUNT")
    private BigDecimal policyAmount;

    @Column(name = "APPROVE_CODE")
    private String approveCode;

    /**
     * stateId is numeric like the other ids, so the scale rule for equals applies when matching it
     * against a known value.
     */
    @Column(name = "STATE_ID")
    private BigDecimal stateId;

    @Column(name = "TRANSACTION_CODE")
    private String transactionCode;

    @Column(name = "DATA_MISC_APP_ID")
    private BigDecimal dataMiscAppId;

    @Column(name = "TYPEO_MONEY_CODE")
    private String typeoMoneyCode;

    @Column(name = "RECEIVE_NAME")
    private String receiveName;

    @Column(name = "CLIENT_NO")
    private String clientNo;

    @Column(name = "FPO")
    private String fpo;

    @Column(name = "TYPEO_CHEQUE_NO")
    private String typeoChequeNo;

    /**
     * paymentMethodType is a BigDecimal while paymentMethodCode is a String. Code that reads the
     * payment method must pick one of the two, because nothing here keeps them consistent.
     */
    @Column(name = "PAYMENT_METHOD_TYPE")
    private BigDecimal paymentMethodType;

    @Column(name = "TYPEO_METHOD_ID")
    private BigDecimal typeoMethodId;

    @Column(name = "CREATED_BY")
    private String createdBy;

    /**
     * The audit dates are mutable java.util.Date objects. Their getters return the stored instance
     * itself, so changing the returned Date also changes this bean.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    @Column(name = "MATCHED_BY")
    private String matchedBy;

    @Column(name = "MATCHED_BY_TEAM")
    private String matchedByTeam;

    @Column(name = "MATCHED_DATE")
    private Date matchedDate;

    @Column(name = "MATCHED_DATE1")
    private Date matchedDate1;

    @Column(name = "MATCHED_DATE2")
    private Date matchedDate2;

    @Column(name = "MATCH_ACTUAL_DATE")
    private Date matchActualDate;

    @Column(name = "RECEIVE_DATE")
    private Date receiveDate;

    @Column(name = "MISC_MATCH_REMARK")
    private String miscMatchRemark;

    @Column(name = "PLAN_CODE")
    private String planCode;

    @Column(name = "FACE_AMOUNT")
    private BigDecimal faceAmount;

    @Column(name = "INSURED_ADDRESS")
    private String insuredAddress;

    @Column(name = "PROCESS_ID")
    private BigDecimal processId;

    /**
     * premiumSuspAmount and miscSuspAmount are two independent columns. Neither is computed from
     * the other or from billAmount in this class.
     */
    @Column(name = "PREMIUM_SUSP_AMOUNT")
    private BigDecimal premiumSuspAmount;

    @Column(name = "MISC_SUSP_AMOUNT")
    private BigDecimal miscSuspAmount;

    /**
     * cancelMatchedFlag is numeric, not boolean. Test it with compareTo against a chosen value
     * after a null check, because auto-unboxing does not apply to BigDecimal.
     */
    @Column(name = "CANCEL_MATCHED_FLAG")
    private BigDecimal cancelMatchedFlag;

    @Column(name = "MISC_STATUS_CODE")
    private String miscStatusCode;

    @Column(name = "MISC_STATUS_NAME")
    private String miscStatusName;
    

    // Methods

    /**
    * set Method for RowId
    */
    public void setRowId(String rowId) {
        // With field access the provider does not call setters when it loads a row. Logic added to
        // any setter here therefore runs only for calls from application code, never for data read
        // from the view.
        this.rowId = rowId;
    }
    
    /**
    * get Method for RowId
    */
    public String getRowId() {
        // rowId is the only identity the provider knows for this entity. Two beans with the same
        // rowId in one persistence context resolve to the same managed instance.
        return this.rowId;
    }
    /**
    * set Method for TransactionKey
    */
    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }
    
    /**
    * get Method for TransactionKey
    */
    public String getTransactionKey() {
        return this.transactionKey;
    }
    /**
    * set Method for PremiumType
    */
    public void setPremiumType(BigDecimal premiumType) {
        this.premiumType = premiumType;
    }
    
    /**
    * get Method for PremiumType
    */
    public BigDecimal getPremiumType() {
        return this.premiumType;
    }
    /**
    * set Method for DataSource
    */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
    
    /**
    * get Method for DataSource
    */
    public String getDataSource() {
        return this.dataSource;
    }
    /**
    * set Method for TransactionId
    */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    
    /**
    * get Method for TransactionId
    */
    public String getTransactionId() {
        return this.transactionId;
    }
    /**
    * set Method for DataGroupId
    */
    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }
    
    /**
    * get Method for DataGroupId
    */
    public BigDecimal getDataGroupId() {
        return this.dataGroupId;
    }
    /**
    * set Method for MatchingTaskCode
    */
    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }
    
    /**
    * get Method for MatchingTaskCode
    */
    public String getMatchingTaskCode() {
        return this.matchingTaskCode;
    }
    /**
    * set Method for PaymentMethodCode
    */
    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
    
    /**
    * get Method for PaymentMethodCode
    */
    public String getPaymentMethodCode() {
        return this.paymentMethodCode;
    }
    /**
    * set Method for BankCode
    */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
    
    /**
    * get Method for BankCode
    */
    public String getBankCode() {
        return this.bankCode;
    }
    /**
    * set Method for BankAccountNo
    */
    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }
    
    /**
    * get Method for BankAccountNo
    */
    public String getBankAccountNo() {
        return this.bankAccountNo;
    }
    /**
    * set Method for AgencyCode
    */
    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }
    
    /**
    * get Method for AgencyCode
    */
    public String getAgencyCode() {
        return this.agencyCode;
    }
    /**
    * set Method for ApplicationNo
    */
    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }
    
    /**
    * get Method for ApplicationNo
    */
    public String getApplicationNo() {
        return this.applicationNo;
    }
    /**
    * set Method for InsuredName
    */
    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }
    
    /**
    * get Method for InsuredName
    */
    public String getInsuredName() {
        return this.insuredName;
    }
    /**
    * set Method for BankBranchNo
    */
    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }
    
    /**
    * get Method for BankBranchNo
    */
    public String getBankBranchNo() {
        return this.bankBranchNo;
    }
    /**
    * set Method for PaymentDate
    */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }
    
    /**
    * get Method for PaymentDate
    */
    public Date getPaymentDate() {
        // The stored Date is returned without a copy, so a caller that changes it also changes
        // paymentDate in this bean.
        return this.paymentDate;
    }
    /**
    * set Method for PaymentTime
    */
    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
    
    /**
    * get Method for PaymentTime
    */
    public String getPaymentTime() {
        // paymentTime is returned exactly as stored. No format or range is checked here, so
        // parsing must handle null and unexpected text.
        return this.paymentTime;
    }
    /**
    * set Method for ChequeNo
    */
    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }
    
    /**
    * get Method for ChequeNo
    */
    public String getChequeNo() {
        return this.chequeNo;
    }
    /**
    * set Method for ChequeBranchCode
    */
    public void setChequeBranchCode(String chequeBranchCode) {
        this.chequeBranchCode = chequeBranchCode;
    }
    
    /**
    * get Method for ChequeBranchCode
    */
    public String getChequeBranchCode() {
        return this.chequeBranchCode;
    }
    /**
    * set Method for CreditCardHolder
    */
    public void setCreditCardHolder(String creditCardHolder) {
        this.creditCardHolder = creditCardHolder;
    }
    
    /**
    * get Method for CreditCardHolder
    */
    public String getCreditCardHolder() {
        return this.creditCardHolder;
    }
    /**
    * set Method for BillAmount
    */
    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }
    
    /**
    * get Method for BillAmount
    */
    public BigDecimal getBillAmount() {
        return this.billAmount;
    }
    /**
    * set Method for MerchantId
    */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    
    /**
    * get Method for MerchantId
    */
    public String getMerchantId() {
        return this.merchantId;
    }
    /**
    * set Method for CreditCardNo
    */
    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }
    
    /**
    * get Method for CreditCardNo
    */
    public String getCreditCardNo() {
        // The card number is stored and returned as it is, with no masking or trimming in this
        // class.
        return this.creditCardNo;
    }
    /**
    * set Method for PolicyNo
    */
    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
    
    /**
    * get Method for PolicyNo
    */
    public String getPolicyNo() {
        return this.policyNo;
    }
    /**
    * set Method for PolicyInsuredName
    */
    public void setPolicyInsuredName(String policyInsuredName) {
        this.policyInsuredName = policyInsuredName;
    }
    
    /**
    * get Method for PolicyInsuredName
    */
    public String getPolicyInsuredName() {
        return this.policyInsuredName;
    }
    /**
    * set Method for PolicyStatus
    */
    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }
    
    /**
    * get Method for PolicyStatus
    */
    public String getPolicyStatus() {
        return this.policyStatus;
    }
    /**
    * set Method for PolicyAmount
    */
    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }
    
    /**
    * get Method for PolicyAmount
    */
    public BigDecimal getPolicyAmount() {
        return this.policyAmount;
    }
    /**
    * set Method for ApproveCode
    */
    public void setApproveCode(String approveCode) {
        this.approveCode = approveCode;
    }
    
    /**
    * get Method for ApproveCode
    */
    public String getApproveCode() {
        return this.approveCode;
    }
    /**
    * set Method for StateId
    */
    public void setStateId(BigDecimal stateId) {
        this.stateId = stateId;
    }
    
    /**
    * get Method for StateId
    */
    public BigDecimal getStateId() {
        return this.stateId;
    }
    /**
    * set Method for TransactionCode
    */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
    
    /**
    * get Method for TransactionCode
    */
    public String getTransactionCode() {
        return this.transactionCode;
    }
    /**
    * set Method for DataMiscAppId
    */
    public void setDataMiscAppId(BigDecimal dataMiscAppId) {
        this.dataMiscAppId = dataMiscAppId;
    }
    
    /**
    * get Method for DataMiscAppId
    */
    public BigDecimal getDataMiscAppId() {
        return this.dataMiscAppId;
    }
    /**
    * set Method for TypeoMoneyCode
    */
    public void setTypeoMoneyCode(String typeoMoneyCode) {
        this.typeoMoneyCode = typeoMoneyCode;
    }
    
    /**
    * get Method for TypeoMoneyCode
    */
    public String getTypeoMoneyCode() {
        return this.typeoMoneyCode;
    }
    /**
    * set Method for ReceiveName
    */
    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
    
    /**
    * get Method for ReceiveName
    */
    public String getReceiveName() {
        return this.receiveName;
    }
    /**
    * set Method for ClientNo
    */
    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }
    
    /**
    * get Method for ClientNo
    */
    public String getClientNo() {
        return this.clientNo;
    }
    /**
    * set Method for Fpo
    */
    public void setFpo(String fpo) {
        this.fpo = fpo;
    }
    
    /**
    * get Method for Fpo
    */
    public String getFpo() {
        return this.fpo;
    }
    /**
    * set Method for TypeoChequeNo
    */
    public void setTypeoChequeNo(String typeoChequeNo) {
        this.typeoChequeNo = typeoChequeNo;
    }
    
    /**
    * get Method for TypeoChequeNo
    */
    public String getTypeoChequeNo() {
        return this.typeoChequeNo;
    }
    /**
    * set Method for PaymentMethodType
    */
    public void setPaymentMethodType(BigDecimal paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
    
    /**
    * get Method for PaymentMethodType
    */
    public BigDecimal getPaymentMethodType() {
        return this.paymentMethodType;
    }
    /**
    * set Method for TypeoMethodId
    */
    public void setTypeoMethodId(BigDecimal typeoMethodId) {
        this.typeoMethodId = typeoMethodId;
    }
    
    /**
    * get Method for TypeoMethodId
    */
    public BigDecimal getTypeoMethodId() {
        return this.typeoMethodId;
    }
    /**
    * set Method for CreatedBy
    */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
    
    /**
    * get Method for CreatedBy
    */
    public String getCreatedBy() {
        return this.createdBy;
    }
    /**
    * set Method for CreatedDate
    */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
    
    /**
    * get Method for CreatedDate
    */
    public Date getCreatedDate() {
        // Like the other Date getters, this returns the held instance, so changing it changes
        // createdDate here.
        return this.createdDate;
    }
    /**
    * set Method for UpdatedBy
    */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
    
    /**
    * get Method for UpdatedBy
    */
    public String getUpdatedBy() {
        return this.updatedBy;
    }
    /**
    * set Method for UpdatedDate
    */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
    
    /**
    * get Method for UpdatedDate
    */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }
    /**
    * set Method for MatchedBy
    */
    public void setMatchedBy(String matchedBy) {
        this.matchedBy = matchedBy;
    }
    
    /**
    * get Method for MatchedBy
    */
    public String getMatchedBy() {
        return this.matchedBy;
    }
    /**
    * set Method for MatchedByTeam
    */
    public void setMatchedByTeam(String matchedByTeam) {
        this.matchedByTeam = matchedByTeam;
    }
    
    /**
    * get Method for MatchedByTeam
    */
    public String getMatchedByTeam() {
        return this.matchedByTeam;
    }
    /**
    * set Method for MatchedDate
    */
    public void setMatchedDate(Date matchedDate) {
        this.matchedDate = matchedDate;
    }
    
    /**
    * get Method for MatchedDate
    */
    public Date getMatchedDate1() {
        return this.matchedDate1;
    }

    public void setMatchedDate1(Date matchedDate1) {
        this.matchedDate1 = matchedDate1;
    }

    public Date getMatchedDate2() {
        return this.matchedDate2;
    }

    public void setMatchedDate2(Date matchedDate2) {
        this.matchedDate2 = matchedDate2;
    }

    public Date getMatchedDate() {
        // matchedDate and matchActualDate are separate columns. This class sets neither from the
        // other.
        return this.matchedDate;
    }
    /**
    * set Method for MatchActualDate
    */
    public void setMatchActualDate(Date matchActualDate) {
        this.matchActualDate = matchActualDate;
    }
    
    /**
    * get Method for MatchActualDate
    */
    public Date getMatchActualDate() {
        return this.matchActualDate;
    }
    /**
    * set Method for ReceiveDate
    */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }
    
    /**
    * get Method for ReceiveDate
    */
    public Date getReceiveDate() {
        return this.receiveDate;
    }
    /**
    * set Method for MiscMatchRemark
    */
    public void setMiscMatchRemark(String miscMatchRemark) {
        this.miscMatchRemark = miscMatchRemark;
    }
    
    /**
    * get Method for MiscMatchRemark
    */
    public String getMiscMatchRemark() {
        return this.miscMatchRemark;
    }
    /**
    * set Method for PlanCode
    */
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
    
    /**
    * get Method for PlanCode
    */
    public String getPlanCode() {
        return this.planCode;
    }
    /**
    * set Method for FaceAmount
    */
    public void setFaceAmount(BigDecimal faceAmount) {
        this.faceAmount = faceAmount;
    }
    
    /**
    * get Method for FaceAmount
    */
    public BigDecimal getFaceAmount() {
        return this.faceAmount;
    }
    /**
    * set Method for InsuredAddress
    */
    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }
    
    /**
    * get Method for InsuredAddress
    */
    public String getInsuredAddress() {
        return this.insuredAddress;
    }
    /**
    * set Method for ProcessId
    */
    public void setProcessId(BigDecimal processId) {
        this.processId = processId;
    }
    
    /**
    * get Method for ProcessId
    */
    public BigDecimal getProcessId() {
        return this.processId;
    }
    /**
    * set Method for PremiumSuspAmount
    */
    public void setPremiumSuspAmount(BigDecimal premiumSuspAmount) {
        this.premiumSuspAmount = premiumSuspAmount;
    }
    
    /**
    * get Method for PremiumSuspAmount
    */
    public BigDecimal getPremiumSuspAmount() {
        return this.premiumSuspAmount;
    }
    /**
    * set Method for MiscSuspAmount
    */
    public void setMiscSuspAmount(BigDecimal miscSuspAmount) {
        this.miscSuspAmount = miscSuspAmount;
    }
    
    /**
    * get Method for MiscSuspAmount
    */
    public BigDecimal getMiscSuspAmount() {
        return this.miscSuspAmount;
    }
    /**
    * set Method for CancelMatchedFlag
    */
    public void setCancelMatchedFlag(BigDecimal cancelMatchedFlag) {
        this.cancelMatchedFlag = cancelMatchedFlag;
    }
    
    /**
    * get Method for CancelMatchedFlag
    */
    public BigDecimal getCancelMatchedFlag() {
        // This may return null when the view column is null, so callers must check before calling
        // compareTo on the result.
        return this.cancelMatchedFlag;
    }
    /**
    * set Method for MiscStatusCode
    */
    public void setMiscStatusCode(String miscStatusCode) {
        this.miscStatusCode = miscStatusCode;
    }
    
    /**
    * get Method for MiscStatusCode
    */
    public String getMiscStatusCode() {
        return this.miscStatusCode;
    }
    /**
    * set Method for MiscStatusName
    */
    public void setMiscStatusName(String miscStatusName) {
        this.miscStatusName = miscStatusName;
    }
    
    /**
    * get Method for MiscStatusName
    */
    public String getMiscStatusName() {
        // miscStatusName is read alongside miscStatusCode, but the bean does not check that the
        // two belong together. A setter call can change either one alone.
        return this.miscStatusName;
    }
}
