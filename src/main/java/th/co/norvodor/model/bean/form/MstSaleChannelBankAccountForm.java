/*
 * Extends MstSaleChannelBankAccountBean with a list of MstSaleChannelPaymentBean entries. The list
 * starts null, and the accessors store and return the caller's list reference without copying it.
 */
package th.co.norvodor.model.bean.form;

import java.util.List;

import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;

public class MstSaleChannelBankAccountForm extends MstSaleChannelBankAccountBean{
	private List<MstSaleChannelPaymentBean> listOfMstSaleChannelPayment;

	public List<MstSaleChannelPaymentBean> getListOfMstSaleChannelPayment() {
		return listOfMstSaleChannelPayment;
	}

	public void setListOfMstSaleChannelPayment(List<MstSaleChannelPaymentBean> listOfMstSaleChannelPayment) {
		this.listOfMstSaleChannelPayment = listOfMstSaleChannelPayment;
	}
	
}
