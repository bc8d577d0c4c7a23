/*
 * Maps rows of DATA_AS400_EXPENSE_FEE: a sequence-generated id, bank account number, payment date,
 * expense system code, an amount and four audit columns. Values pass through the accessors
 * unchanged, and nothing here fills the audit columns or checks the amount.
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
 * The persistent class for the data_as400_expense_fee database table.
 * 
 * @see <code>DATA_AS400_EXPENSE_FEE</code>
 */
@Entity
@Table(name = "DATA_AS400_EXPENSE_FEE")
public class DataAs400ExpenseFeeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from DATA_AS400_EXPENSE_FEE_SEQ when the entity is persisted, and null before that.
	 * With the default allocation size of 50, consecutive inserts need not receive consecutive
	 * ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_EXPENSE_FEE_SEQ")
	@Column(name = "DATA_AS400_EXPENSE_FEE_ID")
	private BigDecimal dataAs400ExpenseFeeId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * Stored as a raw string. The same EXPENSE_SYS_CODE column name appears in the expense, MDC
	 * and monthly tables, but no JPA relationship links them.
	 */
	@Column(name = "EXPENSE_SYS_CODE")
	private String expenseSysCode;

	/**
	 * BigDecimal keeps the exact decimal amount as stored.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * Written exactly as set, null included, since no lifecycle callback fills the audit fields.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataAs400ExpenseFeeId() {
		return dataAs400ExpenseFeeId;
	}

	public void setDataAs400ExpenseFeeId(BigDecimal dataAs400ExpenseFeeId) {
		this.dataAs400ExpenseFeeId = dataAs400ExpenseFeeId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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
