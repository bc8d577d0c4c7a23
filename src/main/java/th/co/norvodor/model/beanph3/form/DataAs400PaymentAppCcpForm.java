/*
 * Adds match-date and payment-date search ranges, each with a from and a to Date, to the fields of
 * DataAs400PaymentAppCcpBean.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400PaymentAppCcpBean;

/**
 * Search input of the AS400 application and credit card payment list.
 */
public class DataAs400PaymentAppCcpForm extends DataAs400PaymentAppCcpBean {

	/**
	 * Each bound starts null. A setter keeps the caller's Date object itself, and a getter hands
	 * back that same object. Changing the Date afterwards therefore changes the stored bound.
	 */
	private Date matchDateFrom;
	private Date matchDateTo;
	private Date paymentDateFrom;
	private Date paymentDateTo;

	public Date getMatchDateFrom() {
		return matchDateFrom;
	}

	public void setMatchDateFrom(Date matchDateFrom) {
		this.matchDateFrom = matchDateFrom;
	}

	public Date getMatchDateTo() {
		return matchDateTo;
	}

	public void setMatchDateTo(Date matchDateTo) {
		this.matchDateTo = matchDateTo;
	}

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

}
