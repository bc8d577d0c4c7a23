/*
 * Adds search ranges to DataPaymentPA200Bean: created date, payment date, matched date, import
 * date, effective date, payment time and amount. It also adds a status group code and a row count
 * and sum. Each getter returns its field and each setter stores the given value directly. No
 * accessor validates a value or derives one field from another.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataPaymentPA200Bean;

/**
 * Search input and summary of the PA200 payment list.
 */
public class DataPaymentPA200Form extends DataPaymentPA200Bean {

	/**
	 * amountEnd is the upper bound matching amountBegin below. Both are BigDecimal and start null,
	 * and a begin above end is kept as set.
	 */
	private BigDecimal amountEnd;
	private String statusGroupCode;
	private Date createdDateFrom;
	private Date createdDateTo;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private BigDecimal amountBegin;
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * Times are raw Strings, never parsed here. An empty or oddly formatted value is stored
	 * unchanged.
	 */
	private String paymentTimeFrom;
	private String paymentTimeTo;
	/**
	 * Import-date bounds are a range of their own. Setting them has no effect on the created-date,
	 * payment-date, matched-date or effective-date bounds.
	 */
	private Date dateImportFrom;
	private Date dateImportTo;
	/**
	 * countData and sumData are not computed here; a caller fills them. Both start null rather
	 * than zero.
	 */
	private Integer countData;
	private BigDecimal sumData;
	/**
	 * The effective-date range starts null like every other bound, and its from is not checked
	 * against its to.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;

	public BigDecimal getAmountEnd() {
		return amountEnd;
	}

	public void setAmountEnd(BigDecimal amountEnd) {
		this.amountEnd = amountEnd;
	}

	public String getStatusGroupCode() {
		return statusGroupCode;
	}

	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
	}

	public Date getCreatedDateFrom() {
		return createdDateFrom;
	}

	public void setCreatedDateFrom(Date createdDateFrom) {
		this.createdDateFrom = createdDateFrom;
	}

	public Date getCreatedDateTo() {
		return createdDateTo;
	}

	public void setCreatedDateTo(Date createdDateTo) {
		this.createdDateTo = createdDateTo;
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

	public BigDecimal getAmountBegin() {
		return amountBegin;
	}

	public void setAmountBegin(BigDecimal amountBegin) {
		this.amountBegin = amountBegin;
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

	public String getPaymentTimeFrom() {
		return paymentTimeFrom;
	}

	public void setPaymentTimeFrom(String paymentTimeFrom) {
		this.paymentTimeFrom = paymentTimeFrom;
	}

	public String getPaymentTimeTo() {
		return paymentTimeTo;
	}

	public void setPaymentTimeTo(String paymentTimeTo) {
		this.paymentTimeTo = paymentTimeTo;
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

	public Integer getCountData() {
		return countData;
	}

	public void setCountData(Integer countData) {
		this.countData = countData;
	}

	public BigDecimal getSumData() {
		return sumData;
	}

	public void setSumData(BigDecimal sumData) {
		this.sumData = sumData;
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

}
