/*
 * Maps rows of DATA_AS400_EXPENSE_MONTHLY, whose columns are a subset of those in
 * DATA_AS400_EXPENSE plus only a creation date for auditing. Unlike the other tables in this
 * package, its id is not generated, so each instance must receive its id before it is persisted.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_as400_expense_monthly database table.
 * 
 * @see <code>DATA_AS400_EXPENSE_MONTHLY</code>
 */
@Entity
@Table(name = "DATA_AS400_EXPENSE_MONTHLY")
public class DataAs400ExpenseMonthlyBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_AS400_EXPENSE_ID")
	private BigDecimal dataAs400ExpenseId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "CHEQUE_TYPE_CODE")
	private String chequeTypeCode;

	/**
	 * Payment, clearing and IE effective dates mirror the expense columns of the same names. The
	 * cheque date, effective date and the remaining expense fields are not mapped in this table.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "CLEARING_DATE")
	private Date clearingDate;

	@Column(name = "IE_EFFECTIVE_DATE")
	private Date ieEffectiveDate;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "EXPENSE_SYS_CODE")
	private String expenseSysCode;

	@Column(name = "CHEQUE_USER")
	private String chequeUser;

	@Column(name = "DATAGROUP_ID")
	private BigDecimal datagroupId;

	/**
	 * Creation date is the only audit column kept; with no CREATED_BY or UPDATED_* fields, this
	 * table records no update history.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;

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

	public String getChequeTypeCode() {
		return chequeTypeCode;
	}

	public void setChequeTypeCode(String chequeTypeCode) {
		this.chequeTypeCode = chequeTypeCode;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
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

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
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

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
}
