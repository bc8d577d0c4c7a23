/*
 * Maps each row of VW_PREMIUM_NF onto one JPA-managed object and exposes every column through a
 * private field with a plain getter and setter pair. A persistence provider creates instances
 * through the implicit no-argument constructor and fills the fields from query results. It keys
 * them by the single @Id column DATA_PREMIUM_NF_ID. The class holds no logic, shared state or
 * required call order: each accessor reads or overwrites one field, so a caller sees whatever the
 * provider loaded or a previous setter stored. Amounts, identifiers and flags are BigDecimal or
 * wrapper Integer, so a NULL column comes back as null.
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
@Table(name = "VW_PREMIUM_NF")
public class VwPremiumNfBean implements Serializable {

	@Column(name = "MISC_PROCESS_ID")
	private BigDecimal miscProcessId;

	/**
	 * Returns the stored reference unchanged; null means the column was NULL or nothing has been
	 * set.
	 */
	public BigDecimal getMiscProcessId() {
		return miscProcessId;
	}

	/**
	 * Stores the argument exactly as given, with no null or range check, as every setter in the
	 * class does; any value constraints therefore live in the database or in calling code.
	 */
	public void setMiscProcessId(BigDecimal miscProcessId) {
		this.miscProcessId = miscProcessId;
	}
	
	/**
	 * Integer rather than int lets a NULL column load as null. A caller that writes
	 * bean.getReprtn11Flag() == 1 unboxes the value and throws NullPointerException when the
	 * column is NULL.
	 */
	@Column(name = "REPRTN11_FLAG")
	private Integer reprtn11Flag;

	public Integer getReprtn11Flag() {
		return reprtn11Flag;
	}

	public void setReprtn11Flag(Integer reprtn11Flag) {
		this.reprtn11Flag = reprtn11Flag;
	}
	
	/**
	 * This flag is nullable in the same way, so check for null or use
	 * Integer.valueOf(1).equals(flag) instead of unboxing.
	 */
	@Column(name = "PROCESS_AS400_FLAG")
	private Integer processAs400Flag;

	public Integer getProcessAs400Flag() {
		return processAs400Flag;
	}

	public void setProcessAs400Flag(Integer processAs400Flag) {
		this.processAs400Flag = processAs400Flag;
	}
	
	@Column(name = "MISC_MATCHING_TASK_NAME")
	private String miscMatchingTaskName;

	public String getMiscMatchingTaskName() {
		return miscMatchingTaskName;
	}

	public void setMiscMatchingTaskName(String miscMatchingTaskName) {
		this.miscMatchingTaskName = miscMatchingTaskName;
	}
	
	/**
	 * Boxed Integer flags compared with == compare references outside the cached range -128 to
	 * 127: two Integer objects holding 200 can give 200 == 200 as false, so use equals.
	 */
	@Column(name = "MATCHED_FLAG")
	private Integer matchedFlag;

	public Integer getMatchedFlag() {
		return matchedFlag;
	}

	public void setMatchedFlag(Integer matchedFlag) {
		this.matchedFlag = matchedFlag;
	}

	/**
	 * premiumType is a nullable Integer like the flags; a switch on it unboxes and throws
	 * NullPointerException for a NULL column.
	 */
	@Column(name = "PREMIUM_TYPE")
	private Integer premiumType;

	public Integer getPremiumType() {
		return premiumType;
	}

	public void setPremiumType(Integer premiumType) {
		this.premiumType = premiumType;
	}
	
	@Column(name = "STATUS_NAME")
	private String statusName;

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * The columns from here on are declared as one block, and their accessors come later in the
	 * class. Their position in the file has no effect on the mapping, since JPA reads the
	 * annotations field by field.
	 */
	@Column(name = "DATA_TYPEO_APP_ID")
	private BigDecimal dataTypeoAppId;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "TYPEO_POL_GROUP_ID")
	private BigDecimal typeoPolGroupId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * java.util.Date is mutable and the getter returns the field itself. Calling setTime on the
	 * returned object therefore changes this bean's value as well, so copy it first if a caller
	 * needs to adjust it.
	 */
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
	 * Amounts are BigDecimal, so the column's exact decimal value and scale survive.
	 * BigDecimal.equals also compares scale: 100.00 and 100.0 are not equal, while compareTo
	 * returns 0 for them, which matters when matching amounts such as billAmount against logAmt.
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
	 * typeoMoneyCode is an Integer while moneyType further down is a String, so the two cannot be
	 * compared without converting one of them.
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
	 * typeoMatchFlag has the same nullable Integer form as matchedFlag. They are separate columns,
	 * and nothing in this class keeps them in agreement.
	 */
	@Column(name = "TYPEO_MATCH_FLAG")
	private Integer typeoMatchFlag;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "CLIENT_NO")
	private String clientNo;

	/**
	 * processId and miscProcessId are independent BigDecimal columns; no accessor derives one from
	 * the other.
	 */
	@Column(name = "PROCESS_ID")
	private BigDecimal processId;

	@Column(name = "TYPEO_REMARK")
	private String typeoRemark;

	@Column(name = "CREATED_BY")
	private String createdBy;

	/**
	 * createdDate and updatedDate are Date fields, unlike crtDate and updDate further down, which
	 * hold plain numbers.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	@Column(name = "MATCHED_BY1")
	private String matchedBy1;

	@Column(name = "MATCHED_BY2")
	private String matchedBy2;

	@Column(name = "MATCHED_DATE1")
	private Date matchedDate1;

	@Column(name = "MATCHED_DATE2")
	private Date matchedDate2;

	@Column(name = "TYPEO_MATCH_REMARK")
	private String typeoMatchRemark;

	@Column(name = "MISC_MATCH_REMARK")
	private String miscMatchRemark;

	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "PLAN_CODE")
	private String planCode;

	/**
	 * faceAmount keeps BigDecimal precision, so arithmetic on it should stay in BigDecimal
	 * methods. Converting to double can lose digits; 0.1, for example, has no exact double form.
	 */
	@Column(name = "FACE_AMOUNT")
	private BigDecimal faceAmount;

	@Column(name = "INSURED_ADDRESS")
	private String insuredAddress;

	/**
	 * paymentTime is text, not a time type, so comparing or ordering times needs parsing by the
	 * caller; paymentDate is a separate Date column.
	 */
	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	@Column(name = "PREMIUM_SUSP_AMOUNT")
	private BigDecimal premiumSuspAmount;

	@Column(name = "MISC_SUSP_AMOUNT")
	private BigDecimal miscSuspAmount;

	/**
	 * cancelMatchedFlag is a BigDecimal rather than an Integer like the other flags. To test it
	 * against 1, use BigDecimal.ONE.compareTo(flag) == 0, not equals, because equals treats 1 and
	 * 1.0 as different.
	 */
	@Column(name = "CANCEL_MATCHED_FLAG")
	private BigDecimal cancelMatchedFlag;

	@Column(name = "LETTER_TEAM_ID")
	private BigDecimal letterTeamId;

	@Column(name = "MISC_STATUS_CODE")
	private String miscStatusCode;

	@Column(name = "MTL_ACCOUNT_CODE")
	private String mtlAccountCode;

	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "MODE_PREMIUM_AMOUNT")
	private BigDecimal modePremiumAmount;

	@Column(name = "MISC_STATUS_NAME")
	private String miscStatusName;

	
	/**
	 * These accessors appear before the field they use. Java resolves instance fields regardless
	 * of declaration order, so they behave like any other pair.
	 */
	public String getMiscMatchingTaskCode() {
		return miscMatchingTaskCode;
	}

	public void setMiscMatchingTaskCode(String miscMatchingTaskCode) {
		this.miscMatchingTaskCode = miscMatchingTaskCode;
	}

	@Column(name = "MISC_MATCHING_TASK_CODE")
	private String miscMatchingTaskCode;

	/**
	 * DATA_PREMIUM_NF_ID is the only identifier and is held as a String. Within one persistence
	 * context the provider treats rows with equal values as the same entity, so a query returning
	 * two rows with one id yields the same instance twice.
	 */
	@Id
	@Column(name = "DATA_PREMIUM_NF_ID")
	private String dataPremiumNfId;

	@Column(name = "CODE_COMPANY")
	private String codeCompany;

	/**
	 * nfCreateDate and receiveDate are Date columns separate from createdDate and crtDate; each is
	 * loaded on its own.
	 */
	@Column(name = "NF_CREATE_DATE")
	private Date nfCreateDate;

	@Column(name = "RECEIVE_DATE")
	private Date receiveDate;

	@Column(name = "LOG_NO")
	private String logNo;

	@Column(name = "ACCT_NO")
	private String acctNo;

	/**
	 * logAmt and chqAmt come back as null for a NULL column. Summing them needs a null check
	 * first, because BigDecimal.add(null) throws NullPointerException.
	 */
	@Column(name = "LOG_AMT")
	private BigDecimal logAmt;

	@Column(name = "LOG_TYPE")
	private String logType;

	@Column(name = "MONEY_TYPE")
	private String moneyType;

	@Column(name = "CHQ_DATE")
	private Date chqDate;

	@Column(name = "FROM_BANK")
	private String fromBank;

	@Column(name = "FROM_BRN")
	private String fromBrn;

	@Column(name = "CHQ_NO")
	private String chqNo;

	@Column(name = "CHQ_AMT")
	private BigDecimal chqAmt;

	@Column(name = "DESCS")
	private String descs;

	@Column(name = "RCV_NO")
	private String rcvNo;

	@Column(name = "HA_ACCT_NO")
	private String haAcctNo;

	@Column(name = "HA_AMT")
	private BigDecimal haAmt;

	@Column(name = "HA_DESC")
	private String haDesc;

	/**
	 * haDate is a String while haAcctNo's companion haAmt is a BigDecimal, so any date comparison
	 * on haDate has to parse the text first.
	 */
	@Column(name = "HA_DATE")
	private String haDate;

	/**
	 * These columns are plain Strings mapped one to one; the class stores them and attaches no
	 * further meaning.
	 */
	@Column(name = "DTCTNM")
	private String dtctnm;

	@Column(name = "DTREF1")
	private String dtref1;

	@Column(name = "DTREF2")
	private String dtref2;

	@Column(name = "DTBRNO")
	private String dtbrno;

	@Column(name = "DTCSNM")
	private String dtcsnm;

	@Column(name = "DTMCHN")
	private String dtmchn;

	@Column(name = "DTCPAC")
	private String dtcpac;

	@Column(name = "CRT_USERID")
	private String crtUserid;

	/**
	 * crtDate and crtTime are numbers, not Date values, so the caller must combine and convert
	 * them. A number keeps no leading zeros: a column value written as 093000 reads back as 93000,
	 * so pad it when formatting.
	 */
	@Column(name = "CRT_DATE")
	private BigDecimal crtDate;

	@Column(name = "CRT_TIME")
	private BigDecimal crtTime;

	@Column(name = "UPD_USERID")
	private String updUserid;

	/**
	 * updDate and updTime take the same numeric form as crtDate and crtTime and are separate from
	 * updatedDate above.
	 */
	@Column(name = "UPD_DATE")
	private BigDecimal updDate;

	@Column(name = "UPD_TIME")
	private BigDecimal updTime;

	@Column(name = "W40_FILLER")
	private String w40Filler;

	@Column(name = "W40_RSV")
	private String w40Rsv;

	/**
	 * dataGroupId, dataIeRegisterExpHeaderId and statusCodeExp have their accessors directly
	 * below, unlike the earlier block, whose accessors come later in the class.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal dataIeRegisterExpHeaderId;

	@Column(name = "STATUS_CODE_EXP")
	private String statusCodeExp;

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}

	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
	}

	public String getStatusCodeExp() {
		return statusCodeExp;
	}

	public void setStatusCodeExp(String statusCodeExp) {
		this.statusCodeExp = statusCodeExp;
	}

	/**
	 * paymentNo is text, and printNo is a nullable Integer; computing printNo + 1 unboxes and
	 * throws NullPointerException when PRINT_NO is NULL.
	 */
	@Column(name = "PAYMENT_NO")
	private String paymentNo;

	@Column(name = "PRINT_NO")
	private Integer printNo;
	


	@Column(name = "PREMIUM_NF_REMARK")
	private String premiumNfRemark;


	/**
	 * typeoMethodId is an Integer like the flags, so the same care is needed before unboxing.
	 */
	@Column(name = "TYPEO_METHOD_ID")
	private Integer typeoMethodId;
	
	/**
	 * From here the accessors follow the earlier field block in the same order, each a direct read
	 * or write of one field.
	 */
	public BigDecimal getDataTypeoAppId() {
		return dataTypeoAppId;
	}

	public void setDataTypeoAppId(BigDecimal dataTypeoAppId) {
		this.dataTypeoAppId = dataTypeoAppId;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public BigDecimal getTypeoPolGroupId() {
		return typeoPolGroupId;
	}

	public void setTypeoPolGroupId(BigDecimal typeoPolGroupId) {
		this.typeoPolGroupId = typeoPolGroupId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	/**
	 * Returns the Date object held in the field, not a copy.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes to it show up in
	 * this bean.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	/**
	 * Returns the BigDecimal as loaded. BigDecimal is immutable, so, unlike the Date getters, no
	 * caller can change the stored amount through the returned value.
	 */
	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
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

	public String getOtherFeeName() {
		return otherFeeName;
	}

	public void setOtherFeeName(String otherFeeName) {
		this.otherFeeName = otherFeeName;
	}

	public BigDecimal getOtherFeeAmount() {
		return otherFeeAmount;
	}

	public void setOtherFeeAmount(BigDecimal otherFeeAmount) {
		this.otherFeeAmount = otherFeeAmount;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}

	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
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

	/**
	 * Returns null when TYPEO_MONEY_CODE is NULL, so unboxing into an int at the call site needs a
	 * check first.
	 */
	public Integer getTypeoMoneyCode() {
		return typeoMoneyCode;
	}

	public void setTypeoMoneyCode(Integer typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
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

	public Integer getTypeoMatchFlag() {
		return typeoMatchFlag;
	}

	public void setTypeoMatchFlag(Integer typeoMatchFlag) {
		this.typeoMatchFlag = typeoMatchFlag;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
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

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public String getTypeoRemark() {
		return typeoRemark;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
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

	public Date getMatchedDate1() {
		return matchedDate1;
	}

	public void setMatchedDate1(Date matchedDate1) {
		this.matchedDate1 = matchedDate1;
	}

	public Date getMatchedDate2() {
		return matchedDate2;
	}

	public void setMatchedDate2(Date matchedDate2) {
		this.matchedDate2 = matchedDate2;
	}

	public String getTypeoMatchRemark() {
		return typeoMatchRemark;
	}

	public void setTypeoMatchRemark(String typeoMatchRemark) {
		this.typeoMatchRemark = typeoMatchRemark;
	}

	public String getMiscMatchRemark() {
		return miscMatchRemark;
	}

	public void setMiscMatchRemark(String miscMatchRemark) {
		this.miscMatchRemark = miscMatchRemark;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public BigDecimal getFaceAmount() {
		return faceAmount;
	}

	public void setFaceAmount(BigDecimal faceAmount) {
		this.faceAmount = faceAmount;
	}

	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = insuredAddress;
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

	/**
	 * Returns a BigDecimal, so comparing it with the Integer flags in this class needs a
	 * conversion such as intValue(), which drops any fraction: 1.5 becomes 1.
	 */
	public BigDecimal getCancelMatchedFlag() {
		return cancelMatchedFlag;
	}

	public void setCancelMatchedFlag(BigDecimal cancelMatchedFlag) {
		this.cancelMatchedFlag = cancelMatchedFlag;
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

	public String getMtlAccountCode() {
		return mtlAccountCode;
	}

	public void setMtlAccountCode(String mtlAccountCode) {
		this.mtlAccountCode = mtlAccountCode;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public BigDecimal getModePremiumAmount() {
		return modePremiumAmount;
	}

	public void setModePremiumAmount(BigDecimal modePremiumAmount) {
		this.modePremiumAmount = modePremiumAmount;
	}

	public String getMiscStatusName() {
		return miscStatusName;
	}

	public void setMiscStatusName(String miscStatusName) {
		this.miscStatusName = miscStatusName;
	}

	public String getDataPremiumNfId() {
		return dataPremiumNfId;
	}

	/**
	 * Sets the key field directly. Because equals and hashCode are inherited from Object, two
	 * beans with the same id still compare unequal, so a HashSet keeps both and removes duplicates
	 * by instance, not by id.
	 */
	public void setDataPremiumNfId(String dataPremiumNfId) {
		this.dataPremiumNfId = dataPremiumNfId;
	}

	public String getCodeCompany() {
		return codeCompany;
	}

	public void setCodeCompany(String codeCompany) {
		this.codeCompany = codeCompany;
	}

	public Date getNfCreateDate() {
		return nfCreateDate;
	}

	public void setNfCreateDate(Date nfCreateDate) {
		this.nfCreateDate = nfCreateDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getLogNo() {
		return logNo;
	}

	public void setLogNo(String logNo) {
		this.logNo = logNo;
	}

	public String getAcctNo() {
		return acctNo;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public BigDecimal getLogAmt() {
		return logAmt;
	}

	public void setLogAmt(BigDecimal logAmt) {
		this.logAmt = logAmt;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public Date getChqDate() {
		return chqDate;
	}

	public void setChqDate(Date chqDate) {
		this.chqDate = chqDate;
	}

	public String getFromBank() {
		return fromBank;
	}

	public void setFromBank(String fromBank) {
		this.fromBank = fromBank;
	}

	public String getFromBrn() {
		return fromBrn;
	}

	public void setFromBrn(String fromBrn) {
		this.fromBrn = fromBrn;
	}

	public String getChqNo() {
		return chqNo;
	}

	public void setChqNo(String chqNo) {
		this.chqNo = chqNo;
	}

	public BigDecimal getChqAmt() {
		return chqAmt;
	}

	public void setChqAmt(BigDecimal chqAmt) {
		this.chqAmt = chqAmt;
	}

	public String getDescs() {
		return descs;
	}

	public void setDescs(String descs) {
		this.descs = descs;
	}

	public String getRcvNo() {
		return rcvNo;
	}

	public void setRcvNo(String rcvNo) {
		this.rcvNo = rcvNo;
	}

	public String getHaAcctNo() {
		return haAcctNo;
	}

	public void setHaAcctNo(String haAcctNo) {
		this.haAcctNo = haAcctNo;
	}

	public BigDecimal getHaAmt() {
		return haAmt;
	}

	public void setHaAmt(BigDecimal haAmt) {
		this.haAmt = haAmt;
	}

	public String getHaDesc() {
		return haDesc;
	}

	public void setHaDesc(String haDesc) {
		this.haDesc = haDesc;
	}

	public String getHaDate() {
		return haDate;
	}

	public void setHaDate(String haDate) {
		this.haDate = haDate;
	}

	public String getDtctnm() {
		return dtctnm;
	}

	public void setDtctnm(String dtctnm) {
		this.dtctnm = dtctnm;
	}

	public String getDtref1() {
		return dtref1;
	}

	public void setDtref1(String dtref1) {
		this.dtref1 = dtref1;
	}

	public String getDtref2() {
		return dtref2;
	}

	public void setDtref2(String dtref2) {
		this.dtref2 = dtref2;
	}

	public String getDtbrno() {
		return dtbrno;
	}

	public void setDtbrno(String dtbrno) {
		this.dtbrno = dtbrno;
	}

	public String getDtcsnm() {
		return dtcsnm;
	}

	public void setDtcsnm(String dtcsnm) {
		this.dtcsnm = dtcsnm;
	}

	public String getDtmchn() {
		return dtmchn;
	}

	public void setDtmchn(String dtmchn) {
		this.dtmchn = dtmchn;
	}

	public String getDtcpac() {
		return dtcpac;
	}

	public void setDtcpac(String dtcpac) {
		this.dtcpac = dtcpac;
	}

	public String getCrtUserid() {
		return crtUserid;
	}

	public void setCrtUserid(String crtUserid) {
		this.crtUserid = crtUserid;
	}

	/**
	 * Returns the numeric CRT_DATE value; it is not a Date, so it cannot stand in where
	 * getCreatedDate's result is expected.
	 */
	public BigDecimal getCrtDate() {
		return crtDate;
	}

	public void setCrtDate(BigDecimal crtDate) {
		this.crtDate = crtDate;
	}

	public BigDecimal getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(BigDecimal crtTime) {
		this.crtTime = crtTime;
	}

	public String getUpdUserid() {
		return updUserid;
	}

	public void setUpdUserid(String updUserid) {
		this.updUserid = updUserid;
	}

	public BigDecimal getUpdDate() {
		return updDate;
	}

	public void setUpdDate(BigDecimal updDate) {
		this.updDate = updDate;
	}

	public BigDecimal getUpdTime() {
		return updTime;
	}

	public void setUpdTime(BigDecimal updTime) {
		this.updTime = updTime;
	}

	public String getW40Filler() {
		return w40Filler;
	}

	public void setW40Filler(String w40Filler) {
		this.w40Filler = w40Filler;
	}

	public String getW40Rsv() {
		return w40Rsv;
	}

	public void setW40Rsv(String w40Rsv) {
		this.w40Rsv = w40Rsv;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	/**
	 * Returns null for a NULL PRINT_NO, so callers that count prints must handle null before doing
	 * arithmetic.
	 */
	public Integer getPrintNo() {
		return printNo;
	}

	public void setPrintNo(Integer printNo) {
		this.printNo = printNo;
	}

	

	public String getPremiumNfRemark() {
		return premiumNfRemark;
	}

	public void setPremiumNfRemark(String premiumNfRemark) {
		this.premiumNfRemark = premiumNfRemark;
	}

	/**
	 * Like every other accessor here, this pair reads or writes one field and has no other effect.
	 */
	public Integer getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoMethodId(Integer typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

}
