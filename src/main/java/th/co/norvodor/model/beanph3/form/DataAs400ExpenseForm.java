/*
 * Extends DataAs400ExpenseBean with fields that no persistence annotation maps: date and amount
 * ranges, flags, month and year, import dates, counters, fee values and a page size. Each is a
 * nullable wrapper, Date or String with a plain accessor pair, so an unset value reads as null and
 * the code using the form decides what null means. Some dates appear in two shapes, Date fields
 * for ranges and String fields named dateTo..., with no conversion between them here.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;

/**
 * Search input, import rows and fee summary of the AS400 expense screens.
 */
public class DataAs400ExpenseForm extends DataAs400ExpenseBean {

	/**
	 * Range criteria come in From/To pairs: effective, payment, IE effective and import dates,
	 * plus amounts. Either end may be null, and no order between the ends is enforced here.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * An Integer flag rather than a boolean, so it can be null or any number; which values carry
	 * meaning is decided outside this form.
	 */
	private Integer nonClearingAmountFlag;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	/**
	 * Amount bounds are BigDecimal; compare them with compareTo, since equals treats 100 and
	 * 100.00 as different.
	 */
	private BigDecimal amountFrom;
	private BigDecimal amountTo;
	private BigDecimal gtAmount;
	private Integer chequeClearingFlag;
	private Date ieEffectiveDateFrom;
	private Date ieEffectiveDateTo;
	private String chequeType;
	/**
	 * Month and year are separate Integers with no range check, so a month of 13 or a negative
	 * year is stored as given.
	 */
	private Integer month;
	private Integer year;
	private Date dateImportFrom;
	private Date dateImportTo;
	private Date dateImportExpense;
	private Integer checkExist;
	private Integer itemCount;
	private BigDecimal feeAmount;
	/**
	 * Two BigDecimal identifiers carried next to feeAmount; the form only holds them and loads
	 * nothing from them.
	 */
	private BigDecimal dataAs400ExpenseFeeId;
	private BigDecimal refDataAs400ExpenseIdFee;
	/**
	 * These three dates are Strings, unlike the Date fields above, so their text format is
	 * whatever the setter receives; nothing here parses or validates it.
	 */
	private String dateToPaymentDate;
	private String dateToChequeDate;
	private String dateToClearingDate;
	private String flagCheck;
	private Integer countOnlinePlus;
	/**
	 * Null when not supplied; zero or negative sizes are not rejected here.
	 */
	private Integer pageSize;
	private Integer countExpense;

	/**
	 * Returns the stored Date object itself rather than a copy, so changing it through the
	 * returned reference also changes this form; the same holds for every Date getter in the
	 * class.
	 */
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

	public Integer getNonClearingAmountFlag() {
		return nonClearingAmountFlag;
	}

	public void setNonClearingAmountFlag(Integer nonClearingAmountFlag) {
		this.nonClearingAmountFlag = nonClearingAmountFlag;
	}

	public Date getPaymentDateFrom() {
		return paymentDateFrom;
	}

	public void setPaymentDateFrom(Date paymentDateFrom) {
		this.paymentDateFrom = paymentDateFrom;
	}

	public Date getPaymentDateTo() {
		return paymentDateTo;
	}

	public void setPaymentDateTo(Date paymentDateTo) {
		this.paymentDateTo = paymentDateTo;
	}

	public BigDecimal getAmountFrom() {
		return amountFrom;
	}

	public void setAmountFrom(BigDecimal amountFrom) {
		this.amountFrom = amountFrom;
	}

	public BigDecimal getAmountTo() {
		return amountTo;
	}

	public void setAmountTo(BigDecimal amountTo) {
		this.amountTo = amountTo;
	}

	public BigDecimal getGtAmount() {
		return gtAmount;
	}

	public void setGtAmount(BigDecimal gtAmount) {
		this.gtAmount = gtAmount;
	}

	public Integer getChequeClearingFlag() {
		return chequeClearingFlag;
	}

	public void setChequeClearingFlag(Integer chequeClearingFlag) {
		this.chequeClearingFlag = chequeClearingFlag;
	}

	public Date getIeEffectiveDateFrom() {
		return ieEffectiveDateFrom;
	}

	public void setIeEffectiveDateFrom(Date ieEffectiveDateFrom) {
		this.ieEffectiveDateFrom = ieEffectiveDateFrom;
	}

	public Date getIeEffectiveDateTo() {
		return ieEffectiveDateTo;
	}

	public void setIeEffectiveDateTo(Date ieEffectiveDateTo) {
		this.ieEffectiveDateTo = ieEffectiveDateTo;
	}

	public String getChequeType() {
		return chequeType;
	}

	public void setChequeType(String chequeType) {
		this.chequeType = chequeType;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Date getDateImportFrom() {
		return dateImportFrom;
	}

	public void setDateImportFrom(Date dateImportFrom) {
		this.dateImportFrom = dateImportFrom;
	}

	public Date getDateImportTo() {
		return dateImportTo;
	}

	public void setDateImportTo(Date dateImportTo) {
		this.dateImportTo = dateImportTo;
	}

	public Date getDateImportExpense() {
		return dateImportExpense;
	}

	public void setDateImportExpense(Date dateImportExpense) {
		this.dateImportExpense = dateImportExpense;
	}

	public Integer getCheckExist() {
		return checkExist;
	}

	public void setCheckExist(Integer checkExist) {
		this.checkExist = checkExist;
	}

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getDataAs400ExpenseFeeId() {
		return dataAs400ExpenseFeeId;
	}

	public void setDataAs400ExpenseFeeId(BigDecimal dataAs400ExpenseFeeId) {
		this.dataAs400ExpenseFeeId = dataAs400ExpenseFeeId;
	}

	public BigDecimal getRefDataAs400ExpenseIdFee() {
		return refDataAs400ExpenseIdFee;
	}

	public void setRefDataAs400ExpenseIdFee(BigDecimal refDataAs400ExpenseIdFee) {
		this.refDataAs400ExpenseIdFee = refDataAs400ExpenseIdFee;
	}

	public String getDateToPaymentDate() {
		return dateToPaymentDate;
	}

	public void setDateToPaymentDate(String dateToPaymentDate) {
		this.dateToPaymentDate = dateToPaymentDate;
	}

	public String getDateToChequeDate() {
		return dateToChequeDate;
	}

	public void setDateToChequeDate(String dateToChequeDate) {
		this.dateToChequeDate = dateToChequeDate;
	}

	public String getDateToClearingDate() {
		return dateToClearingDate;
	}

	public void setDateToClearingDate(String dateToClearingDate) {
		this.dateToClearingDate = dateToClearingDate;
	}

	public String getFlagCheck() {
		return flagCheck;
	}

	public void setFlagCheck(String flagCheck) {
		this.flagCheck = flagCheck;
	}

	public Integer getCountOnlinePlus() {
		return countOnlinePlus;
	}

	public void setCountOnlinePlus(Integer countOnlinePlus) {
		this.countOnlinePlus = countOnlinePlus;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getCountExpense() {
		return countExpense;
	}

	public void setCountExpense(Integer countExpense) {
		this.countExpense = countExpense;
	}

}
