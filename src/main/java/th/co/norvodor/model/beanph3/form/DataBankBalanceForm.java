/*
 * Adds an effective-date range and a list of DataBankBalanceBean rows to DataBankBalanceBean. One
 * object can therefore carry both search bounds and several rows.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataBankBalanceBean;

/**
 * Search input and edited rows of the bank balance screen.
 */
public class DataBankBalanceForm extends DataBankBalanceBean {

	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * The setter stores the caller's list as given, without copying it, and the getter returns
	 * that same list. A null or empty list is kept unchanged.
	 */
	private List<DataBankBalanceBean> dataBankBalanceBeans;

	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}

	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}

	public List<DataBankBalanceBean> getDataBankBalanceBeans() {
		return dataBankBalanceBeans;
	}

	public void setDataBankBalanceBeans(List<DataBankBalanceBean> dataBankBalanceBeans) {
		this.dataBankBalanceBeans = dataBankBalanceBeans;
	}

}
