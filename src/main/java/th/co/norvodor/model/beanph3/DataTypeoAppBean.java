/*
 * Maps each row of table data_typeo_app to a JPA entity whose columns hold bank and payment
 * details, policy and application numbers, fee and premium amounts, card or cheque data, match and
 * status codes, and created/updated audit values. Because @Id sits on a field, the provider reads
 * and writes the fields directly, while application code goes through the getter and setter pairs,
 * which only read or assign. The key is drawn from a named sequence generator. No other column has
 * a default, check or derived value, so a new instance starts with every field null and holds only
 * what callers set.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The entity name used in JPQL defaults to the simple class name, and the table name is given
 * explicitly. No constructor is declared, so the implicit public no-argument one serves the
 * provider's need to instantiate rows. All field types here (String, BigDecimal, Integer, Date,
 * Calendar) are themselves Serializable, so a whole instance can go through Java serialization.
 */
@Entity
@Table(name = "data_typeo_app")
public class DataTypeoAppBean implements Serializable {

	/**
	 * A new row leaves this null and the provider fills it on persist from the generator named
	 * SEQ, which points at the sequence data_typeo_app_SEQ. Generator names are global within a
	 * persistence unit, so another entity declaring SEQ with a different sequence would clash with
	 * this one. allocationSize is left at the JPA default of 50, so the sequence's increment has
	 * to agree with that value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "data_typeo_app_SEQ")
	@Column(name = "DATA_TYPEO_APP_ID")
	private BigDecimal dataTypeoAppId;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "TYPEO_POL_GROUP_ID")
	private BigDecimal typeoPolGroupId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	/**
	 * Money columns use BigDecimal, so decimal values keep their exact scale; null stands for a
	 * NULL column, not zero. The class does no arithmetic between them: typeoNetAmount, for
	 * example, is not computed from billAmount and the fee fields here, and any such total must be
	 * set by the caller.
	 */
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

	/**
	 * Codes and flags typed Integer can hold null for a NULL column. Comparing two of them with ==
	 * tests object identity, and unboxing a null one to int throws NullPointerException, so
	 * callers should use equals or check for null first.
	 */
	@Column(name = "TYPEO_MONEY_CODE")
	private Integer typeoMoneyCode;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "RECEIVE_NAME")
	private String receiveName;

	@Column(name = "TYPEO_REASON1_CODE")
	private String typeoReason1Code;

	@Column(name = "TYPEO_REASON2_CODE")
	private String typeoReason2Code;

	/**
	 * Mapped to a nullable Integer, so a row with no value reads back as null, not 0.
	 */
	@Column(name = "TYPEO_MATCH_FLAG")
	private Integer typeoMatchFlag;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	@Column(name = "FPO")
	private String fpo;

	// FPO,CLIENT_NO,MATCHED_BY1,MATCHED_DATE1,MATCHED_BY2,MATCHED_DATE2

	@Column(name = "CLIENT_NO")
	private String clientNo;

	/**
	 * matchedBy1/matchedDate1 and matchedBy2/matchedDate2 are separate column pairs. Nothing here
	 * keeps a name and its date set together, so one can be filled while the other stays null.
	 */
	@Column(name = "MATCHED_BY1")
	private String matchedBy1;

	@Column(name = "MATCHED_DATE1")
	private Date matchedDate1;

	@Column(name = "MATCHED_BY2")
	private String matchedBy2;

	@Column(name = "MATCHED_DATE2")
	private Date matchedDate2;

	@Column(name = "TYPEO_MATCH_REMARK")
	private String typeoMatchRemark;

	@Column(name = "PLAN_CODE")
	private String planCode;

	@Column(name = "INSURED_ADDRESS")
	private String insuredAddress;

	@Column(name = "FACE_AMOUNT")
	private BigDecimal faceAmount;

	/**
	 * The time of payment is kept as a String in its own column, apart from the Date in
	 * paymentDate. Any parsing or joining of the two happens outside this class.
	 */
	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	@Column(name = "PREMIUM_SUSP_AMOUNT")
	private BigDecimal premiumSuspAmount;

	@Column(name = "MISC_SUSP_AMOUNT")
	private BigDecimal miscSuspAmount;

	@Column(name = "CANCEL_MATCHED_FLAG")
	private Integer cancelMatchedFlag;

	@Column(name = "LETTER_TEAM_ID")
	private Integer letterTeamId;

	@Column(name = "MISC_STATUS_CODE")
	private String miscStatusCode;

	@Column(name = "MODE_PREMIUM_AMOUNT")
	private BigDecimal modePremiumAmount;

	@Column(name = "CANCEL_MSG")
	private String cancelMsg;

	@Column(name = "HEALTH_CT_FEE_AMOUNT")
	private BigDecimal healthCtFeeAmount;

	@Column(name = "RC_CODE")
	private String rcCode;

	@Column(name = "POLICY_STATUS")
	private String policyStatus;

	/**
	 * The two actual-match timestamps use Calendar, while matchedDate1 and matchedDate2 use Date.
	 * Code that compares or copies between them must convert explicitly.
	 */
	@Column(name = "MATCH_ACTUAL_DATE1")
	private Calendar matchActualDate1;

	@Column(name = "MATCH_ACTUAL_DATE2")
	private Calendar matchActualDate2;

	@Column(name = "TOTAL_ANTIC_AMOUNT")
	private BigDecimal totalAnticAmount;

	@Column(name = "PREMIUM_OVER_AMOUNT")
	private BigDecimal premiumOverAmount;

	@Column(name = "CLAIM_POLICY_AMOUNT")
	private BigDecimal claimPolicyAmount;

	@Column(name = "APP_LIFE_NO")
	private String appLifeNo;

	@Column(name = "APP_LIFE_NO_NAME")
	private String appLifeNoName;

	@Column(name = "APP_LIFE_NO_AMOUNT")
	private BigDecimal appLifeNoAmount;

	/**
	 * Typed Integer, while bankBranchNo is a String, so branch values cannot be assigned between
	 * the two without conversion.
	 */
	@Column(name = "CHEQUE_SEND_BRANCH")
	private Integer chequeSendBranch;
	
	@Column(name = "MEDIA_ACC_NO")
	private String mediaAccNo;
	
	@Column(name = "REPRTN12_1_FLAG")
	private Integer reprtn121Flag;

	/**
	 * Reads a field declared further down. Java allows methods to use a field declared later in
	 * the class, so this ordering has no effect on behaviour.
	 */
	public Integer getHealthCtFeeAdjFlag() {
		return healthCtFeeAdjFlag;
	}

	public void setHealthCtFeeAdjFlag(Integer healthCtFeeAdjFlag) {
		this.healthCtFeeAdjFlag = healthCtFeeAdjFlag;
	}

	/**
	 * Mapped like the other Integer flags: null when the column is NULL.
	 */
	@Column(name = "HEALTH_CT_FEE_ADJ_FLAG")
	private Integer healthCtFeeAdjFlag;

	public String getCancelMsg() {
		return cancelMsg;
	}

	public void setCancelMsg(String cancelMsg) {
		this.cancelMsg = cancelMsg;
	}

	public BigDecimal getModePremiumAmount() {
		return modePremiumAmount;
	}

	public void setModePremiumAmount(BigDecimal modePremiumAmount) {
		this.modePremiumAmount = modePremiumAmount;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public Integer getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(Integer letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = insuredAddress;
	}

	public BigDecimal getFaceAmount() {
		return faceAmount;
	}

	public void setFaceAmount(BigDecimal faceAmount) {
		this.faceAmount = faceAmount;
	}

	public String getTypeoMatchRemark() {
		return typeoMatchRemark;
	}

	public void setTypeoMatchRemark(String typeoMatchRemark) {
		this.typeoMatchRemark = typeoMatchRemark;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getClientNo() {
		return clientNo;
	}

	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}

	/**
	 * A new row normally leaves the id null so the SEQ generator can supply it on persist; setting
	 * it by hand takes over the job of keeping it unique.
	 */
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
	 * Keeps the very Date object passed in, not a copy, so later changes the caller makes to that
	 * object also change this entity's value. The same holds for every Date and Calendar setter
	 * here.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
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

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	/**
	 * The value is stored as given, with no rounding or scale change; its scale at write time
	 * depends on the column definition.
	 */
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

	public Integer getTypeoMoneyCode() {
		return typeoMoneyCode;
	}

	public void setTypeoMoneyCode(Integer typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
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
	 * Any Integer is accepted, including null. This class does no check against a set of allowed
	 * flag values.
	 */
	public void setTypeoMatchFlag(Integer typeoMatchFlag) {
		this.typeoMatchFlag = typeoMatchFlag;
	}

	public Integer getTypeoMatchFlag() {
		return typeoMatchFlag;
	}

	/**
	 * Free text code with no validation here. statusImpCode and miscStatusCode are separate
	 * columns and are not kept in step with this one.
	 */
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
	 * Audit fields are set only through these setters: no lifecycle callback fills createdDate or
	 * updatedDate, so callers must set them before saving.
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

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public String getMatchedBy1() {
		return matchedBy1;
	}

	public void setMatchedBy1(String matchedBy1) {
		this.matchedBy1 = matchedBy1;
	}

	public Date getMatchedDate1() {
		return matchedDate1;
	}

	public void setMatchedDate1(Date matchedDate1) {
		this.matchedDate1 = matchedDate1;
	}

	public String getMatchedBy2() {
		return matchedBy2;
	}

	public void setMatchedBy2(String matchedBy2) {
		this.matchedBy2 = matchedBy2;
	}

	public Date getMatchedDate2() {
		return matchedDate2;
	}

	public void setMatchedDate2(Date matchedDate2) {
		this.matchedDate2 = matchedDate2;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public BigDecimal getPremiumSuspAmount() {
		return premiumSuspAmount;
	}

	public void setPremiumSuspAmount(BigDecimal premiumSuspAmount) {
		this.premiumSuspAmount = premiumSuspAmount;
	}

	public BigDecimal getMiscSuspAmount() {
		return miscSuspAmount;
	}

	public void setMiscSuspAmount(BigDecimal miscSuspAmount) {
		this.miscSuspAmount = miscSuspAmount;
	}

	public Integer getCancelMatchedFlag() {
		return cancelMatchedFlag;
	}

	public void setCancelMatchedFlag(Integer cancelMatchedFlag) {
		this.cancelMatchedFlag = cancelMatchedFlag;
	}

	public String getMiscStatusCode() {
		return miscStatusCode;
	}

	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	public BigDecimal getHealthCtFeeAmount() {
		return healthCtFeeAmount;
	}

	public void setHealthCtFeeAmount(BigDecimal healthCtFeeAmount) {
		this.healthCtFeeAmount = healthCtFeeAmount;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	/**
	 * Returns the stored Calendar itself, so changing the returned object changes this entity's
	 * state without going through a setter.
	 */
	public Calendar getMatchActualDate1() {
		return matchActualDate1;
	}

	public void setMatchActualDate1(Calendar matchActualDate1) {
		this.matchActualDate1 = matchActualDate1;
	}

	public Calendar getMatchActualDate2() {
		return matchActualDate2;
	}

	public void setMatchActualDate2(Calendar matchActualDate2) {
		this.matchActualDate2 = matchActualDate2;
	}

	public BigDecimal getTotalAnticAmount() {
		return totalAnticAmount;
	}

	public void setTotalAnticAmount(BigDecimal totalAnticAmount) {
		this.totalAnticAmount = totalAnticAmount;
	}

	public BigDecimal getPremiumOverAmount() {
		return premiumOverAmount;
	}

	public void setPremiumOverAmount(BigDecimal premiumOverAmount) {
		this.premiumOverAmount = premiumOverAmount;
	}

	public BigDecimal getClaimPolicyAmount() {
		return claimPolicyAmount;
	}

	public void setClaimPolicyAmount(BigDecimal claimPolicyAmount) {
		this.claimPolicyAmount = claimPolicyAmount;
	}

	public String getAppLifeNo() {
		return appLifeNo;
	}

	public void setAppLifeNo(String appLifeNo) {
		this.appLifeNo = appLifeNo;
	}

	public String getAppLifeNoName() {
		return appLifeNoName;
	}

	public void setAppLifeNoName(String appLifeNoName) {
		this.appLifeNoName = appLifeNoName;
	}

	public BigDecimal getAppLifeNoAmount() {
		return appLifeNoAmount;
	}

	/**
	 * Like the other amounts, stored as given and not summed into any total by this class.
	 */
	public void setAppLifeNoAmount(BigDecimal appLifeNoAmount) {
		this.appLifeNoAmount = appLifeNoAmount;
	}

	public Integer getChequeSendBranch() {
		return chequeSendBranch;
	}

	/**
	 * null means the column is NULL. Unboxing it to int without a null check throws
	 * NullPointerException.
	 */
	public void setChequeSendBranch(Integer chequeSendBranch) {
		this.chequeSendBranch = chequeSendBranch;
	}

	public String getMediaAccNo() {
		return mediaAccNo;
	}

	public void setMediaAccNo(String mediaAccNo) {
		this.mediaAccNo = mediaAccNo;
	}
	
	public Integer getReprtn121Flag() {
		return reprtn121Flag;
	}

	/**
	 * Holds the REPRTN12_1_FLAG column value as a nullable Integer.
	 */
	public void setReprtn121Flag(Integer reprtn121Flag) {
		this.reprtn121Flag = reprtn121Flag;
	}

}
