/*
 * Form type that adds nothing to the system code bean it extends.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;

public class MstIeSysCodeForm extends MstIeSysCodeBean {
	
	public MstIeSysCodeForm() {
		super();
	}
}
