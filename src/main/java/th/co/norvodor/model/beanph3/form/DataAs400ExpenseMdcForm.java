/*
 * Extends DataAs400ExpenseMdcBean with search criteria: effective and cheque date ranges, a total
 * amount range, an import date and flags. It also carries an upload as a Spring MultipartFile with
 * a separate file name. Every value is nullable and stored without checks or conversion.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;

/**
 * Search input and import rows of the AS400 MDC expense screens.
 */
public class DataAs400ExpenseMdcForm extends DataAs400ExpenseMdcBean {

	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * The cheque date range has the same rules as the effective range: both ends optional, no
	 * ordering enforced.
	 */
	private Date chequeDateFrom;
	private Date chequeDateTo;
	/**
	 * BigDecimal bounds; equals also compares scale, so use compareTo when testing them against
	 * amounts.
	 */
	private BigDecimal totalAmountFrom;
	private BigDecimal totalAmountTo;
	private String flagMDCR;
	private Date dateImportFrom;
	/**
	 * Dates held as text exactly as given, separate from the Date fields and never derived from
	 * them here.
	 */
	private String dateToChequeDate;
	private Integer pageSize;
	private String flagCheck;
	/**
	 * When Spring binds a multipart request, this is filled from the part named fileUpload, and it
	 * stays null when no such part is sent. Spring keeps the upload's content only while the
	 * request is handled, so it must be read before the request ends.
	 */
	private MultipartFile fileUpload;
	/**
	 * Independent of fileUpload.getOriginalFilename(); this value changes only through its setter
	 * and is not taken from the upload here.
	 */
	private String fileName;
	private String dateToEffectiveDate;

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

	public Date getChequeDateFrom() {
		return chequeDateFrom;
	}

	public void setChequeDateFrom(Date chequeDateFrom) {
		this.chequeDateFrom = chequeDateFrom;
	}

	public Date getChequeDateTo() {
		return chequeDateTo;
	}

	public void setChequeDateTo(Date chequeDateTo) {
		this.chequeDateTo = chequeDateTo;
	}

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

	public String getFlagMDCR() {
		return flagMDCR;
	}

	public void setFlagMDCR(String flagMDCR) {
		this.flagMDCR = flagMDCR;
	}

	public Date getDateImportFrom() {
		return dateImportFrom;
	}

	public void setDateImportFrom(Date dateImportFrom) {
		this.dateImportFrom = dateImportFrom;
	}

	public String getDateToChequeDate() {
		return dateToChequeDate;
	}

	public void setDateToChequeDate(String dateToChequeDate) {
		this.dateToChequeDate = dateToChequeDate;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getFlagCheck() {
		return flagCheck;
	}

	public void setFlagCheck(String flagCheck) {
		this.flagCheck = flagCheck;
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

	public String getDateToEffectiveDate() {
		return dateToEffectiveDate;
	}

	public void setDateToEffectiveDate(String dateToEffectiveDate) {
		this.dateToEffectiveDate = dateToEffectiveDate;
	}

}
