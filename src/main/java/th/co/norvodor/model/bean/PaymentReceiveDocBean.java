/*
 * Maps one PAYMENT_RECEIVE_DOC row, which ties a transaction id to a receive type, a book number,
 * a sequence number, a receive date and audit columns. Unlike the detail entities, it maps
 * TRANSACTION_ID only as a number. No DataPaymentBean is loaded with it, so reading the
 * transaction takes a separate lookup by that id.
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
 * @see <code>PAYMENT_RECEIVE_DOC</code>
 */
@Entity
@Table(name = "PAYMENT_RECEIVE_DOC")
public class PaymentReceiveDocBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider fills this from PAYMENT_RECEIVE_DOC_SEQ on insert, one value per new row
	 * (allocationSize 1).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "PAYMENT_RECEIVE_DOC_SEQ", allocationSize = 1)
	@Column(name = "PAYMENT_RECEIVE_DOC_ID")
	private BigDecimal paymentReceiveDocId;

	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	/**
	 * This type is a BigDecimal and equals is scale-sensitive, so a value read back as 1.0 does
	 * not equal BigDecimal.ONE. Test it with compareTo.
	 */
	@Column(name = "PAYMENT_RECEIVE_TYPE")
	private BigDecimal paymentReceiveType;

	/**
	 * Book and sequence numbers are strings, so leading zeros survive. They also sort as text, so
	 * "10" comes before "9".
	 */
	@Column(name = "BOOK_NO")
	private String bookNo;

	@Column(name = "SEQ_NO")
	private String seqNo;

	@Column(name = "PAYMENT_RECEIVE_DATE")
	private Date paymentReceiveDate;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getPaymentReceiveDocId() {
		return paymentReceiveDocId;
	}

	public void setPaymentReceiveDocId(BigDecimal paymentReceiveDocId) {
		this.paymentReceiveDocId = paymentReceiveDocId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getPaymentReceiveType() {
		return paymentReceiveType;
	}

	public void setPaymentReceiveType(BigDecimal paymentReceiveType) {
		this.paymentReceiveType = paymentReceiveType;
	}

	public String getBookNo() {
		return bookNo;
	}

	public void setBookNo(String bookNo) {
		this.bookNo = bookNo;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public Date getPaymentReceiveDate() {
		return paymentReceiveDate;
	}

	public void setPaymentReceiveDate(Date paymentReceiveDate) {
		this.paymentReceiveDate = paymentReceiveDate;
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
