/*
 * Holds the state of statement-related requests and their results as one mutable object: it
 * extends DataStatementBean with upload, search-range, reconcile, split, count and summary fields.
 * Each field declared here has a getter and setter that only store or return it, with no checks,
 * conversion or defaults. No call order is required, and a data binder or view can reach every
 * property by its JavaBean name. Reference fields read null and primitive fields zero or false
 * until set. Lists and dates are kept by reference, so changing such an object after passing it
 * in, or after reading it out, changes the form's own value.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;

/**
 * It is marked Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class shape; adding, removing or retyping a field changes that value, and an older serialized
 * copy can then no longer be read back.
 */
public class DataStatementForm extends DataStatementBean implements Serializable{
	/**
	 * Stores the MultipartFile handed to the setter as is; the form neither reads nor checks its
	 * content, and fileName below is a separate field that is not filled from it.
	 */
	private MultipartFile fileUpload;
	private String fileName;
	/**
	 * costingSelectCode and costingSelectPrice are BigDecimal objects, so they may be null, which
	 * callers must tell apart from a zero value.
	 */
	private BigDecimal costingSelectCode;
	private BigDecimal costingSelectPrice;
	/**
	 * statusList may hold duplicates or be empty; the form neither deduplicates nor checks it.
	 */
	private List<String> statusList;
	private BigDecimal fileFormatId;
	/**
	 * Five BigDecimal fields share one declaration; because their accessors keep the underscores,
	 * for example getCount_sp, the bean property names are count_sp, count_dr, count_cr,
	 * sum_debit_amount and sum_credit_amount, and bindings or view expressions must use exactly
	 * those names.
	 */
	private BigDecimal count_sp,count_dr,count_cr,sum_debit_amount,sum_credit_amount ;
	/**
	 * These five amounts start as null, so any sum or comparison on them needs a null check first;
	 * BigDecimal keeps scale, so 10.0 and 10.00 are equal under compareTo but not under equals.
	 */
	private BigDecimal amountStart,amountFinish,amount,amountAcc,feeAmount ;
	private String reconcileName;
	private String returnPage;
	private String tmpAccountNo;
	private String reconcileStatusCode;
	private String searchAmountFlag;
	/**
	 * The from and to dates are stored independently; nothing here checks that from is not after
	 * to, or that either one is set.
	 */
	private Date reconcileDateFrom;
	private Date reconcileDateTo;
	private Date reconcileDateNew;
	private String manageSession;
	private BigDecimal transactionId;
	/**
	 * reconcileId is a String while transactionId, splitId and dataReconcileSplitHId are
	 * BigDecimal, so comparing or copying between them needs an explicit conversion.
	 */
	private String reconcileId;	
	/**
	 * splitFlag is an Integer, so an unset flag is null rather than 0, and unboxing it into an int
	 * without a check throws NullPointerException.
	 */
	private Integer splitFlag;
	private BigDecimal splitId;
	private BigDecimal dataReconcileSplitHId;
	/**
	 * The lists numbered 1 and 2 are separate fields; the form does not keep them the same length
	 * or link entries at equal positions, so any such pairing depends on the code that fills them.
	 */
	private List<BigDecimal> transactionTable1List ;
	private List<BigDecimal> transactionTable2List ;
	private List<String> reconcileNameList1;
	private List<String> reconcileNameList2;
	private List<String> reconcileIdList1;
	private List<String> reconcileIdList2;
	/**
	 * A list of forms of this same class, so one form can carry a set of row forms, each with
	 * every field of its own including another nested list; code that walks it recursively must
	 * stop at a null or empty list.
	 */
	private List <DataStatementForm> dataStatementFormList;
	private String  statusCodeNew;
	/**
	 * reconcileManualFlag and the three row counts are Integer, so they read null until set,
	 * unlike the int fields countData and numOfRow further down, which read 0.
	 */
	private Integer reconcileManualFlag;
	private Integer rowCount;
	private Integer rowCountCredit;
	private Integer rowCountDebit ;

	public Integer getReconcileManualFlag() {
		return reconcileManualFlag;
	}
	/**
	 * Stores any Integer, including null; no set of allowed flag values is enforced here.
	 */
	public void setReconcileManualFlag(Integer reconcileManualFlag) {
		this.reconcileManualFlag = reconcileManualFlag;
	}
	/**
	 * Declared among the accessors instead of with the other fields; its position has no effect,
	 * and it also starts as null.
	 */
	private List<MstRecordingTypeBean> listOfMstRecordingType;
	public List<MstRecordingTypeBean> getListOfMstRecordingType() {
		return listOfMstRecordingType;
	}
	public void setListOfMstRecordingType(
			List<MstRecordingTypeBean> listOfMstRecordingType) {
		this.listOfMstRecordingType = listOfMstRecordingType;
	}
	private Integer total;
	private Integer saleChannelId;
	/**
	 * option1 to option3 are free strings with no allowed values enforced here.
	 */
	private String option1;
	private String option2;
	private String option3;
	/**
	 * The six payment dates, like every Date here, are stored by reference: if the caller later
	 * changes the Date it passed to a setter, the form sees the change, and a Date read from a
	 * getter and then modified changes the form as well.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private Date paymentDateCreate;
	private Date paymentDateTransfer;
	private Date changeAllDate;
	private Date statementDate;
	private Date changeAccDate;
	private String bankIdNAccountNo;
	private String pageUrl;
	private String bankAccountNo;
	private String ckType;
	private String optionTypeAcc;
	private String optionChangeDate;
	private String transactionName;
	/**
	 * Month and year are kept as strings with no parsing or range check, so a value such as 13 or
	 * an empty string is stored as given; month1 and year1 form a second, independent pair.
	 */
	private String month;
	private String year;
	private String month1;
	private String year1;
	/**
	 * These three are primitive int, so they can never be null and read 0 until set; an unset
	 * value and a real 0 look the same to a reader.
	 */
	private int workflowFlag;
	private int countData;
	private int numOfRow;
	
	/**
	 * The debit and credit ranges are four separate bounds; none is checked against another, so a
	 * from greater than its to is stored as given.
	 */
	private BigDecimal debitAmountFrom;
	private BigDecimal debitAmountTo;
	private BigDecimal creditAmountFrom;
	private BigDecimal creditAmountTo;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	/**
	 * statusCode is one of several separate status strings on this form, with reconcileStatus,
	 * reconcileStatusCode and statusCodeNew; setting one never updates the others.
	 */
	private String statusCode;
	private String paymentMethodCode;
	private String reconcileStatus;
	
	/**
	 * Identifiers here are strings, unlike the BigDecimal id lists above, so matching them against
	 * numeric ids needs a conversion.
	 */
	private List<String> dataStatementStringIdList;
	
	/**
	 * The list fields below hold other bean and form types and follow the same rule: null until
	 * set, then the very list the caller passed.
	 */
	private List<DataIeRegisterIncHeaderBean> dataIeRegisterIncHeaderBeanList;
	private List<DataIeRegisterExpHeaderBean> dataIeRegisterExpHeaderBeanList;
	private List<String> bankAccountInList;	
	private List<DataRptAnnualEstAllocateForm> incomeAmountList;
	private List<DataRptAnnualEstAllocateForm> expenseAmountList;
	
	//table for reconcile
	private String accountNoBegin;
	/**
	 * The fields ending in Begin, together with dateSplit and amountSplit, are plain values;
	 * nothing here derives one from another, so keeping them consistent is left to the callers.
	 */
	private String serviceBranchNoBegin;
	private String debitCreditBegin ;
	private String bankCodeBegin;
	private Date effectiveDateBegin;
	private Date dateSplit;
	private BigDecimal debitAmountBegin;
	private BigDecimal creditAmountBegin;
	private BigDecimal amountSplit;
	/**
	 * A primitive boolean, so it reads false until set and can never be null.
	 */
	private boolean notNullTransFlag;
	private Integer recordingType;

	public BigDecimal getSplitId() {
		return splitId;
	}

	public void setSplitId(BigDecimal splitId) {
		this.splitId = splitId;
	}

	public Integer getSplitFlag() {
		return splitFlag;
	}

	public void setSplitFlag(Integer splitFlag) {
		this.splitFlag = splitFlag;
	}

	public String getReconcileId() {
		return reconcileId;
	}

	public void setReconcileId(String reconcileId) {
		this.reconcileId = reconcileId;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this form; the
	 * same holds for every list getter here.
	 */
	public List<BigDecimal> getTransactionTable1List() {
		return transactionTable1List;
	}

	public void setTransactionTable1List(List<BigDecimal> transactionTable1List) {
		this.transactionTable1List = transactionTable1List;
	}

	public List<BigDecimal> getTransactionTable2List() {
		return transactionTable2List;
	}

	public void setTransactionTable2List(List<BigDecimal> transactionTable2List) {
		this.transactionTable2List = transactionTable2List;
	}

	public List<String> getReconcileNameList1() {
		return reconcileNameList1;
	}

	public void setReconcileNameList1(List<String> reconcileNameList1) {
		this.reconcileNameList1 = reconcileNameList1;
	}

	public List<String> getReconcileNameList2() {
		return reconcileNameList2;
	}

	public void setReconcileNameList2(List<String> reconcileNameList2) {
		this.reconcileNameList2 = reconcileNameList2;
	}

	public List<String> getReconcileIdList1() {
		return reconcileIdList1;
	}

	public void setReconcileIdList1(List<String> reconcileIdList1) {
		this.reconcileIdList1 = reconcileIdList1;
	}

	public List<String> getReconcileIdList2() {
		return reconcileIdList2;
	}

	public void setReconcileIdList2(List<String> reconcileIdList2) {
		this.reconcileIdList2 = reconcileIdList2;
	}

	public String getManageSession() {
		return manageSession;
	}

	public void setManageSession(String manageSession) {
		this.manageSession = manageSession;
	}

	public Date getReconcileDateNew() {
		return reconcileDateNew;
	}

	public void setReconcileDateNew(Date reconcileDateNew) {
		this.reconcileDateNew = reconcileDateNew;
	}

	public Date getReconcileDateFrom() {
		return reconcileDateFrom;
	}

	public void setReconcileDateFrom(Date reconcileDateFrom) {
		this.reconcileDateFrom = reconcileDateFrom;
	}

	public Date getReconcileDateTo() {
		return reconcileDateTo;
	}

	public void setReconcileDateTo(Date reconcileDateTo) {
		this.reconcileDateTo = reconcileDateTo;
	}

	public String getSearchAmountFlag() {
		return searchAmountFlag;
	}

	public void setSearchAmountFlag(String searchAmountFlag) {
		this.searchAmountFlag = searchAmountFlag;
	}

	public String getReconcileStatusCode() {
		return reconcileStatusCode;
	}

	public void setReconcileStatusCode(String reconcileStatusCode) {
		this.reconcileStatusCode = reconcileStatusCode;
	}

	public String getTmpAccountNo() {
		return tmpAccountNo;
	}

	public void setTmpAccountNo(String tmpAccountNo) {
		this.tmpAccountNo = tmpAccountNo;
	}

	public String getReturnPage() {
		return returnPage;
	}

	public void setReturnPage(String returnPage) {
		this.returnPage = returnPage;
	}

	public String getReconcileName() {
		return reconcileName;
	}

	public void setReconcileName(String reconcileName) {
		this.reconcileName = reconcileName;
	}

	public List<DataRptAnnualEstAllocateForm> getIncomeAmountList() {
		return incomeAmountList;
	}

	public void setIncomeAmountList(
			List<DataRptAnnualEstAllocateForm> incomeAmountList) {
		this.incomeAmountList = incomeAmountList;
	}

	public List<DataRptAnnualEstAllocateForm> getExpenseAmountList() {
		return expenseAmountList;
	}

	public void setExpenseAmountList(
			List<DataRptAnnualEstAllocateForm> expenseAmountList) {
		this.expenseAmountList = expenseAmountList;
	}

	public List<String> getBankAccountInList() {
		return bankAccountInList;
	}

	public void setBankAccountInList(List<String> bankAccountInList) {
		this.bankAccountInList = bankAccountInList;
	}

	public String getMonth1() {
		return month1;
	}

	public void setMonth1(String month1) {
		this.month1 = month1;
	}

	public String getYear1() {
		return year1;
	}

	public void setYear1(String year1) {
		this.year1 = year1;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public Integer getRecordingType() {
		return recordingType;
	}

	public void setRecordingType(Integer recordingType) {
		this.recordingType = recordingType;
	}

	/**
	 * Uses the is prefix, which JavaBean rules accept for a primitive boolean, so the bean
	 * property is still named notNullTransFlag; a Boolean wrapper field would need a get method to
	 * be found as a property.
	 */
	public boolean isNotNullTransFlag() {
		return notNullTransFlag;
	}

	public void setNotNullTransFlag(boolean notNullTransFlag) {
		this.notNullTransFlag = notNullTransFlag;
	}

	public Date getDateSplit() {
		return dateSplit;
	}

	public void setDateSplit(Date dateSplit) {
		this.dateSplit = dateSplit;
	}

	public BigDecimal getAmountSplit() {
		return amountSplit;
	}

	public void setAmountSplit(BigDecimal amountSplit) {
		this.amountSplit = amountSplit;
	}
	
	
	public String getBankCodeBegin() {
		return bankCodeBegin;
	}

	public void setBankCodeBegin(String bankCodeBegin) {
		this.bankCodeBegin = bankCodeBegin;
	}

	public String getDebitCreditBegin() {
		return debitCreditBegin;
	}

	public void setDebitCreditBegin(String debitCreditBegin) {
		this.debitCreditBegin = debitCreditBegin;
	}

	public String getAccountNoBegin() {
		return accountNoBegin;
	}

	public void setAccountNoBegin(String accountNoBegin) {
		this.accountNoBegin = accountNoBegin;
	}

	public String getServiceBranchNoBegin() {
		return serviceBranchNoBegin;
	}

	public void setServiceBranchNoBegin(String serviceBranchNoBegin) {
		this.serviceBranchNoBegin = serviceBranchNoBegin;
	}

	public Date getEffectiveDateBegin() {
		return effectiveDateBegin;
	}

	public void setEffectiveDateBegin(Date effectiveDateBegin) {
		this.effectiveDateBegin = effectiveDateBegin;
	}

	public BigDecimal getDebitAmountBegin() {
		return debitAmountBegin;
	}

	public void setDebitAmountBegin(BigDecimal debitAmountBegin) {
		this.debitAmountBegin = debitAmountBegin;
	}

	public BigDecimal getCreditAmountBegin() {
		return creditAmountBegin;
	}

	public void setCreditAmountBegin(BigDecimal creditAmountBegin) {
		this.creditAmountBegin = creditAmountBegin;
	}

	public List<DataIeRegisterIncHeaderBean> getDataIeRegisterIncHeaderBeanList() {
		return dataIeRegisterIncHeaderBeanList;
	}

	public void setDataIeRegisterIncHeaderBeanList(
			List<DataIeRegisterIncHeaderBean> dataIeRegisterIncHeaderBeanList) {
		this.dataIeRegisterIncHeaderBeanList = dataIeRegisterIncHeaderBeanList;
	}

	public List<DataIeRegisterExpHeaderBean> getDataIeRegisterExpHeaderBeanList() {
		return dataIeRegisterExpHeaderBeanList;
	}

	public void setDataIeRegisterExpHeaderBeanList(
			List<DataIeRegisterExpHeaderBean> dataIeRegisterExpHeaderBeanList) {
		this.dataIeRegisterExpHeaderBeanList = dataIeRegisterExpHeaderBeanList;
	}

	public List<String> getDataStatementStringIdList() {
		return dataStatementStringIdList;
	}

	public void setDataStatementStringIdList(List<String> dataStatementStringIdList) {
		this.dataStatementStringIdList = dataStatementStringIdList;
	}
	
	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	/**
	 * Returns the file object passed to the setter, or null if none was set; this form never opens
	 * or reads it.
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

	public BigDecimal getCostingSelectCode() {
		return costingSelectCode;
	}

	public void setCostingSelectCode(BigDecimal costingSelectCode) {
		this.costingSelectCode = costingSelectCode;
	}

	public BigDecimal getCostingSelectPrice() {
		return costingSelectPrice;
	}

	public void setCostingSelectPrice(BigDecimal costingSelectPrice) {
		this.costingSelectPrice = costingSelectPrice;
	}

	public List<String> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	public BigDecimal getFileFormatId() {
		return fileFormatId;
	}

	public void setFileFormatId(BigDecimal fileFormatId) {
		this.fileFormatId = fileFormatId;
	}

	/**
	 * The getter for count_sp; renaming it to getCountSp would rename the bean property to countSp
	 * and break any binding that uses the underscore name.
	 */
	public BigDecimal getCount_sp() {
		return count_sp;
	}

	public void setCount_sp(BigDecimal count_sp) {
		this.count_sp = count_sp;
	}

	public BigDecimal getCount_dr() {
		return count_dr;
	}

	public void setCount_dr(BigDecimal count_dr) {
		this.count_dr = count_dr;
	}

	public BigDecimal getCount_cr() {
		return count_cr;
	}

	public void setCount_cr(BigDecimal count_cr) {
		this.count_cr = count_cr;
	}

	public BigDecimal getSum_debit_amount() {
		return sum_debit_amount;
	}

	public void setSum_debit_amount(BigDecimal sum_debit_amount) {
		this.sum_debit_amount = sum_debit_amount;
	}

	public BigDecimal getSum_credit_amount() {
		return sum_credit_amount;
	}

	public void setSum_credit_amount(BigDecimal sum_credit_amount) {
		this.sum_credit_amount = sum_credit_amount;
	}

	public BigDecimal getAmountStart() {
		return amountStart;
	}

	public void setAmountStart(BigDecimal amountStart) {
		this.amountStart = amountStart;
	}

	public BigDecimal getAmountFinish() {
		return amountFinish;
	}

	public void setAmountFinish(BigDecimal amountFinish) {
		this.amountFinish = amountFinish;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmountAcc() {
		return amountAcc;
	}

	public void setAmountAcc(BigDecimal amountAcc) {
		this.amountAcc = amountAcc;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public String getOption1() {
		return option1;
	}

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

	public Date getChangeAllDate() {
		return changeAllDate;
	}

	public void setChangeAllDate(Date changeAllDate) {
		this.changeAllDate = changeAllDate;
	}
	
	public Date getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(Date statementDate) {
		this.statementDate = statementDate;
	}


	public Date getChangeAccDate() {
		return changeAccDate;
	}

	public void setChangeAccDate(Date changeAccDate) {
		this.changeAccDate = changeAccDate;
	}

	
	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}

	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	
	
	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getCkType() {
		return ckType;
	}

	public void setCkType(String ckType) {
		this.ckType = ckType;
	}

	public String getOptionTypeAcc() {
		return optionTypeAcc;
	}

	public void setOptionTypeAcc(String optionTypeAcc) {
		this.optionTypeAcc = optionTypeAcc;
	}

	public String getOptionChangeDate() {
		return optionChangeDate;
	}

	public void setOptionChangeDate(String optionChangeDate) {
		this.optionChangeDate = optionChangeDate;
	}

	/**
	 * Returns 0 when never set, the same as an explicit 0.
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

	public BigDecimal getDebitAmountFrom() {
		return debitAmountFrom;
	}

	public void setDebitAmountFrom(BigDecimal debitAmountFrom) {
		this.debitAmountFrom = debitAmountFrom;
	}

	public BigDecimal getDebitAmountTo() {
		return debitAmountTo;
	}

	public void setDebitAmountTo(BigDecimal debitAmountTo) {
		this.debitAmountTo = debitAmountTo;
	}

	public BigDecimal getCreditAmountFrom() {
		return creditAmountFrom;
	}

	public void setCreditAmountFrom(BigDecimal creditAmountFrom) {
		this.creditAmountFrom = creditAmountFrom;
	}

	public BigDecimal getCreditAmountTo() {
		return creditAmountTo;
	}

	public void setCreditAmountTo(BigDecimal creditAmountTo) {
		this.creditAmountTo = creditAmountTo;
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
	
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getReconcileStatus() {
		return reconcileStatus;
	}

	public void setReconcileStatus(String reconcileStatus) {
		this.reconcileStatus = reconcileStatus;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public int getNumOfRow() {
		return numOfRow;
	}

	public void setNumOfRow(int numOfRow) {
		this.numOfRow = numOfRow;
	}

	public BigDecimal getDataReconcileSplitHId() {
		return dataReconcileSplitHId;
	}


	public void setDataReconcileSplitHId(BigDecimal dataReconcileSplitHId) {
		this.dataReconcileSplitHId = dataReconcileSplitHId;
	}


	public String getStatusCodeNew() {
		return statusCodeNew;
	}


	public void setStatusCodeNew(String statusCodeNew) {
		this.statusCodeNew = statusCodeNew;
	}


	/**
	 * Returns the nested list set by setDataStatementFormList, so code that builds the rows and
	 * code that reads them share the same list instance.
	 */
	public List<DataStatementForm> getDataStatementFormList() {
		return dataStatementFormList;
	}


	public void setDataStatementFormList(
			List<DataStatementForm> dataStatementFormList) {
		this.dataStatementFormList = dataStatementFormList;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public Integer getRowCountCredit() {
		return rowCountCredit;
	}

	public void setRowCountCredit(Integer rowCountCredit) {
		this.rowCountCredit = rowCountCredit;
	}

	public Integer getRowCountDebit() {
		return rowCountDebit;
	}

	/**
	 * Accepts null, as do all setters for wrapper and reference types here; no setter in this
	 * class rejects or adjusts a value.
	 */
	public void setRowCountDebit(Integer rowCountDebit) {
		this.rowCountDebit = rowCountDebit;
	}
}
