/*
 * Adds two search ranges to the fields of DataAs400PayinBean: received date and pay-in date, each
 * with a from and a to Date. Every getter and setter reads or writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400PayinBean;

/**
 * Search input of the AS400 pay-in list.
 */
public class DataAs400PayinForm extends DataAs400PayinBean {

	/**
	 * Each bound starts null. No check ties a from to its to, so a null bound or a from later than
	 * its to is stored as given.
	 */
	private Date receivedDateFrom;
	private Date receivedDateTo;
	private Date payinDateFrom;
	private Date payinDateTo;

	public Date getReceivedDateFrom() {
		return receivedDateFrom;
	}

	public void setReceivedDateFrom(Date receivedDateFrom) {
		this.receivedDateFrom = receivedDateFrom;
	}

	public Date getReceivedDateTo() {
		return receivedDateTo;
	}

	public void setReceivedDateTo(Date receivedDateTo) {
		this.receivedDateTo = receivedDateTo;
	}

	public Date getPayinDateFrom() {
		return payinDateFrom;
	}

	public void setPayinDateFrom(Date payinDateFrom) {
		this.payinDateFrom = payinDateFrom;
	}

	public Date getPayinDateTo() {
		return payinDateTo;
	}

	public void setPayinDateTo(Date payinDateTo) {
		this.payinDateTo = payinDateTo;
	}

}
