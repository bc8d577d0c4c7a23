/*
 * Holds one row of vw_typeo_manual_add as a JPA entity, with each private field bound by @Column
 * to one column and exposed through a plain getter and setter pair. The persistence provider fills
 * the fields when it loads rows, and callers read or overwrite them through the accessors. No
 * accessor checks, converts or combines values, so what is stored is exactly what the next read
 * returns, null included. Fields do not depend on each other, and calls may come in any order.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

//vw_typeo_manual_add

@Entity
@Table(name = "vw_typeo_manual_add")


public class VwTypeoManualAddBean implements Serializable {
	
	
	
	@Id
	@Column(name = "DATA_TYPEO_MANUAL_ADD_ID")
	private BigDecimal  dataTypeoManualAddId;
	
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	
	/**
	 * Date and time come from separate columns, with the time kept as text at 39, so a caller
	 * needing the full moment must combine both values itself.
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
	 * Two separate date columns are mapped here and at 51, and nothing in this class keeps them
	 * equal or ordered.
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
	
	/**
	 * Card number and holder are plain strings, stored and returned exactly as the column or
	 * caller supplies them.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;
	
	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;
	
	/**
	 * BigDecimal keeps money exact. Compare amounts with compareTo rather than equals, because
	 * equals also checks scale: 100.0 and 100.00 are not equal under equals but compare as 0.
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
	 * Kept apart from amount at 69; any difference between the two is left to callers to work out.
	 */
	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;
	
	/**
	 * The cheque type is held as a numeric id, not as text, so compare it with compareTo for the
	 * same scale reason as the amounts.
	 */
	@Column(name = "CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	
	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;
	
	/**
	 * These four audit columns are just mapped fields, and no code here sets them automatically
	 * when a row changes.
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
	 * The group id is a bare number with no object link, so loading this row does not load the
	 * group it refers to.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/**
	 * Three status columns are mapped, an import status code plus a status code and name; the name
	 * at 117 is stored on its own and is not derived from the code.
	 */
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "STATUS_NAME")
	private String statusName;
	
  	/**
  	 * A second and third money column, with the same exactness and comparison rule as amount at
  	 * 69.
  	 */
  	@Column(name = "TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;
  	
  	@Column(name = "BILL_AMOUNT")
	private BigDecimal billAmount;
  	
  	@Column(name = "DATA_SOURCE")
	private String dataSource;
  	
  	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	

	/**
	 * Getters return the field unchanged and setters store the argument unchanged, so a null
	 * passed in is returned as null later.
	 */
	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	/**
	 * Replaces the identity value with no check, so any caller that sets it controls which key the
	 * entity carries.
	 */
	public void setDataTypeoManualAddId(BigDecimal value) {
		this.dataTypeoManualAddId = value;
	}

	public BigDecimal getDataTypeoManualAddId() {
		return this.dataTypeoManualAddId;
	}

	public void setBankCode(String value) {
		this.bankCode = value;
	}

	public String getBankCode() {
		return this.bankCode;
	}

	public void setBankAccountNo(String value) {
		this.bankAccountNo = value;
	}

	public String getBankAccountNo() {
		return this.bankAccountNo;
	}

	public void setBankBranchNo(String value) {
		this.bankBranchNo = value;
	}

	public String getBankBranchNo() {
		return this.bankBranchNo;
	}

	/**
	 * The Date setter stores the reference it is given, and the getter at 202 returns that same
	 * reference, so later changes to that Date object show up in this entity.
	 */
	public void setPaymentDate(Date value) {
		this.paymentDate = value;
	}

	public Date getPaymentDate() {
		return this.paymentDate;
	}

	public void setPaymentTime(String value) {
		this.paymentTime = value;
	}

	public String getPaymentTime() {
		return this.paymentTime;
	}

	public void setMatchingTaskCode(String value) {
		this.matchingTaskCode = value;
	}

	public String getMatchingTaskCode() {
		return this.matchingTaskCode;
	}

	public void setPaymentMethodCode(String value) {
		this.paymentMethodCode = value;
	}

	public String getPaymentMethodCode() {
		return this.paymentMethodCode;
	}

	public void setMatchedDate(Date value) {
		this.matchedDate = value;
	}

	public Date getMatchedDate() {
		return this.matchedDate;
	}

	public void setMatchActualDate(Date value) {
		this.matchActualDate = value;
	}

	public Date getMatchActualDate() {
		return this.matchActualDate;
	}

	public void setAgencyCode(String value) {
		this.agencyCode = value;
	}

	public String getAgencyCode() {
		return this.agencyCode;
	}

	public void setApplicationNo(String value) {
		this.applicationNo = value;
	}

	public String getApplicationNo() {
		return this.applicationNo;
	}

	public void setInsuredName(String value) {
		this.insuredName = value;
	}

	public String getInsuredName() {
		return this.insuredName;
	}

	public void setCreditCardNo(String value) {
		this.creditCardNo = value;
	}

	public String getCreditCardNo() {
		return this.creditCardNo;
	}

	public void setCreditCardHolder(String value) {
		this.creditCardHolder = value;
	}

	public String getCreditCardHolder() {
		return this.creditCardHolder;
	}

	/**
	 * Stores the amount at whatever scale the caller gives, so a later equals against a
	 * differently scaled value can fail.
	 */
	public void setAmount(BigDecimal value) {
		this.amount = value;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setMerchantId(String value) {
		this.merchantId = value;
	}

	public String getMerchantId() {
		return this.merchantId;
	}

	public void setPolicyNo(String value) {
		this.policyNo = value;
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setPolicyInsuredName(String value) {
		this.policyInsuredName = value;
	}

	public String getPolicyInsuredName() {
		return this.policyInsuredName;
	}

	public void setPolicyStatus(String value) {
		this.policyStatus = value;
	}

	public String getPolicyStatus() {
		return this.policyStatus;
	}

	public void setPolicyAmount(BigDecimal value) {
		this.policyAmount = value;
	}

	public BigDecimal getPolicyAmount() {
		return this.policyAmount;
	}

	public void setChequeTypeId(BigDecimal value) {
		this.chequeTypeId = value;
	}

	public BigDecimal getChequeTypeId() {
		return this.chequeTypeId;
	}

	public void setChequeRemark(String value) {
		this.chequeRemark = value;
	}

	public String getChequeRemark() {
		return this.chequeRemark;
	}

	public void setCreatedBy(String value) {
		this.createdBy = value;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	/**
	 * Stores the created date as a Date reference, the same as the other Date setters.
	 */
	public void setCreatedDate(Date value) {
		this.createdDate = value;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}

	public void setUpdatedBy(String value) {
		this.updatedBy = value;
	}

	public String getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedDate(Date value) {
		this.updatedDate = value;
	}

	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	public void setApproveCode(String value) {
		this.approveCode = value;
	}

	public String getApproveCode() {
		return this.approveCode;
	}

	public void setDataGroupId(BigDecimal value) {
		this.dataGroupId = value;
	}

	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

	public void setStatusImpCode(String value) {
		this.statusImpCode = value;
	}

	public String getStatusImpCode() {
		return this.statusImpCode;
	}

	/**
	 * Status code and status name have separate setters, so updating one leaves the other as it
	 * was.
	 */
	public void setStatusCode(String value) {
		this.statusCode = value;
	}

	public String getStatusCode() {
		return this.statusCode;
	}

	public void setStatusName(String value) {
		this.statusName = value;
	}

	public String getStatusName() {
		return this.statusName;
	}
	
}
