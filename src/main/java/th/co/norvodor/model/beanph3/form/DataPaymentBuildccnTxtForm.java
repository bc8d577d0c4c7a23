/*
 * Adds to DataPaymentBuildccnTxtBean an uploaded MultipartFile, file name and path strings,
 * several From/To date pairs, amount bounds and counters. Each value sits in a private field
 * behind a plain get/set pair. No method reads another field, validates input or calls anything,
 * so every value stays exactly as the last setter left it and starts out null. Data binding and
 * property lookups match on the accessor names, so renaming a getter or setter changes the
 * property name callers see. Wrapper types are used throughout, so null marks a value that was
 * never supplied.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.beanph3.DataPaymentBuildccnTxtBean;

/**
 * Declares Serializable itself as well as inheriting from DataPaymentBuildccnTxtBean; the fields
 * below are declared here and sit beside whatever that bean declares.
 */
public class DataPaymentBuildccnTxtForm extends DataPaymentBuildccnTxtBean implements Serializable {
	
	/**
	 * Holds the multipart upload object exactly as set; the class never reads its content, so
	 * opening, reading or storing the file is left to whoever takes it from getFileUpload.
	 */
	private MultipartFile fileUpload;
	/**
	 * fileName, fileNameDl, pathFile and pathBackupFile are plain strings with no path handling
	 * here: nothing joins, normalises or checks them, so any separator or extension must already
	 * be in the value.
	 */
	private String fileName;
	private String fileNameDl;
	private String pathFile;
	private String pathBackupFile;
	private String option1;
	private String bankCodeImp;
	private String bankAccountNoImp;
	private String statusGroupCode;
	private String optionTypeAcc;
	private String transOfficeCode;
	private String ref1;
	private String ref2;
	private String processId;
	private String dataFlag;
	private String fieldName;
	private String tableFieldName;
	private String exportData;
	private String bankCodeDel;
	private String bankAccountNoDel;
    private String fieldType;
	
	/**
	 * Date fields come in From/To pairs with no check that one end is before the other, so a range
	 * with from later than to, or with only one end set, reaches callers unchanged.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private Date createdDateFrom;
	private Date createdDateTo;
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * paymentDateImp, chequeDate, entryDate, effectiveDate, resultDate and paymentDateDel are
	 * single dates rather than ranges, and each is null until its setter runs.
	 */
	private Date paymentDateImp;
	private Date chequeDate;
    private Date entryDate;
    private Date effectiveDate;
    private Date resultDate;
    private Date paymentDateDel;

    
	/**
	 * Amounts are BigDecimal, so the scale is kept as given; amountBegin and amountEnd are never
	 * compared, and sumAmount is only stored here, never computed.
	 */
	private BigDecimal sumAmount;
	private BigDecimal amountBegin;
	private BigDecimal amountEnd;
    /**
     * colNo and decimalPosition are BigDecimal; reading one as an int needs intValue or
     * intValueExact, and intValueExact throws ArithmeticException on a value such as 2.5 or one
     * beyond the int range.
     */
    private BigDecimal colNo;
    private BigDecimal decimalPosition;
    
	/**
	 * The Integer wrappers keep null distinct from zero, so unboxing any of them while still null,
	 * for example int n = form.getTotal(), throws NullPointerException.
	 */
	private Integer optionTransfer;
	private Integer total;
	private Integer fileFormatId;
	private Integer countItems;
    private Integer lenNumber;

	/**
	 * Returns the same reference that was set, or null when nothing was bound.
	 */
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
	public String getFileNameDl() {
		return fileNameDl;
	}
	public void setFileNameDl(String fileNameDl) {
		this.fileNameDl = fileNameDl;
	}
	public String getPathFile() {
		return pathFile;
	}
	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}
	public String getPathBackupFile() {
		return pathBackupFile;
	}
	public void setPathBackupFile(String pathBackupFile) {
		this.pathBackupFile = pathBackupFile;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getBankCodeImp() {
		return bankCodeImp;
	}
	public void setBankCodeImp(String bankCodeImp) {
		this.bankCodeImp = bankCodeImp;
	}
	public String getBankAccountNoImp() {
		return bankAccountNoImp;
	}
	public void setBankAccountNoImp(String bankAccountNoImp) {
		this.bankAccountNoImp = bankAccountNoImp;
	}
	public String getStatusGroupCode() {
		return statusGroupCode;
	}
	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
	}
	public String getOptionTypeAcc() {
		return optionTypeAcc;
	}
	public void setOptionTypeAcc(String optionTypeAcc) {
		this.optionTypeAcc = optionTypeAcc;
	}
	public String getTransOfficeCode() {
		return transOfficeCode;
	}
	public void setTransOfficeCode(String transOfficeCode) {
		this.transOfficeCode = transOfficeCode;
	}
	public String getRef1() {
		return ref1;
	}
	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}
	public String getRef2() {
		return ref2;
	}
	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}
	public String getProcessId() {
		return processId;
	}
	public void setProcessId(String processId) {
		this.processId = processId;
	}
	public String getDataFlag() {
		return dataFlag;
	}
	public void setDataFlag(String dataFlag) {
		this.dataFlag = dataFlag;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getTableFieldName() {
		return tableFieldName;
	}
	public void setTableFieldName(String tableFieldName) {
		this.tableFieldName = tableFieldName;
	}
	public String getExportData() {
		return exportData;
	}
	public void setExportData(String exportData) {
		this.exportData = exportData;
	}
	/**
	 * Returns the stored Date object itself rather than a copy, so calling setTime on the result
	 * also changes this form's effectiveDateFrom; the same holds for every Date getter here.
	 */
	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}
	/**
	 * Stores the caller's Date reference directly, so later changes the caller makes to that
	 * object show up through the getter.
	 */
	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}
	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}
	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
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
	public Date getPaymentDateImp() {
		return paymentDateImp;
	}
	public void setPaymentDateImp(Date paymentDateImp) {
		this.paymentDateImp = paymentDateImp;
	}
	public Date getChequeDate() {
		return chequeDate;
	}
	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Date getResultDate() {
		return resultDate;
	}
	public void setResultDate(Date resultDate) {
		this.resultDate = resultDate;
	}	
	public BigDecimal getSumAmount() {
		return sumAmount;
	}
	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}
	public BigDecimal getAmountBegin() {
		return amountBegin;
	}
	public void setAmountBegin(BigDecimal amountBegin) {
		this.amountBegin = amountBegin;
	}
	public BigDecimal getAmountEnd() {
		return amountEnd;
	}
	public void setAmountEnd(BigDecimal amountEnd) {
		this.amountEnd = amountEnd;
	}
	/**
	 * colNo is stored with no bounds check; zero or negative values pass through as given.
	 */
	public BigDecimal getColNo() {
		return colNo;
	}
	public void setColNo(BigDecimal colNo) {
		this.colNo = colNo;
	}
	public Integer getOptionTransfer() {
		return optionTransfer;
	}
	public void setOptionTransfer(Integer optionTransfer) {
		this.optionTransfer = optionTransfer;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	public Integer getFileFormatId() {
		return fileFormatId;
	}
	public void setFileFormatId(Integer fileFormatId) {
		this.fileFormatId = fileFormatId;
	}
	public Integer getCountItems() {
		return countItems;
	}
	public void setCountItems(Integer countItems) {
		this.countItems = countItems;
	}
	/**
	 * lenNumber is returned as stored; nothing here checks it against the length of any string
	 * field.
	 */
	public Integer getLenNumber() {
		return lenNumber;
	}
	public void setLenNumber(Integer lenNumber) {
		this.lenNumber = lenNumber;
	}
	/**
	 * The ...Del fields are a separate group from the ...Imp fields above, and no code here copies
	 * values between the two groups.
	 */
	public String getBankCodeDel() {
		return bankCodeDel;
	}
	public void setBankCodeDel(String bankCodeDel) {
		this.bankCodeDel = bankCodeDel;
	}
	public String getBankAccountNoDel() {
		return bankAccountNoDel;
	}
	public void setBankAccountNoDel(String bankAccountNoDel) {
		this.bankAccountNoDel = bankAccountNoDel;
	}
	public Date getPaymentDateDel() {
		return paymentDateDel;
	}
	public void setPaymentDateDel(Date paymentDateDel) {
		this.paymentDateDel = paymentDateDel;
	}
	public String getFieldType() {
		return fieldType;
	}
	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
	/**
	 * decimalPosition is never applied to any amount here; it is only stored and returned.
	 */
	public BigDecimal getDecimalPosition() {
		return decimalPosition;
	}
	public void setDecimalPosition(BigDecimal decimalPosition) {
		this.decimalPosition = decimalPosition;
	}
}
