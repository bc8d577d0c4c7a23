/*
 * Maps one row of DATA_MONEY_EST_EXPENSE to a JPA entity. Each row holds an effective date, a bank
 * account, an item name, cheque, cash and total amounts, and audit columns. One extra day value is
 * kept only in memory. The accessors copy fields straight through, so what the provider loads is
 * exactly what callers see.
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
import javax.persistence.Transient;

/**
 * The persistent class for the data_money_est_expense database table.
 * 
 * @see <code>DATA_MONEY_EST_EXPENSE</code>
 */
@Entity
@Table(name = "DATA_MONEY_EST_EXPENSE")
public class DataMoneyEstExpenseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from DATA_MONEY_EST_EXPENSE_SEQ on persist. The JPA default allocation size
	 * of 50 applies here too, so ids may be handed out in blocks with gaps.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_MONEY_EST_EXPENSE_SEQ")
	@Column(name = "DATA_MONEY_EST_EXPENSE_ID")
	private BigDecimal dataMoneyEstExpenseId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "ITEM_NAME")
	private String itemName;

	/**
	 * chequeAmount and cashAccAmount are independent columns with no sign or range check here.
	 */
	@Column(name = "CHEQUE_AMOUNT")
	private BigDecimal chequeAmount;

	@Column(name = "CASH_ACC_AMOUNT")
	private BigDecimal cashAccAmount;

	/**
	 * The total is its own column, and this class never adds the cheque and cash amounts into it.
	 * If the total is meant to be their sum, for example 300 cheque plus 200 cash, the caller has
	 * to write 500 here itself.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Transient
	private Integer day;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataMoneyEstExpenseId() {
		return dataMoneyEstExpenseId;
	}

	public void setDataMoneyEstExpenseId(BigDecimal dataMoneyEstExpenseId) {
		this.dataMoneyEstExpenseId = dataMoneyEstExpenseId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public BigDecimal getChequeAmount() {
		return chequeAmount;
	}

	public void setChequeAmount(BigDecimal chequeAmount) {
		this.chequeAmount = chequeAmount;
	}

	public BigDecimal getCashAccAmount() {
		return cashAccAmount;
	}

	public void setCashAccAmount(BigDecimal cashAccAmount) {
		this.cashAccAmount = cashAccAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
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
