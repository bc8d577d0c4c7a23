/*
 * Maps rows of VW_TYPEO_APP to a JPA entity keyed by transaction id and data source together. It
 * carries each transaction's payment, policy, matching, fee and cancel columns as plain fields.
 * Data enters through the provider's column mappings or the setters and leaves through the
 * getters, and no method changes one field based on another. Only equals and hashCode hold logic.
 * Both read the two key fields alone, so two instances with the same key count as equal whatever
 * their other columns hold.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Type-O application row of a bill payment with its policy and matching data.
 * @see <code>VW_TYPEO_APP</code>
 */
@Entity
@Table(name = "VW_TYPEO_APP")
public class VwTypeoAppBean implements Serializable {

	/**
	 * Fixed version for Java serialization. If fields are added while this value stays the same,
	 * older streams still load, and the new fields keep their default values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same transaction id can occur once per data source, since only the pair is unique.
	 * equals and hashCode use exactly these two fields.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Id
	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	/**
	 * matchedDate, matchedDate1 and matchedDate2 are three separate columns. Nothing in this class
	 * keeps them consistent with one another.
	 */
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	/**
	 * Money columns in this class are BigDecimal, so they keep the exact decimal value.
	 * BigDecimal.equals also compares scale, so 100.00 and 100 are not equal; compare amounts with
	 * compareTo.
	 */
	@Column(name = "BILL_AMOUNT")
	private BigDecimal billAmount;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	/**
	 * The net amount is its own column. This class never derives it from billAmount or the fee
	 * fields.
	 */
	@Column(name = "TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * Numeric ids here are BigDecimal, while flags and codes such as stateId are Integer. Use the
	 * declared type when passing these values as query parameters.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * NULL loads as null in this and the other Integer fields. Auto-unboxing one into an int
	 * without a check throws NullPointerException.
	 */
	@Column(name = "PAYMENT_METHOD_TYPE")
	private Integer paymentMethodType;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name = "TYPEO_POL_GROUP_ID")
	private BigDecimal typeoPolGroupId;

	@Column(name = "MATCHED_BY1")
	private String matchedBy1;

	@Column(name = "MATCHED_BY2")
	private String matchedBy2;

	@Column(name = "PREMIUM_TYPE")
	private Integer premiumType;

	@Column(name = "LETTER_TEAM_ID")
	private BigDecimal letterTeamId;

	@Column(name = "MISC_STATUS_CODE")
	private String miscStatusCode;

	@Column(name = "TRANSACTION_KEY")
	private String transactionKey;

	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;

	@Column(name = "APPROVE_CODE")
	private String approveCode;

	@Column(name = "RC_CODE")
	private String rcCode;

	@Column(name = "MATCHED_DATE2")
	private Date matchedDate2;

	@Column(name = "MATCHED_DATE1")
	private Date matchedDate1;

	@Column(name = "TYPEO_MONEY_CODE")
	private Integer typeoMoneyCode;

	@Column(name = "TYPEO_REASON1_CODE")
	private String typeoReason1Code;

	@Column(name = "TYPEO_REASON2_CODE")
	private String typeoReason2Code;

	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;

	@Column(name = "POLICY_STATUS")
	private String policyStatus;

	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;

	@Column(name = "CLIENT_NO")
	private String clientNo;

	@Column(name = "PLAN_CODE")
	private String planCode;

	@Column(name = "INSURED_ADDRESS")
	private String insuredAddress;

	@Column(name = "FACE_AMOUNT")
	private BigDecimal faceAmount;

	@Column(name = "STATE_ID")
	private Integer stateId;

	@Column(name = "DATA_PREMIUM_NF_ID")
	private String dataPremiumNfId;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * The medical, free look, other and health fee amounts are stored exactly as given. No method
	 * here adds them up or applies healthCtFeeAdjFlag to healthCtFeeAmount.
	 */
	@Column(name = "MEDICAL_FEE_AMOUNT")
	private BigDecimal medicalFeeAmount;

	@Column(name = "FREE_LOOK_FEE_AMOUNT")
	private BigDecimal freeLookFeeAmount;

	@Column(name = "OTHER_FEE_AMOUNT")
	private BigDecimal otherFeeAmount;

	@Column(name = "OTHER_FEE_NAME")
	private String otherFeeName;

	@Column(name = "RECEIVE_NAME")
	private String receiveName;

	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;

	@Column(name = "APP_LIFE_NO")
	private String appLifeNo;

	@Column(name = "APP_LIFE_NO_AMOUNT")
	private BigDecimal appLifeNoAmount;

	@Column(name = "APP_LIFE_NO_NAME")
	private String appLifeNoName;

	/**
	 * The cancel flag and cancel message are independent columns. Setting one touches neither the
	 * other nor the matched dates.
	 */
	@Column(name = "CANCEL_MATCHED_FLAG")
	private Integer cancelMatchedFlag;

	@Column(name = "CANCEL_MSG")
	private String cancelMsg;

	@Column(name = "CHEQUE_SEND_BRANCH")
	private Integer chequeSendBranch;

	@Column(name = "CLAIM_POLICY_AMOUNT")
	private BigDecimal claimPolicyAmount;

	@Column(name = "HEALTH_CT_FEE_ADJ_FLAG")
	private Integer healthCtFeeAdjFlag;

	@Column(name = "HEALTH_CT_FEE_AMOUNT")
	private BigDecimal healthCtFeeAmount;

	/**
	 * The two actual match dates use Calendar, while the other date columns use Date. Code that
	 * copies between them must convert, for example by calling getTime() on the Calendar to get a
	 * Date.
	 */
	@Column(name = "MATCH_ACTUAL_DATE1")
	private Calendar matchActualDate1;

	@Column(name = "MATCH_ACTUAL_DATE2")
	private Calendar matchActualDate2;

	@Column(name = "MEDIA_ACC_NO")
	private String mediaAccNo;

	@Column(name = "MISC_SUSP_AMOUNT")
	private BigDecimal miscSuspAmount;

	@Column(name = "MODE_PREMIUM_AMOUNT")
	private BigDecimal modePremiumAmount;

	/**
	 * Payment time is a String kept apart from paymentDate. Combining them into one point in time
	 * needs parsing outside this class.
	 */
	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	@Column(name = "PREMIUM_OVER_AMOUNT")
	private BigDecimal premiumOverAmount;

	@Column(name = "PREMIUM_SUSP_AMOUNT")
	private BigDecimal premiumSuspAmount;

	@Column(name = "REPRTN12_1_FLAG")
	private Integer reprtn121Flag;

	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "TOTAL_ANTIC_AMOUNT")
	private BigDecimal totalAnticAmount;

	@Column(name = "TYPEO_CREDIT_CODE")
	private String typeoCreditCode;

	@Column(name = "TYPEO_MATCH_FLAG")
	private Integer typeoMatchFlag;

	@Column(name = "TYPEO_MATCH_REMARK")
	private String typeoMatchRemark;

	/**
	 * Key getter whose value feeds both equals and hashCode.
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Changing a key field changes hashCode. Do it only while the bean is not in a HashSet or used
	 * as a HashMap key, or it can no longer be found there.
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDataSource() {
		return dataSource;
	}

	/**
	 * The same hashing rule as setTransactionId applies here, since dataSource is the second key
	 * field.
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes the returned object also changes
	 * this bean. The setters likewise keep the reference they are given, for the Date fields and
	 * the two Calendar fields alike.
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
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

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Integer getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(Integer paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public BigDecimal getTypeoPolGroupId() {
		return typeoPolGroupId;
	}

	public void setTypeoPolGroupId(BigDecimal typeoPolGroupId) {
		this.typeoPolGroupId = typeoPolGroupId;
	}

	public String getMatchedBy1() {
		return matchedBy1;
	}

	public void setMatchedBy1(String matchedBy1) {
		this.matchedBy1 = matchedBy1;
	}

	public String getMatchedBy2() {
		return matchedBy2;
	}

	public void setMatchedBy2(String matchedBy2) {
		this.matchedBy2 = matchedBy2;
	}

	public Integer getPremiumType() {
		return premiumType;
	}

	public void setPremiumType(Integer premiumType) {
		this.premiumType = premiumType;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getMiscStatusCode() {
		return miscStatusCode;
	}

	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	public String getTransactionKey() {
		return transactionKey;
	}

	public void setTransactionKey(String transactionKey) {
		this.transactionKey = transactionKey;
	}

	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getApproveCode() {
		return approveCode;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public Date getMatchedDate2() {
		return matchedDate2;
	}

	public void setMatchedDate2(Date matchedDate2) {
		this.matchedDate2 = matchedDate2;
	}

	public Date getMatchedDate1() {
		return matchedDate1;
	}

	public void setMatchedDate1(Date matchedDate1) {
		this.matchedDate1 = matchedDate1;
	}

	public Integer getTypeoMoneyCode() {
		return typeoMoneyCode;
	}

	public void setTypeoMoneyCode(Integer typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
	}

	public String getTypeoReason1Code() {
		return typeoReason1Code;
	}

	public void setTypeoReason1Code(String typeoReason1Code) {
		this.typeoReason1Code = typeoReason1Code;
	}

	public String getTypeoReason2Code() {
		return typeoReason2Code;
	}

	public void setTypeoReason2Code(String typeoReason2Code) {
		this.typeoReason2Code = typeoReason2Code;
	}

	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public String getClientNo() {
		return clientNo;
	}

	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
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

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getDataPremiumNfId() {
		return dataPremiumNfId;
	}

	public void setDataPremiumNfId(String dataPremiumNfId) {
		this.dataPremiumNfId = dataPremiumNfId;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public BigDecimal getMedicalFeeAmount() {
		return medicalFeeAmount;
	}

	public void setMedicalFeeAmount(BigDecimal medicalFeeAmount) {
		this.medicalFeeAmount = medicalFeeAmount;
	}

	public BigDecimal getFreeLookFeeAmount() {
		return freeLookFeeAmount;
	}

	public void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount) {
		this.freeLookFeeAmount = freeLookFeeAmount;
	}

	public BigDecimal getOtherFeeAmount() {
		return otherFeeAmount;
	}

	public void setOtherFeeAmount(BigDecimal otherFeeAmount) {
		this.otherFeeAmount = otherFeeAmount;
	}

	public String getOtherFeeName() {
		return otherFeeName;
	}

	public void setOtherFeeName(String otherFeeName) {
		this.otherFeeName = otherFeeName;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getTypeoRemark() {
		return typeoRemark;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getAppLifeNo() {
		return appLifeNo;
	}

	public void setAppLifeNo(String appLifeNo) {
		this.appLifeNo = appLifeNo;
	}

	public BigDecimal getAppLifeNoAmount() {
		return appLifeNoAmount;
	}

	public void setAppLifeNoAmount(BigDecimal appLifeNoAmount) {
		this.appLifeNoAmount = appLifeNoAmount;
	}

	public String getAppLifeNoName() {
		return appLifeNoName;
	}

	public void setAppLifeNoName(String appLifeNoName) {
		this.appLifeNoName = appLifeNoName;
	}

	public Integer getCancelMatchedFlag() {
		return cancelMatchedFlag;
	}

	public void setCancelMatchedFlag(Integer cancelMatchedFlag) {
		this.cancelMatchedFlag = cancelMatchedFlag;
	}

	public String getCancelMsg() {
		return cancelMsg;
	}

	public void setCancelMsg(String cancelMsg) {
		this.cancelMsg = cancelMsg;
	}

	public Integer getChequeSendBranch() {
		return chequeSendBranch;
	}

	public void setChequeSendBranch(Integer chequeSendBranch) {
		this.chequeSendBranch = chequeSendBranch;
	}

	public BigDecimal getClaimPolicyAmount() {
		return claimPolicyAmount;
	}

	public void setClaimPolicyAmount(BigDecimal claimPolicyAmount) {
		this.claimPolicyAmount = claimPolicyAmount;
	}

	public Integer getHealthCtFeeAdjFlag() {
		return healthCtFeeAdjFlag;
	}

	public void setHealthCtFeeAdjFlag(Integer healthCtFeeAdjFlag) {
		this.healthCtFeeAdjFlag = healthCtFeeAdjFlag;
	}

	public BigDecimal getHealthCtFeeAmount() {
		return healthCtFeeAmount;
	}

	public void setHealthCtFeeAmount(BigDecimal healthCtFeeAmount) {
		this.healthCtFeeAmount = healthCtFeeAmount;
	}

	/**
	 * Returns the held Calendar instance. Calling set or add on it alters this entity's value
	 * directly.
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

	public String getMediaAccNo() {
		return mediaAccNo;
	}

	public void setMediaAccNo(String mediaAccNo) {
		this.mediaAccNo = mediaAccNo;
	}

	public BigDecimal getMiscSuspAmount() {
		return miscSuspAmount;
	}

	public void setMiscSuspAmount(BigDecimal miscSuspAmount) {
		this.miscSuspAmount = miscSuspAmount;
	}

	public BigDecimal getModePremiumAmount() {
		return modePremiumAmount;
	}

	public void setModePremiumAmount(BigDecimal modePremiumAmount) {
		this.modePremiumAmount = modePremiumAmount;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public BigDecimal getPremiumOverAmount() {
		return premiumOverAmount;
	}

	public void setPremiumOverAmount(BigDecimal premiumOverAmount) {
		this.premiumOverAmount = premiumOverAmount;
	}

	public BigDecimal getPremiumSuspAmount() {
		return premiumSuspAmount;
	}

	public void setPremiumSuspAmount(BigDecimal premiumSuspAmount) {
		this.premiumSuspAmount = premiumSuspAmount;
	}

	public Integer getReprtn121Flag() {
		return reprtn121Flag;
	}

	public void setReprtn121Flag(Integer reprtn121Flag) {
		this.reprtn121Flag = reprtn121Flag;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public BigDecimal getTotalAnticAmount() {
		return totalAnticAmount;
	}

	public void setTotalAnticAmount(BigDecimal totalAnticAmount) {
		this.totalAnticAmount = totalAnticAmount;
	}

	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}

	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
	}

	public Integer getTypeoMatchFlag() {
		return typeoMatchFlag;
	}

	public void setTypeoMatchFlag(Integer typeoMatchFlag) {
		this.typeoMatchFlag = typeoMatchFlag;
	}

	public String getTypeoMatchRemark() {
		return typeoMatchRemark;
	}

	public void setTypeoMatchRemark(String typeoMatchRemark) {
		this.typeoMatchRemark = typeoMatchRemark;
	}

	/**
	 * Two beans are equal when both key fields match, with null matching only null. All other
	 * columns are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same reference returns true at once, without reading any field.
		if (this == obj) {
			return true;
		}
		// instanceof rejects null and unrelated types. It lets a subclass instance compare equal
		// when its key fields match.
		if (!(obj instanceof VwTypeoAppBean)) {
			return false;
		}
		VwTypeoAppBean other = (VwTypeoAppBean) obj;
		// Example: transactionId "T1" with a null dataSource on both sides is equal. "T1" with
		// null against "T1" with "X" is not, because null matches only null.
		return (transactionId == null ? other.transactionId == null : transactionId.equals(other.transactionId))
				&& (dataSource == null ? other.dataSource == null : dataSource.equals(other.dataSource));
	}

	/**
	 * Built only from the two key fields that equals compares, so equal beans always produce equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and multiplies by 31 for each field, so field order matters: swapping the
		// two values usually gives a different hash.
		int result = 17;
		// A null field adds 0. With both fields null, the result is 17*31 = 527, then 527*31 =
		// 16337.
		result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
		// int arithmetic wraps on overflow without error, so large String hashes just give some
		// other int, which still works as a hash.
		result = 31 * result + (dataSource == null ? 0 : dataSource.hashCode());
		return result;
	}

}
