/*
 * Maps one DATA_PAYMENT_HEADER row as a JPA entity holding a bank code and account number for a
 * data group, with audit columns. Its key is drawn from DATA_PAYMENT_HEADER_SEQ when it is
 * persisted.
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
 * @see <code>DATA_PAYMENT_HEADER</code>
 */
@Entity
@Table(name = "DATA_PAYMENT_HEADER")
public class DataPaymentHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each insert takes one value from the sequence. On a new instance the
	 * field stays null until then, so code must not rely on the id before persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_PAYMENT_HEADER_SEQ", allocationSize = 1)
	@Column(name = "DATA_PAYMENT_HEADER_ID")
	private BigDecimal dataPaymentHeaderId;

	/**
	 * DATA_GROUP_ID is a plain number, not a mapped relation. Rows in other tables with the same
	 * DATA_GROUP_ID are found by querying on this value.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * bankAccountNo is text, so leading zeros and separators stay as written.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * The audit fields are not filled by this class; the caller sets them before saving.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataPaymentHeaderId() {
		return dataPaymentHeaderId;
	}

	public void setDataPaymentHeaderId(BigDecimal dataPaymentHeaderId) {
		this.dataPaymentHeaderId = dataPaymentHeaderId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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
