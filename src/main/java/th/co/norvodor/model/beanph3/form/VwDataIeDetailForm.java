/*
 * Extends VwDataIeDetailBean with a list of bank account numbers; the setter stores the caller's
 * list and the getter returns that same reference, which is null until set.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwDataIeDetailBean;

public class VwDataIeDetailForm extends VwDataIeDetailBean  implements Serializable{
	
	private List<String> listOfBankAccountNo; 

	public List<String> getListOfBankAccountNo() {
		return listOfBankAccountNo;
	}

	public void setListOfBankAccountNo(List<String> listOfBankAccountNo) {
		this.listOfBankAccountNo = listOfBankAccountNo;
	}

	
	
	
}
