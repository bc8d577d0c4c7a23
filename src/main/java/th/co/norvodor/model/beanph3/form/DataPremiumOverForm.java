/*
 * Adds a pair of creation dates to DataPremiumOverBean, each behind a get/set pair.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataPremiumOverBean;

public class DataPremiumOverForm extends DataPremiumOverBean {
	
	
	/**
	 * Binding looks for the property premoverCreateDateForm as spelled in the accessors, and
	 * nothing orders it against premoverCreateDateTo.
	 */
	private Date premoverCreateDateForm;
	private Date premoverCreateDateTo;
	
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
