/*
 * Adds a payment-date search range and two summary figures to DataIeExpControlBean. Every getter
 * and setter reads or writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataIeExpControlBean;

/**
 * Search input and per-account summary of the expense control list.
 */
public class DataIeExpControlForm extends DataIeExpControlBean {

	private Date paymentDateFrom;
	private Date paymentDateTo;
	/**
	 * itemCount and totalAmount are not computed here; they hold whatever a caller sets. Both are
	 * BigDecimal, so the count is not limited to whole numbers. Both start null.
	 */
	private BigDecimal itemCount;
	private BigDecimal totalAmount;

	public Date getPaymentDateFrom() {
		return paymentDateFrom;
	}

	public void setPaymentDateFrom(Date paymentDateFrom) {
		this.paymentDateFrom = paymentDateFrom;
	}

	public Date getPaymentDateTo() {
		return paymentDateTo;
	}

	public void setPaymentDateTo(Date paymentDateTo) {
		this.paymentDateTo = paymentDateTo;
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

}
