/*
 * Extends VwTypeoMatchingHBean with a matched-date range and a list of status strings. The
 * accessors hold no logic and simply store and return the given references.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;

public class VwTypeoMatchingHForm extends VwTypeoMatchingHBean
		implements Serializable {

	private Date matchedDateFrom;
	private Date matchedDateTo;
	
	/**
	 * Kept by reference exactly as passed, so null and an empty list stay distinct values.
	 */
	private List<String> inStatusList;
		
	public List<String> getInStatusList(){
		return inStatusList;}

	public void setInStatusList(List<String> inStatusList){
		this.inStatusList =inStatusList;}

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
