/*
 * Adds two boxed Boolean fields, with plain getters and setters, to the inherited daily
 * transaction header view bean.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwIeDailyTransHeaderBean;

public class VwIeDailyTransHeaderForm extends VwIeDailyTransHeaderBean{
	   /**
	    * Boxed, so an unset value is null, and unboxing it into a primitive boolean throws a
	    * NullPointerException.
	    */
	   private Boolean groupNoNotNull;
	   private Boolean bankAccountNoNotNull;
	   
	public Boolean getGroupNoNotNull() {
		return groupNoNotNull;
	}
	public void setGroupNoNotNull(Boolean groupNoNotNull) {
		this.groupNoNotNull = groupNoNotNull;
	}
	public Boolean getBankAccountNoNotNull() {
		return bankAccountNoNotNull;
	}
	public void setBankAccountNoNotNull(Boolean bankAccountNoNotNull) {
		this.bankAccountNoNotNull = bankAccountNoNotNull;
	}
	
	   
}
