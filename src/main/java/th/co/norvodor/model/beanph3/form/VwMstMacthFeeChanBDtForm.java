/*
 * Adds no members; only exposes its fee view bean as a Serializable form type.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBDtBean;

public class VwMstMacthFeeChanBDtForm extends VwMstMacthFeeChanBDtBean implements Serializable {
	
}
