/*
 * Adds one Integer, keyAddData, to the merchant-by-team bean and declares the type Serializable.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.master.MstMerchantByTeamBean;

public class MstMerchantByTeamForm extends MstMerchantByTeamBean implements Serializable {
	
	/**
	 * Null until set; unboxing a null Integer into an int throws NullPointerException.
	 */
	private Integer keyAddData;
	public MstMerchantByTeamForm() {
		super();
	}
	public Integer getKeyAddData() {
		return keyAddData;
	}
	public void setKeyAddData(Integer keyAddData) {
		this.keyAddData = keyAddData;
	}
}
