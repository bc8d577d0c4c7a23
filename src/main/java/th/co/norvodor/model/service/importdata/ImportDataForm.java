/*
 * Holds the inputs of one data import as plain mutable properties: the uploaded file with its
 * names and paths, format and file type, bank and account codes, sale-channel and broker ids,
 * several payment and checklist date ranges, amounts and three free options. Each private field
 * has a getter that returns it and a setter that replaces it, with no checks, conversion or
 * defaults beyond Java's, so a value comes back exactly as set. While loading rows,
 * ImportDataPipeDelimitedService reads the file format id, the subsale channel id and the monthly
 * multiplier from an instance of it.
 */
package th.co.norvodor.model.service.importdata;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

/**
 * No constructor is declared, so a new form has every object-typed field null and the two int
 * fields at 0; callers fill it through the setters before handing it to an import service.
 */
public class ImportDataForm{
	public Integer getFileType() {
		return fileType;
	}
	/**
	 * Stores the Integer as given, null included; nothing here checks it against the file format
	 * chosen by fileFormatId.
	 */
	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	}
	public String getBankCodeImp() {
		return bankCodeImp;
	}
	/**
	 * The Imp bank code and account number are kept apart from bankCode and bankAccountNo; setting
	 * one pair never changes the other.
	 */
	public void setBankCodeImp(String bankCodeImp) {
		this.bankCodeImp = bankCodeImp;
	}
	public String getBankAccountNoImp() {
		return bankAccountNoImp;
	}
	public void setBankAccountNoImp(String bankAccountNoImp) {
		this.bankAccountNoImp = bankAccountNoImp;
	}
	public String getEncodingType() {
		return encodingType;
	}
	/**
	 * ImportDataPipeDelimitedService takes its reader charset from the loaded format header,
	 * falling back to TIS620, rather than from this property.
	 */
	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}
	public String getPathBackupFile() {
		return pathBackupFile;
	}
	public void setPathBackupFile(String pathBackupFile) {
		this.pathBackupFile = pathBackupFile;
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
	public BigDecimal getKkAmount() {
		return kkAmount;
	}
	/**
	 * None of the three kk amounts is derived from the others; kkComOvAmount is not computed from
	 * kkAmount and kkCommissionRatio here.
	 */
	public void setKkAmount(BigDecimal kkAmount) {
		this.kkAmount = kkAmount;
	}
	public BigDecimal getKkComOvAmount() {
		return kkComOvAmount;
	}
	public void setKkComOvAmount(BigDecimal kkComOvAmount) {
		this.kkComOvAmount = kkComOvAmount;
	}
	public BigDecimal getKkCommissionRatio() {
		return kkCommissionRatio;
	}
	public void setKkCommissionRatio(BigDecimal kkCommissionRatio) {
		this.kkCommissionRatio = kkCommissionRatio;
	}
	public String getSpecialType() {
		return specialType;
	}
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}
	public BigDecimal getMultiMonthly() {
		return multiMonthly;
	}
	/**
	 * ImportDataPipeDelimitedService multiplies column 47 of every row whose column 22 is exactly
	 * "Monthly" by this value, so it must be non-null whenever such a row can occur; for example
	 * 100.50 times 12 gives 1206.00.
	 */
	public void setMultiMonthly(BigDecimal multiMonthly) {
		this.multiMonthly = multiMonthly;
	}
	public Integer getSubsaleChannelId() {
		return subsaleChannelId;
	}
	/**
	 * Copied unchanged, null included, onto every extracted row the pipe-delimited import saves.
	 */
	public void setSubsaleChannelId(Integer subsaleChannelId) {
		this.subsaleChannelId = subsaleChannelId;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public BigDecimal getSaleChannelBrokerId() {
		return saleChannelBrokerId;
	}
	/**
	 * The id setters take BigDecimal while subsaleChannelId, fileType and fileFormatId take
	 * Integer; no conversion happens between the two kinds.
	 */
	public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
		this.saleChannelBrokerId = saleChannelBrokerId;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public BigDecimal getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	public BigDecimal getSalechannelPaymentId() {
		return salechannelPaymentId;
	}
	public void setSalechannelPaymentId(BigDecimal salechannelPaymentId) {
		this.salechannelPaymentId = salechannelPaymentId;
	}
	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	public String getChannelType() {
		return channelType;
	}
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	public Date getPaymentDate() {
		return paymentDate;
	}
	/**
	 * Date is mutable and the setter keeps the caller's reference, so changing that Date object
	 * afterwards changes what getPaymentDate returns; the same holds for every Date property.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public MultipartFile getFileUpload() {
		return fileUpload;
	}
	/**
	 * Keeps the MultipartFile reference; reading or saving its content is left to the caller.
	 */
	public void setFileUpload(MultipartFile fileUpload) {
		this.fileUpload = fileUpload;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public Integer getFileFormatId() {
		return fileFormatId;
	}
	/**
	 * ImportDataPipeDelimitedService passes this id to FileFormatService.loadFormatByFormatId, and
	 * the loaded format supplies the field delimiter and the header table name, so it must name an
	 * existing format before process runs.
	 */
	public void setFileFormatId(Integer fileFormatId) {
		this.fileFormatId = fileFormatId;
	}
	public Date getChecklistDateFrom() {
		return checklistDateFrom;
	}
	/**
	 * No check ties a From date to its To date, nor Begin to End; an empty or reversed range is
	 * stored as given.
	 */
	public void setChecklistDateFrom(Date checklistDateFrom) {
		this.checklistDateFrom = checklistDateFrom;
	}
	public Date getChecklistDateTo() {
		return checklistDateTo;
	}
	public void setChecklistDateTo(Date checklistDateTo) {
		this.checklistDateTo = checklistDateTo;
	}
	public String getOption1() {
		return option1;
	}
	/**
	 * option1 to option3 are free strings with no meaning assigned in this class.
	 */
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getOption2() {
		return option2;
	}
	public void setOption2(String option2) {
		this.option2 = option2;
	}
	public String getOption3() {
		return option3;
	}
	public void setOption3(String option3) {
		this.option3 = option3;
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
	public Date getPaymentDateBegin() {
		return paymentDateBegin;
	}
	public void setPaymentDateBegin(Date paymentDateBegin) {
		this.paymentDateBegin = paymentDateBegin;
	}
	public Date getPaymentDateEnd() {
		return paymentDateEnd;
	}
	public void setPaymentDateEnd(Date paymentDateEnd) {
		this.paymentDateEnd = paymentDateEnd;
	}
	public Date getPaymentDateCreate() {
		return paymentDateCreate;
	}
	public void setPaymentDateCreate(Date paymentDateCreate) {
		this.paymentDateCreate = paymentDateCreate;
	}
	public Date getPaymentDateTransfer() {
		return paymentDateTransfer;
	}
	public void setPaymentDateTransfer(Date paymentDateTransfer) {
		this.paymentDateTransfer = paymentDateTransfer;
	}
	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}
	/**
	 * bankIdNAccountNo is its own field and is not built from bankCode and bankAccountNo.
	 */
	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}
	public String getPageUrl() {
		return pageUrl;
	}
	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	/**
	 * workflowFlag and countData are primitive ints, so they read 0 rather than null when never
	 * set.
	 */
	public int getWorkflowFlag() {
		return workflowFlag;
	}
	public void setWorkflowFlag(int workflowFlag) {
		this.workflowFlag = workflowFlag;
	}
	public int getCountData() {
		return countData;
	}
	public void setCountData(int countData) {
		this.countData = countData;
	}
	public BigDecimal getWithHoldingTax() {
		return withHoldingTax;
	}
	public void setWithHoldingTax(BigDecimal withHoldingTax) {
		this.withHoldingTax = withHoldingTax;
	}
	public BigDecimal getVatAmount() {
		return vatAmount;
	}
	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public BigDecimal getSumAmount() {
		return sumAmount;
	}
	/**
	 * sumAmount is stored as set; it is not the total of feeAmount, vatAmount or withHoldingTax
	 * computed here.
	 */
	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}
	public String getAs400FileId() {
		return as400FileId;
	}
	public void setAs400FileId(String as400FileId) {
		this.as400FileId = as400FileId;
	}
	public String getExpenseNo() {
		return expenseNo;
	}
	public void setExpenseNo(String expenseNo) {
		this.expenseNo = expenseNo;
	}
	public String getTypeImport() {
		return typeImport;
	}
	public void setTypeImport(String typeImport) {
		this.typeImport = typeImport;
	}
	
	
	/**
	 * The fields sit below their accessors; each getter and setter pair above reads and writes the
	 * one field of the same name.
	 */
	private MultipartFile fileUpload;			// File Upload จาก browser
	private String fileName;
	private String fileNameDl;
	private String pathFile;
	private String pathBackupFile;
	private Integer fileType;
	private Integer fileFormatId;
	private String as400FileId;
	private Date checklistDateFrom;
	private Date checklistDateTo;
	
	private String bankCode;
	private String bankAccountNo;
	private String bankCodeImp;
	private String bankAccountNoImp;
	private String channelType;
	private BigDecimal dataGroupId;
	private String option1;
	private String option2;
	private String option3;
	private Date paymentDate;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private Date paymentDateCreate;
	private Date paymentDateTransfer;
	private String bankIdNAccountNo;
	private String pageUrl;
	private int workflowFlag;
	private int countData;
	private BigDecimal sumAmount;
	private BigDecimal saleChannelBrokerId;
	private BigDecimal salechannelPaymentId;
	private BigDecimal saleChannelId;
	private BigDecimal brokerId;// นายหน้า
	private String paymentMethodCode;
	private String merchantId;
	private BigDecimal withHoldingTax;
	private BigDecimal vatAmount;
	private BigDecimal feeAmount;
	private Integer subsaleChannelId;
	/**
	 * Scale factor for monthly rows in the pipe-delimited import; see setMultiMonthly.
	 */
	private BigDecimal multiMonthly;
	private String specialType;
	private String expenseNo;
	private BigDecimal kkCommissionRatio;
	private BigDecimal kkAmount;
	private BigDecimal kkComOvAmount;
	private String encodingType;	
	private String typeImport;

}
