/*
 * Maps one row of VW_DATA_TYPEO_CREDIT_HEADER, keyed by DATA_TYPEO_CREDIT_HEADER_ID, to a bank
 * account, a total amount, two document flags, a team id and a finance team id, credit letter and
 * expense numbers, and creation data. Apart from the key, it carries the same columns as
 * VwDataCreditLetterHeaderBean. Because the annotations are on the fields, the provider fills the
 * private fields directly.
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
 * Type-O credit header with its bank account, teams and document flags.
 * @see <code>VW_DATA_TYPEO_CREDIT_HEADER</code>
 */
@Entity
@Table(name = "VW_DATA_TYPEO_CREDIT_HEADER")
public class VwDataTypeoCreditHeaderBean implements Serializable {

	/**
	 * Serialization version. Keep it unchanged so earlier serialized copies still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The field is spelled with a lower-case o, unlike dataTypeOCreditStHeaderId in the statement
	 * header bean, and the accessor names follow it, so callers use getDataTypeoCreditHeaderId.
	 */
	@Id
	@Column(name = "DATA_TYPEO_CREDIT_HEADER_ID")
	private BigDecimal dataTypeoCreditHeaderId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	/**
	 * Flags are BigDecimal, so a value read as 1.0 is not equal to BigDecimal.ONE by equals. Test
	 * with compareTo(BigDecimal.ONE) == 0 instead.
	 */
	@Column(name = "FLAG_DOC_MAIL")
	private BigDecimal flagDocMail;

	@Column(name = "FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;

	@Column(name = "TEAM_ID")
	private BigDecimal teamId;

	@Column(name = "FINANCE_TEAM_ID")
	private BigDecimal financeTeamId;

	@Column(name = "CREDIT_LETTER_NO")
	private String creditLetterNo;

	@Column(name = "EXPENSE_NO")
	private String expenseNo;

	@Column(name = "CREATED_BY")
	private String createdBy;

	/**
	 * createdDate shares its Date object with callers in both directions, so copy it before
	 * changing it.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;

	public BigDecimal getDataTypeoCreditHeaderId() {
		return dataTypeoCreditHeaderId;
	}

	public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getFlagDocMail() {
		return flagDocMail;
	}

	public void setFlagDocMail(BigDecimal flagDocMail) {
		this.flagDocMail = flagDocMail;
	}

	public BigDecimal getFlagDocExpense() {
		return flagDocExpense;
	}

	public void setFlagDocExpense(BigDecimal flagDocExpense) {
		this.flagDocExpense = flagDocExpense;
	}

	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public BigDecimal getFinanceTeamId() {
		return financeTeamId;
	}

	public void setFinanceTeamId(BigDecimal financeTeamId) {
		this.financeTeamId = financeTeamId;
	}

	public String getCreditLetterNo() {
		return creditLetterNo;
	}

	public void setCreditLetterNo(String creditLetterNo) {
		this.creditLetterNo = creditLetterNo;
	}

	public String getExpenseNo() {
		return expenseNo;
	}

	public void setExpenseNo(String expenseNo) {
		this.expenseNo = expenseNo;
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

}
