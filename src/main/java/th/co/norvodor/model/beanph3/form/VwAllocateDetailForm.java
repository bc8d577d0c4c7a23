/*
 * Carries the scalar keys bankCode, bankAccountNo, effectiveDate, accountTypeCode, reportFlag and
 * seqNo alongside four lists: income and expense allocation detail rows, and income and expense
 * register headers. Each list is stored and returned by reference with no copy, so changes a
 * caller makes to a returned list show up in this form. All fields, the lists included, start as
 * null, so readers must check a list before iterating it.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;

/**
 * Serializing an instance also serializes the four lists, their elements and the Date, so each
 * element type must itself be serializable for that to succeed.
 */
public class VwAllocateDetailForm implements Serializable{

	private String bankCode;
	private String bankAccountNo;
	/**
	 * The Date is kept by reference, so changing the object passed in also changes what
	 * getEffectiveDate returns.
	 */
	private Date effectiveDate;
	private String accountTypeCode;
	private String reportFlag;
	private Integer seqNo;
	
	/**
	 * accountTypeCode and reportFlag also exist on VwAllocateIncDetailForm and
	 * VwAllocateExpDetailForm, so the same values can be held both here and on each detail row.
	 */
	private List<VwAllocateIncDetailForm> vwAllocateIncDetailForm;
	private List<VwAllocateExpDetailForm> vwAllocateExpDetailForm;
	/**
	 * Despite the Bean suffix in its name, this list holds DataIeRegisterIncHeaderForm elements,
	 * while the expense list beside it holds DataIeRegisterExpHeaderBean.
	 */
	private List<DataIeRegisterIncHeaderForm> dataIeRegisterIncHeaderBeanList;
	private List<DataIeRegisterExpHeaderBean> dataIeRegisterExpHeaderBeanList;
	
	public List<DataIeRegisterIncHeaderForm> getDataIeRegisterIncHeaderBeanList() {
		return dataIeRegisterIncHeaderBeanList;
	}
	public void setDataIeRegisterIncHeaderBeanList(List<DataIeRegisterIncHeaderForm> dataIeRegisterIncHeaderBeanList) {
		this.dataIeRegisterIncHeaderBeanList = dataIeRegisterIncHeaderBeanList;
	}
	public List<DataIeRegisterExpHeaderBean> getDataIeRegisterExpHeaderBeanList() {
		return dataIeRegisterExpHeaderBeanList;
	}
	public void setDataIeRegisterExpHeaderBeanList(List<DataIeRegisterExpHeaderBean> dataIeRegisterExpHeaderBeanList) {
		this.dataIeRegisterExpHeaderBeanList = dataIeRegisterExpHeaderBeanList;
	}
	public List<VwAllocateIncDetailForm> getVwAllocateIncDetailForm() {
		return vwAllocateIncDetailForm;
	}
	public void setVwAllocateIncDetailForm(List<VwAllocateIncDetailForm> vwAllocateIncDetailForm) {
		this.vwAllocateIncDetailForm = vwAllocateIncDetailForm;
	}
	public List<VwAllocateExpDetailForm> getVwAllocateExpDetailForm() {
		return vwAllocateExpDetailForm;
	}
	public void setVwAllocateExpDetailForm(List<VwAllocateExpDetailForm> vwAllocateExpDetailForm) {
		this.vwAllocateExpDetailForm = vwAllocateExpDetailForm;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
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
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
}
