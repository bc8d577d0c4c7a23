/*
 * Extends MstSaleChannelBrokerBean with three lists: payment beans, bank account beans, and
 * BigDecimal values. Each list is null until it is set. Each getter returns the same reference its
 * setter received, so changes a caller makes to a list show up in the form.
 */
package th.co.norvodor.model.bean.form;

import java.math.BigDecimal;
import java.util.List;

import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;

public class MstSaleChannelBrokerForm extends MstSaleChannelBrokerBean{
	
	private List<MstSaleChannelPaymentBean> listOfMstSaleChannelPayment;
	private List<MstSaleChannelBankAccountBean> listOfMstSaleChannelBankAccountBean;
	/**
	 * Despite its name, this list holds BigDecimal values, not MstSaleChannelBrokerBean objects.
	 * Any code that fills or reads it must treat the elements as numbers.
	 */
	private List<BigDecimal> listOfMstSaleChannelBrokerBean;
	public List<MstSaleChannelBankAccountBean> getListOfMstSaleChannelBankAccountBean() { 
		return listOfMstSaleChannelBankAccountBean;  
	}
	public void setListOfMstSaleChannelBankAccountBean(
			List<MstSaleChannelBankAccountBean> listOfMstSaleChannelBankAccountBean) {
		this.listOfMstSaleChannelBankAccountBean = listOfMstSaleChannelBankAccountBean;
	}
	public List<MstSaleChannelPaymentBean> getListOfMstSaleChannelPayment() {
		return listOfMstSaleChannelPayment;
	}

	public void setListOfMstSaleChannelPayment(List<MstSaleChannelPaymentBean> listOfMstSaleChannelPayment) {
		this.listOfMstSaleChannelPayment = listOfMstSaleChannelPayment;
	}
	public List<BigDecimal> getListOfMstSaleChannelBrokerBean() {
		return listOfMstSaleChannelBrokerBean;
	}
	public void setListOfMstSaleChannelBrokerBean(List<BigDecimal> listOfMstSaleChannelBrokerBean) {
		this.listOfMstSaleChannelBrokerBean = listOfMstSaleChannelBrokerBean;
	}
	
}
