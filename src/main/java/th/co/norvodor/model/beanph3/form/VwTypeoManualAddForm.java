/*
 * Extends the manual-add view bean with a payment-date From/To pair, and is Serializable so the
 * form can be written out as bytes and read back.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;

/**
 * Search form for the manual-add typeo view.
 *
 * @see <code>VW_TYPEO_MANUAL_ADD</code>
 */
public class VwTypeoManualAddForm extends VwTypeoManualAddBean implements Serializable {

	/**
	 * A fixed value, so the serialization compatibility check does not depend on a hash computed
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private Date paymentDateFrom;
	private Date paymentDateTo;

	public Date getPaymentDateFrom() {
		return paymentDateFrom;
	}

	public void setPaymentDateFrom(Date paymentDateFrom) {
		this.paymentDateFrom = paymentDateFrom;
	}

	public Date getPaymentDateTo() {
		return paymentDateTo;
	}

	public void setPaymentDateTo(Date paymentDateTo) {
		this.paymentDateTo = paymentDateTo;
	}
}
