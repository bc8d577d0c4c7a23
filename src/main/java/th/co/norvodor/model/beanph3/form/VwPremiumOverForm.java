/*
 * Extends the premium-over view bean with a creation date range, two lists of DataTypeoAppBean
 * named for matched-completed and matched-not-completed rows, and a match status string; accessors
 * only store and return these fields.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;

public class VwPremiumOverForm extends VwPremiumOverBean implements Serializable {

	/**
	 * The start of the range is spelled premoverCreateDateForm, not From, and its accessors follow
	 * that spelling, so the bean property is premoverCreateDateForm.
	 */
	private Date premoverCreateDateForm;
	private Date premoverCreateDateTo;

	/**
	 * Both lists are held by reference and start as null; nothing here keeps them disjoint or
	 * fills either one.
	 */
	private List<DataTypeoAppBean> matchedCompleted;
	private List<DataTypeoAppBean> matchedNotCompleted;
	private String statusMathched;

	public String getStatusMathched() {
		return statusMathched;
	}

	public void setStatusMathched(String statusMathched) {
		this.statusMathched = statusMathched;
	}

	public List<DataTypeoAppBean> getMatchedCompleted() {
		return matchedCompleted;
	}

	public void setMatchedCompleted(List<DataTypeoAppBean> matchedCompleted) {
		this.matchedCompleted = matchedCompleted;
	}

	public List<DataTypeoAppBean> getMatchedNotCompleted() {
		return matchedNotCompleted;
	}

	public void setMatchedNotCompleted(List<DataTypeoAppBean> matchedNotCompleted) {
		this.matchedNotCompleted = matchedNotCompleted;
	}

	public Date getPremoverCreateDateForm() {
		return premoverCreateDateForm;
	}

	public void setPremoverCreateDateForm(Date premoverCreateDateForm) {
		this.premoverCreateDateForm = premoverCreateDateForm;
	}

	public Date getPremoverCreateDateTo() {
		return premoverCreateDateTo;
	}

	public void setPremoverCreateDateTo(Date premoverCreateDateTo) {
		this.premoverCreateDateTo = premoverCreateDateTo;
	}

}
