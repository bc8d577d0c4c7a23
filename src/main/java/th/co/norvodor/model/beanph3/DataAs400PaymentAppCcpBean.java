/*
 * Maps DATA_AS400_PAYMENT_APP_CCP rows to a JPA entity. For each bank account and payment date it
 * holds a match date, a payment method code, an item count and four totals, plus a data group
 * number and audit columns. Access is by field and the class has only plain accessors, so every
 * value is set by calling code and stored as given.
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
 * The persistent class for the data_as400_payment_app_ccp database table.
 * 
 * @see <code>DATA_AS400_PAYMENT_APP_CCP</code>
 */
@Entity
@Table(name = "DATA_AS400_PAYMENT_APP_CCP")
public class DataAs400PaymentAppCcpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider fills this key from DATA_AS400_PAYMENT_APP_CCP_SEQ through the SEQ generator on
	 * persist, so creating code leaves the key to the database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_PAYMENT_APP_CCP_SEQ")
	@Column(name = "DATA_AS400_PAYMENT_APP_CCP_ID")
	private BigDecimal dataAs400PaymentAppCcpId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * Kept as a date separate from paymentDate; the class does not require one to follow the
	 * other.
	 */
	@Column(name = "MATCH_DATE")
	private Date matchDate;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * A count stored as BigDecimal like the money columns, so callers convert it, for example with
	 * intValue(), when they need an int.
	 */
	@Column(name = "ITEM_COUNT")
	private BigDecimal itemCount;

	/**
	 * Gross, fee, net and tax totals are four independent columns. No code here derives one from
	 * another, so each is stored exactly as the writer sets it.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;

	@Column(name = "TOTAL_NET_AMOUNT")
	private BigDecimal totalNetAmount;

	@Column(name = "TOTAL_TAX_AMOUNT")
	private BigDecimal totalTaxAmount;

	/**
	 * A bare number, not a mapped relation, so rows are grouped by matching this value in queries.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * The audit fields are plain columns with no lifecycle callback behind them, and they stay
	 * null unless set before saving.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataAs400PaymentAppCcpId() {
		return dataAs400PaymentAppCcpId;
	}

	public void setDataAs400PaymentAppCcpId(BigDecimal dataAs400PaymentAppCcpId) {
		this.dataAs400PaymentAppCcpId = dataAs400PaymentAppCcpId;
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

	public Date getMatchDate() {
		return matchDate;
	}

	public void setMatchDate(Date matchDate) {
		this.matchDate = matchDate;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public BigDecimal getItemCount() {
		return itemCount;
	}

	public void setItemCount(BigDecimal itemCount) {
		this.itemCount = itemCount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public BigDecimal getTotalTaxAmount() {
		return totalTaxAmount;
	}

	public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
		this.totalTaxAmount = totalTaxAmount;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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
