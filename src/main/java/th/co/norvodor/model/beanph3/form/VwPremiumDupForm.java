/*
 * Extends the premium-duplicate view bean with a statusMathched string, a likeRcCode string and
 * two creation date ranges, each a plain field with its own getter and setter and no cross-field
 * logic.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwPremiumDupBean;

public class VwPremiumDupForm extends VwPremiumDupBean implements Serializable {
	private String statusMathched;
	/**
	 * The crtDate and premdupCreateDate ranges are separate pairs; nothing checks that From
	 * precedes To, and any end may be null.
	 */
	private Date crtDateFrom;
	private Date crtDateTo;
	private Date premdupCreateDateFrom;
	private Date premdupCreateDateTo;
	private String likeRcCode;

	public String getLikeRcCode() {
		return likeRcCode;
	}

	public void setLikeRcCode(String likeRcCode) {
		this.likeRcCode = likeRcCode;
	}

	/**
	 * The accessor keeps the field's spelling, so the bean property name is statusMathched.
	 */
	public String getStatusMathched() {
		return statusMathched;
	}

	public void setStatusMathched(String statusMathched) {
		this.statusMathched = statusMathched;
	}

	public Date getCrtDateFrom() {
		return crtDateFrom;
	}

	public void setCrtDateFrom(Date crtDateFrom) {
		this.crtDateFrom = crtDateFrom;
	}

	public Date getCrtDateTo() {
		return crtDateTo;
	}

	public void setCrtDateTo(Date crtDateTo) {
		this.crtDateTo = crtDateTo;
	}

	public Date getPremdupCreateDateFrom() {
		return premdupCreateDateFrom;
	}

	public void setPremdupCreateDateFrom(Date premdupCreateDateFrom) {
		this.premdupCreateDateFrom = premdupCreateDateFrom;
	}

	public Date getPremdupCreateDateTo() {
		return premdupCreateDateTo;
	}

	public void setPremdupCreateDateTo(Date premdupCreateDateTo) {
		this.premdupCreateDateTo = premdupCreateDateTo;
	}

}
