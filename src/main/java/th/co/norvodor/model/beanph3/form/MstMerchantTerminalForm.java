/*
 * Form type that adds no fields or behaviour to the merchant terminal bean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.master.MstMerchantTerminalBean;

public class MstMerchantTerminalForm extends MstMerchantTerminalBean {
	
	public MstMerchantTerminalForm() {
		super();
	}
}
