package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;

/**
 * Adds three From/To date pairs and a bankCode to DataAs400CashConnectedBean. The pairs are stored
 * as given; nothing here orders them or requires both ends.
 */
public class DataAs400CashConnectedForm extends DataAs400CashConnectedBean implements Serializable {
	private Date matchDateFrom;
	private Date matchDateTo;
	private Date ccnDateFrom;
	private Date ccnDateTo;
	private Date confirmDateFrom;
	private Date confirmDateTo;
	private String bankCode;
 
 

	/**
	 * @return the confirmDateFrom
	 */
	public Date getConfirmDateFrom() {
		return confirmDateFrom;
	}

	/**
	 * @param confirmDateFrom the confirmDateFrom to set
	 */
	public void setConfirmDateFrom(Date confirmDateFrom) {
		// The setter keeps the caller's Date instance, not a copy, so later changes to that Date
		// show through. The same applies to every date field in this form.
		this.confirmDateFrom = confirmDateFrom;
	}

	/**
	 * @return the confirmDateTo
	 */
	public Date getConfirmDateTo() {
		return confirmDateTo;
	}

	/**
	 * @param confirmDateTo the confirmDateTo to set
	 */
	public void setConfirmDateTo(Date confirmDateTo) {
		this.confirmDateTo = confirmDateTo;
	}

	/**
	 * @return the matchDateFrom
	 */
	public Date getMatchDateFrom() {
		return matchDateFrom;
	}

	/**
	 * @param matchDateFrom
	 *            the matchDateFrom to set
	 */
	public void setMatchDateFrom(Date matchDateFrom) {
		this.matchDateFrom = matchDateFrom;
	}

	/**
	 * @return the matchDateTo
	 */
	public Date getMatchDateTo() {
		return matchDateTo;
	}

	/**
	 * @param matchDateTo
	 *            the matchDateTo to set
	 */
	public void setMatchDateTo(Date matchDateTo) {
		this.matchDateTo = matchDateTo;
	}

	/**
	 * @return the ccnDateFrom
	 */
	public Date getCcnDateFrom() {
		return ccnDateFrom;
	}

	/**
	 * @param ccnDateFrom
	 *            the ccnDateFrom to set
	 */
	public void setCcnDateFrom(Date ccnDateFrom) {
		this.ccnDateFrom = ccnDateFrom;
	}

	/**
	 * @return the ccnDateTo
	 */
	public Date getCcnDateTo() {
		return ccnDateTo;
	}

	/**
	 * @param ccnDateTo
	 *            the ccnDateTo to set
	 */
	public void setCcnDateTo(Date ccnDateTo) {
		this.ccnDateTo = ccnDateTo;
	}

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

}
