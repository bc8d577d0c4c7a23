/*
 * Adds matched-date and receive-date search ranges, each with a from and a to Date, to
 * VwDataPaymentBrchBean.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwDataPaymentBrchBean;

/**
 * Search input of the branch payment error list.
 */
public class VwDataPaymentBrchForm extends VwDataPaymentBrchBean {

	/**
	 * Each bound starts null. A setter keeps the caller's Date object itself, and a getter returns
	 * that same object, so later edits to it change the stored bound.
	 */
	private Date matchedDateFrom;
	private Date matchedDateTo;
	private Date receiveDateFrom;
	private Date receiveDateTo;

	public Date getMatchedDateFrom() {
		return matchedDateFrom;
	}

	public void setMatchedDateFrom(Date matchedDateFrom) {
		this.matchedDateFrom = matchedDateFrom;
	}

	public Date getMatchedDateTo() {
		return matchedDateTo;
	}

	public void setMatchedDateTo(Date matchedDateTo) {
		this.matchedDateTo = matchedDateTo;
	}

	public Date getReceiveDateFrom() {
		return receiveDateFrom;
	}

	public void setReceiveDateFrom(Date receiveDateFrom) {
		this.receiveDateFrom = receiveDateFrom;
	}

	public Date getReceiveDateTo() {
		return receiveDateTo;
	}

	public void setReceiveDateTo(Date receiveDateTo) {
		this.receiveDateTo = receiveDateTo;
	}

}
