/*
 * Extends the group expense view bean with extra fields carried alongside it: status and flag
 * strings, an account-number string and list, effective dates, status codes, text fields and two
 * nested lists of register entries. Every member added here is a private field with a plain getter
 * and setter, so the class holds state but runs no logic and enforces no relation between fields.
 * It also redeclares seqNo and overrides the inherited accessors for it.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwIePrepareGroupExpBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupIncBean;

public class VwIePrepareGroupExpForm extends VwIePrepareGroupExpBean {

	private String statusForm;
	private String  flag;
	private String  bankAccountNoList;
  
	/**
	 * One single date plus a From/To pair; nothing here checks that From precedes To or that
	 * either is set, so callers must handle null and reversed ranges.
	 */
	private Date effectiveDateDaily1;
	private Date effectiveDateDaily1From;
    private Date effectiveDateDaily1To;

    private List<String> listExcudeAccountNo;
    /**
     * Holds instances of this same form class, so each element can carry its own nested lists in
     * turn; the setter keeps the given list reference, so later changes to that list show through
     * the getter.
     */
    private List<VwIePrepareGroupExpForm> listOfRegisterExpense;
    /**
     * Elements are the income view bean, not a form, so they lack the extra fields this class
     * adds.
     */
    private List<VwIePrepareGroupIncBean> listOfRegisterIncome;
    
    private List<String> listOfStatusCode;
    private String effectiveTxt;
    private String dataIdDailyTransHeaderIdTxt;
   
    
    
    
    
    public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}
	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}
	public String getDataIdDailyTransHeaderIdTxt() {
		return dataIdDailyTransHeaderIdTxt;
	}
	public void setDataIdDailyTransHeaderIdTxt(String dataIdDailyTransHeaderIdTxt) {
		this.dataIdDailyTransHeaderIdTxt = dataIdDailyTransHeaderIdTxt;
	}
	public String getEffectiveTxt() {
		return effectiveTxt;
	}
	public void setEffectiveTxt(String effectiveTxt) {
		this.effectiveTxt = effectiveTxt;
	}
	public Date getEffectiveDateDaily1From() {
		return effectiveDateDaily1From;
	}
	public void setEffectiveDateDaily1From(Date effectiveDateDaily1From) {
		this.effectiveDateDaily1From = effectiveDateDaily1From;
	}
	public Date getEffectiveDateDaily1To() {
		return effectiveDateDaily1To;
	}
	public void setEffectiveDateDaily1To(Date effectiveDateDaily1To) {
		this.effectiveDateDaily1To = effectiveDateDaily1To;
	}
	public Date getEffectiveDateDaily1() {
		return effectiveDateDaily1;
	}
	public void setEffectiveDateDaily1(Date effectiveDateDaily1) {
		this.effectiveDateDaily1 = effectiveDateDaily1;
	}
	public String getBankAccountNoList() {
		return bankAccountNoList;
	}
	public void setBankAccountNoList(String bankAccountNoList) {
		this.bankAccountNoList = bankAccountNoList;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	public List<VwIePrepareGroupExpForm> getListOfRegisterExpense() {
		return listOfRegisterExpense;
	}
	public void setListOfRegisterExpense(
			List<VwIePrepareGroupExpForm> listOfRegisterExpense) {
		this.listOfRegisterExpense = listOfRegisterExpense;
	}
	
	public List<VwIePrepareGroupIncBean> getListOfRegisterIncome() {
		return listOfRegisterIncome;
	}
	
	public void setListOfRegisterIncome(
			List<VwIePrepareGroupIncBean> listOfRegisterIncome) {
		this.listOfRegisterIncome = listOfRegisterIncome;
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
	
	
	/**
	 * BigDecimal keeps exact decimal values; equals also compares scale (2.0 versus 2.00 are
	 * unequal), so compareTo is the way to test numeric equality.
	 */
	private BigDecimal teamId;
	private String moneyType;
	private Integer seqNo; 
	
	public BigDecimal getTeamId() {
		return teamId;
	}
	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}	
	public String getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	
	/**
	 * Overrides the superclass accessor, so get and set calls on a form instance use this class's
	 * own seqNo field instead of the inherited implementation.
	 */
	@Override
	public Integer getSeqNo() {
		return seqNo;
	}
	@Override
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	
	
	

}
