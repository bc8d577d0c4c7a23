/*
 * Maps one row of the data_typeo_manual_add table to a JPA entity that holds bank, payment, card,
 * policy, cheque, approval and audit values as plain fields. The mapping annotations sit on the
 * fields, so the persistence provider reads and writes those fields directly and does not use the
 * accessors. The id comes from a database sequence when a new row is persisted. Every accessor
 * only stores or returns its field, so no value is checked, converted or defaulted here.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * JPA needs a no-argument constructor to build instances when it loads rows. No constructor is
 * declared, so the implicit public one serves that purpose.
 */
@Entity
@Table(name = "data_typeo_manual_add")
public class DataTypeoManualAddBean implements Serializable {

	/**
	 * Only the key is generated. The named generator points at DATA_TYPEO_MANUAL_ADD_ID_SEQ, and
	 * no allocationSize is given, so the JPA default of 50 applies. Ids taken from a sequence need
	 * not be consecutive across stored rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_MANUAL_ADD_ID_SEQ")
	@Column(name = "DATA_TYPEO_MANUAL_ADD_ID")
	private BigDecimal dataTypeoManualAddId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	/**
	 * The payment date is a Date, while the time of day sits in the separate paymentTime String.
	 * Nothing in this class combines the two or checks one against the other.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "PAYMENT_TIME")
	private String paymentTime;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * matchedDate and matchActualDate are independent columns, and nothing here keeps them in step
	 * or orders them.
	 */
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "MATCH_ACTUAL_DATE")
	private Date matchActualDate;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;

	/**
	 * Money values are BigDecimal, so they stay exact decimals. Compare them with compareTo,
	 * because equals also compares scale: 100.0 and 100.00 give 0 from compareTo but false from
	 * equals.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;

	@Column(name = "POLICY_STATUS")
	private String policyStatus;

	/**
	 * policyAmount is stored apart from amount, and nothing in this class compares the two or
	 * requires them to match.
	 */
	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;

	@Column(name = "CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;

	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;

	/**
	 * The created and updated fields are filled only through their setters. Nothing in this class
	 * stamps them on insert or update.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	@Column(name = "APPROVE_CODE")
	private String approveCode;

	/**
	 * dataGroupId is a plain numeric column, not a mapped relation, so loading this entity loads
	 * no group object.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	/**
	 * On persist the provider writes the generated value straight into the field through field
	 * access, without calling this setter.
	 */
	public void setDataTypeoManualAddId(BigDecimal dataTypeoManualAddId) {
		this.dataTypeoManualAddId = dataTypeoManualAddId;
	}

	public BigDecimal getDataTypeoManualAddId() {
		return dataTypeoManualAddId;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	/**
	 * Each Date setter keeps the caller's object, and each Date getter returns that same object.
	 * Changing it afterwards therefore changes this entity's value, and on a managed entity that
	 * change can be written back.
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

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}

	public Date getMatchActualDate() {
		return matchActualDate;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
		return agencyCode;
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

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantId() {
		return merchantId;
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

	public void setChequeTypeId(BigDecimal chequeTypeId) {
		this.chequeTypeId = chequeTypeId;
	}

	public BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}

	public void setChequeRemark(String chequeRemark) {
		this.chequeRemark = chequeRemark;
	}

	public String getChequeRemark() {
		return chequeRemark;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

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

	public String getApproveCode() {
		return approveCode;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}
	

}
