/*
 * Extends VwTypeoCreditLetterHBean with one matched-date range, a From/To pair of Dates stored and
 * returned by reference. Nothing checks that From is not after To.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;

public class VwTypeoCreditLetterHForm extends VwTypeoCreditLetterHBean implements Serializable {
	
	private Date matchedDateFrom;
	private Date matchedDateTo;
	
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
}
