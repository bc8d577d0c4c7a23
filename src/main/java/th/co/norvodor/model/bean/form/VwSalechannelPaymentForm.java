/*
 * Extends VwSalechannelPayment with a list of payment method code strings.
 */
package th.co.norvodor.model.bean.form;

import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.model.bean.view.VwSalechannelPayment;

public class VwSalechannelPaymentForm extends VwSalechannelPayment {

	/**
	 * Starts as an empty ArrayList, so the getter returns a non-null list until a setter passes
	 * null. The setter keeps the reference it is given.
	 */
	private List<String> paymentMethodCodeList = new ArrayList<>();
	
	public List<String> getPaymentMethodCodeList() {
		return paymentMethodCodeList;
	}
	public void setPaymentMethodCodeList(List<String> paymentMethodCodeList) {
		this.paymentMethodCodeList = paymentMethodCodeList;
	}
}
