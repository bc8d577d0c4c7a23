/*
 * Extends VwBankAccountBean with notInvestFlag; as a Boolean wrapper it can be null, true or
 * false.
 */
package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwBankAccountBean;

public class VwBankAccountForm  extends VwBankAccountBean{
	
	
	private Boolean notInvestFlag;

	public Boolean getNotInvestFlag() {
		return notInvestFlag;
	}

	public void setNotInvestFlag(Boolean notInvestFlag) {
		this.notInvestFlag = notInvestFlag;
	}

}
