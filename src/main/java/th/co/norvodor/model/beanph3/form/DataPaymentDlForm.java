/*
 * Adds search ranges to DataPaymentDlBean: created date, payment date, matched date, payment time
 * and amount. It also adds a status group code, a total count and an uploaded file with its name.
 * Each getter returns its field and each setter stores the given value directly. No accessor
 * parses, validates or relates one field to another.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.beanph3.DataPaymentDlBean;

/**
 * Search input and summary of the downloaded bill payment list.
 */
public class DataPaymentDlForm extends DataPaymentDlBean {

	/**
	 * Object-typed fields start null, so an unset bound stays null. No check orders a from before
	 * its to.
	 */
	private Date createdDateFrom;
	/**
	 * amountEnd is the upper bound matching amountBegin further down. Both are BigDecimal, and a
	 * begin greater than end is accepted as set.
	 */
	private BigDecimal amountEnd;
	private String statusGroupCode;
	private Date createdDateTo;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private BigDecimal amountBegin;
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * Times are kept as raw Strings, not parsed into any time type. A value in any format, or an
	 * empty string, is stored as given.
	 */
	private String paymentTimeFrom;
	private String paymentTimeTo;
	/**
	 * An Integer that starts null rather than zero. Nothing here counts rows; the value is
	 * whatever a caller sets.
	 */
	private Integer totalCount;
	/**
	 * The setter keeps the MultipartFile reference it is given. The class does not read its
	 * content.
	 */
	private MultipartFile fileUpload;
	/**
	 * Separate from fileUpload. Nothing here copies the uploaded file's own name into it, so the
	 * two can differ.
	 */
	private String fileName;

	public Date getCreatedDateFrom() {
		return createdDateFrom;
	}

	public void setCreatedDateFrom(Date createdDateFrom) {
		this.createdDateFrom = createdDateFrom;
	}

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

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public MultipartFile getFileUpload() {
		return fileUpload;
	}

	public void setFileUpload(MultipartFile fileUpload) {
		this.fileUpload = fileUpload;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
