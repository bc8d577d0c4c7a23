/*
 * Maps one MTI_PAYMENT_HEADER row, which holds a bank code and account, an integer DATA_AMOUNT, a
 * decimal AMOUNT, a status and audit columns. Its id is the value that MtiPaymentDetailBean rows
 * keep in mtiPaymentHeaderId. No association is mapped in either direction, so details for a
 * header are found by querying on that id.
 */
package th.co.norvodor.model.bean;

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
 * @see <code>MTI_PAYMENT_HEADER</code>
 */
@Entity
@Table(name = "MTI_PAYMENT_HEADER")
public class MtiPaymentHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider fills this from MTI_PAYMENT_HEADER_SEQ when a new header is persisted. With
	 * allocationSize 1, it asks the sequence once per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTI_PAYMENT_HEADER_SEQ", allocationSize = 1)
	@Column(name = "MTI_PAYMENT_HEADER_ID")
	private BigDecimal mtiPaymentHeaderId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * This is an Integer, unlike the BigDecimal AMOUNT, so it only holds whole numbers. A null
	 * maps to SQL NULL, not to zero.
	 */
	@Column(name = "DATA_AMOUNT")
	private Integer dataAmount;

	/**
	 * BigDecimal keeps the exact decimal value of the column. Compare amounts with compareTo,
	 * because equals also compares scale, so 2.0 and 2.00 are not equal.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getMtiPaymentHeaderId() {
		return mtiPaymentHeaderId;
	}

	public void setMtiPaymentHeaderId(BigDecimal mtiPaymentHeaderId) {
		this.mtiPaymentHeaderId = mtiPaymentHeaderId;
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

	public Integer getDataAmount() {
		return dataAmount;
	}

	public void setDataAmount(Integer dataAmount) {
		this.dataAmount = dataAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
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
