/*
 * Adds one list of BigDecimal ids with a plain getter and setter to the matching detail view bean,
 * and declares Serializable.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;

public class VwPayadjMatchingDForm extends VwPayadjMatchingDBean implements Serializable {

	/**
	 * Stored exactly as given, so a null list and an empty list stay distinct to callers.
	 */
	private List<BigDecimal> listOfdataPayadjMatchingHId;

	public List<BigDecimal> getListOfdataPayadjMatchingHId() {
		return listOfdataPayadjMatchingHId;
	}

	public void setListOfdataPayadjMatchingHId(
			List<BigDecimal> listOfdataPayadjMatchingHId) {
		this.listOfdataPayadjMatchingHId = listOfdataPayadjMatchingHId;
	}
	

}
