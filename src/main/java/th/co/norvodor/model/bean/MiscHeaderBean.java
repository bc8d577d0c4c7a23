/*
 * Maps MISC_HEADER rows that hold a bank code and account, begin and end bounds for payment date
 * and for amount, a status code and audit fields. The class stores the bounds as given and
 * computes nothing from them.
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
 * @see <code>MISC_HEADER</code>
 */
@Entity
@Table(name = "MISC_HEADER")
public class MiscHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from MISC_HEADER_SEQ at persist time, one sequence value per insert, and null before
	 * that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MISC_HEADER_SEQ", allocationSize = 1)
	@Column(name = "MISC_HEADER_ID")
	private BigDecimal miscHeaderId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * The column is BANK_ACCOUNT_NO, not ACCOUNT_NO as in the other tables here. JPQL uses
	 * bankAccountNo, while native SQL uses BANK_ACCOUNT_NO.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Nothing checks that paymentDateBegin is not after paymentDateEnd, or that either one is set.
	 * Callers that treat them as a range must handle a reversed or open-ended pair.
	 */
	@Column(name = "PAYMENT_DATE_BEGIN")
	private Date paymentDateBegin;

	@Column(name = "PAYMENT_DATE_END")
	private Date paymentDateEnd;

	/**
	 * The amount bounds are BigDecimal, so compare them with compareTo, because equals also weighs
	 * scale: 500.0 and 500.00 are not equal under equals.
	 */
	@Column(name = "AMOUNT_BEGIN")
	private BigDecimal amountBegin;

	@Column(name = "AMOUNT_END")
	private BigDecimal amountEnd;

	/**
	 * A raw status string; no mapping to DATA_STATUS is declared.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	/**
	 * The audit fields have no lifecycle callbacks, so the code that saves the entity must set
	 * them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getMiscHeaderId() {
		return miscHeaderId;
	}

	public void setMiscHeaderId(BigDecimal miscHeaderId) {
		this.miscHeaderId = miscHeaderId;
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

	public BigDecimal getAmountBegin() {
		return amountBegin;
	}

	public void setAmountBegin(BigDecimal amountBegin) {
		this.amountBegin = amountBegin;
	}

	public BigDecimal getAmountEnd() {
		return amountEnd;
	}

	public void setAmountEnd(BigDecimal amountEnd) {
		this.amountEnd = amountEnd;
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
