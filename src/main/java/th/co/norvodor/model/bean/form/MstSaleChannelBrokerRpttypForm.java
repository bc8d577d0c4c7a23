/*
 * Adds one Integer, keyAddData, to MstSaleChannelBrokerRpttypBean and declares the class
 * Serializable. The field stays null until it is set.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.MstSaleChannelBrokerRpttypBean;

public class MstSaleChannelBrokerRpttypForm extends MstSaleChannelBrokerRpttypBean implements Serializable{
	
	private Integer keyAddData;
	
	public Integer getKeyAddData() {
		return keyAddData;
	}
	public void setKeyAddData(Integer keyAddData) {
		this.keyAddData = keyAddData;
	}
}
