/*
 * Extends MtlMhrpttypBean with a list of MstSaleChannelBrokerRpttypForm objects, so each element
 * carries its inherited bean fields plus keyAddData. The list is null until it is set and is
 * stored by reference.
 */
package th.co.norvodor.model.bean.form;

import java.util.List;

import th.co.norvodor.model.bean.MtlMhrpttypBean;

public class MtlMhrpttypForm extends MtlMhrpttypBean {

	private List<MstSaleChannelBrokerRpttypForm> listOfMstSaleChannelBrokerRpttyp;
	
	public List<MstSaleChannelBrokerRpttypForm> getListOfMstSaleChannelBrokerRpttyp() {
		return listOfMstSaleChannelBrokerRpttyp;
	}

	public void setListOfMstSaleChannelBrokerRpttyp(List<MstSaleChannelBrokerRpttypForm> listOfMstSaleChannelBrokerRpttyp) {
		this.listOfMstSaleChannelBrokerRpttyp = listOfMstSaleChannelBrokerRpttyp;
	}

}
