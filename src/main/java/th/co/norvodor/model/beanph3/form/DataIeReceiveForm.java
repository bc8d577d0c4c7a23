package th.co.norvodor.model.beanph3.form;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataIeReceiveIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeReceiveIncHeaderBean;

/**
 * Adds a flag, an effective date pair and a detail list to DataIeReceiveIncHeaderBean.
 */
public class DataIeReceiveForm extends DataIeReceiveIncHeaderBean {
	private String flag;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	private Date openBalanceDate;

	/**
	 * Starts as an empty list, so the getter returns non-null until a caller passes null to the
	 * setter. The getter returns the live list, not a copy, so adding to it changes the form.
	 */
	private List<DataIeReceiveIncDetailBean> dataIeReceiveIncDetailBeanList = new ArrayList<DataIeReceiveIncDetailBean>();

	/**
	 * @return the openBalanceDate
	 */
	@Override
	public Date getOpenBalanceDate() {
		// This override returns the form's own field, so calls on a form never reach the parent's
		// getter or setter, and the parent's value stays separate.
		return openBalanceDate;
	}

	/**
	 * @param openBalanceDate
	 *            the openBalanceDate to set
	 */
	@Override
	public void setOpenBalanceDate(Date openBalanceDate) {
		this.openBalanceDate = openBalanceDate;
	}

	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * @return the effectiveDateFrom
	 */
	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	/**
	 * @param effectiveDateFrom
	 *            the effectiveDateFrom to set
	 */
	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}

	/**
	 * @return the effectiveDateTo
	 */
	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	/**
	 * @param effectiveDateTo
	 *            the effectiveDateTo to set
	 */
	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}

	/**
	 * @return the dataIeReceiveIncDetailBeanList
	 */
	public List<DataIeReceiveIncDetailBean> getDataIeReceiveIncDetailBeanList() {
		return dataIeReceiveIncDetailBeanList;
	}

	/**
	 * @param dataIeReceiveIncDetailBeanList
	 *            the dataIeReceiveIncDetailBeanList to set
	 */
	public void setDataIeReceiveIncDetailBeanList(List<DataIeReceiveIncDetailBean> dataIeReceiveIncDetailBeanList) {
		this.dataIeReceiveIncDetailBeanList = dataIeReceiveIncDetailBeanList;
	}

}
