/*
 * Extends VwTypeoCreditStHBean with four From/To bound pairs: matched dates, fee register inc
 * dates, total net amounts and fee amounts. Each accessor only stores or returns its field, so any
 * bound may be null. No method checks that a From value does not exceed its To value.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;

public class VwTypeoCreditStHForm extends VwTypeoCreditStHBean
implements Serializable
{
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * BigDecimal bounds are compared differently by the two methods. compareTo treats 5.0 and 5.00
	 * as equal, while equals treats them as different because their scales differ.
	 */
	private BigDecimal totalTypeoNetAmountFrom;
	private BigDecimal totalTypeoNetAmountTo;

	private BigDecimal feeAmountFrom;
	private BigDecimal feeAmountTo;
	
	/**
	 * Date is mutable and kept by reference. Changing a Date after passing it to the setter
	 * changes the bound held here.
	 */
	private Date feeRegisterIncDateFrom;
	private Date feeRegisterIncDateTo;

	
	
	public Date getFeeRegisterIncDateFrom() {
		return feeRegisterIncDateFrom;
	}
	public void setFeeRegisterIncDateFrom(Date feeRegisterIncDateFrom) {
		this.feeRegisterIncDateFrom = feeRegisterIncDateFrom;
	}
	public Date getFeeRegisterIncDateTo() {
		return feeRegisterIncDateTo;
	}
	public void setFeeRegisterIncDateTo(Date feeRegisterIncDateTo) {
		this.feeRegisterIncDateTo = feeRegisterIncDateTo;
	}
	public Date getMatchedDateFrom() {
		return matchedDateFrom;
	}
	public void setMatchedDateFrom(Date matchedDateFrom) {
		this.matchedDateFrom = matchedDateFrom;
	}
	public Date getMatchedDateTo() {
		return matchedDateTo;
	}
	public void setMatchedDateTo(Date matchedDateTo) {
		this.matchedDateTo = matchedDateTo;
	}
	public BigDecimal getTotalTypeoNetAmountFrom() {
		return totalTypeoNetAmountFrom;
	}
	public void setTotalTypeoNetAmountFrom(BigDecimal totalTypeoNetAmountFrom) {
		this.totalTypeoNetAmountFrom = totalTypeoNetAmountFrom;
	}
	public BigDecimal getTotalTypeoNetAmountTo() {
		return totalTypeoNetAmountTo;
	}
	public void setTotalTypeoNetAmountTo(BigDecimal totalTypeoNetAmountTo) {
		this.totalTypeoNetAmountTo = totalTypeoNetAmountTo;
	}
	public BigDecimal getFeeAmountFrom() {
		return feeAmountFrom;
	}
	public void setFeeAmountFrom(BigDecimal feeAmountFrom) {
		this.feeAmountFrom = feeAmountFrom;
	}
	public BigDecimal getFeeAmountTo() {
		return feeAmountTo;
	}
	public void setFeeAmountTo(BigDecimal feeAmountTo) {
		this.feeAmountTo = feeAmountTo;
	}

}
