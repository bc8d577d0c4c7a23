/*
 * Maps one PAYBACK30_DETAIL row, which places a transaction under a PAYBACK30_HEADER row and adds
 * a bank account, a payment date range, a method id and a status. The header is referenced only by
 * the number payBack30HeaderId. The transaction appears both as the writable TRANSACTION_ID field
 * and as an eagerly loaded, read-only DataPaymentBean on the same column. Each row gets its id
 * from its own sequence when it is persisted.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>PAYBACK30_DETAIL</code>
 */
@Entity
@Table(name = "PAYBACK30_DETAIL")
public class PayBack30DetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns this from PAYBACK30_DETAIL_SEQ on insert, asking the sequence for one
	 * value per row (allocationSize 1).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "PAYBACK30_DETAIL_SEQ", allocationSize = 1)
	@Column(name = "PAYBACK30_DETAIL_ID")
	private BigDecimal payBack30DetailId;

	/**
	 * Holds the PayBack30HeaderBean id as a plain number. Nothing here checks that the header
	 * exists or that this row's bank fields and dates agree with the header's.
	 */
	@Column(name = "PAYBACK30_HEADER_ID")
	private BigDecimal payBack30HeaderId;

	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	/**
	 * The column is TYPEO_METHOD_ID while the field is typeOMethodId. JPQL queries use the field
	 * name and native SQL uses the column name, each spelled exactly as written.
	 */
	@Column(name = "TYPEO_METHOD_ID")
	private Integer typeOMethodId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Begin and end are stored as given, and nothing here checks that paymentDateBegin is not
	 * after paymentDateEnd.
	 */
	@Column(name = "PAYMENT_DATE_BEGIN")
	private Date paymentDateBegin;

	@Column(name = "PAYMENT_DATE_END")
	private Date paymentDateEnd;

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

	/**
	 * This is a read-only view of TRANSACTION_ID, so writing the link goes through transactionId.
	 * EAGER loads the DataPaymentBean with every detail. A new transactionId shows up in this
	 * association only after the entity is read again.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", insertable = false, updatable = false)
	private DataPaymentBean dataPaymentBean;

	public BigDecimal getPayBack30DetailId() {
		return payBack30DetailId;
	}

	public void setPayBack30DetailId(BigDecimal payBack30DetailId) {
		this.payBack30DetailId = payBack30DetailId;
	}

	public BigDecimal getPayBack30HeaderId() {
		return payBack30HeaderId;
	}

	public void setPayBack30HeaderId(BigDecimal payBack30HeaderId) {
		this.payBack30HeaderId = payBack30HeaderId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public Integer getTypeOMethodId() {
		return typeOMethodId;
	}

	public void setTypeOMethodId(Integer typeOMethodId) {
		this.typeOMethodId = typeOMethodId;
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

	public Date getPaymentDateBegin() {
		return paymentDateBegin;
	}

	public void setPaymentDateBegin(Date paymentDateBegin) {
		this.paymentDateBegin = paymentDateBegin;
	}

	public Date getPaymentDateEnd() {
		return paymentDateEnd;
	}

	public void setPaymentDateEnd(Date paymentDateEnd) {
		this.paymentDateEnd = paymentDateEnd;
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

	public DataPaymentBean getDataPaymentBean() {
		return dataPaymentBean;
	}

	public void setDataPaymentBean(DataPaymentBean dataPaymentBean) {
		this.dataPaymentBean = dataPaymentBean;
	}
}
