/*
 * Extends VwTypeoCreditStDBean with a payment-date range, paymentDateForm and paymentDateTo, held
 * as plain Date references. Nothing checks their order, and both stay null until set.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;

public class VwTypeoCreditStDForm extends VwTypeoCreditStDBean
implements Serializable
{
	
	private Date paymentDateForm;
	private Date paymentDateTo;

	public Date getPaymentDateForm(){
	return this.paymentDateForm;
	}

	public void setPaymentDateForm(Date paymentDateForm){
	this.paymentDateForm = paymentDateForm;
	}
	
	public Date getPaymentDateTo(){
		return this.paymentDateTo;
		}

		public void setPaymentDateTo(Date paymentDateTo){
		this.paymentDateTo = paymentDateTo;
		}
 
}
