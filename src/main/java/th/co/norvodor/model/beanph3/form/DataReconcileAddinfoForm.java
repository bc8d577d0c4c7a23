/*
 * Adds to DataReconcileAddinfoBean a list of VwReconcileTransBean rows.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.List;

import th.co.norvodor.model.beanph3.DataReconcileAddinfoBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;

public class DataReconcileAddinfoForm extends DataReconcileAddinfoBean {
	/**
	 * The package-private field is named vwReconcileTransBean, but the accessors make the JavaBean
	 * property vwReconcileTransList; the list is stored and returned by reference.
	 */
	List<VwReconcileTransBean> vwReconcileTransBean;

	public List<VwReconcileTransBean> getVwReconcileTransList() {
		return vwReconcileTransBean;
	}

	public void setVwReconcileTransList(List<VwReconcileTransBean> vwReconcileTransBean) {
		this.vwReconcileTransBean = vwReconcileTransBean;
	}

}
