/*
 * Adds range bounds for two amounts, a creator string and one option string to the view bean it
 * extends, each behind a plain getter and setter with no checks. Each From/To pair is stored as
 * given, so a From above its To, or a null side, is kept unchanged.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.view.VwDataTypeOCreditStHeaderBean;

/**
 * Unlike the two forms above, this class does not itself declare Serializable.
 */
public class VwDataTypeOCreditStHeaderForm extends VwDataTypeOCreditStHeaderBean {

	private String option1;
	private BigDecimal totalAmountFrom;
	private BigDecimal totalAmountTo;
	private BigDecimal paybackAmountFrom;
	private BigDecimal paybackAmountTo;
	private String createBy;
	public BigDecimal getTotalAmountFrom() {
		return totalAmountFrom;
	}
	public void setTotalAmountFrom(BigDecimal totalAmountFrom) {
		this.totalAmountFrom = totalAmountFrom;
	}
	public BigDecimal getTotalAmountTo() {
		return totalAmountTo;
	}
	public void setTotalAmountTo(BigDecimal totalAmountTo) {
		this.totalAmountTo = totalAmountTo;
	}
	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public BigDecimal getPaybackAmountFrom() {
		return paybackAmountFrom;
	}
	public void setPaybackAmountFrom(BigDecimal paybackAmountFrom) {
		this.paybackAmountFrom = paybackAmountFrom;
	}
	public BigDecimal getPaybackAmountTo() {
		return paybackAmountTo;
	}
	public void setPaybackAmountTo(BigDecimal paybackAmountTo) {
		this.paybackAmountTo = paybackAmountTo;
	}
 
}
