/*
 * Maps each row of the vw_premium_dup view onto one Java object through JPA annotations, and gives
 * every mapped column a field with a getter and a setter. The @Id sits on a field, so the
 * persistence provider uses field access. It creates the object with the implicit no-argument
 * constructor and writes column values straight into the fields, which means the getters and
 * setters serve only application code. No method computes, converts or checks a value: each setter
 * stores its argument as given, null included, and each getter returns the stored reference. Each
 * instance's fields are its only state, and nothing here depends on the order of calls.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The class is an entity backed by vw_premium_dup. No constructor is written, so JPA uses the
 * public no-argument constructor the compiler supplies. It implements Serializable without a
 * serialVersionUID, so the JVM derives the serial version from the class shape. Adding, removing
 * or retyping a field, or changing a non-private method, therefore makes instances serialized
 * earlier fail to deserialize with InvalidClassException.
 */
@Entity
@Table(name="vw_premium_dup")
public class VwPremiumDupBean implements Serializable {


	   @Id
	    @Column(name = "TRANSACTION_KEY")
		private String transactionKey;

	   /**
	    * Numeric columns map to BigDecimal, so values keep the exact digits and scale the database
	    * returns. When testing such a value, use compareTo rather than equals. For example, new
	    * BigDecimal("1.0").equals(BigDecimal.ONE) is false because the scales differ (1 against
	    * 0), while compareTo returns 0.
	    */
	   @Column(name = "PREMIUM_TYPE")
		private BigDecimal premiumType;

	   @Column(name = "DATA_SOURCE")
		private String dataSource;

	   /**
	    * This is a plain column, separate from transactionKey. Only TRANSACTION_KEY is the
	    * identifier, so the same value here may appear on several rows without merging them into
	    * one entity.
	    */
	   @Column(name = "TRANSACTION_ID")
		private String transactionId;

	   @Column(name = "DATA_GROUP_ID")
		private BigDecimal dataGroupId;

	   @Column(name = "STATUS_CODE")
		private String statusCode;

	   @Column(name = "STATUS_NAME")
		private String statusName;

	   @Column(name = "MATCHING_TASK_CODE")
		private String matchingTaskCode;

	   @Column(name = "PAYMENT_METHOD_CODE")
		private String paymentMethodCode;

	   @Column(name = "MATCHED_DATE")
		private Date matchedDate;

	   @Column(name = "MATCH_ACTUAL_DATE")
		private Date matchActualDate;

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

	   @Column(name = "PAYMENT_DATE")
		private Date paymentDate;

	   /**
	    * The payment time is a String kept beside the PAYMENT_DATE Date. Nothing here joins or
	    * parses the two, so a caller that needs one moment must combine them and handle whatever
	    * text the column holds.
	    */
	   @Column(name = "PAYMENT_TIME")
		private String paymentTime;

	   @Column(name = "CHEQUE_NO")
		private String chequeNo;

	   @Column(name = "CHEQUE_BRANCH_CODE")
		private String chequeBranchCode;

	   @Column(name = "CREDIT_CARD_HOLDER")
		private String creditCardHolder;

	   /**
	    * Amounts use BigDecimal, so sums stay exact: 0.10 plus 0.20 gives 0.30, where double
	    * arithmetic gives 0.30000000000000004. A null column stays null and must be checked before
	    * calling add or subtract, which would otherwise throw NullPointerException.
	    */
	   @Column(name = "BILL_AMOUNT")
		private BigDecimal billAmount;

	   @Column(name = "MERCHANT_ID")
		private String merchantId;

	   /**
	    * Numbers held as String, such as card, policy, application and account numbers, keep
	    * leading zeros. For example, "0012" stays four characters, where a numeric type would
	    * yield 12.
	    */
	   @Column(name = "CREDIT_CARD_NO")
		private String creditCardNo;

	   @Column(name = "POLICY_NO")
		private String policyNo;

	   @Column(name = "POLICY_INSURED_NAME")
		private String policyInsuredName;

	   @Column(name = "POLICY_STATUS")
		private String policyStatus;

	   @Column(name = "POLICY_AMOUNT")
		private BigDecimal policyAmount;

	   @Column(name = "APPROVE_CODE")
		private String approveCode;

	   @Column(name = "STATE_ID")
		private BigDecimal stateId;

	   @Column(name = "TRANSACTION_CODE")
		private String transactionCode;

	   /**
	    * Id-like columns here are BigDecimal rather than Long. longValueExact() throws
	    * ArithmeticException when the value has a fractional part or exceeds the long range, while
	    * longValue() silently drops the fraction and high-order bits.
	    */
	   @Column(name = "DATA_TYPEO_APP_ID")
		private BigDecimal dataTypeoAppId;

	   @Column(name = "TYPEO_POL_GROUP_ID")
		private BigDecimal typeoPolGroupId;

	   /**
	    * The fee amounts and typeoNetAmount are read side by side, but nothing in this class
	    * relates them. The net figure is whatever the view supplies, and calling a fee setter does
	    * not recompute it.
	    */
	   @Column(name = "MEDICAL_FEE_AMOUNT")
		private BigDecimal medicalFeeAmount;

	   @Column(name = "FREE_LOOK_FEE_AMOUNT")
		private BigDecimal freeLookFeeAmount;

	   @Column(name = "OTHER_FEE_NAME")
		private String otherFeeName;

	   @Column(name = "OTHER_FEE_AMOUNT")
		private BigDecimal otherFeeAmount;

	   @Column(name = "TYPEO_NET_AMOUNT")
		private BigDecimal typeoNetAmount;

	   @Column(name = "TYPEO_CREDIT_CODE")
		private String typeoCreditCode;

	   @Column(name = "TYPEO_MONEY_CODE")
		private String typeoMoneyCode;

	   @Column(name = "RECEIVE_NAME")
		private String receiveName;

	   @Column(name = "CLIENT_NO")
		private String clientNo;

	   @Column(name = "FPO")
		private String fpo;

	   @Column(name = "TYPEO_REASON1_CODE")
		private String typeoReason1Code;

	   @Column(name = "TYPEO_REASON2_CODE")
		private String typeoReason2Code;

	   /**
	    * A flag carried as BigDecimal should be tested with compareTo. A value read back as 1 with
	    * scale 0 and one built as new BigDecimal("1.00") are not equals, though compareTo reports
	    * them as 0 apart.
	    */
	   @Column(name = "TYPEO_MATCH_FLAG")
		private BigDecimal typeoMatchFlag;

	   @Column(name = "TYPEO_REMARK")
		private String typeoRemark;

	   @Column(name = "TYPEO_CHEQUE_NO")
		private String typeoChequeNo;

	   /**
	    * paymentMethodType and paymentMethodCode are distinct columns of different types. Setting
	    * one never updates the other.
	    */
	   @Column(name = "PAYMENT_METHOD_TYPE")
		private BigDecimal paymentMethodType;

	   @Column(name = "TYPEO_METHOD_ID")
		private BigDecimal typeoMethodId;

	   @Column(name = "TYPEO_PRIORITY")
		private BigDecimal typeoPriority;

	   /**
	    * CREATED_/UPDATED_ columns here and CRT_/UPD_ columns further down are separate sets. The
	    * latter keep the time in a field of its own, and no code here keeps the two sets in step.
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
	    * Two parallel groups, numbered 1 and 2, each hold a matcher, a team and a date. Every
	    * field is set and read on its own, so nothing here stops group 2 from being filled while
	    * group 1 is empty.
	    */
	   @Column(name = "MATCHED_BY1")
		private String matchedBy1;

	   @Column(name = "MATCHED_BY_TEAM1")
		private String matchedByTeam1;

	   @Column(name = "MATCHED_DATE1")
		private Date matchedDate1;

	   @Column(name = "MATCHED_BY2")
		private String matchedBy2;

	   @Column(name = "MATCHED_BY_TEAM2")
		private String matchedByTeam2;

	   @Column(name = "MATCHED_DATE2")
		private Date matchedDate2;

	   @Column(name = "RECEIVE_DATE")
		private Date receiveDate;

	   @Column(name = "MISC_MATCH_REMARK")
		private String miscMatchRemark;

	   @Column(name = "TYPEO_MATCH_REMARK")
		private String typeoMatchRemark;

	   @Column(name = "PLAN_CODE")
		private String planCode;

	   @Column(name = "FACE_AMOUNT")
		private BigDecimal faceAmount;

	   @Column(name = "INSURED_ADDRESS")
		private String insuredAddress;

	   @Column(name = "PROCESS_ID")
		private BigDecimal processId;

	   @Column(name = "PREM_SUSP_AMOUNT")
		private BigDecimal premSuspAmount;

	   @Column(name = "MISC_SUSP_AMOUNT")
		private BigDecimal miscSuspAmount;

	   /**
	    * When the column is null this field is null, and calling compareTo on it then throws
	    * NullPointerException. Check for null before comparing it with a constant.
	    */
	   @Column(name = "CANCEL_MATCHED_FLAG")
		private BigDecimal cancelMatchedFlag;

	   @Column(name = "DATA_PREMIUM_DUP_ID")
		private String dataPremiumDupId;

	   @Column(name = "CODE_COMPANY")
		private String codeCompany;

	   @Column(name = "PREMDUP_CREATE_DATE")
		private Date premdupCreateDate;

	   @Column(name = "NAME")
		private String name;

	   @Column(name = "MONEY_TYPE")
		private String moneyType;

	   @Column(name = "LOG_NO")
		private String logNo;

	   @Column(name = "METHOD")
		private String method;

	   @Column(name = "BANK_CHANNEL")
		private String bankChannel;

	   @Column(name = "PAID_TO_DATE")
		private Date paidToDate;

	   @Column(name = "MODE_PREM_AMOUNT")
		private BigDecimal modePremAmount;

	   @Column(name = "MODX")
		private BigDecimal modx;

	   @Column(name = "PAY_CODE")
		private String payCode;

	   @Column(name = "DESCS")
		private String descs;

	   @Column(name = "STS_TRN")
		private String stsTrn;

	   @Column(name = "HOLD_FLAG")
		private String holdFlag;

	   /**
	    * Four groups, WK1 to WK4, each carry a pay channel, merchant id, card name, card number,
	    * debit date and amount as separate columns. They are not held in a collection, so code
	    * that treats them alike must call each group's getters by name.
	    */
	   @Column(name = "WK1_PAY_CHANNEL")
		private String wk1PayChannel;

	   @Column(name = "WK1_MERCHANT_ID")
		private String wk1MerchantId;

	   @Column(name = "WK1_CARD_NAME")
		private String wk1CardName;

	   @Column(name = "WK1_CARD_NO")
		private String wk1CardNo;

	   /**
	    * The WK1 debit date is a Date, like WK3. WK2 and WK4 hold theirs as String.
	    */
	   @Column(name = "WK1_DEBIT_DATE")
		private Date wk1DebitDate;

	   @Column(name = "WK1_AMOUNT")
		private BigDecimal wk1Amount;

	   @Column(name = "WK2_PAY_CHANNEL")
		private String wk2PayChannel;

	   @Column(name = "WK2_MERCHANT_ID")
		private String wk2MerchantId;

	   @Column(name = "WK2_CARD_NAME")
		private String wk2CardName;

	   @Column(name = "WK2_CARD_NO")
		private String wk2CardNo;

	   /**
	    * Unlike WK1 and WK3, the WK2 debit date is declared String. It comes back as the column's
	    * text and must be parsed by the caller before any date comparison. Retyping it to Date
	    * would change the signatures of its getter and setter and every call site.
	    */
	   @Column(name = "WK2_DEBIT_DATE")
		private String wk2DebitDate;

	   @Column(name = "WK2_AMOUNT")
		private BigDecimal wk2Amount;

	   @Column(name = "WK3_PAY_CHANNEL")
		private String wk3PayChannel;

	   @Column(name = "WK3_MERCHANT_ID")
		private String wk3MerchantId;

	   @Column(name = "WK3_CARD_NAME")
		private String wk3CardName;

	   @Column(name = "WK3_CARD_NO")
		private String wk3CardNo;

	   @Column(name = "WK3_DEBIT_DATE")
		private Date wk3DebitDate;

	   @Column(name = "WK3_AMOUNT")
		private BigDecimal wk3Amount;

	   @Column(name = "WK4_PAY_CHANNEL")
		private String wk4PayChannel;

	   @Column(name = "WK4_MERCHANT_ID")
		private String wk4MerchantId;

	   @Column(name = "WK4_CARD_NAME")
		private String wk4CardName;

	   @Column(name = "WK4_CARD_NO")
		private String wk4CardNo;

	   /**
	    * As with WK2, the WK4 debit date is text and needs parsing by the caller. Code that loops
	    * over the four groups cannot treat every debit date as a Date.
	    */
	   @Column(name = "WK4_DEBIT_DATE")
		private String wk4DebitDate;

	   @Column(name = "WK4_AMOUNT")
		private BigDecimal wk4Amount;

	   @Column(name = "CRT_USERID")
		private String crtUserid;

	   @Column(name = "CRT_DATE")
		private Date crtDate;

	   /**
	    * The creation moment arrives as a Date in crtDate and a BigDecimal in crtTime. No
	    * conversion joins them here; UPD_DATE and UPD_TIME are split the same way.
	    */
	   @Column(name = "CRT_TIME")
		private BigDecimal crtTime;

	   @Column(name = "UPD_USERID")
		private String updUserid;

	   @Column(name = "UPD_DATE")
		private Date updDate;

	   @Column(name = "UPD_TIME")
		private BigDecimal updTime;

	   @Column(name = "W39_FILLER")
		private String w39Filler;

	   @Column(name = "W39_RSV")
		private String w39Rsv;

	   /**
	    * Unlike the BigDecimal flags, this one is Integer. A null column gives null, and
	    * auto-unboxing it, as in bean.getTypeoMatchingUrgentFlag() == 1, throws
	    * NullPointerException.
	    */
	   @Column(name = "TYPEO_MATCHING_URGENT_FLAG")
		private Integer typeoMatchingUrgentFlag;

	   @Column(name = "DEPT_CODE")
		private String deptCode;

	   @Column(name = "BRANCH_CODE")
		private String branchCode;

	   /**
	    * These misc status and task columns are separate from STATUS_CODE, STATUS_NAME and
	    * MATCHING_TASK_CODE above. Each pair is read independently.
	    */
	   @Column(name = "MISC_STATUS_CODE")
		private String miscStatusCode;

	   @Column(name = "MISC_STATUS_NAME")
		private String miscStatusName;
	   
	   @Column(name = "MISC_MATCHING_TASK_CODE")
		private String miscMatchingTaskCode;
	   
	   @Column(name = "RC_CODE")
		private String rcCode;

	   
	   /**
	    * These last mappings spell their column names in lower case. The names are unquoted, so
	    * the database's own case rules decide which column they match.
	    */
	   @Column(name = "typeo_method_name")
		private String typeoMethodName;
		
		
	
	
	
	/**
	 * The count arrives as Integer and is null when the column is null. Adding it to an int, such
	 * as total += bean.getCountFromRunBatch(), then throws NullPointerException.
	 */
	@Column(name = "count_from_run_batch")
	private Integer countFromRunBatch;

	
	
	@Column(name = "typeo_cancel_msg")
	private String typeoCancelMsg;
	
	
	

	
	/**
	 * Getters hand back the field itself. String and Integer cannot be changed in place, so a
	 * caller cannot alter the entity through the returned value.
	 */
	public String getTypeoCancelMsg() {
		return typeoCancelMsg;
	}

	/**
	 * The setter stores the argument without trimming, a length check or a null check. The
	 * in-memory value can therefore differ from what the view holds until the object is reloaded.
	 */
	public void setTypeoCancelMsg(String typeoCancelMsg) {
		this.typeoCancelMsg = typeoCancelMsg;
	}

	/**
	 * Returns null for an object built with new until a value is set, since Integer fields start
	 * as null.
	 */
	public Integer getCountFromRunBatch() {
		return countFromRunBatch;
	}

	public void setCountFromRunBatch(Integer countFromRunBatch) {
		this.countFromRunBatch = countFromRunBatch;
	}

	public String getTypeoMethodName() {
		return typeoMethodName;
	}

	/**
	 * typeoMethodName and typeoMethodId are separate columns. Setting one does not look up or
	 * update the other.
	 */
	public void setTypeoMethodName(String typeoMethodName) {
		this.typeoMethodName = typeoMethodName;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public String getMiscMatchingTaskCode() {
		return miscMatchingTaskCode;
	}

	public void setMiscMatchingTaskCode(String miscMatchingTaskCode) {
		this.miscMatchingTaskCode = miscMatchingTaskCode;
	}

	/**
	 * JPA does not allow the primary key of a managed instance to change. Call this only on an
	 * object that is new or detached, or the provider may reject it at flush.
	 */
	public  void setTransactionKey(String transactionKey){
	    this.transactionKey = transactionKey;
	}

	/**
	 * Returns null on an object built with new until setTransactionKey is called, because the
	 * field has no initial value.
	 */
	public String getTransactionKey() {
	    return this.transactionKey;
	}

	/**
	 * Stores the BigDecimal with its own scale. Passing BigDecimal.valueOf(2) and new
	 * BigDecimal("2.00") leaves values that compareTo treats as equal but equals does not.
	 */
	public  void setPremiumType(BigDecimal premiumType){
	    this.premiumType = premiumType;
	}

	public BigDecimal getPremiumType() {
	    return this.premiumType;
	}

	public  void setDataSource(String dataSource){
	    this.dataSource = dataSource;
	}

	public String getDataSource() {
	    return this.dataSource;
	}

	public  void setTransactionId(String transactionId){
	    this.transactionId = transactionId;
	}

	public String getTransactionId() {
	    return this.transactionId;
	}

	public  void setDataGroupId(BigDecimal dataGroupId){
	    this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
	    return this.dataGroupId;
	}

	/**
	 * Status code and status name are set separately. Changing the code leaves the name as it was,
	 * so callers that change one must set the other too.
	 */
	public  void setStatusCode(String statusCode){
	    this.statusCode = statusCode;
	}

	public String getStatusCode() {
	    return this.statusCode;
	}

	public  void setStatusName(String statusName){
	    this.statusName = statusName;
	}

	public String getStatusName() {
	    return this.statusName;
	}

	public  void setMatchingTaskCode(String matchingTaskCode){
	    this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
	    return this.matchingTaskCode;
	}

	public  void setPaymentMethodCode(String paymentMethodCode){
	    this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
	    return this.paymentMethodCode;
	}

	/**
	 * Stores the caller's Date reference itself. A later setTime on that same object by the caller
	 * also changes this entity's matchedDate.
	 */
	public  void setMatchedDate(Date matchedDate){
	    this.matchedDate = matchedDate;
	}

	/**
	 * Returns the stored Date object, not a copy. Mutating the result changes this entity's state.
	 */
	public Date getMatchedDate() {
	    return this.matchedDate;
	}

	public  void setMatchActualDate(Date matchActualDate){
	    this.matchActualDate = matchActualDate;
	}

	public Date getMatchActualDate() {
	    return this.matchActualDate;
	}

	public  void setBankCode(String bankCode){
	    this.bankCode = bankCode;
	}

	public String getBankCode() {
	    return this.bankCode;
	}

	public  void setBankAccountNo(String bankAccountNo){
	    this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
	    return this.bankAccountNo;
	}

	public  void setAgencyCode(String agencyCode){
	    this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
	    return this.agencyCode;
	}

	public  void setApplicationNo(String applicationNo){
	    this.applicationNo = applicationNo;
	}

	public String getApplicationNo() {
	    return this.applicationNo;
	}

	public  void setInsuredName(String insuredName){
	    this.insuredName = insuredName;
	}

	public String getInsuredName() {
	    return this.insuredName;
	}

	public  void setBankBranchNo(String bankBranchNo){
	    this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
	    return this.bankBranchNo;
	}

	public  void setPaymentDate(Date paymentDate){
	    this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
	    return this.paymentDate;
	}

	public  void setPaymentTime(String paymentTime){
	    this.paymentTime = paymentTime;
	}

	public String getPaymentTime() {
	    return this.paymentTime;
	}

	public  void setChequeNo(String chequeNo){
	    this.chequeNo = chequeNo;
	}

	public String getChequeNo() {
	    return this.chequeNo;
	}

	public  void setChequeBranchCode(String chequeBranchCode){
	    this.chequeBranchCode = chequeBranchCode;
	}

	public String getChequeBranchCode() {
	    return this.chequeBranchCode;
	}

	public  void setCreditCardHolder(String creditCardHolder){
	    this.creditCardHolder = creditCardHolder;
	}

	public String getCreditCardHolder() {
	    return this.creditCardHolder;
	}

	/**
	 * Accepts null and any scale. Callers summing amounts across beans must skip or default null
	 * values before calling add.
	 */
	public  void setBillAmount(BigDecimal billAmount){
	    this.billAmount = billAmount;
	}

	public BigDecimal getBillAmount() {
	    return this.billAmount;
	}

	public  void setMerchantId(String merchantId){
	    this.merchantId = merchantId;
	}

	public String getMerchantId() {
	    return this.merchantId;
	}

	public  void setCreditCardNo(String creditCardNo){
	    this.creditCardNo = creditCardNo;
	}

	public String getCreditCardNo() {
	    return this.creditCardNo;
	}

	public  void setPolicyNo(String policyNo){
	    this.policyNo = policyNo;
	}

	public String getPolicyNo() {
	    return this.policyNo;
	}

	public  void setPolicyInsuredName(String policyInsuredName){
	    this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyInsuredName() {
	    return this.policyInsuredName;
	}

	public  void setPolicyStatus(String policyStatus){
	    this.policyStatus = policyStatus;
	}

	public String getPolicyStatus() {
	    return this.policyStatus;
	}

	/**
	 * The stored amount is not compared with billAmount or any other amount. Each amount setter
	 * acts alone.
	 */
	public  void setPolicyAmount(BigDecimal policyAmount){
	    this.policyAmount = policyAmount;
	}

	public BigDecimal getPolicyAmount() {
	    return this.policyAmount;
	}

	public  void setApproveCode(String approveCode){
	    this.approveCode = approveCode;
	}

	public String getApproveCode() {
	    return this.approveCode;
	}

	public  void setStateId(BigDecimal stateId){
	    this.stateId = stateId;
	}

	public BigDecimal getStateId() {
	    return this.stateId;
	}

	public  void setTransactionCode(String transactionCode){
	    this.transactionCode = transactionCode;
	}

	public String getTransactionCode() {
	    return this.transactionCode;
	}

	public  void setDataTypeoAppId(BigDecimal dataTypeoAppId){
	    this.dataTypeoAppId = dataTypeoAppId;
	}

	public BigDecimal getDataTypeoAppId() {
	    return this.dataTypeoAppId;
	}

	public  void setTypeoPolGroupId(BigDecimal typeoPolGroupId){
	    this.typeoPolGroupId = typeoPolGroupId;
	}

	public BigDecimal getTypeoPolGroupId() {
	    return this.typeoPolGroupId;
	}

	public  void setMedicalFeeAmount(BigDecimal medicalFeeAmount){
	    this.medicalFeeAmount = medicalFeeAmount;
	}

	public BigDecimal getMedicalFeeAmount() {
	    return this.medicalFeeAmount;
	}

	public  void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount){
	    this.freeLookFeeAmount = freeLookFeeAmount;
	}

	public BigDecimal getFreeLookFeeAmount() {
	    return this.freeLookFeeAmount;
	}

	public  void setOtherFeeName(String otherFeeName){
	    this.otherFeeName = otherFeeName;
	}

	public String getOtherFeeName() {
	    return this.otherFeeName;
	}

	public  void setOtherFeeAmount(BigDecimal otherFeeAmount){
	    this.otherFeeAmount = otherFeeAmount;
	}

	public BigDecimal getOtherFeeAmount() {
	    return this.otherFeeAmount;
	}

	public  void setTypeoNetAmount(BigDecimal typeoNetAmount){
	    this.typeoNetAmount = typeoNetAmount;
	}

	public BigDecimal getTypeoNetAmount() {
	    return this.typeoNetAmount;
	}

	public  void setTypeoCreditCode(String typeoCreditCode){
	    this.typeoCreditCode = typeoCreditCode;
	}

	public String getTypeoCreditCode() {
	    return this.typeoCreditCode;
	}

	public  void setTypeoMoneyCode(String typeoMoneyCode){
	    this.typeoMoneyCode = typeoMoneyCode;
	}

	public String getTypeoMoneyCode() {
	    return this.typeoMoneyCode;
	}

	public  void setReceiveName(String receiveName){
	    this.receiveName = receiveName;
	}

	public String getReceiveName() {
	    return this.receiveName;
	}

	public  void setClientNo(String clientNo){
	    this.clientNo = clientNo;
	}

	public String getClientNo() {
	    return this.clientNo;
	}

	public  void setFpo(String fpo){
	    this.fpo = fpo;
	}

	public String getFpo() {
	    return this.fpo;
	}

	public  void setTypeoReason1Code(String typeoReason1Code){
	    this.typeoReason1Code = typeoReason1Code;
	}

	public String getTypeoReason1Code() {
	    return this.typeoReason1Code;
	}

	public  void setTypeoReason2Code(String typeoReason2Code){
	    this.typeoReason2Code = typeoReason2Code;
	}

	public String getTypeoReason2Code() {
	    return this.typeoReason2Code;
	}

	/**
	 * new BigDecimal("1.0") stored here will not be equals to BigDecimal.ONE. Compare it with
	 * compareTo when reading it back.
	 */
	public  void setTypeoMatchFlag(BigDecimal typeoMatchFlag){
	    this.typeoMatchFlag = typeoMatchFlag;
	}

	public BigDecimal getTypeoMatchFlag() {
	    return this.typeoMatchFlag;
	}

	public  void setTypeoRemark(String typeoRemark){
	    this.typeoRemark = typeoRemark;
	}

	public String getTypeoRemark() {
	    return this.typeoRemark;
	}

	public  void setTypeoChequeNo(String typeoChequeNo){
	    this.typeoChequeNo = typeoChequeNo;
	}

	public String getTypeoChequeNo() {
	    return this.typeoChequeNo;
	}

	public  void setPaymentMethodType(BigDecimal paymentMethodType){
	    this.paymentMethodType = paymentMethodType;
	}

	public BigDecimal getPaymentMethodType() {
	    return this.paymentMethodType;
	}

	public  void setTypeoMethodId(BigDecimal typeoMethodId){
	    this.typeoMethodId = typeoMethodId;
	}

	public BigDecimal getTypeoMethodId() {
	    return this.typeoMethodId;
	}

	public  void setTypeoPriority(BigDecimal typeoPriority){
	    this.typeoPriority = typeoPriority;
	}

	public BigDecimal getTypeoPriority() {
	    return this.typeoPriority;
	}

	public  void setCreatedBy(String createdBy){
	    this.createdBy = createdBy;
	}

	public String getCreatedBy() {
	    return this.createdBy;
	}

	public  void setCreatedDate(Date createdDate){
	    this.createdDate = createdDate;
	}

	public Date getCreatedDate() {
	    return this.createdDate;
	}

	public  void setUpdatedBy(String updatedBy){
	    this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
	    return this.updatedBy;
	}

	public  void setUpdatedDate(Date updatedDate){
	    this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
	    return this.updatedDate;
	}

	public  void setMatchedBy1(String matchedBy1){
	    this.matchedBy1 = matchedBy1;
	}

	public String getMatchedBy1() {
	    return this.matchedBy1;
	}

	/**
	 * The team and matcher of group 1 are set separately. Nothing ties this value to matchedBy1 or
	 * matchedDate1.
	 */
	public  void setMatchedByTeam1(String matchedByTeam1){
	    this.matchedByTeam1 = matchedByTeam1;
	}

	public String getMatchedByTeam1() {
	    return this.matchedByTeam1;
	}

	public  void setMatchedDate1(Date matchedDate1){
	    this.matchedDate1 = matchedDate1;
	}

	public Date getMatchedDate1() {
	    return this.matchedDate1;
	}

	public  void setMatchedBy2(String matchedBy2){
	    this.matchedBy2 = matchedBy2;
	}

	public String getMatchedBy2() {
	    return this.matchedBy2;
	}

	public  void setMatchedByTeam2(String matchedByTeam2){
	    this.matchedByTeam2 = matchedByTeam2;
	}

	public String getMatchedByTeam2() {
	    return this.matchedByTeam2;
	}

	public  void setMatchedDate2(Date matchedDate2){
	    this.matchedDate2 = matchedDate2;
	}

	public Date getMatchedDate2() {
	    return this.matchedDate2;
	}

	public  void setReceiveDate(Date receiveDate){
	    this.receiveDate = receiveDate;
	}

	public Date getReceiveDate() {
	    return this.receiveDate;
	}

	public  void setMiscMatchRemark(String miscMatchRemark){
	    this.miscMatchRemark = miscMatchRemark;
	}

	public String getMiscMatchRemark() {
	    return this.miscMatchRemark;
	}

	public  void setTypeoMatchRemark(String typeoMatchRemark){
	    this.typeoMatchRemark = typeoMatchRemark;
	}

	public String getTypeoMatchRemark() {
	    return this.typeoMatchRemark;
	}

	public  void setPlanCode(String planCode){
	    this.planCode = planCode;
	}

	public String getPlanCode() {
	    return this.planCode;
	}

	public  void setFaceAmount(BigDecimal faceAmount){
	    this.faceAmount = faceAmount;
	}

	public BigDecimal getFaceAmount() {
	    return this.faceAmount;
	}

	public  void setInsuredAddress(String insuredAddress){
	    this.insuredAddress = insuredAddress;
	}

	public String getInsuredAddress() {
	    return this.insuredAddress;
	}

	public  void setProcessId(BigDecimal processId){
	    this.processId = processId;
	}

	public BigDecimal getProcessId() {
	    return this.processId;
	}

	public  void setPremSuspAmount(BigDecimal premSuspAmount){
	    this.premSuspAmount = premSuspAmount;
	}

	public BigDecimal getPremSuspAmount() {
	    return this.premSuspAmount;
	}

	public  void setMiscSuspAmount(BigDecimal miscSuspAmount){
	    this.miscSuspAmount = miscSuspAmount;
	}

	public BigDecimal getMiscSuspAmount() {
	    return this.miscSuspAmount;
	}

	/**
	 * Stores the flag as given, including null. Readers must null-check before calling compareTo.
	 */
	public  void setCancelMatchedFlag(BigDecimal cancelMatchedFlag){
	    this.cancelMatchedFlag = cancelMatchedFlag;
	}

	public BigDecimal getCancelMatchedFlag() {
	    return this.cancelMatchedFlag;
	}

	public  void setDataPremiumDupId(String dataPremiumDupId){
	    this.dataPremiumDupId = dataPremiumDupId;
	}

	public String getDataPremiumDupId() {
	    return this.dataPremiumDupId;
	}

	public  void setCodeCompany(String codeCompany){
	    this.codeCompany = codeCompany;
	}

	public String getCodeCompany() {
	    return this.codeCompany;
	}

	public  void setPremdupCreateDate(Date premdupCreateDate){
	    this.premdupCreateDate = premdupCreateDate;
	}

	public Date getPremdupCreateDate() {
	    return this.premdupCreateDate;
	}

	public  void setName(String name){
	    this.name = name;
	}

	public String getName() {
	    return this.name;
	}

	public  void setMoneyType(String moneyType){
	    this.moneyType = moneyType;
	}

	public String getMoneyType() {
	    return this.moneyType;
	}

	public  void setLogNo(String logNo){
	    this.logNo = logNo;
	}

	public String getLogNo() {
	    return this.logNo;
	}

	public  void setMethod(String method){
	    this.method = method;
	}

	public String getMethod() {
	    return this.method;
	}

	public  void setBankChannel(String bankChannel){
	    this.bankChannel = bankChannel;
	}

	public String getBankChannel() {
	    return this.bankChannel;
	}

	/**
	 * Stores the caller's Date reference without copying. Changes the caller makes to that Date
	 * afterwards show through getPaidToDate.
	 */
	public  void setPaidToDate(Date paidToDate){
	    this.paidToDate = paidToDate;
	}

	public Date getPaidToDate() {
	    return this.paidToDate;
	}

	public  void setModePremAmount(BigDecimal modePremAmount){
	    this.modePremAmount = modePremAmount;
	}

	public BigDecimal getModePremAmount() {
	    return this.modePremAmount;
	}

	public  void setModx(BigDecimal modx){
	    this.modx = modx;
	}

	public BigDecimal getModx() {
	    return this.modx;
	}

	public  void setPayCode(String payCode){
	    this.payCode = payCode;
	}

	public String getPayCode() {
	    return this.payCode;
	}

	public  void setDescs(String descs){
	    this.descs = descs;
	}

	public String getDescs() {
	    return this.descs;
	}

	public  void setStsTrn(String stsTrn){
	    this.stsTrn = stsTrn;
	}

	public String getStsTrn() {
	    return this.stsTrn;
	}

	public  void setHoldFlag(String holdFlag){
	    this.holdFlag = holdFlag;
	}

	public String getHoldFlag() {
	    return this.holdFlag;
	}

	public  void setWk1PayChannel(String wk1PayChannel){
	    this.wk1PayChannel = wk1PayChannel;
	}

	public String getWk1PayChannel() {
	    return this.wk1PayChannel;
	}

	public  void setWk1MerchantId(String wk1MerchantId){
	    this.wk1MerchantId = wk1MerchantId;
	}

	public String getWk1MerchantId() {
	    return this.wk1MerchantId;
	}

	public  void setWk1CardName(String wk1CardName){
	    this.wk1CardName = wk1CardName;
	}

	public String getWk1CardName() {
	    return this.wk1CardName;
	}

	public  void setWk1CardNo(String wk1CardNo){
	    this.wk1CardNo = wk1CardNo;
	}

	public String getWk1CardNo() {
	    return this.wk1CardNo;
	}

	/**
	 * Takes a Date, as does the WK3 setter, while the WK2 and WK4 debit-date setters take String.
	 * Code that fills the four groups in one loop cannot pass the same type to each.
	 */
	public  void setWk1DebitDate(Date wk1DebitDate){
	    this.wk1DebitDate = wk1DebitDate;
	}

	public Date getWk1DebitDate() {
	    return this.wk1DebitDate;
	}

	public  void setWk1Amount(BigDecimal wk1Amount){
	    this.wk1Amount = wk1Amount;
	}

	public BigDecimal getWk1Amount() {
	    return this.wk1Amount;
	}

	public  void setWk2PayChannel(String wk2PayChannel){
	    this.wk2PayChannel = wk2PayChannel;
	}

	public String getWk2PayChannel() {
	    return this.wk2PayChannel;
	}

	public  void setWk2MerchantId(String wk2MerchantId){
	    this.wk2MerchantId = wk2MerchantId;
	}

	public String getWk2MerchantId() {
	    return this.wk2MerchantId;
	}

	public  void setWk2CardName(String wk2CardName){
	    this.wk2CardName = wk2CardName;
	}

	public String getWk2CardName() {
	    return this.wk2CardName;
	}

	public  void setWk2CardNo(String wk2CardNo){
	    this.wk2CardNo = wk2CardNo;
	}

	public String getWk2CardNo() {
	    return this.wk2CardNo;
	}

	/**
	 * Takes the debit date as text and stores it without checking its format. An empty or
	 * malformed string is kept as given.
	 */
	public  void setWk2DebitDate(String wk2DebitDate){
	    this.wk2DebitDate = wk2DebitDate;
	}

	public String getWk2DebitDate() {
	    return this.wk2DebitDate;
	}

	public  void setWk2Amount(BigDecimal wk2Amount){
	    this.wk2Amount = wk2Amount;
	}

	public BigDecimal getWk2Amount() {
	    return this.wk2Amount;
	}

	public  void setWk3PayChannel(String wk3PayChannel){
	    this.wk3PayChannel = wk3PayChannel;
	}

	public String getWk3PayChannel() {
	    return this.wk3PayChannel;
	}

	public  void setWk3MerchantId(String wk3MerchantId){
	    this.wk3MerchantId = wk3MerchantId;
	}

	public String getWk3MerchantId() {
	    return this.wk3MerchantId;
	}

	public  void setWk3CardName(String wk3CardName){
	    this.wk3CardName = wk3CardName;
	}

	public String getWk3CardName() {
	    return this.wk3CardName;
	}

	public  void setWk3CardNo(String wk3CardNo){
	    this.wk3CardNo = wk3CardNo;
	}

	public String getWk3CardNo() {
	    return this.wk3CardNo;
	}

	/**
	 * Like the WK1 setter, this takes a Date and keeps the caller's reference.
	 */
	public  void setWk3DebitDate(Date wk3DebitDate){
	    this.wk3DebitDate = wk3DebitDate;
	}

	public Date getWk3DebitDate() {
	    return this.wk3DebitDate;
	}

	public  void setWk3Amount(BigDecimal wk3Amount){
	    this.wk3Amount = wk3Amount;
	}

	public BigDecimal getWk3Amount() {
	    return this.wk3Amount;
	}

	public  void setWk4PayChannel(String wk4PayChannel){
	    this.wk4PayChannel = wk4PayChannel;
	}

	public String getWk4PayChannel() {
	    return this.wk4PayChannel;
	}

	public  void setWk4MerchantId(String wk4MerchantId){
	    this.wk4MerchantId = wk4MerchantId;
	}

	public String getWk4MerchantId() {
	    return this.wk4MerchantId;
	}

	public  void setWk4CardName(String wk4CardName){
	    this.wk4CardName = wk4CardName;
	}

	public String getWk4CardName() {
	    return this.wk4CardName;
	}

	public  void setWk4CardNo(String wk4CardNo){
	    this.wk4CardNo = wk4CardNo;
	}

	public String getWk4CardNo() {
	    return this.wk4CardNo;
	}

	/**
	 * Takes the WK4 debit date as unchecked text, matching WK2 rather than WK1 and WK3.
	 */
	public  void setWk4DebitDate(String wk4DebitDate){
	    this.wk4DebitDate = wk4DebitDate;
	}

	public String getWk4DebitDate() {
	    return this.wk4DebitDate;
	}

	public  void setWk4Amount(BigDecimal wk4Amount){
	    this.wk4Amount = wk4Amount;
	}

	public BigDecimal getWk4Amount() {
	    return this.wk4Amount;
	}

	public  void setCrtUserid(String crtUserid){
	    this.crtUserid = crtUserid;
	}

	public String getCrtUserid() {
	    return this.crtUserid;
	}

	public  void setCrtDate(Date crtDate){
	    this.crtDate = crtDate;
	}

	public Date getCrtDate() {
	    return this.crtDate;
	}

	/**
	 * The time is held as a BigDecimal apart from crtDate. Setting one does not change the other.
	 */
	public  void setCrtTime(BigDecimal crtTime){
	    this.crtTime = crtTime;
	}

	public BigDecimal getCrtTime() {
	    return this.crtTime;
	}

	public  void setUpdUserid(String updUserid){
	    this.updUserid = updUserid;
	}

	public String getUpdUserid() {
	    return this.updUserid;
	}

	public  void setUpdDate(Date updDate){
	    this.updDate = updDate;
	}

	public Date getUpdDate() {
	    return this.updDate;
	}

	/**
	 * Stores the update time apart from updDate. No check is made that the two describe the same
	 * moment.
	 */
	public  void setUpdTime(BigDecimal updTime){
	    this.updTime = updTime;
	}

	public BigDecimal getUpdTime() {
	    return this.updTime;
	}

	public  void setW39Filler(String w39Filler){
	    this.w39Filler = w39Filler;
	}

	public String getW39Filler() {
	    return this.w39Filler;
	}

	public  void setW39Rsv(String w39Rsv){
	    this.w39Rsv = w39Rsv;
	}

	public String getW39Rsv() {
	    return this.w39Rsv;
	}

	/**
	 * @return the typeoMatchingUrgentFlag
	 */
	public Integer getTypeoMatchingUrgentFlag() {
		// The Integer may be null. Callers that unbox it to int must test for null first, or the
		// unboxing throws NullPointerException.
		return typeoMatchingUrgentFlag;
	}

	/**
	 * @param typeoMatchingUrgentFlag
	 *            the typeoMatchingUrgentFlag to set
	 */
	public void setTypeoMatchingUrgentFlag(Integer typeoMatchingUrgentFlag) {
		// Accepts null, which clears the flag in memory. No range of allowed values is enforced.
		this.typeoMatchingUrgentFlag = typeoMatchingUrgentFlag;
	}

	/**
	 * @return the deptCode
	 */
	public String getDeptCode() {
		// deptCode is a separate column from branchCode, bankBranchNo and chequeBranchCode. None
		// of these getters consults another.
		return deptCode;
	}

	/**
	 * @param deptCode
	 *            the deptCode to set
	 */
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @return the miscStatusCode
	 */
	public String getMiscStatusCode() {
		// miscStatusCode is independent of statusCode. A row may carry different values in each,
		// and this getter returns only its own column.
		return miscStatusCode;
	}

	/**
	 * @param miscStatusCode
	 *            the miscStatusCode to set
	 */
	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	/**
	 * @return the miscStatusName
	 */
	public String getMiscStatusName() {
		return miscStatusName;
	}

	/**
	 * @param miscStatusName
	 *            the miscStatusName to set
	 */
	public void setMiscStatusName(String miscStatusName) {
		// Setting the name does not update miscStatusCode. The pair is kept in step only by
		// whoever calls both setters.
		this.miscStatusName = miscStatusName;
	}


}
