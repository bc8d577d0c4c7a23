/*
 * Maps rows of DATA_AS400_FEE through JPA. Each row holds a sequence-generated id, bank account
 * number, payment date and amount, plus job amount, match and CCN dates, a cash connected id and
 * audit columns. The accessors copy values in and out unchanged, and the class runs no validation
 * or defaulting.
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
 * The persistent class for the data_as400_fee database table.
 * 
 * @see <code>DATA_AS400_FEE</code>
 */
@Entity
@Table(name = "DATA_AS400_FEE")
public class DataAs400FeeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until persist, when the provider assigns the next value from DATA_AS400_FEE_SEQ. Block
	 * allocation with the default size of 50 can leave gaps between ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_FEE_SEQ")
	@Column(name = "DATA_AS400_FEE_ID")
	private BigDecimal dataAs400FeeId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Payment date is a mutable java.util.Date, and the getter returns the same reference the
	 * entity holds, so changing the returned object changes the entity.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * BigDecimal keeps the exact stored amount.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "JOB_AMOUNT")
	private BigDecimal jobAmount;

	@Column(name = "MATCH_DATE")
	private Date matchDate;

	@Column(name = "CCN_DATE")
	private Date ccnDate;

	@Column(name = "DATA_AS400_CASH_CONNECTED_ID")
	private BigDecimal dataAs400CashConnectedId;

	/**
	 * Audit fields are saved as set, null included, since no lifecycle callback fills them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Returns null for an instance that has not been persisted yet.
	 */
	public BigDecimal getDataAs400FeeId() {
		return dataAs400FeeId;
	}

	public void setDataAs400FeeId(BigDecimal dataAs400FeeId) {
		this.dataAs400FeeId = dataAs400FeeId;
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
