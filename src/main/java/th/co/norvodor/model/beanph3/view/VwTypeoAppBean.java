package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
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

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Id
	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "BILL_AMOUNT")
	private BigDecimal billAmount;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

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

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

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

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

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

}
