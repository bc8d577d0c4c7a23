/*
 * Maps each row of VW_PREMIUM_OVER to one JPA entity whose identity is the TRANSACTION_KEY string
 * alone. The persistence provider fills the private fields directly, because @Id sits on a field,
 * so the getter and setter pairs serve callers and are not part of the mapping. Every field has a
 * reference type, so a NULL column arrives as null rather than as a zero or a default character.
 * No state is shared beyond the fields themselves and no call order is required: any setter may
 * run at any time, and each getter returns whatever was last stored.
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
 * The Entity annotation and the Table name bind this class to VW_PREMIUM_OVER. No constructor is
 * declared, so Java supplies the public no-argument one that JPA uses to create an instance before
 * filling its fields. Serializable works here because every field type used (String, BigDecimal,
 * Date, Integer, Character) is itself serializable.
 */
@Entity
@Table(name = "VW_PREMIUM_OVER")
public class VwPremiumOverBean implements Serializable {

	@Id
	@Column(name="TRANSACTION_KEY")
	private String transactionKey;

	/**
	 * Held as BigDecimal, so compare it with compareTo: BigDecimal.equals also compares scale,
	 * which makes 1 and 1.0 unequal even though compareTo returns 0 for them. The same applies to
	 * every BigDecimal field in this class.
	 */
	@Column(name="PREMIUM_TYPE")
	private BigDecimal premiumType;

	@Column(name="DATA_SOURCE")
	private String dataSource;

	/**
	 * A separate column from TRANSACTION_KEY. Only the key takes part in JPA identity, so two
	 * instances may carry the same transactionId and still be distinct entities.
	 */
	@Column(name="TRANSACTION_ID")
	private String transactionId;

	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name="STATUS_CODE")
	private String statusCode;

	@Column(name="STATUS_NAME")
	private String statusName;

	/**
	 * A single Character, so this field holds at most one character, and a NULL column leaves it
	 * null.
	 */
	@Column(name="MATCHING_TASK_CODE")
	private Character matchingTaskCode;

	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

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
	 * The payment moment is split across two fields of different types: the day as a Date here and
	 * the time as text in PAYMENT_TIME below. Any combined timestamp has to be built by the
	 * caller.
	 */
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;

	@Column(name="PAYMENT_TIME")
	private String paymentTime;

	@Column(name="CHEQUE_NO")
	private String chequeNo;

	@Column(name="CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;

	@Column(name="CREDIT_CARD_HOLDER")
	private String creditCardHolder;

	/**
	 * BigDecimal keeps the stored decimal digits exactly, unlike double. Arithmetic needs
	 * BigDecimal methods, and a division that yields an endless fraction, such as 10 divided by 3,
	 * throws ArithmeticException unless a scale or rounding mode is given.
	 */
	@Column(name="BILL_AMOUNT")
	private BigDecimal billAmount;

	@Column(name="MERCHANT_ID")
	private String merchantId;

	/**
	 * Card and account numbers are kept as Strings, so leading zeros survive; a numeric type would
	 * turn "0123" into 123.
	 */
	@Column(name="CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name="POLICY_NO")
	private String policyNo;

	@Column(name="POLICY_INSURED_NAME")
	private String policyInsuredName;

	@Column(name="POLICY_STATUS")
	private String policyStatus;

	@Column(name="POLICY_AMOUNT")
	private BigDecimal policyAmount;

	@Column(name="APPROVE_CODE")
	private String approveCode;

	@Column(name="STATE_ID")
	private BigDecimal stateId;

	@Column(name="TRANSACTION_CODE")
	private String transactionCode;

	/**
	 * Numeric identifiers here are BigDecimal rather than Long. Converting with longValueExact
	 * throws if a value has a fraction or exceeds the long range, while longValue silently
	 * truncates it, so 12.5 becomes 12.
	 */
	@Column(name="DATA_TYPEO_APP_ID")
	private BigDecimal dataTypeoAppId;

	@Column(name="TYPEO_POL_GROUP_ID")
	private BigDecimal typeoPolGroupId;

	/**
	 * The medical, free-look and other fee amounts are independent columns. This class never adds
	 * them up or relates them to TYPEO_NET_AMOUNT, so any total is computed elsewhere.
	 */
	@Column(name="MEDICAL_FEE_AMOUNT")
	private BigDecimal medicalFeeAmount;

	@Column(name="FREE_LOOK_FEE_AMOUNT")
	private BigDecimal freeLookFeeAmount;

	@Column(name="OTHER_FEE_NAME")
	private String otherFeeName;

	@Column(name="OTHER_FEE_AMOUNT")
	private BigDecimal otherFeeAmount;

	@Column(name="TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;

	@Column(name="TYPEO_CREDIT_CODE")
	private String typeoCreditCode;

	@Column(name="TYPEO_MONEY_CODE")
	private String typeoMoneyCode;

	@Column(name="RECEIVE_NAME")
	private String receiveName;

	@Column(name="CLIENT_NO")
	private String clientNo;

	@Column(name="FPO")
	private String fpo;

	/**
	 * Two reason codes are stored side by side. Nothing here orders them or requires the second to
	 * be empty when the first is.
	 */
	@Column(name="TYPEO_REASON1_CODE")
	private String typeoReason1Code;

	@Column(name="TYPEO_REASON2_CODE")
	private String typeoReason2Code;

	/**
	 * Flags in this class use three Java types. TYPEO_MATCH_FLAG is a BigDecimal, HOLD_FLAG is a
	 * String, and TYPEO_MATCHING_URGENT_FLAG and PROCESS_AS400_FLAG are Integer, so each must be
	 * tested in a way that fits its own type and allows for null.
	 */
	@Column(name="TYPEO_MATCH_FLAG")
	private BigDecimal typeoMatchFlag;

	@Column(name="TYPEO_REMARK")
	private String typeoRemark;

	@Column(name="TYPEO_CHEQUE_NO")
	private String typeoChequeNo;

	@Column(name="PAYMENT_METHOD_TYPE")
	private BigDecimal paymentMethodType;

	@Column(name="TYPEO_METHOD_ID")
	private BigDecimal typeoMethodId;

	@Column(name="TYPEO_PRIORITY")
	private BigDecimal typeoPriority;

	@Column(name="CREATED_BY")
	private String createdBy;

	@Column(name="CREATED_DATE")
	private Date createdDate;

	@Column(name="UPDATED_BY")
	private String updatedBy;

	@Column(name="UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Two parallel sets of matcher user, team and date, suffixed 1 and 2. Each set is stored as
	 * given, and nothing in this class links matchedDate1 to matchedDate2 or orders them.
	 */
	@Column(name="MATCHED_BY1")
	private String matchedBy1;

	@Column(name="MATCHED_BY_TEAM1")
	private String matchedByTeam1;

	@Column(name="MATCHED_DATE1")
	private Date matchedDate1;

	@Column(name="MATCHED_BY2")
	private String matchedBy2;

	@Column(name="MATCHED_BY_TEAM2")
	private String matchedByTeam2;

	@Column(name="MATCHED_DATE2")
	private Date matchedDate2;

	@Column(name="RECEIVE_DATE")
	private Date receiveDate;

	@Column(name="MISC_MATCH_REMARK")
	private String miscMatchRemark;

	@Column(name="TYPEO_MATCH_REMARK")
	private String typeoMatchRemark;

	@Column(name="PLAN_CODE")
	private String planCode;

	@Column(name="FACE_AMOUNT")
	private BigDecimal faceAmount;

	@Column(name="INSURED_ADDRESS")
	private String insuredAddress;

	@Column(name="PROCESS_ID")
	private BigDecimal processId;

	/**
	 * A String, unlike DATA_GROUP_ID and PROCESS_ID, which are BigDecimal. Compare it as text:
	 * "01" and "1" are different values here.
	 */
	@Column(name="DATA_PREMIUM_OVER_ID")
	private String dataPremiumOverId;

	@Column(name="PS_CODE_COMPANY")
	private String psCodeCompany;

	@Column(name="PREMOVER_CREATE_DATE")
	private Date premoverCreateDate;

	@Column(name="PS_SEQ")
	private BigDecimal psSeq;

	@Column(name="PS_AMOUNT")
	private BigDecimal psAmount;

	@Column(name="PS_KA_KC")
	private String psKaKc;

	@Column(name="STS_TR_REPRTN")
	private String stsTrReprtn;

	@Column(name="HOLD_FLAG")
	private String holdFlag;

	@Column(name="PS_CRT_USERID")
	private String psCrtUserid;

	/**
	 * The PS create, TR and LS stamps each split into a user id, a Date and a time held as
	 * BigDecimal. That time type differs from the String PAYMENT_TIME above, so code that combines
	 * date and time must handle the two forms separately.
	 */
	@Column(name="PS_CRT_DATE")
	private Date psCrtDate;

	@Column(name="PS_CRT_TIME")
	private BigDecimal psCrtTime;

	@Column(name="PS_TR_USERID")
	private String psTrUserid;

	@Column(name="PS_TR_DATE")
	private Date psTrDate;

	@Column(name="PS_TR_TIME")
	private BigDecimal psTrTime;

	@Column(name="PS_LS_USERID")
	private String psLsUserid;

	@Column(name="PS_LS_DATE")
	private Date psLsDate;

	@Column(name="PS_LS_TIME")
	private BigDecimal psLsTime;

	@Column(name="PS_FILLER")
	private String psFiller;

	/**
	 * PS1 to PS4 repeat the same six columns: pay channel, merchant id, card name, card number,
	 * debit date and amount. They are four fixed slots, not a collection, so code that walks them
	 * reads each numbered getter in turn, and any slot may be wholly null.
	 */
	@Column(name="PS1_PAY_CHANNEL")
	private String ps1PayChannel;

	@Column(name="PS1_MERCHANT_ID")
	private String ps1MerchantId;

	@Column(name="PS1_CARD_NAME")
	private String ps1CardName;

	@Column(name="PS1_CARD_NO")
	private String ps1CardNo;

	@Column(name="PS1_DEBIT_DATE")
	private Date ps1DebitDate;

	@Column(name="PS1_AMOUNT")
	private BigDecimal ps1Amount;

	@Column(name="PS2_PAY_CHANNEL")
	private String ps2PayChannel;

	@Column(name="PS2_MERCHANT_ID")
	private String ps2MerchantId;

	@Column(name="PS2_CARD_NAME")
	private String ps2CardName;

	@Column(name="PS2_CARD_NO")
	private String ps2CardNo;

	@Column(name="PS2_DEBIT_DATE")
	private Date ps2DebitDate;

	@Column(name="PS2_AMOUNT")
	private BigDecimal ps2Amount;

	@Column(name="PS3_PAY_CHANNEL")
	private String ps3PayChannel;

	@Column(name="PS3_MERCHANT_ID")
	private String ps3MerchantId;

	@Column(name="PS3_CARD_NAME")
	private String ps3CardName;

	@Column(name="PS3_CARD_NO")
	private String ps3CardNo;

	@Column(name="PS3_DEBIT_DATE")
	private Date ps3DebitDate;

	@Column(name="PS3_AMOUNT")
	private BigDecimal ps3Amount;

	@Column(name="PS4_PAY_CHANNEL")
	private String ps4PayChannel;

	@Column(name="PS4_MERCHANT_ID")
	private String ps4MerchantId;

	@Column(name="PS4_CARD_NAME")
	private String ps4CardName;

	@Column(name="PS4_CARD_NO")
	private String ps4CardNo;

	@Column(name="PS4_DEBIT_DATE")
	private Date ps4DebitDate;

	@Column(name="PS4_AMOUNT")
	private BigDecimal ps4Amount;

	@Column(name="PS_RSV")
	private String psRsv;
	
	/**
	 * PAYMENT_COUNT sits beside the four PS slots, but no code in this class checks it against how
	 * many slots are filled. Callers should not assume the two agree.
	 */
	@Column(name="PAYMENT_COUNT")
	private Integer paymentCount;
	
	/**
	 * A single String, not a list type. Splitting it into items is left to the reader, since no
	 * separator is defined in this class.
	 */
	@Column(name="PAY_CHANNEL_LIST")
	private String payChannelList;
	
	@Column(name="MISC_STATUS_CODE")
	private String miscStatusCode;
	
	/**
	 * An Integer, so auto-unboxing a null value into an int throws NullPointerException. Test for
	 * null first; the same holds for paymentCount and processAs400Flag.
	 */
	@Column(name="TYPEO_MATCHING_URGENT_FLAG")
	private Integer typeoMatchingUrgentFlag;
	
	@Column(name="BRANCH")
	private String branch;
	
	@Column(name="PAYMENT_METHOD_NAME")
	private String paymentMethodName;
	
	@Column(name="TYPEO_CANCEL_MSG")
	private String typeoCancelMsg;
	
	@Column(name="PROCESS_AS400_FLAG")
	private Integer processAs400Flag;
	
	/**
	 * PS_AMOUNT_INIT is mapped apart from PS_AMOUNT. The two are read independently, and this
	 * class never copies one into the other.
	 */
	@Column(name="PS_AMOUNT_INIT")
	private BigDecimal psAmountInit;

	/**
	 * Returns the stored reference unchanged. Here and in the pairs down to getPaymentCount the
	 * getter comes before the setter, and from setTransactionKey on the order is reversed; the
	 * order has no effect on the mapping.
	 */
	public BigDecimal getPsAmountInit() {
		return psAmountInit;
	}

	public void setPsAmountInit(BigDecimal psAmountInit) {
		this.psAmountInit = psAmountInit;
	}

	public Integer getProcessAs400Flag() {
		return processAs400Flag;
	}

	public void setProcessAs400Flag(Integer processAs400Flag) {
		this.processAs400Flag = processAs400Flag;
	}

	public String getTypeoCancelMsg() {
		return typeoCancelMsg;
	}

	public void setTypeoCancelMsg(String typeoCancelMsg) {
		this.typeoCancelMsg = typeoCancelMsg;
	}

	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public Integer getTypeoMatchingUrgentFlag() {
		return typeoMatchingUrgentFlag;
	}

	public void setTypeoMatchingUrgentFlag(Integer typeoMatchingUrgentFlag) {
		this.typeoMatchingUrgentFlag = typeoMatchingUrgentFlag;
	}

	public String getMiscStatusCode() {
		return miscStatusCode;
	}

	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	public String getPayChannelList() {
		return payChannelList;
	}

	public void setPayChannelList(String payChannelList) {
		this.payChannelList = payChannelList;
	}

	/**
	 * Returns null when the column is NULL, so an int assignment from this getter needs a null
	 * check.
	 */
	public Integer getPaymentCount() {
		return paymentCount;
	}

	public void setPaymentCount(Integer paymentCount) {
		this.paymentCount = paymentCount;
	}

	/**
	 * JPA does not support changing the identifier of an entity it already manages. Set the key
	 * only on a new or detached instance, or the provider will reject the change or lose track of
	 * the row.
	 */
	public void setTransactionKey(String transactionKey){
		this.transactionKey=transactionKey;
	}
	
	public String getTransactionKey(){
		return this.transactionKey;
	}

	/**
	 * Setters store the argument as is, with no range or null check. A null passed here stays null
	 * until the field is set again.
	 */
	public void setPremiumType(BigDecimal premiumType){
		this.premiumType=premiumType;
	}
	
	public BigDecimal getPremiumType(){
		return this.premiumType;
	}

	public void setDataSource(String dataSource){
		this.dataSource=dataSource;
	}
	
	public String getDataSource(){
		return this.dataSource;
	}

	public void setTransactionId(String transactionId){
		this.transactionId=transactionId;
	}
	
	public String getTransactionId(){
		return this.transactionId;
	}

	public void setDataGroupId(BigDecimal dataGroupId){
		this.dataGroupId=dataGroupId;
	}
	
	public BigDecimal getDataGroupId(){
		return this.dataGroupId;
	}

	public void setStatusCode(String statusCode){
		this.statusCode=statusCode;
	}
	
	public String getStatusCode(){
		return this.statusCode;
	}

	public void setStatusName(String statusName){
		this.statusName=statusName;
	}
	
	public String getStatusName(){
		return this.statusName;
	}

	/**
	 * Accepts null as well as any single character. Whatever is stored is what getMatchingTaskCode
	 * returns.
	 */
	public void setMatchingTaskCode(Character matchingTaskCode){
		this.matchingTaskCode=matchingTaskCode;
	}
	
	public Character getMatchingTaskCode(){
		return this.matchingTaskCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode){
		this.paymentMethodCode=paymentMethodCode;
	}
	
	public String getPaymentMethodCode(){
		return this.paymentMethodCode;
	}

	/**
	 * java.util.Date is mutable, and this setter keeps the caller's instance without copying it.
	 * Changing that Date afterwards, or the one the getter returns, changes this bean too; the
	 * same holds for every Date setter and getter in the class.
	 */
	public void setMatchedDate(Date matchedDate){
		this.matchedDate=matchedDate;
	}
	
	public Date getMatchedDate(){
		return this.matchedDate;
	}

	public void setMatchActualDate(Date matchActualDate){
		this.matchActualDate=matchActualDate;
	}
	
	public Date getMatchActualDate(){
		return this.matchActualDate;
	}

	public void setBankCode(String bankCode){
		this.bankCode=bankCode;
	}
	
	public String getBankCode(){
		return this.bankCode;
	}

	public void setBankAccountNo(String bankAccountNo){
		this.bankAccountNo=bankAccountNo;
	}
	
	public String getBankAccountNo(){
		return this.bankAccountNo;
	}

	public void setAgencyCode(String agencyCode){
		this.agencyCode=agencyCode;
	}
	
	public String getAgencyCode(){
		return this.agencyCode;
	}

	public void setApplicationNo(String applicationNo){
		this.applicationNo=applicationNo;
	}
	
	public String getApplicationNo(){
		return this.applicationNo;
	}

	public void setInsuredName(String insuredName){
		this.insuredName=insuredName;
	}
	
	public String getInsuredName(){
		return this.insuredName;
	}

	public void setBankBranchNo(String bankBranchNo){
		this.bankBranchNo=bankBranchNo;
	}
	
	public String getBankBranchNo(){
		return this.bankBranchNo;
	}

	/**
	 * Stores only the day part of the payment as supplied. setPaymentTime must be called
	 * separately to record the time of day.
	 */
	public void setPaymentDate(Date paymentDate){
		this.paymentDate=paymentDate;
	}
	
	public Date getPaymentDate(){
		return this.paymentDate;
	}

	public void setPaymentTime(String paymentTime){
		this.paymentTime=paymentTime;
	}
	
	public String getPaymentTime(){
		return this.paymentTime;
	}

	public void setChequeNo(String chequeNo){
		this.chequeNo=chequeNo;
	}
	
	public String getChequeNo(){
		return this.chequeNo;
	}

	public void setChequeBranchCode(String chequeBranchCode){
		this.chequeBranchCode=chequeBranchCode;
	}
	
	public String getChequeBranchCode(){
		return this.chequeBranchCode;
	}

	public void setCreditCardHolder(String creditCardHolder){
		this.creditCardHolder=creditCardHolder;
	}
	
	public String getCreditCardHolder(){
		return this.creditCardHolder;
	}

	/**
	 * BigDecimal is immutable, so the stored reference cannot be altered through the caller's
	 * copy, unlike the Date fields.
	 */
	public void setBillAmount(BigDecimal billAmount){
		this.billAmount=billAmount;
	}
	
	public BigDecimal getBillAmount(){
		return this.billAmount;
	}

	public void setMerchantId(String merchantId){
		this.merchantId=merchantId;
	}
	
	public String getMerchantId(){
		return this.merchantId;
	}

	public void setCreditCardNo(String creditCardNo){
		this.creditCardNo=creditCardNo;
	}
	
	public String getCreditCardNo(){
		return this.creditCardNo;
	}

	public void setPolicyNo(String policyNo){
		this.policyNo=policyNo;
	}
	
	public String getPolicyNo(){
		return this.policyNo;
	}

	public void setPolicyInsuredName(String policyInsuredName){
		this.policyInsuredName=policyInsuredName;
	}
	
	public String getPolicyInsuredName(){
		return this.policyInsuredName;
	}

	public void setPolicyStatus(String policyStatus){
		this.policyStatus=policyStatus;
	}
	
	public String getPolicyStatus(){
		return this.policyStatus;
	}

	public void setPolicyAmount(BigDecimal policyAmount){
		this.policyAmount=policyAmount;
	}
	
	public BigDecimal getPolicyAmount(){
		return this.policyAmount;
	}

	public void setApproveCode(String approveCode){
		this.approveCode=approveCode;
	}
	
	public String getApproveCode(){
		return this.approveCode;
	}

	public void setStateId(BigDecimal stateId){
		this.stateId=stateId;
	}
	
	public BigDecimal getStateId(){
		return this.stateId;
	}

	public void setTransactionCode(String transactionCode){
		this.transactionCode=transactionCode;
	}
	
	public String getTransactionCode(){
		return this.transactionCode;
	}

	public void setDataTypeoAppId(BigDecimal dataTypeoAppId){
		this.dataTypeoAppId=dataTypeoAppId;
	}
	
	public BigDecimal getDataTypeoAppId(){
		return this.dataTypeoAppId;
	}

	public void setTypeoPolGroupId(BigDecimal typeoPolGroupId){
		this.typeoPolGroupId=typeoPolGroupId;
	}
	
	public BigDecimal getTypeoPolGroupId(){
		return this.typeoPolGroupId;
	}

	public void setMedicalFeeAmount(BigDecimal medicalFeeAmount){
		this.medicalFeeAmount=medicalFeeAmount;
	}
	
	public BigDecimal getMedicalFeeAmount(){
		return this.medicalFeeAmount;
	}

	public void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount){
		this.freeLookFeeAmount=freeLookFeeAmount;
	}
	
	public BigDecimal getFreeLookFeeAmount(){
		return this.freeLookFeeAmount;
	}

	public void setOtherFeeName(String otherFeeName){
		this.otherFeeName=otherFeeName;
	}
	
	public String getOtherFeeName(){
		return this.otherFeeName;
	}

	public void setOtherFeeAmount(BigDecimal otherFeeAmount){
		this.otherFeeAmount=otherFeeAmount;
	}
	
	public BigDecimal getOtherFeeAmount(){
		return this.otherFeeAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount){
		this.typeoNetAmount=typeoNetAmount;
	}
	
	public BigDecimal getTypeoNetAmount(){
		return this.typeoNetAmount;
	}

	public void setTypeoCreditCode(String typeoCreditCode){
		this.typeoCreditCode=typeoCreditCode;
	}
	
	public String getTypeoCreditCode(){
		return this.typeoCreditCode;
	}

	public void setTypeoMoneyCode(String typeoMoneyCode){
		this.typeoMoneyCode=typeoMoneyCode;
	}
	
	public String getTypeoMoneyCode(){
		return this.typeoMoneyCode;
	}

	public void setReceiveName(String receiveName){
		this.receiveName=receiveName;
	}
	
	public String getReceiveName(){
		return this.receiveName;
	}

	public void setClientNo(String clientNo){
		this.clientNo=clientNo;
	}
	
	public String getClientNo(){
		return this.clientNo;
	}

	public void setFpo(String fpo){
		this.fpo=fpo;
	}
	
	public String getFpo(){
		return this.fpo;
	}

	public void setTypeoReason1Code(String typeoReason1Code){
		this.typeoReason1Code=typeoReason1Code;
	}
	
	public String getTypeoReason1Code(){
		return this.typeoReason1Code;
	}

	public void setTypeoReason2Code(String typeoReason2Code){
		this.typeoReason2Code=typeoReason2Code;
	}
	
	public String getTypeoReason2Code(){
		return this.typeoReason2Code;
	}

	public void setTypeoMatchFlag(BigDecimal typeoMatchFlag){
		this.typeoMatchFlag=typeoMatchFlag;
	}
	
	public BigDecimal getTypeoMatchFlag(){
		return this.typeoMatchFlag;
	}

	public void setTypeoRemark(String typeoRemark){
		this.typeoRemark=typeoRemark;
	}
	
	public String getTypeoRemark(){
		return this.typeoRemark;
	}

	public void setTypeoChequeNo(String typeoChequeNo){
		this.typeoChequeNo=typeoChequeNo;
	}
	
	public String getTypeoChequeNo(){
		return this.typeoChequeNo;
	}

	public void setPaymentMethodType(BigDecimal paymentMethodType){
		this.paymentMethodType=paymentMethodType;
	}
	
	public BigDecimal getPaymentMethodType(){
		return this.paymentMethodType;
	}

	public void setTypeoMethodId(BigDecimal typeoMethodId){
		this.typeoMethodId=typeoMethodId;
	}
	
	public BigDecimal getTypeoMethodId(){
		return this.typeoMethodId;
	}

	public void setTypeoPriority(BigDecimal typeoPriority){
		this.typeoPriority=typeoPriority;
	}
	
	public BigDecimal getTypeoPriority(){
		return this.typeoPriority;
	}

	/**
	 * The audit fields are plain setters. Nothing in this class fills CREATED_BY, CREATED_DATE,
	 * UPDATED_BY or UPDATED_DATE automatically, so they hold whatever is set or loaded.
	 */
	public void setCreatedBy(String createdBy){
		this.createdBy=createdBy;
	}
	
	public String getCreatedBy(){
		return this.createdBy;
	}

	public void setCreatedDate(Date createdDate){
		this.createdDate=createdDate;
	}
	
	public Date getCreatedDate(){
		return this.createdDate;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy=updatedBy;
	}
	
	public String getUpdatedBy(){
		return this.updatedBy;
	}

	public void setUpdatedDate(Date updatedDate){
		this.updatedDate=updatedDate;
	}
	
	public Date getUpdatedDate(){
		return this.updatedDate;
	}

	public void setMatchedBy1(String matchedBy1){
		this.matchedBy1=matchedBy1;
	}
	
	public String getMatchedBy1(){
		return this.matchedBy1;
	}

	public void setMatchedByTeam1(String matchedByTeam1){
		this.matchedByTeam1=matchedByTeam1;
	}
	
	public String getMatchedByTeam1(){
		return this.matchedByTeam1;
	}

	public void setMatchedDate1(Date matchedDate1){
		this.matchedDate1=matchedDate1;
	}
	
	public Date getMatchedDate1(){
		return this.matchedDate1;
	}

	public void setMatchedBy2(String matchedBy2){
		this.matchedBy2=matchedBy2;
	}
	
	public String getMatchedBy2(){
		return this.matchedBy2;
	}

	public void setMatchedByTeam2(String matchedByTeam2){
		this.matchedByTeam2=matchedByTeam2;
	}
	
	public String getMatchedByTeam2(){
		return this.matchedByTeam2;
	}

	public void setMatchedDate2(Date matchedDate2){
		this.matchedDate2=matchedDate2;
	}
	
	public Date getMatchedDate2(){
		return this.matchedDate2;
	}

	public void setReceiveDate(Date receiveDate){
		this.receiveDate=receiveDate;
	}
	
	public Date getReceiveDate(){
		return this.receiveDate;
	}

	public void setMiscMatchRemark(String miscMatchRemark){
		this.miscMatchRemark=miscMatchRemark;
	}
	
	public String getMiscMatchRemark(){
		return this.miscMatchRemark;
	}

	public void setTypeoMatchRemark(String typeoMatchRemark){
		this.typeoMatchRemark=typeoMatchRemark;
	}
	
	public String getTypeoMatchRemark(){
		return this.typeoMatchRemark;
	}

	public void setPlanCode(String planCode){
		this.planCode=planCode;
	}
	
	public String getPlanCode(){
		return this.planCode;
	}

	public void setFaceAmount(BigDecimal faceAmount){
		this.faceAmount=faceAmount;
	}
	
	public BigDecimal getFaceAmount(){
		return this.faceAmount;
	}

	public void setInsuredAddress(String insuredAddress){
		this.insuredAddress=insuredAddress;
	}
	
	public String getInsuredAddress(){
		return this.insuredAddress;
	}

	public void setProcessId(BigDecimal processId){
		this.processId=processId;
	}
	
	public BigDecimal getProcessId(){
		return this.processId;
	}

	/**
	 * Takes a String identifier. Unlike the BigDecimal ids, it is compared by exact text,
	 * including case and spaces.
	 */
	public void setDataPremiumOverId(String dataPremiumOverId){
		this.dataPremiumOverId=dataPremiumOverId;
	}
	
	public String getDataPremiumOverId(){
		return this.dataPremiumOverId;
	}

	public void setPsCodeCompany(String psCodeCompany){
		this.psCodeCompany=psCodeCompany;
	}
	
	public String getPsCodeCompany(){
		return this.psCodeCompany;
	}

	public void setPremoverCreateDate(Date premoverCreateDate){
		this.premoverCreateDate=premoverCreateDate;
	}
	
	public Date getPremoverCreateDate(){
		return this.premoverCreateDate;
	}

	public void setPsSeq(BigDecimal psSeq){
		this.psSeq=psSeq;
	}
	
	public BigDecimal getPsSeq(){
		return this.psSeq;
	}

	public void setPsAmount(BigDecimal psAmount){
		this.psAmount=psAmount;
	}
	
	public BigDecimal getPsAmount(){
		return this.psAmount;
	}

	public void setPsKaKc(String psKaKc){
		this.psKaKc=psKaKc;
	}
	
	public String getPsKaKc(){
		return this.psKaKc;
	}

	public void setStsTrReprtn(String stsTrReprtn){
		this.stsTrReprtn=stsTrReprtn;
	}
	
	public String getStsTrReprtn(){
		return this.stsTrReprtn;
	}

	public void setHoldFlag(String holdFlag){
		this.holdFlag=holdFlag;
	}
	
	public String getHoldFlag(){
		return this.holdFlag;
	}

	public void setPsCrtUserid(String psCrtUserid){
		this.psCrtUserid=psCrtUserid;
	}
	
	public String getPsCrtUserid(){
		return this.psCrtUserid;
	}

	public void setPsCrtDate(Date psCrtDate){
		this.psCrtDate=psCrtDate;
	}
	
	public Date getPsCrtDate(){
		return this.psCrtDate;
	}

	/**
	 * The time is a BigDecimal, not a Date or String. Pair it with setPsCrtDate when both parts of
	 * the create moment must change together.
	 */
	public void setPsCrtTime(BigDecimal psCrtTime){
		this.psCrtTime=psCrtTime;
	}
	
	public BigDecimal getPsCrtTime(){
		return this.psCrtTime;
	}

	public void setPsTrUserid(String psTrUserid){
		this.psTrUserid=psTrUserid;
	}
	
	public String getPsTrUserid(){
		return this.psTrUserid;
	}

	public void setPsTrDate(Date psTrDate){
		this.psTrDate=psTrDate;
	}
	
	public Date getPsTrDate(){
		return this.psTrDate;
	}

	public void setPsTrTime(BigDecimal psTrTime){
		this.psTrTime=psTrTime;
	}
	
	public BigDecimal getPsTrTime(){
		return this.psTrTime;
	}

	public void setPsLsUserid(String psLsUserid){
		this.psLsUserid=psLsUserid;
	}
	
	public String getPsLsUserid(){
		return this.psLsUserid;
	}

	public void setPsLsDate(Date psLsDate){
		this.psLsDate=psLsDate;
	}
	
	public Date getPsLsDate(){
		return this.psLsDate;
	}

	public void setPsLsTime(BigDecimal psLsTime){
		this.psLsTime=psLsTime;
	}
	
	public BigDecimal getPsLsTime(){
		return this.psLsTime;
	}

	public void setPsFiller(String psFiller){
		this.psFiller=psFiller;
	}
	
	public String getPsFiller(){
		return this.psFiller;
	}

	/**
	 * Slot 1 of the four PS groups. Setting one member of a slot leaves the other five unchanged,
	 * so a partly filled slot is possible.
	 */
	public void setPs1PayChannel(String ps1PayChannel){
		this.ps1PayChannel=ps1PayChannel;
	}
	
	public String getPs1PayChannel(){
		return this.ps1PayChannel;
	}

	public void setPs1MerchantId(String ps1MerchantId){
		this.ps1MerchantId=ps1MerchantId;
	}
	
	public String getPs1MerchantId(){
		return this.ps1MerchantId;
	}

	public void setPs1CardName(String ps1CardName){
		this.ps1CardName=ps1CardName;
	}
	
	public String getPs1CardName(){
		return this.ps1CardName;
	}

	public void setPs1CardNo(String ps1CardNo){
		this.ps1CardNo=ps1CardNo;
	}
	
	public String getPs1CardNo(){
		return this.ps1CardNo;
	}

	public void setPs1DebitDate(Date ps1DebitDate){
		this.ps1DebitDate=ps1DebitDate;
	}
	
	public Date getPs1DebitDate(){
		return this.ps1DebitDate;
	}

	/**
	 * Amounts in the four slots are separate fields. This class never sums them or compares them
	 * with psAmount or billAmount.
	 */
	public void setPs1Amount(BigDecimal ps1Amount){
		this.ps1Amount=ps1Amount;
	}
	
	public BigDecimal getPs1Amount(){
		return this.ps1Amount;
	}

	public void setPs2PayChannel(String ps2PayChannel){
		this.ps2PayChannel=ps2PayChannel;
	}
	
	public String getPs2PayChannel(){
		return this.ps2PayChannel;
	}

	public void setPs2MerchantId(String ps2MerchantId){
		this.ps2MerchantId=ps2MerchantId;
	}
	
	public String getPs2MerchantId(){
		return this.ps2MerchantId;
	}

	public void setPs2CardName(String ps2CardName){
		this.ps2CardName=ps2CardName;
	}
	
	public String getPs2CardName(){
		return this.ps2CardName;
	}

	public void setPs2CardNo(String ps2CardNo){
		this.ps2CardNo=ps2CardNo;
	}
	
	public String getPs2CardNo(){
		return this.ps2CardNo;
	}

	public void setPs2DebitDate(Date ps2DebitDate){
		this.ps2DebitDate=ps2DebitDate;
	}
	
	public Date getPs2DebitDate(){
		return this.ps2DebitDate;
	}

	public void setPs2Amount(BigDecimal ps2Amount){
		this.ps2Amount=ps2Amount;
	}
	
	public BigDecimal getPs2Amount(){
		return this.ps2Amount;
	}

	public void setPs3PayChannel(String ps3PayChannel){
		this.ps3PayChannel=ps3PayChannel;
	}
	
	public String getPs3PayChannel(){
		return this.ps3PayChannel;
	}

	public void setPs3MerchantId(String ps3MerchantId){
		this.ps3MerchantId=ps3MerchantId;
	}
	
	public String getPs3MerchantId(){
		return this.ps3MerchantId;
	}

	public void setPs3CardName(String ps3CardName){
		this.ps3CardName=ps3CardName;
	}
	
	public String getPs3CardName(){
		return this.ps3CardName;
	}

	public void setPs3CardNo(String ps3CardNo){
		this.ps3CardNo=ps3CardNo;
	}
	
	public String getPs3CardNo(){
		return this.ps3CardNo;
	}

	public void setPs3DebitDate(Date ps3DebitDate){
		this.ps3DebitDate=ps3DebitDate;
	}
	
	public Date getPs3DebitDate(){
		return this.ps3DebitDate;
	}

	public void setPs3Amount(BigDecimal ps3Amount){
		this.ps3Amount=ps3Amount;
	}
	
	public BigDecimal getPs3Amount(){
		return this.ps3Amount;
	}

	public void setPs4PayChannel(String ps4PayChannel){
		this.ps4PayChannel=ps4PayChannel;
	}
	
	public String getPs4PayChannel(){
		return this.ps4PayChannel;
	}

	public void setPs4MerchantId(String ps4MerchantId){
		this.ps4MerchantId=ps4MerchantId;
	}
	
	public String getPs4MerchantId(){
		return this.ps4MerchantId;
	}

	public void setPs4CardName(String ps4CardName){
		this.ps4CardName=ps4CardName;
	}
	
	public String getPs4CardName(){
		return this.ps4CardName;
	}

	public void setPs4CardNo(String ps4CardNo){
		this.ps4CardNo=ps4CardNo;
	}
	
	public String getPs4CardNo(){
		return this.ps4CardNo;
	}

	public void setPs4DebitDate(Date ps4DebitDate){
		this.ps4DebitDate=ps4DebitDate;
	}
	
	public Date getPs4DebitDate(){
		return this.ps4DebitDate;
	}

	/**
	 * Last of the fixed slots: there is no fifth group, so a fifth payment has no field in this
	 * class.
	 */
	public void setPs4Amount(BigDecimal ps4Amount){
		this.ps4Amount=ps4Amount;
	}
	
	public BigDecimal getPs4Amount(){
		return this.ps4Amount;
	}

	/**
	 * Like every setter here, stores the value without validation. Any meaning of the value is
	 * decided by the code that reads it.
	 */
	public void setPsRsv(String psRsv){
		this.psRsv=psRsv;
	}
	
	public String getPsRsv(){
		return this.psRsv;
	}

}
