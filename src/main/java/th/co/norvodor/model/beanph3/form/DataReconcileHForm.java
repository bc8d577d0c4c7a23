/*
 * Holds a reconcile header, inherited from DataReconcileHBean, together with four separate lists
 * of VwReconcileSummaryTransBean rows and one single summary row of the same type. Each setter
 * only stores the reference it is given and each getter returns it, so the form itself does no
 * sorting, filtering or copying.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.List;

import th.co.norvodor.model.beanph3.DataReconcileHBean;
import th.co.norvodor.model.beanph3.view.VwReconcileSummaryTransBean;

/**
 * All five added fields start as null until set, so a caller reading a list it never populated
 * gets null rather than an empty list.
 */
public class DataReconcileHForm extends DataReconcileHBean {

	/**
	 * The lists are held by reference: adding to a list returned by a getter changes what this
	 * form holds.
	 */
	private List<VwReconcileSummaryTransBean> listReconcile;

	private List<VwReconcileSummaryTransBean> listNonReconcile;

	private List<VwReconcileSummaryTransBean> listVoidReconcile;

	private List<VwReconcileSummaryTransBean> listWaitForReconcile;

	private VwReconcileSummaryTransBean summaryTransBean;

	public List<VwReconcileSummaryTransBean> getListVoidReconcile() {
		return listVoidReconcile;
	}

	public void setListVoidReconcile(List<VwReconcileSummaryTransBean> listVoidReconcile) {
		this.listVoidReconcile = listVoidReconcile;
	}

	public VwReconcileSummaryTransBean getSummaryTransBean() {
		return summaryTransBean;
	}

	public void setSummaryTransBean(VwReconcileSummaryTransBean summaryTransBean) {
		this.summaryTransBean = summaryTransBean;
	}

	public List<VwReconcileSummaryTransBean> getListReconcile() {
		return this.listReconcile;
	}

	public void setListReconcile(List<VwReconcileSummaryTransBean> listReconcile) {
		this.listReconcile = listReconcile;
	}

	public List<VwReconcileSummaryTransBean> getListNonReconcile() {
		return this.listNonReconcile;
	}

	public void setListNonReconcile(List<VwReconcileSummaryTransBean> listNonReconcile) {
		this.listNonReconcile = listNonReconcile;
	}

	public List<VwReconcileSummaryTransBean> getListWaitForReconcile() {
		return this.listWaitForReconcile;
	}

	public void setListWaitForReconcile(List<VwReconcileSummaryTransBean> listWaitForReconcile) {
		this.listWaitForReconcile = listWaitForReconcile;
	}

}
