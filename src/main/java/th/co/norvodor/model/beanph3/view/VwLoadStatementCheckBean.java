/*
 * Maps rows of VW_LOAD_STATEMENT_CHECK to a JPA entity keyed jointly by bank code, account number
 * and file name. Account name, data group id, total amount and payment date are extra columns. The
 * class is a plain holder: the provider fills it, and callers use the getters and setters.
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
 * Bank account with the file it loaded, read from MST_BANK_ACCOUNT joined with DATA_LOAD_FILE_LOG.
 * @see <code>VW_LOAD_STATEMENT_CHECK</code>
 */
@Entity
@Table(name = "VW_LOAD_STATEMENT_CHECK")
public class VwLoadStatementCheckBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the triple of bank code, account number and file name must be unique. The same account
	 * can map to many rows as long as the file names differ.
	 */
	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "FILE_NAME")
	private String fileName;

	@Column(name = "BANK_ACCOUNT_NAME")
	private String bankAccountName;

	/**
	 * Held as BigDecimal rather than a Java integer type, so numeric id values of any precision
	 * load without overflow.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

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

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

}
