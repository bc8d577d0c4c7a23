/*
 * Extends the merchant-mapping bean with form-only properties: two merchant id strings, a list of
 * MstMerchantByTeamForm entries and a matching task code, all plain get/set pairs with no
 * validation.
 */
package th.co.norvodor.model.bean.master.form;

import java.io.Serializable;
import java.util.List;

import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.beanph3.form.MstMerchantByTeamForm;

public class MstMerchantMappingForm extends MstMerchantMappingBean implements Serializable {

	/**
	 * Held exactly as given; nothing here trims or reshapes the value.
	 */
	private String likeMerchantId;

	private String instrMerchantId;

	/**
	 * Starts null, not empty, so callers must set a list before they iterate what the getter
	 * returns.
	 */
	private List<MstMerchantByTeamForm> listOfMstMerchantByTeam;

	private String matchingTaskCodeForm;

	public String getLikeMerchantId() {
		return likeMerchantId;
	}

	public void setLikeMerchantId(String likeMerchantId) {
		this.likeMerchantId = likeMerchantId;
	}

	public List<MstMerchantByTeamForm> getListOfMstMerchantByTeam() {
		return listOfMstMerchantByTeam;
	}

	public void setListOfMstMerchantByTeam(List<MstMerchantByTeamForm> listOfMstMerchantByTeam) {
		this.listOfMstMerchantByTeam = listOfMstMerchantByTeam;
	}

	public String getMatchingTaskCodeForm() {
		return matchingTaskCodeForm;
	}

	public void setMatchingTaskCodeForm(String matchingTaskCodeForm) {
		this.matchingTaskCodeForm = matchingTaskCodeForm;
	}

	public String getInstrMerchantId() {
		return instrMerchantId;
	}

	public void setInstrMerchantId(String instrMerchantId) {
		this.instrMerchantId = instrMerchantId;
	}

	
}
