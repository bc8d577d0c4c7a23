/*
 * Maps DATA_CREDIT_LETTER_HEADER rows to a JPA entity describing one header. A header holds a bank
 * code and account, a payment method, a status code, a total amount with a line count, two
 * document flags and audit columns. Values pass through unchanged, and the class holds no link to
 * any line rows, so pairing a header with its lines is done by queries elsewhere.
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
 * The persistent class for the data_credit_letter_header database table.
 * 
 * @see <code>DATA_CREDIT_LETTER_HEADER</code>
 */
@Entity
@Table(name = "DATA_CREDIT_LETTER_HEADER")
public class DataCreditLetterHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns this key from DATA_CREDIT_LETTER_HEADER_SEQ through the SEQ generator
	 * on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_CREDIT_LETTER_HEADER_SEQ")
	@Column(name = "DATA_CREDIT_LETTER_HEADER_ID")
	private BigDecimal dataCreditLetterHeaderId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * Free text with no allowed set enforced here; any status transitions are decided outside this
	 * class.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	/**
	 * The line count is an Integer while the amount is a BigDecimal. Neither is recomputed here,
	 * so they hold whatever the writer stored, for example 3 lines totalling 4500.00 only if both
	 * were set that way.
	 */
	@Column(name = "TOTAL_LINE")
	private Integer totalLine;

	/**
	 * Both flags are BigDecimal columns rather than booleans, so callers compare them with
	 * compareTo, because BigDecimal.equals treats 1 and 1.0 as different.
	 */
	@Column(name = "FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;

	@Column(name = "FLAG_DOC_MAIL")
	private BigDecimal flagDocMail;

	/**
	 * The audit fields have no callback behind them and stay null unless set before saving.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataCreditLetterHeaderId() {
		return dataCreditLetterHeaderId;
	}

	public void setDataCreditLetterHeaderId(BigDecimal dataCreditLetterHeaderId) {
		this.dataCreditLetterHeaderId = dataCreditLetterHeaderId;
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

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Integer getTotalLine() {
		return totalLine;
	}

	public void setTotalLine(Integer totalLine) {
		this.totalLine = totalLine;
	}

	public BigDecimal getFlagDocExpense() {
		return flagDocExpense;
	}

	public void setFlagDocExpense(BigDecimal flagDocExpense) {
		this.flagDocExpense = flagDocExpense;
	}

	public BigDecimal getFlagDocMail() {
		return flagDocMail;
	}

	public void setFlagDocMail(BigDecimal flagDocMail) {
		this.flagDocMail = flagDocMail;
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
