package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "VW_TYPEO_CREDIT_LETTER_D")
public class VwTypeoCreditLetterDBean implements Serializable {

	/**
	 * This is the sole identifier. Rows sharing this value load as the same instance within one
	 * persistence context, so it must be unique across a result.
	 */
	@Id
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_D_ID")
	private BigDecimal dataTypeoCreditLetterDId;

	/**
	 * The header link is a plain number with no mapped association. Reaching the header row takes
	 * a separate lookup by this value.
	 */
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
	private BigDecimal dataTypeoCreditLetterHId;

	/**
	 * The Date fields are stored and returned by reference. A getter hands back the same object,
	 * so modifying a returned Date changes this entity.
	 */
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "SEQ_NO")
	private BigDecimal seqNo;

	@Column(name = "MATCHED_BY")
	private String matchedBy;

	@Column(name = "MATCHED_BY_NAME")
	private String matchedByName;

	@Column(name = "MATCHED_BY_TEAM_ID")
	private BigDecimal matchedByTeamId;

	@Column(name = "MATCHED_BY_TEAM_NAME")
	private String matchedByTeamName;

	/**
	 * Flags here are BigDecimal, so test them with compareTo rather than equals. new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scale differs, while
	 * compareTo returns 0.
	 */
	@Column(name = "CANCEL_FLAG")
	private BigDecimal cancelFlag;

	@Column(name = "STATUS_NAME")
	private String statusName;

	/**
	 * Like the header id, this is a plain value with no mapped association.
	 */
	@Column(name = "DATA_TYPEO_APP_ID")
	private BigDecimal dataTypeoAppId;

	/**
	 * These share column names with vw_typeo_app_log, where this pair plus ACTION_TIME forms that
	 * entity's key. Here they are ordinary columns, not part of the key.
	 */
	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "TYPEO_POL_GROUP_ID")
	private BigDecimal typeoPolGroupId;

	/**
	 * Account, branch, card, cheque and policy numbers are held as text, so leading zeros survive.
	 * A numeric type would drop them.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * The time of payment is a separate text column, not folded into paymentDate. Ordering by it
	 * compares strings, so "9:05" sorts after "10:00".
	 */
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
	 * Amounts are BigDecimal to keep exact decimal values. Arithmetic on them needs BigDecimal
	 * methods, and a null column gives null here, not zero.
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
	 * This is a wrapper type, so a null column gives null rather than failing as a primitive char
	 * would.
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

	/**
	 * otherFeeName labels this amount, but the two are separate columns. Nothing in this class
	 * keeps them in step.
	 */
	@Column(name = "OTHER_FEE_AMOUNT")
	private BigDecimal otherFeeAmount;

	/**
	 * This is held as its own column. Nothing in this class computes it from the bill and fee
	 * amounts, so setting those fields leaves it unchanged.
	 */
	@Column(name = "TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;

	@Column(name = "TYPEO_CREDIT_CODE")
	private String typeoCreditCode;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	/**
	 * Kept as text like the other numbers above, so its digits are kept exactly as stored.
	 */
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

	@Column(name = "TYPEO_MATCH_FLAG")
	private BigDecimal typeoMatchFlag;

	@Column(name = "STATUS_CODE")
	private String statusCode;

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

	/**
	 * @param dataTypeoCreditLetterDId the dataTypeoCreditLetterDId to set
	 */
	public void setDataTypeoCreditLetterDId(BigDecimal dataTypeoCreditLetterDId) {
		this.dataTypeoCreditLetterDId = dataTypeoCreditLetterDId;
	}

	/**
	 * @return the dataTypeoCreditLetterDId
	 */
	public BigDecimal getDataTypeoCreditLetterDId() {
		return dataTypeoCreditLetterDId;
	}

	/**
	 * @param dataTypeoCreditLetterHId the dataTypeoCreditLetterHId to set
	 */
	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
		this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
	}

	/**
	 * @return the dataTypeoCreditLetterHId
	 */
	public BigDecimal getDataTypeoCreditLetterHId() {
		return dataTypeoCreditLetterHId;
	}

	/**
	 * @param matchedDate the matchedDate to set
	 */
	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	/**
	 * @return the matchedDate
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}

	/**
	 * @param seqNo the seqNo to set
	 */
	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * @return the seqNo
	 */
	public BigDecimal getSeqNo() {
		return seqNo;
	}

	/**
	 * @param matchedBy the matchedBy to set
	 */
	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	/**
	 * @return the matchedBy
	 */
	public String getMatchedBy() {
		return matchedBy;
	}

	/**
	 * @param matchedByName the matchedByName to set
	 */
	public void setMatchedByName(String matchedByName) {
		this.matchedByName = matchedByName;
	}

	/**
	 * @return the matchedByName
	 */
	public String getMatchedByName() {
		return matchedByName;
	}

	/**
	 * @param matchedByTeamId the matchedByTeamId to set
	 */
	public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
		this.matchedByTeamId = matchedByTeamId;
	}

	/**
	 * @return the matchedByTeamId
	 */
	public BigDecimal getMatchedByTeamId() {
		return matchedByTeamId;
	}

	/**
	 * @param matchedByTeamName the matchedByTeamName to set
	 */
	public void setMatchedByTeamName(String matchedByTeamName) {
		this.matchedByTeamName = matchedByTeamName;
	}

	/**
	 * @return the matchedByTeamName
	 */
	public String getMatchedByTeamName() {
		return matchedByTeamName;
	}

	/**
	 * @param cancelFlag the cancelFlag to set
	 */
	public void setCancelFlag(BigDecimal cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	/**
	 * @return the cancelFlag
	 */
	public BigDecimal getCancelFlag() {
		return cancelFlag;
	}

	/**
	 * @param statusName the statusName to set
	 */
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * @return the statusName
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 * @param dataTypeoAppId the dataTypeoAppId to set
	 */
	public void setDataTypeoAppId(BigDecimal dataTypeoAppId) {
		this.dataTypeoAppId = dataTypeoAppId;
	}

	/**
	 * @return the dataTypeoAppId
	 */
	public BigDecimal getDataTypeoAppId() {
		return dataTypeoAppId;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @param typeoPolGroupId the typeoPolGroupId to set
	 */
	public void setTypeoPolGroupId(BigDecimal typeoPolGroupId) {
		this.typeoPolGroupId = typeoPolGroupId;
	}

	/**
	 * @return the typeoPolGroupId
	 */
	public BigDecimal getTypeoPolGroupId() {
		return typeoPolGroupId;
	}

	/**
	 * @param bankAccountNo the bankAccountNo to set
	 */
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	/**
	 * @return the bankAccountNo
	 */
	public String getBankAccountNo() {
		return bankAccountNo;
	}

	/**
	 * @param paymentDate the paymentDate to set
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * @return the paymentDate
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * @param paymentTime the paymentTime to set
	 */
	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	/**
	 * @return the paymentTime
	 */
	public String getPaymentTime() {
		return paymentTime;
	}

	/**
	 * @param bankBranchNo the bankBranchNo to set
	 */
	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	/**
	 * @return the bankBranchNo
	 */
	public String getBankBranchNo() {
		return bankBranchNo;
	}

	/**
	 * @param policyNo the policyNo to set
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * @return the policyNo
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * @param policyInsuredName the policyInsuredName to set
	 */
	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	/**
	 * @return the policyInsuredName
	 */
	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	/**
	 * @param policyStatus the policyStatus to set
	 */
	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	/**
	 * @return the policyStatus
	 */
	public String getPolicyStatus() {
		return policyStatus;
	}

	/**
	 * @param policyAmount the policyAmount to set
	 */
	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	/**
	 * @return the policyAmount
	 */
	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	/**
	 * @param fpo the fpo to set
	 */
	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	/**
	 * @return the fpo
	 */
	public String getFpo() {
		return fpo;
	}

	/**
	 * @param applicationNo the applicationNo to set
	 */
	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	/**
	 * @return the applicationNo
	 */
	public String getApplicationNo() {
		return applicationNo;
	}

	/**
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * @param paymentMethodCode the paymentMethodCode to set
	 */
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	/**
	 * @return the paymentMethodCode
	 */
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	/**
	 * @param matchingTaskCode the matchingTaskCode to set
	 */
	public void setMatchingTaskCode(Character matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	/**
	 * @return the matchingTaskCode
	 */
	public Character getMatchingTaskCode() {
		return matchingTaskCode;
	}

	/**
	 * @param billAmount the billAmount to set
	 */
	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	/**
	 * @return the billAmount
	 */
	public BigDecimal getBillAmount() {
		return billAmount;
	}

	/**
	 * @param medicalFeeAmount the medicalFeeAmount to set
	 */
	public void setMedicalFeeAmount(BigDecimal medicalFeeAmount) {
		this.medicalFeeAmount = medicalFeeAmount;
	}

	/**
	 * @return the medicalFeeAmount
	 */
	public BigDecimal getMedicalFeeAmount() {
		return medicalFeeAmount;
	}

	/**
	 * @param freeLookFeeAmount the freeLookFeeAmount to set
	 */
	public void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount) {
		this.freeLookFeeAmount = freeLookFeeAmount;
	}

	/**
	 * @return the freeLookFeeAmount
	 */
	public BigDecimal getFreeLookFeeAmount() {
		return freeLookFeeAmount;
	}

	/**
	 * @param otherFeeName the otherFeeName to set
	 */
	public void setOtherFeeName(String otherFeeName) {
		this.otherFeeName = otherFeeName;
	}

	/**
	 * @return the otherFeeName
	 */
	public String getOtherFeeName() {
		return otherFeeName;
	}

	/**
	 * @param otherFeeAmount the otherFeeAmount to set
	 */
	public void setOtherFeeAmount(BigDecimal otherFeeAmount) {
		this.otherFeeAmount = otherFeeAmount;
	}

	/**
	 * @return the otherFeeAmount
	 */
	public BigDecimal getOtherFeeAmount() {
		return otherFeeAmount;
	}

	/**
	 * @param typeoNetAmount the typeoNetAmount to set
	 */
	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	/**
	 * @return the typeoNetAmount
	 */
	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	/**
	 * @param typeoCreditCode the typeoCreditCode to set
	 */
	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
	}

	/**
	 * @return the typeoCreditCode
	 */
	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}

	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @return the merchantId
	 */
	public String getMerchantId() {
		return merchantId;
	}

	/**
	 * @param creditCardNo the creditCardNo to set
	 */
	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	/**
	 * @return the creditCardNo
	 */
	public String getCreditCardNo() {
		return creditCardNo;
	}

	/**
	 * @param creditCardHolder the creditCardHolder to set
	 */
	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	/**
	 * @return the creditCardHolder
	 */
	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	/**
	 * @param approveCode the approveCode to set
	 */
	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	/**
	 * @return the approveCode
	 */
	public String getApproveCode() {
		return approveCode;
	}

	/**
	 * @param typeoMoneyCode the typeoMoneyCode to set
	 */
	public void setTypeoMoneyCode(String typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
	}

	/**
	 * @return the typeoMoneyCode
	 */
	public String getTypeoMoneyCode() {
		return typeoMoneyCode;
	}

	/**
	 * @param chequeNo the chequeNo to set
	 */
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	/**
	 * @return the chequeNo
	 */
	public String getChequeNo() {
		return chequeNo;
	}

	/**
	 * @param receiveName the receiveName to set
	 */
	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	/**
	 * @return the receiveName
	 */
	public String getReceiveName() {
		return receiveName;
	}

	/**
	 * @param clientNo the clientNo to set
	 */
	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}

	/**
	 * @return the clientNo
	 */
	public String getClientNo() {
		return clientNo;
	}

	/**
	 * @param typeoReason1Code the typeoReason1Code to set
	 */
	public void setTypeoReason1Code(String typeoReason1Code) {
		this.typeoReason1Code = typeoReason1Code;
	}

	/**
	 * @return the typeoReason1Code
	 */
	public String getTypeoReason1Code() {
		return typeoReason1Code;
	}

	/**
	 * @param typeoReason2Code the typeoReason2Code to set
	 */
	public void setTypeoReason2Code(String typeoReason2Code) {
		this.typeoReason2Code = typeoReason2Code;
	}

	/**
	 * @return the typeoReason2Code
	 */
	public String getTypeoReason2Code() {
		return typeoReason2Code;
	}

	/**
	 * @param typeoMatchFlag the typeoMatchFlag to set
	 */
	public void setTypeoMatchFlag(BigDecimal typeoMatchFlag) {
		this.typeoMatchFlag = typeoMatchFlag;
	}

	/**
	 * @return the typeoMatchFlag
	 */
	public BigDecimal getTypeoMatchFlag() {
		return typeoMatchFlag;
	}

	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param typeoRemark the typeoRemark to set
	 */
	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	/**
	 * @return the typeoRemark
	 */
	public String getTypeoRemark() {
		return typeoRemark;
	}

	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * @return the createdDate
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @param updatedDate the updatedDate to set
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * @return the updatedDate
	 */
	public Date getUpdatedDate() {
		return updatedDate;
	}

}
