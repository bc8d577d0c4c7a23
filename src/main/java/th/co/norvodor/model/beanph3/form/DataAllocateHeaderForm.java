/*
 * Extends DataAllocateHeaderBean with three extra criteria, a status text and an effective-date
 * range. These exist only on this form and carry no persistence mapping of their own.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;

/**
 * Search input of the allocation header list.
 */
public class DataAllocateHeaderForm extends DataAllocateHeaderBean {

	private String status;
	/**
	 * Both ends are java.util.Date and may be null; nothing here requires From to fall before To.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

}
