/*
 * Extends VwDataIeDailyTransBean with query and navigation values: an effective date range, a
 * group of Begin fields (date, account number, debit or credit marker, item name, amount), a bank
 * code, a split amount and a return page name. The class only stores these through setters and
 * getters and checks no range order, so an effectiveDateFrom later than effectiveDateTo is kept as
 * given.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;

public class VwDataIeDailyTransForm extends VwDataIeDailyTransBean {
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	
	private Date effectiveDateBegin;
	private String bankCode;
	private String accountNoBegin;
	private String debitCreditBegin;
	private String itemNameBegin;
	/**
	 * amountSplit and amountBegin are independent here; nothing in this class keeps one from
	 * exceeding the other.
	 */
	private BigDecimal amountSplit;
	private BigDecimal amountBegin;
	
	/**
	 * Plain string kept with the form; nothing in this class reads or checks it.
	 */
	private String returnPage;
	
	public String getReturnPage() {
		return returnPage;
	}
	public void setReturnPage(String returnPage) {
		this.returnPage = returnPage;
	}
	
	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}
	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}
	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}
	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}
	
	public Date getEffectiveDateBegin() {
		return effectiveDateBegin;
	}
	public void setEffectiveDateBegin(Date effectiveDateBegin) {
		this.effectiveDateBegin = effectiveDateBegin;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getAccountNoBegin() {
		return accountNoBegin;
	}
	public void setAccountNoBegin(String accountNoBegin) {
		this.accountNoBegin = accountNoBegin;
	}
	public String getDebitCreditBegin() {
		return debitCreditBegin;
	}
	public void setDebitCreditBegin(String debitCreditBegin) {
		this.debitCreditBegin = debitCreditBegin;
	}
	public String getItemNameBegin() {
		return itemNameBegin;
	}
	public void setItemNameBegin(String itemNameBegin) {
		this.itemNameBegin = itemNameBegin;
	}
	public BigDecimal getAmountSplit() {
		return amountSplit;
	}
	public void setAmountSplit(BigDecimal amountSplit) {
		this.amountSplit = amountSplit;
	}
	public BigDecimal getAmountBegin() {
		return amountBegin;
	}
	public void setAmountBegin(BigDecimal amountBegin) {
		this.amountBegin = amountBegin;
	}


	
}
