/*
 * Maps each row of the database relation vw_data_as400_expense_fee onto a JPA entity whose fields
 * mirror its columns one to one, with plain getters and setters and no other logic. The @Id
 * annotation sits on a field, so the persistence provider uses field access: it reads and writes
 * the private fields directly, and the accessors serve only application code. Row identity rests
 * on DATA_AS400_EXPENSE_ID alone. The other two numeric id-like columns play no part in lookups by
 * primary key or in the persistence context's instance cache.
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
 * No constructor is declared, so JPA creates instances through the implicit public no-argument
 * constructor when it loads rows; adding a constructor with parameters means also declaring a
 * no-argument one. No serialVersionUID is declared, so the JVM computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and copies serialized before the change
 * can no longer be read back.
 */
@Entity
@Table(name="vw_data_as400_expense_fee")
public class VwDataAs400ExpenseFeeBean implements Serializable{
	
	/**
	 * This is the entity's only identifier. Within one persistence context, rows that carry the
	 * same DATA_AS400_EXPENSE_ID resolve to one shared instance, so distinct results need this
	 * value to be unique per row of the relation.
	 */
	@Id
	@Column(name="DATA_AS400_EXPENSE_ID")
	private BigDecimal dataAs400ExpenseId;
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	@Column(name="CHEQUE_NO")
	private String chequeNo;
	/**
	 * The date fields hold java.util.Date, which is mutable. Getters return the stored object
	 * itself, so calling setTime on a returned value changes this bean's state.
	 */
	@Column(name="CHEQUE_DATE")
	private Date chequeDate;
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	@Column(name="PAYIN_NAME")
	private String payinName;
	@Column(name="AMOUNT")
	private BigDecimal amount;
	@Column(name="CHEQUE_TYPE_CODE")
	private String chequeTypeCode;
	@Column(name="PAYMENT_TYPE_NAME")
	private String paymentTypeName;
	@Column(name="PAYMENT_NO")
	private String paymentNo;
	@Column(name="POLICY_NO")
	private String policyNo;
	@Column(name="DEPARTMENT_CODE")
	private String departmentCode;
	@Column(name="DEPARTMENT_NAME")
	private String departmentName;
	@Column(name="VOUCHER_NO")
	private String voucherNo;
	@Column(name="EXPENSE_SYS_CODE")
	private String expenseSysCode;
	/**
	 * This numeric flag is a BigDecimal, so compare it with compareTo rather than equals. For
	 * example, equals treats 1 and 1.0 as unequal because it also compares scale, while compareTo
	 * returns 0.
	 */
	@Column(name="STATUS_FLAG")
	private BigDecimal statusFlag;
	@Column(name="STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name="CREATED_BY")
	private String createdBy;
	@Column(name="CREATED_DATE")
	private Date createdDate;
	@Column(name="UPDATED_BY")
	private String updatedBy;
	@Column(name="UPDATED_DATE")
	private Date updatedDate;	
	@Column(name="CLEARING_DATE")
	private Date clearingDate;
	@Column(name="DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;
	@Column(name="CHEQUE_FLAG")
	private String chequeFlag;
	@Column(name="PO_NO")
	private String poNo;
	@Column(name="DATAGROUP_ID")
	private BigDecimal datagroupId;	
	@Column(name="FEE_AMOUNT")
	private BigDecimal feeAmount;	
	@Column(name="cheque_user")
	private String chequeUser;
	@Column(name="ie_effective_date")
	private Date ieEffectiveDate;	
	/**
	 * This column and the next are plain mapped values with no relationship annotations. The
	 * provider does not follow them to other rows, so any lookup by them must be done by the
	 * caller or by a query.
	 */
	@Column(name="ref_data_as400_expense_id_fee")
	private BigDecimal refDataAs400ExpenseIdFee;
	
	@Column(name="data_as400_expense_fee_id")
	private BigDecimal dataAs400ExpenseFeeId;
	
	public BigDecimal getDataAs400ExpenseFeeId() {
		return dataAs400ExpenseFeeId;
	}
	public void setDataAs400ExpenseFeeId(BigDecimal dataAs400ExpenseFeeId) {
		this.dataAs400ExpenseFeeId = dataAs400ExpenseFeeId;
	}
	public BigDecimal getRefDataAs400ExpenseIdFee() {
		return refDataAs400ExpenseIdFee;
	}
	public void setRefDataAs400ExpenseIdFee(BigDecimal refDataAs400ExpenseIdFee) {
		this.refDataAs400ExpenseIdFee = refDataAs400ExpenseIdFee;
	}
	public Date getIeEffectiveDate() {
		return ieEffectiveDate;
	}
	public void setIeEffectiveDate(Date ieEffectiveDate) {
		this.ieEffectiveDate = ieEffectiveDate;
	}
	public String getChequeUser() {
		return chequeUser;
	}
	public void setChequeUser(String chequeUser) {
		this.chequeUser = chequeUser;
	}
	/**
	 * This setter writes the primary key. JPA does not allow the identifier of a managed instance
	 * to change, so call it only on instances that are not yet managed, such as a new bean before
	 * persist.
	 */
	public void setDataAs400ExpenseId(BigDecimal dataAs400ExpenseId) {
		this.dataAs400ExpenseId = dataAs400ExpenseId;
	}
	public BigDecimal getDataAs400ExpenseId() {
		return dataAs400ExpenseId;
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
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}
	public String getChequeNo() {
		return chequeNo;
	}
	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}
	public Date getChequeDate() {
		return chequeDate;
	}
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPayinName(String payinName) {
		this.payinName = payinName;
	}
	public String getPayinName() {
		return payinName;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setChequeTypeCode(String chequeTypeCode) {
		this.chequeTypeCode = chequeTypeCode;
	}
	public String getChequeTypeCode() {
		return chequeTypeCode;
	}
	public void setPaymentTypeName(String paymentTypeName) {
		this.paymentTypeName = paymentTypeName;
	}
	public String getPaymentTypeName() {
		return paymentTypeName;
	}	
	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}
	public String getPaymentNo() {
		return paymentNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}
	public String getVoucherNo() {
		return voucherNo;
	}
	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}
	public String getExpenseSysCode() {
		return expenseSysCode;
	}
	public void setStatusFlag(BigDecimal statusFlag) {
		this.statusFlag = statusFlag;
	}
	public BigDecimal getStatusFlag() {
		return statusFlag;
	}
	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}
	public String getStatusImpCode() {
		return statusImpCode;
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
	public void setClearingDate(Date clearingDate) {
		this.clearingDate = clearingDate;
	}
	public Date getClearingDate() {
		return clearingDate;
	}
	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
		this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
	}
	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}
	public void setChequeFlag(String chequeFlag) {
		this.chequeFlag = chequeFlag;
	}
	public String getChequeFlag() {
		return chequeFlag;
	}
	public void setPoNo(String poNo) {
		this.poNo = poNo;
	}
	public String getPoNo() {
		return poNo;
	}
	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
	}
	public BigDecimal getDatagroupId() {
		return datagroupId;
	}
	/**
	 * BigDecimal is immutable, so keeping the caller's reference, as this and the other numeric
	 * setters do, cannot let later changes by the caller reach the bean. The Date fields do not
	 * have this protection.
	 */
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	
}
