/*
 * Adds search inputs (an effective-date range, month, year and flag) to DataMoneyEstIncomeBean. It
 * also carries a list of DataMoneyEstIncomeBean rows and a user name, so one object can hold both
 * search bounds and several rows. Every accessor reads or writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;

/**
 * Search input and edited rows of the estimated income screens.
 */
public class DataMoneyEstIncomeForm extends DataMoneyEstIncomeBean {

	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * An Integer that starts null; DataMoneyEstExpenseForm keeps its flag as a String instead.
	 * month and year are likewise Integers with no range check.
	 */
	private Integer flag;
	private Integer month;
	private Integer year;
	/**
	 * The setter stores the caller's list as given, without copying it, and the getter returns
	 * that same list. A null or empty list is kept unchanged.
	 */
	private List<DataMoneyEstIncomeBean> listDataMoneyEstIncomeBeanList;
	/**
	 * Set only through setUserName. Nothing in this class fills it in.
	 */
	private String userName;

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

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public List<DataMoneyEstIncomeBean> getListDataMoneyEstIncomeBeanList() {
		return listDataMoneyEstIncomeBeanList;
	}

	public void setListDataMoneyEstIncomeBeanList(List<DataMoneyEstIncomeBean> listDataMoneyEstIncomeBeanList) {
		this.listDataMoneyEstIncomeBeanList = listDataMoneyEstIncomeBeanList;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
