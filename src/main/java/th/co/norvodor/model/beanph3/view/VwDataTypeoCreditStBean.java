/*
 * Maps each row of the database object vw_data_typeo_credit_st onto one VwDataTypeoCreditStBean,
 * with one annotated field per column, and uses DATA_TYPEO_CREDIT_ST_DETAIL_ID as the key. A JPA
 * provider creates instances through the public no-argument constructor. Because @Id sits on a
 * field, the provider reads and writes the fields directly rather than calling the accessors.
 * Application code then reads or changes values through the getter and setter pairs, which only
 * store and return references and do no checking, conversion or derivation. No field is computed
 * from another, so totals, names and status texts arrive exactly as the database holds them.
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
@Table(name="vw_data_typeo_credit_st")
public class VwDataTypeoCreditStBean implements Serializable{

	/**
	 * The header ids, the detail id and this created date are plain columns and are not part of
	 * the key. Nothing in the mapping requires them to be unique, so many instances can carry the
	 * same header id.
	 */
	@Column(name="DATA_TYPEO_CREDIT_HEADER_ID")
	private BigDecimal dataTypeoCreditHeaderId;
	@Column(name="DATA_TYPEO_CREDIT_DETAIL_ID")
	private BigDecimal dataTypeoCreditDetailId;
	@Column(name="DATA_TYPEO_CREDIT_CREATED_DATE")
	private Date dataTypeoCreditCreatedDate;
	@Column(name="DATA_TYPEO_CREDIT_ST_HEADER_ID")
	private BigDecimal dataTypeoCreditStHeaderId;
	/**
	 * Within one persistence context the provider keeps at most one instance per value of this
	 * column. If a query returns two rows with the same value, both resolve to the same instance.
	 * The key is a BigDecimal, so compare keys with compareTo: new BigDecimal("5").equals(new
	 * BigDecimal("5.0")) is false, although compareTo returns 0.
	 */
	@Id
	@Column(name="DATA_TYPEO_CREDIT_ST_DETAIL_ID")
	private BigDecimal dataTypeoCreditStDetailId;
	@Column(name="CREDIT_ST_CREATED_DATE")
	private Date creditStCreatedDate;
	@Column(name="TYPEO_CREDIT_STATUS_CODE")
	private String typeoCreditStatusCode;
	/**
	 * FLAG_DOC_MAIL, FLAG_DOC_EXPENSE and ST_FLAG are held as BigDecimal rather than boolean.
	 * Whatever number the column holds comes through unchanged, and null stays distinct from zero.
	 * Test them with compareTo, because BigDecimal.ZERO.equals(new BigDecimal("0.00")) is false.
	 */
	@Column(name="FLAG_DOC_MAIL")
	private BigDecimal flagDocMail;
	@Column(name="FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;
	@Column(name="TYPEO_CREDIT_REMARK")
	private String typeoCreditRemark;
	@Column(name="ST_FLAG")
	private BigDecimal stFlag;
	/**
	 * DATA_TYPE is a boxed Character, so a null column gives a null reference. Unboxing it, as in
	 * char c = bean.getDataType(), then throws NullPointerException.
	 */
	@Column(name="DATA_TYPE")
	private Character dataType;
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	@Column(name="DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	@Column(name="STATE_ID")
	private BigDecimal stateId;
	/**
	 * STATUS_CODE, STATUS_IMP_CODE, STATUS_GROUP_CODE and STATUS_NAME are separate columns. This
	 * class does not keep them in step, so changing one through its setter leaves the others as
	 * loaded.
	 */
	@Column(name="STATUS_CODE")
	private String statusCode;
	@Column(name="STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	@Column(name="BROKER_ID")
	private BigDecimal brokerId;
	@Column(name="SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Column(name="CHECKLIST_BY")
	private String checklistBy;
	/**
	 * Every Date field holds a mutable java.util.Date. The setters keep the caller's object rather
	 * than a copy, so later changes to that object also show up here.
	 */
	@Column(name="CHECKLIST_DATE")
	private Date checklistDate;
	@Column(name="MATCHED_DATE")
	private Date matchedDate;
	@Column(name="MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	@Column(name="BANK_CODE")
	private String bankCode;
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name="AGENCY_CODE")
	private String agencyCode;
	@Column(name="APPLICATION_NO")
	private String applicationNo;
	@Column(name="INSURED_NAME")
	private String insuredName;
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	/**
	 * PAYMENT_DATE and PAYMENT_TIME are separate columns, and the time is held as a String.
	 * Nothing here combines them, so a caller needing one date-time value must build it from both.
	 */
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	@Column(name="PAYMENT_TIME")
	private String paymentTime;
	@Column(name="TRANSACTION_TYPE")
	private String transactionType;
	@Column(name="CHEQUE_NO")
	private String chequeNo;
	@Column(name="CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;
	@Column(name="CREDIT_CARD_HOLDER")
	private String creditCardHolder;
	/**
	 * FEE_AMOUNT, VAT_AMOUNT, AMOUNT, NET_AMOUNT and AMOUNT_REMAIN are independent columns, and
	 * NET_AMOUNT and AMOUNT_REMAIN are not computed here from the others. After setAmount, the net
	 * and remaining values keep whatever they held. BigDecimal keeps the stored decimal digits
	 * exactly: 100.25 stays 100.25 instead of becoming a binary double approximation.
	 */
	@Column(name="FEE_AMOUNT")
	private BigDecimal feeAmount;
	@Column(name="VAT_AMOUNT")
	private BigDecimal vatAmount;
	@Column(name="AMOUNT")
	private BigDecimal amount;
	@Column(name="NET_AMOUNT")
	private BigDecimal netAmount;
	@Column(name="AMOUNT_REMAIN")
	private BigDecimal amountRemain;
	@Column(name="MERCHANT_ID")
	private String merchantId;
	/**
	 * CREDIT_CARD_NO, like BANK_ACCOUNT_NO and CHEQUE_NO, is held as a String. Leading zeros
	 * therefore survive: "0012" stays four characters, whereas a numeric type would turn it into
	 * 12.
	 */
	@Column(name="CREDIT_CARD_NO")
	private String creditCardNo;
	@Column(name="GIFT_CODE")
	private String giftCode;
	@Column(name="PROJECT_CODE")
	private String projectCode;
	@Column(name="INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;
	@Column(name="POLICY_NO")
	private String policyNo;
	@Column(name="POLICY_INSURED_NAME")
	private String policyInsuredName;
	@Column(name="POLICY_STATUS")
	private String policyStatus;
	@Column(name="POLICY_AMOUNT")
	private BigDecimal policyAmount;
	@Column(name="TYPEO_TYPE_ID")
	private BigDecimal typeoTypeId;
	@Column(name="TYPEO_METHOD_ID")
	private BigDecimal typeoMethodId;
	@Column(name="TYPEO_REMARK")
	private String typeoRemark;
	@Column(name="PAYBACK_METHOD")
	private String paybackMethod;
	@Column(name="CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	@Column(name="CANCEL_TYPE_ID")
	private BigDecimal cancelTypeId;
	@Column(name="CANCEL_DATE")
	private Date cancelDate;
	@Column(name="CANCEL_REMARK")
	private String cancelRemark;
	@Column(name="CHEQUE_REMARK")
	private String chequeRemark;
	@Column(name="BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;
	@Column(name="BOOKING_BY")
	private String bookingBy;
	@Column(name="BOOKING_REMARK")
	private String bookingRemark;
	@Column(name="RENEW_PREADD_DEBT_REMARK")
	private String renewPreaddDebtRemark;
	/**
	 * PARENT_TRANSACTION_ID and OLD_TRANSACTION_ID are mapped as plain numbers, not as
	 * relationships. Loading this bean loads no other row, so a caller who needs the referenced
	 * transaction must look it up by this id.
	 */
	@Column(name="PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	@Column(name="WRITING_AGENT")
	private String writingAgent;
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	@Column(name="CREATED_BY")
	private String createdBy;
	@Column(name="CREATED_DATE")
	private Date createdDate;
	@Column(name="UPDATED_BY")
	private String updatedBy;
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	@Column(name="POLICY_DATE")
	private Date policyDate;
	@Column(name="PAYMENT_TERM")
	private String paymentTerm;
	@Column(name="OTHERS_REMARK")
	private String othersRemark;
	@Column(name="NOTE")
	private String note;
	@Column(name="PAYBACK_RECEIVE_TYPE_ID")
	private BigDecimal paybackReceiveTypeId;
	@Column(name="PAYBACK_RECEIVE_NAME")
	private String paybackReceiveName;
	@Column(name="COSTING_PRICE")
	private BigDecimal costingPrice;
	/**
	 * TOTAL_AMOUNT and COSTING_PRICE are read as stored. Neither is derived from AMOUNT,
	 * FEE_AMOUNT or any other field in this class.
	 */
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	/**
	 * The name columns BOOKING_BY_NAME, CHANNEL_NAME, BROKER_NAME and CANCEL_NAME are loaded
	 * alongside the id and code columns. No field here is tied to another, so setting BROKER_ID
	 * leaves BROKER_NAME unchanged.
	 */
	@Column(name="BOOKING_BY_NAME")
	private String bookingByName;
	@Column(name="CHANNEL_NAME")
	private String channelName;
	@Column(name="BROKER_NAME")
	private String brokerName;
	@Column(name="STATUS_NAME")
	private String statusName;
	@Column(name="STATUS_GROUP_CODE")
	private String statusGroupCode;
	@Column(name="CANCEL_NAME")
	private String cancelName;
	@Column(name="SYS_CODE")
	private String sysCode;
	@Column(name="PARTNER_CODE")
	private String partnerCode;
	@Column(name="WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	@Column(name="FEE_ACCOUNT_DATE")
	private Date feeAccountDate;
	@Column(name="WHT_TAX_ACCOUNT_DATE")
	private Date whtTaxAccountDate;
	/**
	 * TOTAL_FEE_VAT_AMOUNT and TOTAL_NET_FEE_AMOUNT are not summed from FEE_AMOUNT, VAT_AMOUNT or
	 * WHT_TAX_AMOUNT. Changing any of those through a setter leaves both totals at their loaded
	 * values.
	 */
	@Column(name="TOTAL_FEE_VAT_AMOUNT")
	private BigDecimal totalFeeVatAmount;
	@Column(name="TOTAL_NET_FEE_AMOUNT")
	private BigDecimal totalNetFeeAmount;
	@Column(name="OLD_TRANSACTION_ID")
	private BigDecimal oldTransactionId;
	/**
	 * BANK_ACCOUNT_NO_INIT is a column separate from BANK_ACCOUNT_NO. Setting either one never
	 * touches the other.
	 */
	@Column(name="BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	@Column(name="TYPEO_ACCOUNT_DATE")
	private Date typeoAccountDate;
	@Column(name="CREDIT_LETTER_NO")
	private String creditLetterNo;
	@Column(name="CREDIT_LETTER_DATE")
	private Date creditLetterDate;
	
	/**
	 * JPA requires a public or protected no-argument constructor, and the provider calls it before
	 * filling the fields. Every field starts as null, including the key, so an instance built here
	 * and never filled returns null from each getter.
	 */
	public VwDataTypeoCreditStBean(){
		super();
	}

	/**
	 * This getter and the other getters in the class return the field itself, so null comes back
	 * when the column was null. The paired setters store their argument as given, null included,
	 * without trimming or range checks.
	 */
	public String getCreditLetterNo() {
		return creditLetterNo;
	}

	public void setCreditLetterNo(String creditLetterNo) {
		this.creditLetterNo = creditLetterNo;
	}

	public Date getCreditLetterDate() {
		return creditLetterDate;
	}

	/**
	 * Like the other Date setters, this one keeps the reference it is given. A caller that later
	 * calls setTime on that Date changes this bean's credit letter date as well.
	 */
	public void setCreditLetterDate(Date creditLetterDate) {
		this.creditLetterDate = creditLetterDate;
	}

	public void setDataTypeoCreditHeaderId(BigDecimal pDataTypeoCreditHeaderId){
		dataTypeoCreditHeaderId = pDataTypeoCreditHeaderId;
	}

	public BigDecimal getDataTypeoCreditHeaderId(){
		return dataTypeoCreditHeaderId;
	}

	public void setDataTypeoCreditDetailId(BigDecimal pDataTypeoCreditDetailId){
		dataTypeoCreditDetailId = pDataTypeoCreditDetailId;
	}

	public BigDecimal getDataTypeoCreditDetailId(){
		return dataTypeoCreditDetailId;
	}

	public void setDataTypeoCreditCreatedDate(Date pDataTypeoCreditCreatedDate){
		dataTypeoCreditCreatedDate = pDataTypeoCreditCreatedDate;
	}

	public Date getDataTypeoCreditCreatedDate(){
		return dataTypeoCreditCreatedDate;
	}

	public void setDataTypeoCreditStHeaderId(BigDecimal pDataTypeoCreditStHeaderId){
		dataTypeoCreditStHeaderId = pDataTypeoCreditStHeaderId;
	}

	public BigDecimal getDataTypeoCreditStHeaderId(){
		return dataTypeoCreditStHeaderId;
	}

	/**
	 * This setter changes the key value. The JPA specification says an application must not change
	 * the primary key of a managed entity, so use it only on instances the provider is not
	 * managing.
	 */
	public void setDataTypeoCreditStDetailId(BigDecimal pDataTypeoCreditStDetailId){
		dataTypeoCreditStDetailId = pDataTypeoCreditStDetailId;
	}

	public BigDecimal getDataTypeoCreditStDetailId(){
		return dataTypeoCreditStDetailId;
	}

	public void setCreditStCreatedDate(Date pCreditStCreatedDate){
		creditStCreatedDate = pCreditStCreatedDate;
	}

	public Date getCreditStCreatedDate(){
		return creditStCreatedDate;
	}

	public void setTypeoCreditStatusCode(String pTypeoCreditStatusCode){
		typeoCreditStatusCode = pTypeoCreditStatusCode;
	}

	public String getTypeoCreditStatusCode(){
		return typeoCreditStatusCode;
	}

	public void setFlagDocMail(BigDecimal pFlagDocMail){
		flagDocMail = pFlagDocMail;
	}

	public BigDecimal getFlagDocMail(){
		return flagDocMail;
	}

	public void setFlagDocExpense(BigDecimal pFlagDocExpense){
		flagDocExpense = pFlagDocExpense;
	}

	public BigDecimal getFlagDocExpense(){
		return flagDocExpense;
	}

	public void setTypeoCreditRemark(String pTypeoCreditRemark){
		typeoCreditRemark = pTypeoCreditRemark;
	}

	public String getTypeoCreditRemark(){
		return typeoCreditRemark;
	}

	public void setStFlag(BigDecimal pStFlag){
		stFlag = pStFlag;
	}

	public BigDecimal getStFlag(){
		return stFlag;
	}

	/**
	 * Because the parameter is a boxed Character, a char literal autoboxes: setDataType('A')
	 * stores Character.valueOf('A'). Passing null is also accepted.
	 */
	public void setDataType(Character pDataType){
		dataType = pDataType;
	}

	public Character getDataType(){
		return dataType;
	}

	public void setTransactionId(BigDecimal pTransactionId){
		transactionId = pTransactionId;
	}

	public BigDecimal getTransactionId(){
		return transactionId;
	}

	public void setDataGroupId(BigDecimal pDataGroupId){
		dataGroupId = pDataGroupId;
	}

	public BigDecimal getDataGroupId(){
		return dataGroupId;
	}

	public void setDataExtractId(BigDecimal pDataExtractId){
		dataExtractId = pDataExtractId;
	}

	public BigDecimal getDataExtractId(){
		return dataExtractId;
	}

	public void setStateId(BigDecimal pStateId){
		stateId = pStateId;
	}

	public BigDecimal getStateId(){
		return stateId;
	}

	public void setStatusCode(String pStatusCode){
		statusCode = pStatusCode;
	}

	public String getStatusCode(){
		return statusCode;
	}

	public void setStatusImpCode(String pStatusImpCode){
		statusImpCode = pStatusImpCode;
	}

	public String getStatusImpCode(){
		return statusImpCode;
	}

	public void setMatchingTaskCode(String pMatchingTaskCode){
		matchingTaskCode = pMatchingTaskCode;
	}

	public String getMatchingTaskCode(){
		return matchingTaskCode;
	}

	public void setBrokerId(BigDecimal pBrokerId){
		brokerId = pBrokerId;
	}

	public BigDecimal getBrokerId(){
		return brokerId;
	}

	public void setSaleChannelId(BigDecimal pSaleChannelId){
		saleChannelId = pSaleChannelId;
	}

	public BigDecimal getSaleChannelId(){
		return saleChannelId;
	}

	public void setPaymentMethodCode(String pPaymentMethodCode){
		paymentMethodCode = pPaymentMethodCode;
	}

	public String getPaymentMethodCode(){
		return paymentMethodCode;
	}

	public void setChecklistBy(String pChecklistBy){
		checklistBy = pChecklistBy;
	}

	public String getChecklistBy(){
		return checklistBy;
	}

	public void setChecklistDate(Date pChecklistDate){
		checklistDate = pChecklistDate;
	}

	public Date getChecklistDate(){
		return checklistDate;
	}

	public void setMatchedDate(Date pMatchedDate){
		matchedDate = pMatchedDate;
	}

	public Date getMatchedDate(){
		return matchedDate;
	}

	public void setMatchActualDate(Date pMatchActualDate){
		matchActualDate = pMatchActualDate;
	}

	public Date getMatchActualDate(){
		return matchActualDate;
	}

	public void setBankCode(String pBankCode){
		bankCode = pBankCode;
	}

	public String getBankCode(){
		return bankCode;
	}

	public void setBankAccountNo(String pBankAccountNo){
		bankAccountNo = pBankAccountNo;
	}

	public String getBankAccountNo(){
		return bankAccountNo;
	}

	public void setAgencyCode(String pAgencyCode){
		agencyCode = pAgencyCode;
	}

	public String getAgencyCode(){
		return agencyCode;
	}

	public void setApplicationNo(String pApplicationNo){
		applicationNo = pApplicationNo;
	}

	public String getApplicationNo(){
		return applicationNo;
	}

	public void setInsuredName(String pInsuredName){
		insuredName = pInsuredName;
	}

	public String getInsuredName(){
		return insuredName;
	}

	public void setBankBranchNo(String pBankBranchNo){
		bankBranchNo = pBankBranchNo;
	}

	public String getBankBranchNo(){
		return bankBranchNo;
	}

	public void setPaymentDate(Date pPaymentDate){
		paymentDate = pPaymentDate;
	}

	/**
	 * The returned Date is the stored object itself. Calling setTime on it changes this bean's
	 * payment date without going through setPaymentDate.
	 */
	public Date getPaymentDate(){
		return paymentDate;
	}

	public void setPaymentTime(String pPaymentTime){
		paymentTime = pPaymentTime;
	}

	public String getPaymentTime(){
		return paymentTime;
	}

	public void setTransactionType(String pTransactionType){
		transactionType = pTransactionType;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public void setChequeNo(String pChequeNo){
		chequeNo = pChequeNo;
	}

	public String getChequeNo(){
		return chequeNo;
	}

	public void setChequeBranchCode(String pChequeBranchCode){
		chequeBranchCode = pChequeBranchCode;
	}

	public String getChequeBranchCode(){
		return chequeBranchCode;
	}

	public void setCreditCardHolder(String pCreditCardHolder){
		creditCardHolder = pCreditCardHolder;
	}

	public String getCreditCardHolder(){
		return creditCardHolder;
	}

	public void setFeeAmount(BigDecimal pFeeAmount){
		feeAmount = pFeeAmount;
	}

	/**
	 * BigDecimal is immutable, so a caller cannot alter the stored amount through the returned
	 * reference. getFeeAmount().add(x) yields a new value, and the field changes only when that
	 * value is passed back through setFeeAmount.
	 */
	public BigDecimal getFeeAmount(){
		return feeAmount;
	}

	public void setVatAmount(BigDecimal pVatAmount){
		vatAmount = pVatAmount;
	}

	public BigDecimal getVatAmount(){
		return vatAmount;
	}

	public void setAmount(BigDecimal pAmount){
		amount = pAmount;
	}

	public BigDecimal getAmount(){
		return amount;
	}

	public void setNetAmount(BigDecimal pNetAmount){
		netAmount = pNetAmount;
	}

	public BigDecimal getNetAmount(){
		return netAmount;
	}

	/**
	 * Setting a new remaining amount does not touch AMOUNT or NET_AMOUNT. Any relation between the
	 * three is kept only by whatever code writes them.
	 */
	public void setAmountRemain(BigDecimal pAmountRemain){
		amountRemain = pAmountRemain;
	}

	public BigDecimal getAmountRemain(){
		return amountRemain;
	}

	public void setMerchantId(String pMerchantId){
		merchantId = pMerchantId;
	}

	public String getMerchantId(){
		return merchantId;
	}

	public void setCreditCardNo(String pCreditCardNo){
		creditCardNo = pCreditCardNo;
	}

	public String getCreditCardNo(){
		return creditCardNo;
	}

	public void setGiftCode(String pGiftCode){
		giftCode = pGiftCode;
	}

	public String getGiftCode(){
		return giftCode;
	}

	public void setProjectCode(String pProjectCode){
		projectCode = pProjectCode;
	}

	public String getProjectCode(){
		return projectCode;
	}

	public void setInsuranceTypeCode(String pInsuranceTypeCode){
		insuranceTypeCode = pInsuranceTypeCode;
	}

	public String getInsuranceTypeCode(){
		return insuranceTypeCode;
	}

	public void setPolicyNo(String pPolicyNo){
		policyNo = pPolicyNo;
	}

	public String getPolicyNo(){
		return policyNo;
	}

	public void setPolicyInsuredName(String pPolicyInsuredName){
		policyInsuredName = pPolicyInsuredName;
	}

	public String getPolicyInsuredName(){
		return policyInsuredName;
	}

	public void setPolicyStatus(String pPolicyStatus){
		policyStatus = pPolicyStatus;
	}

	public String getPolicyStatus(){
		return policyStatus;
	}

	public void setPolicyAmount(BigDecimal pPolicyAmount){
		policyAmount = pPolicyAmount;
	}

	public BigDecimal getPolicyAmount(){
		return policyAmount;
	}

	public void setTypeoTypeId(BigDecimal pTypeoTypeId){
		typeoTypeId = pTypeoTypeId;
	}

	public BigDecimal getTypeoTypeId(){
		return typeoTypeId;
	}

	public void setTypeoMethodId(BigDecimal pTypeoMethodId){
		typeoMethodId = pTypeoMethodId;
	}

	public BigDecimal getTypeoMethodId(){
		return typeoMethodId;
	}

	public void setTypeoRemark(String pTypeoRemark){
		typeoRemark = pTypeoRemark;
	}

	public String getTypeoRemark(){
		return typeoRemark;
	}

	public void setPaybackMethod(String pPaybackMethod){
		paybackMethod = pPaybackMethod;
	}

	public String getPaybackMethod(){
		return paybackMethod;
	}

	public void setChequeTypeId(BigDecimal pChequeTypeId){
		chequeTypeId = pChequeTypeId;
	}

	public BigDecimal getChequeTypeId(){
		return chequeTypeId;
	}

	public void setCancelTypeId(BigDecimal pCancelTypeId){
		cancelTypeId = pCancelTypeId;
	}

	public BigDecimal getCancelTypeId(){
		return cancelTypeId;
	}

	public void setCancelDate(Date pCancelDate){
		cancelDate = pCancelDate;
	}

	public Date getCancelDate(){
		return cancelDate;
	}

	public void setCancelRemark(String pCancelRemark){
		cancelRemark = pCancelRemark;
	}

	public String getCancelRemark(){
		return cancelRemark;
	}

	public void setChequeRemark(String pChequeRemark){
		chequeRemark = pChequeRemark;
	}

	public String getChequeRemark(){
		return chequeRemark;
	}

	public void setBookingTypeId(BigDecimal pBookingTypeId){
		bookingTypeId = pBookingTypeId;
	}

	public BigDecimal getBookingTypeId(){
		return bookingTypeId;
	}

	public void setBookingBy(String pBookingBy){
		bookingBy = pBookingBy;
	}

	public String getBookingBy(){
		return bookingBy;
	}

	public void setBookingRemark(String pBookingRemark){
		bookingRemark = pBookingRemark;
	}

	public String getBookingRemark(){
		return bookingRemark;
	}

	public void setRenewPreaddDebtRemark(String pRenewPreaddDebtRemark){
		renewPreaddDebtRemark = pRenewPreaddDebtRemark;
	}

	public String getRenewPreaddDebtRemark(){
		return renewPreaddDebtRemark;
	}

	/**
	 * The setter stores only the number and does not check that a transaction with this id exists.
	 * The same holds for setOldTransactionId and setTransactionId.
	 */
	public void setParentTransactionId(BigDecimal pParentTransactionId){
		parentTransactionId = pParentTransactionId;
	}

	public BigDecimal getParentTransactionId(){
		return parentTransactionId;
	}

	public void setWritingAgent(String pWritingAgent){
		writingAgent = pWritingAgent;
	}

	public String getWritingAgent(){
		return writingAgent;
	}

	public void setAccountDate(Date pAccountDate){
		accountDate = pAccountDate;
	}

	public Date getAccountDate(){
		return accountDate;
	}

	public void setCreatedBy(String pCreatedBy){
		createdBy = pCreatedBy;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setCreatedDate(Date pCreatedDate){
		createdDate = pCreatedDate;
	}

	public Date getCreatedDate(){
		return createdDate;
	}

	public void setUpdatedBy(String pUpdatedBy){
		updatedBy = pUpdatedBy;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setUpdatedDate(Date pUpdatedDate){
		updatedDate = pUpdatedDate;
	}

	public Date getUpdatedDate(){
		return updatedDate;
	}

	public void setPolicyDate(Date pPolicyDate){
		policyDate = pPolicyDate;
	}

	public Date getPolicyDate(){
		return policyDate;
	}

	public void setPaymentTerm(String pPaymentTerm){
		paymentTerm = pPaymentTerm;
	}

	public String getPaymentTerm(){
		return paymentTerm;
	}

	public void setOthersRemark(String pOthersRemark){
		othersRemark = pOthersRemark;
	}

	public String getOthersRemark(){
		return othersRemark;
	}

	public void setNote(String pNote){
		note = pNote;
	}

	public String getNote(){
		return note;
	}

	public void setPaybackReceiveTypeId(BigDecimal pPaybackReceiveTypeId){
		paybackReceiveTypeId = pPaybackReceiveTypeId;
	}

	public BigDecimal getPaybackReceiveTypeId(){
		return paybackReceiveTypeId;
	}

	public void setPaybackReceiveName(String pPaybackReceiveName){
		paybackReceiveName = pPaybackReceiveName;
	}

	public String getPaybackReceiveName(){
		return paybackReceiveName;
	}

	public void setCostingPrice(BigDecimal pCostingPrice){
		costingPrice = pCostingPrice;
	}

	public BigDecimal getCostingPrice(){
		return costingPrice;
	}

	/**
	 * setTotalAmount does not recompute anything. A later getAmount still returns the value it
	 * held before.
	 */
	public void setTotalAmount(BigDecimal pTotalAmount){
		totalAmount = pTotalAmount;
	}

	public BigDecimal getTotalAmount(){
		return totalAmount;
	}

	public void setBookingByName(String pBookingByName){
		bookingByName = pBookingByName;
	}

	public String getBookingByName(){
		return bookingByName;
	}

	public void setChannelName(String pChannelName){
		channelName = pChannelName;
	}

	public String getChannelName(){
		return channelName;
	}

	public void setBrokerName(String pBrokerName){
		brokerName = pBrokerName;
	}

	public String getBrokerName(){
		return brokerName;
	}

	public void setStatusName(String pStatusName){
		statusName = pStatusName;
	}

	public String getStatusName(){
		return statusName;
	}

	public void setStatusGroupCode(String pStatusGroupCode){
		statusGroupCode = pStatusGroupCode;
	}

	public String getStatusGroupCode(){
		return statusGroupCode;
	}

	public void setCancelName(String pCancelName){
		cancelName = pCancelName;
	}

	public String getCancelName(){
		return cancelName;
	}

	public void setSysCode(String pSysCode){
		sysCode = pSysCode;
	}

	public String getSysCode(){
		return sysCode;
	}

	public void setPartnerCode(String pPartnerCode){
		partnerCode = pPartnerCode;
	}

	public String getPartnerCode(){
		return partnerCode;
	}

	/**
	 * The WHT_TAX_AMOUNT value is stored as given. TOTAL_NET_FEE_AMOUNT is not adjusted by it in
	 * this class.
	 */
	public void setWhtTaxAmount(BigDecimal pWhtTaxAmount){
		whtTaxAmount = pWhtTaxAmount;
	}

	public BigDecimal getWhtTaxAmount(){
		return whtTaxAmount;
	}

	public void setFeeAccountDate(Date pFeeAccountDate){
		feeAccountDate = pFeeAccountDate;
	}

	public Date getFeeAccountDate(){
		return feeAccountDate;
	}

	public void setWhtTaxAccountDate(Date pWhtTaxAccountDate){
		whtTaxAccountDate = pWhtTaxAccountDate;
	}

	public Date getWhtTaxAccountDate(){
		return whtTaxAccountDate;
	}

	public void setTotalFeeVatAmount(BigDecimal pTotalFeeVatAmount){
		totalFeeVatAmount = pTotalFeeVatAmount;
	}

	public BigDecimal getTotalFeeVatAmount(){
		return totalFeeVatAmount;
	}

	public void setTotalNetFeeAmount(BigDecimal pTotalNetFeeAmount){
		totalNetFeeAmount = pTotalNetFeeAmount;
	}

	public BigDecimal getTotalNetFeeAmount(){
		return totalNetFeeAmount;
	}

	public void setOldTransactionId(BigDecimal pOldTransactionId){
		oldTransactionId = pOldTransactionId;
	}

	public BigDecimal getOldTransactionId(){
		return oldTransactionId;
	}

	public void setBankAccountNoInit(String pBankAccountNoInit){
		bankAccountNoInit = pBankAccountNoInit;
	}

	public String getBankAccountNoInit(){
		return bankAccountNoInit;
	}

	/**
	 * TYPEO_ACCOUNT_DATE is separate from ACCOUNT_DATE, FEE_ACCOUNT_DATE and WHT_TAX_ACCOUNT_DATE.
	 * Each of the four has its own setter, so updating one leaves the other three as loaded.
	 */
	public void setTypeoAccountDate(Date pTypeoAccountDate) {
		typeoAccountDate = pTypeoAccountDate;
	}

	public Date getTypeoAccountDate(){
		return typeoAccountDate;
	}

}
