/*
 * Adds a payment-date search range and a user id to VwBaTrackingBean. Every accessor reads or
 * writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;

/**
 * Search input of the BA tracking report.
 */
public class VwBaTrackingForm extends VwBaTrackingBean {

	private Date paymentDateFrom;
	private Date paymentDateTo;
	/**
	 * Set only through setUserId and starts null. Nothing here reads it from a session.
	 */
	private String userId;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
