/*
 * Adds match-date and receive-date search ranges, each with a from and a to Date, to the fields of
 * DataAs400PaymentBrchOffBean.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400PaymentBrchOffBean;

/**
 * Search input of the branch office payment list.
 */
public class DataAs400PaymentBrchOffForm extends DataAs400PaymentBrchOffBean {

	/**
	 * The bounds start null and are never checked against each other. For example, a matchDateFrom
	 * later than matchDateTo is kept exactly as set.
	 */
	private Date matchDateFrom;
	private Date matchDateTo;
	private Date receiveDateFrom;
	private Date receiveDateTo;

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
