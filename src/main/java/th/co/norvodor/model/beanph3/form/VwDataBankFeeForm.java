/*
 * Adds effective-date and account-date search ranges, each with a from and a to Date, plus one
 * String option, to VwDataBankFeeBean. Every accessor reads or writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwDataBankFeeBean;

/**
 * Search input of the bank fee list.
 */
public class VwDataBankFeeForm extends VwDataBankFeeBean {

	/**
	 * The two ranges are independent and each bound starts null. No check orders a from before its
	 * to.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	private Date accountDateFrom;
	private Date accountDateTo;
	/**
	 * A String with no fixed set of values in this class. It starts null and is stored as given.
	 */
	private String option1;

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

	public Date getAccountDateFrom() {
		return accountDateFrom;
	}

	public void setAccountDateFrom(Date accountDateFrom) {
		this.accountDateFrom = accountDateFrom;
	}

	public Date getAccountDateTo() {
		return accountDateTo;
	}

	public void setAccountDateTo(Date accountDateTo) {
		this.accountDateTo = accountDateTo;
	}

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

}
