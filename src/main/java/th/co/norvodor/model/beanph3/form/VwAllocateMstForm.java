/*
 * Extends VwAllocateMstBean with an allocation effective date, a date format string, estimated
 * expense and cheque amounts, and a list of further VwAllocateMstBean rows. Only the list has a
 * starting value; the other fields stay null until set.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwAllocateMstBean;

public class VwAllocateMstForm extends VwAllocateMstBean {
	private Date allocateEffectiveDate ;
	/**
	 * Starts as an empty ArrayList, so callers can add to getVwAllocateMstBeanList() at once; the
	 * setter swaps in the caller's list by reference, and passing null makes the getter return
	 * null.
	 */
	private List<VwAllocateMstBean> VwAllocateMstBeanList = new ArrayList<VwAllocateMstBean>();
	private String dateFormat ;
	private BigDecimal estExpenseAmount;
	private BigDecimal chequeAmount;
	
	public Date getAllocateEffectiveDate() {
		return allocateEffectiveDate;
	}
	public void setAllocateEffectiveDate(Date allocateEffectiveDate) {
		this.allocateEffectiveDate = allocateEffectiveDate;
	}
	public List<VwAllocateMstBean> getVwAllocateMstBeanList() {
		return VwAllocateMstBeanList;
	}
	public void setVwAllocateMstBeanList(List<VwAllocateMstBean> vwAllocateMstBeanList) {
		// No this prefix is needed because the field name starts with a capital V and the
		// parameter with a lower-case v.
		VwAllocateMstBeanList = vwAllocateMstBeanList;
	}
	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	public BigDecimal getEstExpenseAmount() {
		return estExpenseAmount;
	}
	public void setEstExpenseAmount(BigDecimal estExpenseAmount) {
		this.estExpenseAmount = estExpenseAmount;
	}
	public BigDecimal getChequeAmount() {
		return chequeAmount;
	}
	public void setChequeAmount(BigDecimal chequeAmount) {
		this.chequeAmount = chequeAmount;
	}
	
	
}//end
