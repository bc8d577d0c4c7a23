/*
 * Extends VwTypeoMatchingDBean with one list of BigDecimal values. The setter keeps the caller's
 * List object itself, so later changes to that list show through the getter.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;

public class VwTypeoMatchingDForm extends VwTypeoMatchingDBean
		implements Serializable {

	private List<BigDecimal> listOfdataTypeoMatchingHId;

	public List<BigDecimal> getListOfdataTypeoMatchingHId() {
		return listOfdataTypeoMatchingHId;
	}

	public void setListOfdataTypeoMatchingHId(List<BigDecimal> listOfdataTypeoMatchingHId) {
		this.listOfdataTypeoMatchingHId = listOfdataTypeoMatchingHId;
	}	
}
