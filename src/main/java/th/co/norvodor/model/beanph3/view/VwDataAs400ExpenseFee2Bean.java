/*
 * Maps one row of the vw_data_as400_expense_fee_2 view or table onto a JPA entity keyed by
 * DATA_AS400_EXPENSE_ID, with payment, cheque, department, audit and fee columns. It holds no
 * logic. The provider fills the fields on read, and each accessor only returns or assigns one
 * field. Ids and amounts are BigDecimal, dates are java.util.Date and text is String. A null
 * column leaves its field null.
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
 * Only the implicit no-argument constructor exists, and JPA uses it to instantiate rows. equals
 * and hashCode are inherited from Object, so instances compare by reference.
 */
@Entity
@Table(name="vw_data_as400_expense_fee_2")
public class VwDataAs400ExpenseFee2Bean implements Serializable  {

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
	 * The date fields hold mutable java.util.Date objects. The setters store the caller's
	 * reference and the getters return the stored one, so changing a returned Date in place also
	 * changes this bean's value.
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
	 * STATUS_FLAG is a BigDecimal, and its equals compares scale. A check such as
	 * statusFlag.equals(BigDecimal.ONE) therefore fails for a value read as 1.0, while compareTo
	 * returns 0 for both.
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
	
	/**
	 * DATA_IE_DAILY_TRANS_HEADER_ID is a bare number with no association mapping, so no header
	 * entity is loaded with this bean.
	 */
	@Column(name="DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;
	
	/**
	 * Unlike STATUS_FLAG, CHEQUE_FLAG is mapped as String, so it is compared as text. A value such
	 * as "1" is not equal to BigDecimal.ONE.
	 */
	@Column(name="CHEQUE_FLAG")
	private String chequeFlag;
	
	@Column(name="PO_NO")
	private String poNo;
	
	@Column(name="DATAGROUP_ID")
	private BigDecimal datagroupId;
	
	/**
	 * FEE_AMOUNT is a separate column from AMOUNT, and this class neither sums nor compares the
	 * two.
	 */
	@Column(name="FEE_AMOUNT")
	private BigDecimal feeAmount;
	
	@Column(name="cheque_user")
	private String chequeUser;
	
	@Column(name="ie_effective_date")
	private Date ieEffectiveDate;
	
	/**
	 * This column holds a number of the same type as the primary key, but as a plain column. It is
	 * never resolved to another bean, so callers who need the referenced row have to look it up
	 * themselves.
	 */
	@Column(name="ref_data_as400_expense_id_fee")
	private BigDecimal refDataAs400ExpenseIdFee;
	
	
	/**
	 * These accessors only return or assign their field. The setter accepts null and does no
	 * validation or conversion.
	 */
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

	public void setDataAs400ExpenseId(BigDecimal val) {
		this.dataAs400ExpenseId = val;
	}

	public BigDecimal getDataAs400ExpenseId() {
		return dataAs400ExpenseId;
	}
	
	public void setBankAccountNo(String val) {
		this.bankAccountNo = val;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}
	
	public void setBankBranchNo(String val) {
		this.bankBranchNo = val;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}
	
	public void setChequeNo(String val) {
		this.chequeNo = val;
	}

	public String getChequeNo() {
		return chequeNo;
	}
	
	public void setChequeDate(Date val) {
		this.chequeDate = val;
	}

	public Date getChequeDate() {
		return chequeDate;
	}
	
	public void setPaymentDate(Date val) {
		this.paymentDate = val;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}
	
	public void setPayinName(String val) {
		this.payinName = val;
	}

	public String getPayinName() {
		return payinName;
	}
	
	public void setAmount(BigDecimal val) {
		this.amount = val;
	}

	public BigDecimal getAmount() {
		return amount;
	}
	
	public void setChequeTypeCode(String val) {
		this.chequeTypeCode = val;
	}

	public String getChequeTypeCode() {
		return chequeTypeCode;
	}
	
	public void setPaymentTypeName(String val) {
		this.paymentTypeName = val;
	}

	public String getPaymentTypeName() {
		return paymentTypeName;
	}
	
	public void setPaymentNo(String val) {
		this.paymentNo = val;
	}

	public String getPaymentNo() {
		return paymentNo;
	}
	
	public void setPolicyNo(String val) {
		this.policyNo = val;
	}

	public String getPolicyNo() {
		return policyNo;
	}
	
	public void setDepartmentCode(String val) {
		this.departmentCode = val;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}
	
	public void setDepartmentName(String val) {
		this.departmentName = val;
	}

	public String getDepartmentName() {
		return departmentName;
	}
	
	public void setVoucherNo(String val) {
		this.voucherNo = val;
	}

	public String getVoucherNo() {
		return voucherNo;
	}
	
	public void setExpenseSysCode(String val) {
		this.expenseSysCode = val;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}
	
	public void setStatusFlag(BigDecimal val) {
		this.statusFlag = val;
	}

	public BigDecimal getStatusFlag() {
		return statusFlag;
	}
	
	public void setStatusImpCode(String val) {
		this.statusImpCode = val;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}
	
	public void setCreatedBy(String val) {
		this.createdBy = val;
	}

	public String getCreatedBy() {
		return createdBy;
	}
	
	public void setCreatedDate(Date val) {
		this.createdDate = val;
	}

	public Date getCreatedDate() {
		return createdDate;
	}
	
	public void setUpdatedBy(String val) {
		this.updatedBy = val;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}
	
	public void setUpdatedDate(Date val) {
		this.updatedDate = val;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}
	
	public void setClearingDate(Date val) {
		this.clearingDate = val;
	}

	public Date getClearingDate() {
		return clearingDate;
	}
	
	public void setDataIeDailyTransHeaderId(BigDecimal val) {
		this.dataIeDailyTransHeaderId = val;
	}

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}
	
	public void setChequeFlag(String val) {
		this.chequeFlag = val;
	}

	public String getChequeFlag() {
		return chequeFlag;
	}
	
	public void setPoNo(String val) {
		this.poNo = val;
	}

	public String getPoNo() {
		return poNo;
	}
	
	public void setDatagroupId(BigDecimal val) {
		this.datagroupId = val;
	}
	
	public BigDecimal getDatagroupId() {
		return datagroupId;
	}
	
	public void setFeeAmount(BigDecimal val) {
		this.feeAmount = val;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	
}
