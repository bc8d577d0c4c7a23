package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400FeeBean;

/**
 * Adds a payment date pair, bankCode and an amountOf/amountTo pair to DataAs400FeeBean. Values are
 * kept exactly as set, with no range or null checks.
 */
public class DataAs400FeeForm extends DataAs400FeeBean implements Serializable {
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private String bankCode;
	/**
	 * amountOf is paired with amountTo by name only; neither is checked against the other.
	 */
	private BigDecimal amountOf;
	private BigDecimal amountTo;

	/**
	 * @return the paymentDateFrom
	 */
	public Date getPaymentDateFrom() {
		return paymentDateFrom;
	}

	/**
	 * @param paymentDateFrom
	 *            the paymentDateFrom to set
	 */
	public void setPaymentDateFrom(Date paymentDateFrom) {
		this.paymentDateFrom = paymentDateFrom;
	}

	/**
	 * @return the paymentDateTo
	 */
	public Date getPaymentDateTo() {
		return paymentDateTo;
	}

	/**
	 * @param paymentDateTo
	 *            the paymentDateTo to set
	 */
	public void setPaymentDateTo(Date paymentDateTo) {
		this.paymentDateTo = paymentDateTo;
	}

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @param bankCode
	 *            the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * @return the amountOf
	 */
	public BigDecimal getAmountOf() {
		return amountOf;
	}

	/**
	 * @param amountOf
	 *            the amountOf to set
	 */
	public void setAmountOf(BigDecimal amountOf) {
		this.amountOf = amountOf;
	}

	/**
	 * @return the amountTo
	 */
	public BigDecimal getAmountTo() {
		return amountTo;
	}

	/**
	 * @param amountTo
	 *            the amountTo to set
	 */
	public void setAmountTo(BigDecimal amountTo) {
		this.amountTo = amountTo;
	}
}
