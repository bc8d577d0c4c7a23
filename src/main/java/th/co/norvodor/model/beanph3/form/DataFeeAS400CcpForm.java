/*
 * Adds an effective-date range, a month label, and a month and year given as text to the fields of
 * DataFeeAS400CcpBean. Each accessor passes its value straight through.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataFeeAS400CcpBean;

/**
 * Search input and month label of the credit card payment fee import.
 */
public class DataFeeAS400CcpForm extends DataFeeAS400CcpBean {

	/**
	 * Stored exactly as set. Nothing here derives it from monthNo or keeps the two in step.
	 */
	private String monthName;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * monthNo and yearNo are Strings, not numbers. They are neither parsed nor range-checked, so a
	 * value such as "13" or an empty string is kept as given.
	 */
	private String monthNo;
	private String yearNo;

	public String getMonthName() {
		return monthName;
	}

	public void setMonthName(String monthName) {
		this.monthName = monthName;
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

	public String getMonthNo() {
		return monthNo;
	}

	public void setMonthNo(String monthNo) {
		this.monthNo = monthNo;
	}

	public String getYearNo() {
		return yearNo;
	}

	public void setYearNo(String yearNo) {
		this.yearNo = yearNo;
	}

}
