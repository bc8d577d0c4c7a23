/*
 * Holds one row of DATA_AS400_EXPENSE as a JPA entity: bank account, cheque number and dates,
 * payment and clearing dates, payee name, amount, voucher and several codes, two flags, a data
 * group id and audit columns. The id comes from DATA_AS400_EXPENSE_SEQ when the entity is
 * persisted, and all other values flow in and out unchanged through the accessors.
 * DataAs400ExpenseMonthlyBean maps a table whose id column has the same name and whose columns are
 * a subset of these.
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
 * The persistent class for the data_as400_expense database table.
 * 
 * @see <code>DATA_AS400_EXPENSE</code>
 */
@Entity
@Table(name = "DATA_AS400_EXPENSE")
public class DataAs400ExpenseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until persist, when the provider assigns the next value from
	 * DATA_AS400_EXPENSE_SEQ. Callers needing the id should read it after persisting; with the
	 * default allocation size of 50 the ids can have gaps.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_EXPENSE_SEQ")
	@Column(name = "DATA_AS400_EXPENSE_ID")
	private BigDecimal dataAs400ExpenseId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	/**
	 * Five separate dates are kept here (cheque, payment, effective, clearing and IE effective).
	 * None is derived from another in this class, so each must be set on its own.
	 */
	@Column(name = "CHEQUE_DATE")
	private Date chequeDate;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "CLEARING_DATE")
	private Date clearingDate;

	@Column(name = "IE_EFFECTIVE_DATE")
	private Date ieEffectiveDate;

	@Column(name = "PAYIN_NAME")
	private String payinName;

	/**
	 * AMOUNT is a BigDecimal, keeping the exact stored decimal value and scale.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "PAYMENT_TYPE_NAME")
	private String paymentTypeName;

	@Column(name = "VOUCHER_NO")
	private String voucherNo;

	/**
	 * The system, cheque type and department codes are stored as raw strings, with no lookup or
	 * check against a code table in this class.
	 */
	@Column(name = "EXPENSE_SYS_CODE")
	private String expenseSysCode;

	@Column(name = "CHEQUE_TYPE_CODE")
	private String chequeTypeCode;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "DEPARTMENT_CODE")
	private String departmentCode;

	/**
	 * CHEQUE_FLAG maps to BigDecimal but CANCEL_FLAG to Integer, so code comparing the two must
	 * convert one of them. BigDecimal.equals also compares scale: 1 and 1.0 are unequal under
	 * equals, though compareTo returns 0.
	 */
	@Column(name = "CHEQUE_FLAG")
	private BigDecimal chequeFlag;

	@Column(name = "CANCEL_FLAG")
	private Integer cancelFlag;

	@Column(name = "CHEQUE_USER")
	private String chequeUser;

	/**
	 * The column is DATAGROUP_ID, not DATA_GROUP_ID as in the cash connected table.
	 */
	@Column(name = "DATAGROUP_ID")
	private BigDecimal datagroupId;

	/**
	 * No callbacks fill these audit fields, so they are written exactly as set, null included.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Returns null on a new instance until the provider has assigned the sequence value.
	 */
	public BigDecimal getDataAs400ExpenseId() {
		return dataAs400ExpenseId;
	}

	public void setDataAs400ExpenseId(BigDecimal dataAs400ExpenseId) {
		this.dataAs400ExpenseId = dataAs400ExpenseId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public Date getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getClearingDate() {
		return clearingDate;
	}

	public void setClearingDate(Date clearingDate) {
		this.clearingDate = clearingDate;
	}

	public Date getIeEffectiveDate() {
		return ieEffectiveDate;
	}

	public void setIeEffectiveDate(Date ieEffectiveDate) {
		this.ieEffectiveDate = ieEffectiveDate;
	}

	public String getPayinName() {
		return payinName;
	}

	public void setPayinName(String payinName) {
		this.payinName = payinName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getPaymentTypeName() {
		return paymentTypeName;
	}

	public void setPaymentTypeName(String paymentTypeName) {
		this.paymentTypeName = paymentTypeName;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}

	public String getChequeTypeCode() {
		return chequeTypeCode;
	}

	public void setChequeTypeCode(String chequeTypeCode) {
		this.chequeTypeCode = chequeTypeCode;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public BigDecimal getChequeFlag() {
		return chequeFlag;
	}

	public void setChequeFlag(BigDecimal chequeFlag) {
		this.chequeFlag = chequeFlag;
	}

	public Integer getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(Integer cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getChequeUser() {
		return chequeUser;
	}

	public void setChequeUser(String chequeUser) {
		this.chequeUser = chequeUser;
	}

	public BigDecimal getDatagroupId() {
		return datagroupId;
	}

	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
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
}
