/*
 * Extends the matching header view bean with a From/To pair of matched dates and a list of status
 * strings. Each is a private field with a plain getter and setter, and the class declares
 * Serializable.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwPayadjMatchingHBean;

public class VwPayadjMatchingHForm extends VwPayadjMatchingHBean implements Serializable {
    
	/**
	 * No check ties From to To, so either may be null, or the pair may be reversed.
	 */
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * Kept as the caller's own reference; null, empty and duplicate entries all pass through
	 * unchanged.
	 */
	private List<String> inStatusList;
	
	public List<String> getInStatusList() {
		return inStatusList;
	}
	public void setInStatusList(List<String> inStatusList) {
		this.inStatusList = inStatusList;
	}
	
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
