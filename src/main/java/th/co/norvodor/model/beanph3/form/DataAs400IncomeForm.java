/*
 * Extends DataAs400IncomeBean with search criteria: effective date range, several amount ranges,
 * business type, bank code and import date. It also carries a page size, a flag and an uploaded
 * file with its name. Every field is a nullable wrapper, Date, String or MultipartFile stored and
 * returned unchanged, so unset criteria read as null.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.beanph3.DataAs400IncomeBean;

/**
 * Search input and import rows of the AS400 income screens.
 */
public class DataAs400IncomeForm extends DataAs400IncomeBean {

	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * totalAmountFrom/To and amountFrom/To are separate BigDecimal ranges, and amount is a single
	 * value; setting one never touches the others.
	 */
	private BigDecimal totalAmountFrom;
	private BigDecimal totalAmountTo;
	private BigDecimal amount;
	/**
	 * businessType and businessTypeCode are two distinct Strings; nothing keeps them consistent
	 * with each other.
	 */
	private String businessType;
	private BigDecimal amountFrom;
	private BigDecimal amountTo;
	/**
	 * A single import date rather than a range; the form does not truncate it, so any time part
	 * set on it is kept.
	 */
	private Date dateImport;
	/**
	 * Text form of a date, stored as given and never parsed from or into effectiveDateFrom or
	 * effectiveDateTo here.
	 */
	private String dateToEffectiveDate;
	private Integer pageSize;
	/**
	 * A plain String criterion held on the form, with no check of its format or length.
	 */
	private String bankCode;
	private String businessTypeCode;
	private String flagCheck;
	/**
	 * Spring binds this from the request part named fileUpload, leaving it null if the part is
	 * absent; read its content while the request is still being handled.
	 */
	private MultipartFile fileUpload;
	/**
	 * Set only through its setter; it is not read from fileUpload here, so the two can differ.
	 */
	private String fileName;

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

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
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

	public Date getDateImport() {
		return dateImport;
	}

	public void setDateImport(Date dateImport) {
		this.dateImport = dateImport;
	}

	public String getDateToEffectiveDate() {
		return dateToEffectiveDate;
	}

	public void setDateToEffectiveDate(String dateToEffectiveDate) {
		this.dateToEffectiveDate = dateToEffectiveDate;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBusinessTypeCode() {
		return businessTypeCode;
	}

	public void setBusinessTypeCode(String businessTypeCode) {
		this.businessTypeCode = businessTypeCode;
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

}
