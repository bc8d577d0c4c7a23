/*
 * Adds no members; only exposes the misc matching header view bean as a Serializable form.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;

public class VwMiscMatchingHForm extends VwMiscMatchingHBean implements Serializable {
	
}
