/*
 * Adds a month and year, an effective-date range and a flag to DataMoneyEstExpenseBean. Every
 * accessor reads or writes its field directly, with no checks or conversion.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;

/**
 * Search input of the estimated expense screens.
 */
public class DataMoneyEstExpenseForm extends DataMoneyEstExpenseBean {

	/**
	 * month and year are Integer objects, so they start null rather than zero. No range is
	 * enforced, which means a month of 0 or 13 is accepted.
	 */
	private Integer month;
	private Integer year;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * A String here, whereas DataMoneyEstIncomeForm holds its flag as an Integer.
	 */
	private String flag;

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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

}
