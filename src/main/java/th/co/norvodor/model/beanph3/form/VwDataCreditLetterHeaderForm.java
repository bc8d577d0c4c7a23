/*
 * Adds a total-amount range and a creator name to VwDataCreditLetterHeaderBean. Every accessor
 * reads or writes its field directly.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.view.VwDataCreditLetterHeaderBean;

/**
 * Search input of the credit letter header list.
 */
public class VwDataCreditLetterHeaderForm extends VwDataCreditLetterHeaderBean {

	/**
	 * Both bounds are BigDecimal and start null. Nothing checks that totalAmountFrom does not
	 * exceed totalAmountTo.
	 */
	private BigDecimal totalAmountFrom;
	private BigDecimal totalAmountTo;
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

}
