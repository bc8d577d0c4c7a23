/*
 * Form type that adds nothing to the media type bean it extends.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.master.MstIeMediaTypeBean;

public class MstIeMediaTypeForm extends MstIeMediaTypeBean {
	
	public MstIeMediaTypeForm() {
		super();
	}
}
