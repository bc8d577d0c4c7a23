/*
 * Extends VwAllocateExpDetailBean with two strings, accountTypeCode and reportFlag, held only
 * through their getters and setters and null until set; VwAllocateIncDetailForm adds the same pair
 * to the income bean.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

import th.co.norvodor.model.beanph3.view.VwAllocateExpDetailBean;

public class VwAllocateExpDetailForm extends VwAllocateExpDetailBean implements Serializable{

	private String accountTypeCode ;
    private String reportFlag ;
    
    
	public String getAccountTypeCode() {
		return accountTypeCode;
	}
	public void setAccountTypeCode(String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}
	public String getReportFlag() {
		return reportFlag;
	}
	public void setReportFlag(String reportFlag) {
		this.reportFlag = reportFlag;
	}
    
    
    
    
}
