/*
 * Extends the non-group expense view bean with a status string, a list of account-number strings
 * and two lists of view beans, one of expense and one of income entries. Each is a private field
 * with a plain getter and setter and no validation.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.List;

import th.co.norvodor.model.beanph3.view.VwIePrepareNongroupExpBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareNongroupIncBean;

public class VwIePrepareNongroupExpForm extends VwIePrepareNongroupExpBean {
	
	private String statusForm;
    private List<String> listExcudeAccountNo;
    
    
    /**
     * Elements are plain view beans rather than forms, so nested entries carry only the inherited
     * view fields, with no status or account list of their own.
     */
    private List<VwIePrepareNongroupExpBean> listOfRegisterNongroupExpense;
    private List<VwIePrepareNongroupIncBean> listOfRegisterNongroupIncome;
	public List<VwIePrepareNongroupExpBean> getListOfRegisterNongroupExpense() {
		return listOfRegisterNongroupExpense;
	}
	public void setListOfRegisterNongroupExpense(
			List<VwIePrepareNongroupExpBean> listOfRegisterNongroupExpense) {
		this.listOfRegisterNongroupExpense = listOfRegisterNongroupExpense;
	}
	public List<VwIePrepareNongroupIncBean> getListOfRegisterNongroupIncome() {
		return listOfRegisterNongroupIncome;
	}
	public void setListOfRegisterNongroupIncome(
			List<VwIePrepareNongroupIncBean> listOfRegisterNongroupIncome) {
		this.listOfRegisterNongroupIncome = listOfRegisterNongroupIncome;
	}
	public String getStatusForm() {
		return statusForm;
	}
	public void setStatusForm(String statusForm) {
		this.statusForm = statusForm;
	}
	public List<String> getListExcudeAccountNo() {
		return listExcudeAccountNo;
	}
	public void setListExcudeAccountNo(List<String> listExcudeAccountNo) {
		this.listExcudeAccountNo = listExcudeAccountNo;
	}
    
    
    
    
    
}
