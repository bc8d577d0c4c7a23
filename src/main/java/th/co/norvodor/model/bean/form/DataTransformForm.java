/*
 * Carries a request and its results in one mutable object. It inherits the payment fields of
 * DataPaymentBean and adds search criteria such as date ranges, amount bounds, inclusion and
 * exclusion lists and sort flags, along with an uploaded file, report settings and several result
 * containers. Every method reads or writes one field, with no validation and no link between
 * fields, so a pair such as paymentDateFrom and paymentDateTo is kept as given even when reversed.
 * Only getListOfIn, getDataPaymentBeanList and getVwDataPaymentDlBeanList create an empty
 * ArrayList on first read; every other reference field reads null until set. Several lists hold
 * nested DataTransformForm instances, so one form can carry grouped child forms.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;

/**
 * No serialVersionUID is declared, and the annotation only silences the compiler warning about
 * that. Java serialization therefore computes a default identifier from the class structure, so
 * adding, removing or retyping a field changes it, and bytes written before the change then fail
 * to deserialize with InvalidClassException. Serialization also writes every non-transient field,
 * including the upload and the nested lists, so each object they hold at that moment must itself
 * be serializable.
 */
@SuppressWarnings("serial")
public class DataTransformForm extends DataPaymentBean implements Serializable {

	/**
	 * When Spring MVC binds a multipart request to this form, the part whose name matches
	 * fileUpload reaches setFileUpload. The field keeps only that reference; fileName is a
	 * separate field and nothing in this class fills it from the upload.
	 */
	private MultipartFile fileUpload;
	private String fileName;
	private String costingSelectCode;
	/**
	 * Book and sequence numbers, in and out, are kept as Strings, so nothing here parses, pads or
	 * compares them. "010" and "10" stay different values, and any numeric ordering is left to
	 * whoever reads them.
	 */
	private String bookNumberIn;
	private String bookNumberOut;
	private String seqNumberOut;
	private String seqNumberIn;
	
	private String pathReport;
	
	/**
	 * The accessors are named getuIdTmpReport and setuIdTmpReport. JavaBeans introspection strips
	 * "get" and keeps the lowercase "u", so the bound property name is uIdTmpReport, the same as
	 * the field. Renaming them to getUIdTmpReport would change the property to UIdTmpReport,
	 * because a name whose first two letters are capitals is not decapitalized.
	 */
	private String uIdTmpReport;
	
	/**
	 * timeBegin and timeEnd are free text with no format check, and both start as null. A caller
	 * that combines them with dates has to parse them itself.
	 */
	private String timeBegin;
	private String timeEnd;
	private String merchantType;
	private String matchingTaskCodeForm;
	/**
	 * Like the other amount fields this is a BigDecimal, so equals also compares scale. For
	 * example, 1.0 and 1.00 are unequal under equals but equal under compareTo.
	 */
	private BigDecimal costingSelectPrice;
	private List<String> statusList;
	private BigDecimal fileFormatId;
	private BigDecimal cancelTypeIdAll;
	/**
	 * The accessors use this exact spelling, getTimeExpresstion and setTimeExpresstion, so the
	 * bound property name is timeExpresstion. A request parameter or view expression spelled any
	 * other way is not bound to it.
	 */
	private String timeExpresstion;
	private Date dateExpressionStart;
	/**
	 * typeoTypeName holds a BigDecimal, not text. If a request binds a non-numeric value to it,
	 * the binder reports a type-conversion error instead of storing the value.
	 */
	private BigDecimal typeoTypeName;
	/**
	 * listOfStateId and listOutOfStateId are separate lists with no overlap check, so an id placed
	 * in both is kept in both. The same holds for the status-code pair and the transaction-id pair
	 * below.
	 */
	private List<Integer> listOfStateId;
	private List<Integer> listOutOfStateId;
	private List<String> listOfStatusCode;
	private List<String> listOfStatusImpCode;
	private List<String> listBankAccount;
	private List<String> listOrderByCode;
	private List<String> listOrderByType;
	private List<BigDecimal> listOfTransactionId;
	/**
	 * Of listOfIn, listOfSave and listOfDel, only listOfIn is created lazily by its getter.
	 * getListOfSave and getListOfDel can therefore return null, while getListOfIn never does.
	 */
	private List<PaymentReceiveDocBean> listOfIn;
	private List<PaymentReceiveDocBean> listOfSave;
	private List<PaymentReceiveDocBean> listOfDel;
	private List<String> listOutOfStatusCode;
	/**
	 * listBackAccountNo and listBankAccount are two independent fields. Setting one leaves the
	 * other untouched, so a reader must use whichever one its caller filled.
	 */
	private List<String> listBackAccountNo;
	private List<CostingPriceBean> listOfCostingPrice;
	/**
	 * listOfBetweenTopupLoan and listOfNotBetweenTopupLoan are independent lists of
	 * TopUpLoanBranchBean, and nothing here keeps an entry out of both.
	 */
	private List<TopUpLoanBranchBean> listOfBetweenTopupLoan;
	private List<TopUpLoanBranchBean> listOfNotBetweenTopupLoan;
	private List<MstSubSaleChannelBean> listOfSubSaleChannelId;
	private List<BigDecimal> listOutOfTransactionId;
	/**
	 * dataPaymentBeanList holds DataPaymentBean objects, the same base type this form extends, but
	 * as separate objects. The fields this form inherits are neither copied from nor into the
	 * list.
	 */
	private List<DataPaymentBean> dataPaymentBeanList;
	private List<VwDataPaymentDlBean> vwDataPaymentDlBeanList;
	/**
	 * Each Object[] is a positional row with no schema in this class, so its element count, order
	 * and types come from whoever fills it. A reader that casts an element to BigDecimal relies on
	 * that producer. The two nested variants hold one inner row list per outer entry.
	 */
	private List<Object[]> listValue;
	private List<Object[]> listValueCount;
	private List<List<Object[]>> listInListValueCount;
	private List<List<Object[]>> listInListValue;
	private List<String> listKey;
	
	private Date checklistDateFrom;
	private Date checklistDateTo;
	/**
	 * option1 to option4, optionSort and optionTypeAcc are unvalidated Strings. This class accepts
	 * any value for them, including null, and does no trimming or case folding.
	 */
	private String option1;
	private String option2;
	private String option3;
	private String option4;
	private String optionSort;
	private String optionTypeAcc;
	private String bankcd;
	/**
	 * optionTransfer is an Integer, so it can be null. Code that unboxes it, for example in a
	 * switch or a comparison with an int literal, throws NullPointerException when it was never
	 * set.
	 */
	private Integer optionTransfer;
	private String statusSplit;
	
	private String statusLog;
	private String statusDetail;
	private String logInfo;
	private String policyStatusForm;
	private String bankAccountNoTransfer;
	
	private String partnerCode;
	private String chkEnpName;
	private String partnerAgencyName;
	private String accountingType;
	/**
	 * appNo34In and appNo34NotIn are single Strings, not lists like listOfApplicationNo, and this
	 * class does no splitting or joining of them.
	 */
	private String appNo34In;
	private String appNo34NotIn;
	
	/**
	 * Every Date here is a mutable java.util.Date stored by reference. The setter keeps the
	 * caller's object and the getter hands that same object back, so calling setTime on it later
	 * changes the value seen through this form. The From/To, Begin/End and In/Out pairs are not
	 * checked for order.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private Date paymentDateCreate;
	private Date paymentDateTransfer;
	private Date matchingDate;
	private Date matchedDateFrom;
	private Date matchedDateTo;
	private Date paymentDatePayinForm;
	private Date entryDate;
	private Date paymentReceiveDate;
	private Date paymentReceiveDateIn;
	private Date paymentReceiveDateOut;
	
	/**
	 * These Integer wrappers start as null, unlike the int fields workflowFlag and countData,
	 * which start at 0. Unboxing one of them while it is null throws NullPointerException.
	 */
	private Integer matchingSeqOfDay;
	private Integer subSaleChannelIdForm;
	private Integer total;
	private BigDecimal id1;
	private BigDecimal id2;
	
	/**
	 * amountBegin and amountEnd are neither ordered nor checked. If amountBegin is 500 and
	 * amountEnd is 100, both are stored as given. To test them against each other, use compareTo,
	 * since equals treats 100 and 100.00 as different.
	 */
	private BigDecimal amountBegin;
	private BigDecimal amountEnd;
	private BigDecimal costingPrice;
	private BigDecimal sumPriceList;
	/**
	 * salechannelId is a BigDecimal, while saleChannel and salechannelPaymentId are Strings. They
	 * are independent fields with no conversion between them.
	 */
	private BigDecimal salechannelId;
	private BigDecimal amountGreater;
	private BigDecimal saleChannelBankAccountId;
	/**
	 * sumAmount, piAmount and totalAmount are only what callers set. No method here derives them
	 * from dataPaymentBeanList or any other list, so they change only through their setters.
	 */
	private BigDecimal sumAmount;
	private BigDecimal piAmount;
	private BigDecimal totalAmount;
	private BigDecimal dataGroupIdPayin;
	private BigDecimal teamId;
	
	/**
	 * workTypeId is a String, unlike the numeric id fields, so a value such as "07" keeps its
	 * leading zero.
	 */
	private String workTypeId;
	private String bankIdNAccountNo;
	private String pageUrl;
	private String dataType;
	private BigDecimal seqNo;
	/**
	 * Package-private, unlike the other fields, so any class in th.co.norvodor.model.bean.form
	 * can read or write it without the accessors. It holds a binary floating-point value, unlike
	 * the BigDecimal fields, so a decimal figure such as 0.1 is stored only approximately. It
	 * defaults to 0.0 rather than null.
	 */
	double summary;
	private String userId;
	private String userName;
	private String bookingType;
	private String bookingByName;
	private String statusName;
	private String paymentMethod;
	private String saleChannel;
	private String brokerName;
	private String transferPayment;
	private String salechannelPaymentId;
	private String pkgCheckValue;
	private String statusGroupCode;
	/**
	 * Because the field itself is named getAgent, its accessors are getGetAgent and setGetAgent,
	 * and the bound property name is getAgent.
	 */
	private String getAgent;
	/**
	 * The AS400 fields mix types. The policy number, insured name, status, send number and
	 * fpoAS400 are Strings, policyAmountAS400 is a BigDecimal and policyDateAS400 is a Date.
	 */
	private String policyNoAS400;
	private String policyInsuredNameAS400;
	private String policyStatusAS400;
	private String policyNoSendAS400;
	private String fpoAS400;
	private String msgLoading;
	/**
	 * year, month, year2 and month2 are Strings, so "03" and "3" are distinct values and no range
	 * check applies. A month of "13" is stored as given, and year2 or month2 are never compared
	 * with year or month here.
	 */
	private String year;
	private String year2;
	private String month;
	private String month2;
	private String statusMatchCheck;
	private String taskTypeName;
	private String taskName;
	private String nameJasper;
	private String brokerType;
	private String transferSaleChannel;
	private String dateThai;
	private String loadBy;
	private String bankAccountPayinForm;
	private String adminUpdateRemark;
	private BigDecimal policyAmountAS400;
	private BigDecimal ownerBrokerId;
	private BigDecimal taskType;
	private BigDecimal bookingBrokerId;
	
	/**
	 * Primitive boolean flags start false and cannot be null, so an unbound flag reads the same as
	 * one explicitly set to false. Their getters use the "is" prefix that JavaBeans expects for a
	 * primitive boolean.
	 */
	private boolean notInPayment30Detail;
	private boolean notInMiscDetail;
	private boolean notInMtiPaymentDetail;
	
	private boolean notInTransactionId;
	
	private boolean inTwoBankAccount;
	
	private boolean orderCheckListDate;

	private boolean orderByAmount;
	private boolean orderExportByAmount;
	private boolean updateWorkflow;
	
	/**
	 * workflowFlag and countData are primitive ints starting at 0, so a value of zero cannot be
	 * told apart from one that was never set.
	 */
	private int workflowFlag;
	private int countData;

	/**
	 * Because this field name begins with "is", its accessors are isNotNullPolicyNo and
	 * setNotNullPolicyNo. The resulting JavaBeans property is notNullPolicyNo, not
	 * isNotNullPolicyNo, so a request parameter named after the field does not bind.
	 */
	private boolean isNotNullPolicyNo;
	
	private Date createdDateFrom;
	private Date createdDateTo;
	
	private Date policyDateAS400;
	private Date actualMatchedDate;
	
	private Date effectiveDate;
	private Date loadDateFrom;
	private Date loadDateTo;
	
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	
	/**
	 * pageSize is an Integer and may be null. Nothing here supplies a default or rejects zero or
	 * negative sizes.
	 */
	private Integer pageSize;
	
	/**
	 * bankBranchNoFrom and bankBranchNoTo are Strings, so if they are compared as text, "9" sorts
	 * after "10". Nothing here pads them or checks their order.
	 */
	private String bankBranchNoFrom;
	private String bankBranchNoTo;
	
	private Integer checkFlag;
	
	/**
	 * fileTypeReport, FileType and listOfFileType are three unrelated fields of different types: a
	 * String, an Integer and a List of Integer.
	 */
	private String fileTypeReport;
	
	
	/**
	 * FileType and StartTime start with capitals, but their accessors getFileType and getStartTime
	 * yield the bean properties fileType and startTime. Binding and view expressions therefore use
	 * the lowercase names.
	 */
	private Integer FileType;
	private Date StartTime;
	private BigDecimal saleChannelBrokerId;
	
	/**
	 * saleChannelBrokerIdInit is stored apart from saleChannelBrokerId, and neither setter copies
	 * into the other. Keeping an initial value beside a changed one is left to the caller.
	 */
	private BigDecimal saleChannelBrokerIdInit;
	private String optionSaveConsentTypeCode;
	
	private List<String> listOfApplicationNo;
	/**
	 * rowCount, total and countData are three separate counts with no link between them. rowCount
	 * and total can be null, while countData is a primitive that starts at 0.
	 */
	private Integer rowCount;
	
	private BigDecimal totalFeeVatAmount;
	private BigDecimal totalNetFeeAmount;
	
	private BigDecimal groupBankAccountH;
	
	/**
	 * The ordering flags orderByAmount, orderExportByAmount, orderCheckListDate and
	 * orderByCreatedDate are independent booleans. More than one can be true at once, and this
	 * class does not rank them.
	 */
	private boolean orderByCreatedDate;
	
	
	private String searchOption;
	

    private String additionalInfo;
    private String processId;
    private String itemName;
    private String titleName;
    private String groupName;
    private String departmentName;
    
    private String expType;
    private String name1;
    private String name2;
    
    /**
     * totalDirect, totalSmart and totalFee are stored, not derived. Setting them does not update
     * totalAmount, sumAmount or totalFeeVatAmount.
     */
    private BigDecimal totalDirect;
    private BigDecimal totalSmart;
    private BigDecimal totalFee;
    
    private String flagPage;
   
	/**
	 * Each element of these lists is a full DataTransformForm, carrying every field above plus
	 * those of DataPaymentBean, so a parent form can hold grouped child forms. Unlike the lazily
	 * created lists, these getters return null until a setter runs.
	 */
	private List<DataTransformForm> dataInc0529;
    private List<DataTransformForm> dataInc1774;
    private List<DataTransformForm> dataExp5180;
    private List<DataTransformForm> dataExp1774;
    private List<DataTransformForm> dataCheque;
	private List<DataTransformForm> dataMDC;
	private List<DataTransformForm> dataRegional;
	private List<DataTransformForm> dataOLP;
	private List<DataTransformForm> dataCCN;
	private List<DataTransformForm> dataDeduct;
	
	
	private String rcCodeLabel;
	private String rcCodeIntroLabel;
	private String costingPriceFlag;
	
	private String remark;
	/**
	 * manualJobSectionFlag, mtramFlag and preUnderWriteFlag are Integers, so besides any numbers
	 * callers use they can also be null. A test such as flag == 1 unboxes the value and throws
	 * NullPointerException while it is null.
	 */
	private Integer manualJobSectionFlag;
	
	private Integer mtramFlag;
	private Date payadjMatchedDateFrom;
	private Date payadjMatchedDateTo;
	private BigDecimal letterTeamId;
	
	/**
	 * dsaFlagStr, rcCodeFlagStr and channelFlagStr are String flags stored exactly as given, with
	 * no trimming, case folding or mapping to a fixed set of values.
	 */
	private String dsaFlagStr;
	
	private String accountNo;
	private String topupLoanOption;
	
	private String rcCodeFlagStr;
	
	private Integer preUnderWriteFlag;
	
	private String channelFlagStr;
	
	private List<Integer> listOfFileType;
	
	private String grprpt;
	
	public String getChannelFlagStr() {
		return channelFlagStr;
	}

	public void setChannelFlagStr(String channelFlagStr) {
		this.channelFlagStr = channelFlagStr;
	}

	public String getRcCodeFlagStr() {
		return rcCodeFlagStr;
	}

	public void setRcCodeFlagStr(String rcCodeFlagStr) {
		this.rcCodeFlagStr = rcCodeFlagStr;
	}


	public String getRcCodeIntroLabel() {
		return rcCodeIntroLabel;
	}

	public void setRcCodeIntroLabel(String rcCodeIntroLabel) {
		this.rcCodeIntroLabel = rcCodeIntroLabel;
	}

	public String getDsaFlagStr() {
		return dsaFlagStr;
	}

	public void setDsaFlagStr(String dsaFlagStr) {
		this.dsaFlagStr = dsaFlagStr;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public Integer getManualJobSectionFlag() {
		return manualJobSectionFlag;
	}

	public void setManualJobSectionFlag(Integer manualJobSectionFlag) {
		this.manualJobSectionFlag = manualJobSectionFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCostingPriceFlag() {
		return costingPriceFlag;
	}

	public void setCostingPriceFlag(String costingPriceFlag) {
		this.costingPriceFlag = costingPriceFlag;
	}

	public String getRcCodeLabel() {
		return rcCodeLabel;
	}

	public void setRcCodeLabel(String rcCodeLabel) {
		this.rcCodeLabel = rcCodeLabel;
	}

	public List<Object[]> getListValueCount() {
		return listValueCount;
	}

	public void setListValueCount(List<Object[]> listValueCount) {
		this.listValueCount = listValueCount;
	}

	public List<List<Object[]>> getListInListValueCount() {
		return listInListValueCount;
	}

	public void setListInListValueCount(List<List<Object[]>> listInListValueCount) {
		this.listInListValueCount = listInListValueCount;
	}

	/**
	 * Returns the outer list as stored. An inner entry can be null if the producer added one, so
	 * readers iterating both levels need their own check.
	 */
	public List<List<Object[]>> getListInListValue() {
		return listInListValue;
	}

	public void setListInListValue(List<List<Object[]>> listInListValue) {
		this.listInListValue = listInListValue;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change the form. It
	 * returns null until set, unlike getListOfIn.
	 */
	public List<Object[]> getListValue() {
		return listValue;
	}

	public void setListValue(List<Object[]> listValue) {
		this.listValue = listValue;
	}

	public List<String> getListKey() {
		return listKey;
	}

	public void setListKey(List<String> listKey) {
		this.listKey = listKey;
	}

	public String getAppNo34In() {
		return appNo34In;
	}

	public void setAppNo34In(String appNo34In) {
		this.appNo34In = appNo34In;
	}

	public String getAppNo34NotIn() {
		return appNo34NotIn;
	}

	public void setAppNo34NotIn(String appNo34NotIn) {
		this.appNo34NotIn = appNo34NotIn;
	}

	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public BigDecimal getId1() {
		return id1;
	}

	public void setId1(BigDecimal id1) {
		this.id1 = id1;
	}

	public BigDecimal getId2() {
		return id2;
	}

	public void setId2(BigDecimal id2) {
		this.id2 = id2;
	}

	public BigDecimal getSaleChannelBrokerIdInit() {
		return saleChannelBrokerIdInit;
	}

	public void setSaleChannelBrokerIdInit(BigDecimal saleChannelBrokerIdInit) {
		this.saleChannelBrokerIdInit = saleChannelBrokerIdInit;
	}

	public String getBankcd() {
		return bankcd;
	}

	public void setBankcd(String bankcd) {
		this.bankcd = bankcd;
	}

	public String getSearchOption() {
		return searchOption;
	}

	public void setSearchOption(String searchOption) {
		this.searchOption = searchOption;
	}

	public String getAccountingType() {
		return accountingType;
	}

	public void setAccountingType(String accountingType) {
		this.accountingType = accountingType;
	}

	public BigDecimal getCancelTypeIdAll() {
		return cancelTypeIdAll;
	}

	public void setCancelTypeIdAll(BigDecimal cancelTypeIdAll) {
		this.cancelTypeIdAll = cancelTypeIdAll;
	}

	/**
	 * The "is" prefix on a primitive boolean makes the bound property orderByAmount. A missing
	 * request value leaves the flag false.
	 */
	public boolean isOrderByAmount() {
		return orderByAmount;
	}

	public void setOrderByAmount(boolean orderByAmount) {
		this.orderByAmount = orderByAmount;
	}

	public String getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(String workTypeId) {
		this.workTypeId = workTypeId;
	}

	public Date getLoadDateFrom() {
		return loadDateFrom;
	}

	public void setLoadDateFrom(Date loadDateFrom) {
		this.loadDateFrom = loadDateFrom;
	}

	public Date getLoadDateTo() {
		return loadDateTo;
	}

	public void setLoadDateTo(Date loadDateTo) {
		this.loadDateTo = loadDateTo;
	}

	public String getAdminUpdateRemark() {
		return adminUpdateRemark;
	}

	public void setAdminUpdateRemark(String adminUpdateRemark) {
		this.adminUpdateRemark = adminUpdateRemark;
	}

	public String getBankAccountPayinForm() {
		return bankAccountPayinForm;
	}

	public void setBankAccountPayinForm(String bankAccountPayinForm) {
		this.bankAccountPayinForm = bankAccountPayinForm;
	}

	public Date getPaymentDatePayinForm() {
		return paymentDatePayinForm;
	}

	public void setPaymentDatePayinForm(Date paymentDatePayinForm) {
		this.paymentDatePayinForm = paymentDatePayinForm;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getLoadBy() {
		return loadBy;
	}

	public void setLoadBy(String loadBy) {
		this.loadBy = loadBy;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public BigDecimal getDataGroupIdPayin() {
		return dataGroupIdPayin;
	}

	public void setDataGroupIdPayin(BigDecimal dataGroupIdPayin) {
		this.dataGroupIdPayin = dataGroupIdPayin;
	}

	public List<String> getListOfApplicationNo() {
		return listOfApplicationNo;
	}

	public void setListOfApplicationNo(List<String> listOfApplicationNo) {
		this.listOfApplicationNo = listOfApplicationNo;
	}

	public String getMatchingTaskCodeForm() {
		return matchingTaskCodeForm;
	}

	public void setMatchingTaskCodeForm(String matchingTaskCodeForm) {
		this.matchingTaskCodeForm = matchingTaskCodeForm;
	}

	public List<Integer> getListOfFileType() {
		return listOfFileType;
	}

	public void setListOfFileType(List<Integer> listOfFileType) {
		this.listOfFileType = listOfFileType;
	}

	public String getOption4() {
		return option4;
	}

	public void setOption4(String option4) {
		this.option4 = option4;
	}

	public List<String> getListOfStatusImpCode() {
		return listOfStatusImpCode;
	}

	public void setListOfStatusImpCode(List<String> listOfStatusImpCode) {
		this.listOfStatusImpCode = listOfStatusImpCode;
	}

	public String getGrprpt() {
		return grprpt;
	}

	public void setGrprpt(String grprpt) {
		this.grprpt = grprpt;
	}

	public String getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}

	public List<PaymentReceiveDocBean> getListOfSave() {
		return listOfSave;
	}

	public void setListOfSave(List<PaymentReceiveDocBean> listOfSave) {
		this.listOfSave = listOfSave;
	}

	public List<PaymentReceiveDocBean> getListOfDel() {
		return listOfDel;
	}

	public void setListOfDel(List<PaymentReceiveDocBean> listOfDel) {
		this.listOfDel = listOfDel;
	}

	public String getDateThai() {
		return dateThai;
	}

	public void setDateThai(String dateThai) {
		this.dateThai = dateThai;
	}

	/**
	 * Returns the reference last given to setFileUpload, or null if none was given. Reading its
	 * content is up to the caller.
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

	public String getCostingSelectCode() {
		return costingSelectCode;
	}

	public void setCostingSelectCode(String costingSelectCode) {
		this.costingSelectCode = costingSelectCode;
	}

	public String getBookNumberIn() {
		return bookNumberIn;
	}

	public void setBookNumberIn(String bookNumberIn) {
		this.bookNumberIn = bookNumberIn;
	}

	public String getBookNumberOut() {
		return bookNumberOut;
	}

	public void setBookNumberOut(String bookNumberOut) {
		this.bookNumberOut = bookNumberOut;
	}

	public String getSeqNumberOut() {
		return seqNumberOut;
	}

	public void setSeqNumberOut(String seqNumberOut) {
		this.seqNumberOut = seqNumberOut;
	}

	public String getSeqNumberIn() {
		return seqNumberIn;
	}

	public void setSeqNumberIn(String seqNumberIn) {
		this.seqNumberIn = seqNumberIn;
	}

	public String getPathReport() {
		return pathReport;
	}

	public void setPathReport(String pathReport) {
		this.pathReport = pathReport;
	}

	/**
	 * Keep this lowercase "u" accessor pair in step with the field. The binder derives the
	 * property name from the method name, not from the field.
	 */
	public String getuIdTmpReport() {
		return uIdTmpReport;
	}

	public void setuIdTmpReport(String uIdTmpReport) {
		this.uIdTmpReport = uIdTmpReport;
	}

	public String getTimeBegin() {
		return timeBegin;
	}

	public void setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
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

	public BigDecimal getTypeoTypeName() {
		return typeoTypeName;
	}

	public void setTypeoTypeName(BigDecimal typeoTypeName) {
		this.typeoTypeName = typeoTypeName;
	}

	public List<Integer> getListOfStateId() {
		return listOfStateId;
	}

	public void setListOfStateId(List<Integer> listOfStateId) {
		this.listOfStateId = listOfStateId;
	}

	public List<Integer> getListOutOfStateId() {
		return listOutOfStateId;
	}

	public void setListOutOfStateId(List<Integer> listOutOfStateId) {
		this.listOutOfStateId = listOutOfStateId;
	}

	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}

	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}

	public List<String> getListBankAccount() {
		return listBankAccount;
	}

	public void setListBankAccount(List<String> listBankAccount) {
		this.listBankAccount = listBankAccount;
	}

	public List<String> getListOrderByCode() {
		return listOrderByCode;
	}

	public void setListOrderByCode(List<String> listOrderByCode) {
		this.listOrderByCode = listOrderByCode;
	}

	public List<String> getListOrderByType() {
		return listOrderByType;
	}

	public void setListOrderByType(List<String> listOrderByType) {
		this.listOrderByType = listOrderByType;
	}

	/**
	 * Returns null until setListOfTransactionId runs, so a caller that wants to add ids must
	 * create and set a list first.
	 */
	public List<BigDecimal> getListOfTransactionId() {
		return listOfTransactionId;
	}

	public void setListOfTransactionId(List<BigDecimal> listOfTransactionId) {
		this.listOfTransactionId = listOfTransactionId;
	}

	/**
	 * Creates and stores an empty ArrayList the first time it finds the field null, so callers can
	 * add items without a null check. The returned list is the form's own, so items added through
	 * it stay on the form. For example, after setListOfIn(null), getListOfIn() returns a new empty
	 * list, and a following getListOfIn().add(doc) leaves one item stored.
	 */
	public List<PaymentReceiveDocBean> getListOfIn() {
		// The new list is stored before it is returned, so a second call gets the same instance
		// the first call created, rather than a fresh list that would drop earlier additions.
		if (null == listOfIn) {
			listOfIn = new ArrayList<>();
		}
		return listOfIn;
	}

	/**
	 * Passing null is allowed and only resets the field. The next getListOfIn call then replaces
	 * it with a new empty list.
	 */
	public void setListOfIn(List<PaymentReceiveDocBean> listOfIn) {
		this.listOfIn = listOfIn;
	}

	public List<String> getListOutOfStatusCode() {
		return listOutOfStatusCode;
	}

	public void setListOutOfStatusCode(List<String> listOutOfStatusCode) {
		this.listOutOfStatusCode = listOutOfStatusCode;
	}

	public List<String> getListBackAccountNo() {
		return listBackAccountNo;
	}

	public void setListBackAccountNo(List<String> listBackAccountNo) {
		this.listBackAccountNo = listBackAccountNo;
	}

	public List<CostingPriceBean> getListOfCostingPrice() {
		return listOfCostingPrice;
	}

	public void setListOfCostingPrice(List<CostingPriceBean> listOfCostingPrice) {
		this.listOfCostingPrice = listOfCostingPrice;
	}

	public List<TopUpLoanBranchBean> getListOfBetweenTopupLoan() {
		return listOfBetweenTopupLoan;
	}

	public void setListOfBetweenTopupLoan(List<TopUpLoanBranchBean> listOfBetweenTopupLoan) {
		this.listOfBetweenTopupLoan = listOfBetweenTopupLoan;
	}

	public List<TopUpLoanBranchBean> getListOfNotBetweenTopupLoan() {
		return listOfNotBetweenTopupLoan;
	}

	public void setListOfNotBetweenTopupLoan(List<TopUpLoanBranchBean> listOfNotBetweenTopupLoan) {
		this.listOfNotBetweenTopupLoan = listOfNotBetweenTopupLoan;
	}

	public List<MstSubSaleChannelBean> getListOfSubSaleChannelId() {
		return listOfSubSaleChannelId;
	}

	public void setListOfSubSaleChannelId(List<MstSubSaleChannelBean> listOfSubSaleChannelId) {
		this.listOfSubSaleChannelId = listOfSubSaleChannelId;
	}

	public Date getChecklistDateFrom() {
		return checklistDateFrom;
	}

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

	public String getOptionSort() {
		return optionSort;
	}

	public void setOptionSort(String optionSort) {
		this.optionSort = optionSort;
	}

	public String getOptionTypeAcc() {
		return optionTypeAcc;
	}

	public void setOptionTypeAcc(String optionTypeAcc) {
		this.optionTypeAcc = optionTypeAcc;
	}

	/**
	 * May return null, since the field is an Integer with no default. Unbox it only after a null
	 * check.
	 */
	public Integer getOptionTransfer() {
		return optionTransfer;
	}

	public void setOptionTransfer(Integer optionTransfer) {
		this.optionTransfer = optionTransfer;
	}
	public String getStatusSplit() {
		return statusSplit;
	}

	public void setStatusSplit(String statusSplit) {
		this.statusSplit = statusSplit;
	}

	public String getStatusLog() {
		return statusLog;
	}

	public void setStatusLog(String statusLog) {
		this.statusLog = statusLog;
	}

	public String getStatusDetail() {
		return statusDetail;
	}

	public void setStatusDetail(String statusDetail) {
		this.statusDetail = statusDetail;
	}

	public String getLogInfo() {
		return logInfo;
	}

	public void setLogInfo(String logInfo) {
		this.logInfo = logInfo;
	}

	public String getPolicyStatusForm() {
		return policyStatusForm;
	}

	public void setPolicyStatusForm(String policyStatusForm) {
		this.policyStatusForm = policyStatusForm;
	}

	public String getBankAccountNoTransfer() {
		return bankAccountNoTransfer;
	}
	
	public void setBankAccountNoTransfer(String bankAccountNoTransfer) {
		this.bankAccountNoTransfer = bankAccountNoTransfer;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getChkEnpName() {
		return chkEnpName;
	}

	public void setChkEnpName(String chkEnpName) {
		this.chkEnpName = chkEnpName;
	}

	public String getPartnerAgencyName() {
		return partnerAgencyName;
	}

	public void setPartnerAgencyName(String partnerAgencyName) {
		this.partnerAgencyName = partnerAgencyName;
	}

	/**
	 * Returns the form's own Date instance. A caller that adjusts it, for example to the end of
	 * the day, changes the form as well unless it copies the Date first.
	 */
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

	public Date getMatchingDate() {
		return matchingDate;
	}

	public void setMatchingDate(Date matchingDate) {
		this.matchingDate = matchingDate;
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

	public Integer getMatchingSeqOfDay() {
		return matchingSeqOfDay;
	}

	public void setMatchingSeqOfDay(Integer matchingSeqOfDay) {
		this.matchingSeqOfDay = matchingSeqOfDay;
	}

	public Integer getSubSaleChannelIdForm() {
		return subSaleChannelIdForm;
	}

	public void setSubSaleChannelIdForm(Integer subSaleChannelIdForm) {
		this.subSaleChannelIdForm = subSaleChannelIdForm;
	}

	/**
	 * May return null. total is not kept in step with countData, rowCount or the size of any list.
	 */
	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	/**
	 * Returns the stored reference. BigDecimal is immutable, so unlike the Date getters, a caller
	 * cannot change the form's value through it.
	 */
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

	public BigDecimal getCostingPrice() {
		return costingPrice;
	}

	public void setCostingPrice(BigDecimal costingPrice) {
		this.costingPrice = costingPrice;
	}

	public BigDecimal getSumPriceList() {
		return sumPriceList;
	}

	public void setSumPriceList(BigDecimal sumPriceList) {
		this.sumPriceList = sumPriceList;
	}

	public BigDecimal getSalechannelId() {
		return salechannelId;
	}

	public void setSalechannelId(BigDecimal salechannelId) {
		this.salechannelId = salechannelId;
	}

	public BigDecimal getAmountGreater() {
		return amountGreater;
	}

	public void setAmountGreater(BigDecimal amountGreater) {
		this.amountGreater = amountGreater;
	}

	public BigDecimal getSaleChannelBankAccountId() {
		return saleChannelBankAccountId;
	}

	public void setSaleChannelBankAccountId(BigDecimal saleChannelBankAccountId) {
		this.saleChannelBankAccountId = saleChannelBankAccountId;
	}
	
	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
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

	public BigDecimal getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * Returns the raw double. Because the field is package-private, code in the same package that
	 * assigns summary directly bypasses setSummary, so any check later added to the setter would
	 * not cover those writes.
	 */
	public double getSummary() {
		return summary;
	}

	public void setSummary(double summary) {
		this.summary = summary;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getBookingType() {
		return bookingType;
	}

	public void setBookingType(String bookingType) {
		this.bookingType = bookingType;
	}

	public String getBookingByName() {
		return bookingByName;
	}

	public void setBookingByName(String bookingByName) {
		this.bookingByName = bookingByName;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getSaleChannel() {
		return saleChannel;
	}

	public void setSaleChannel(String saleChannel) {
		this.saleChannel = saleChannel;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getTransferPayment() {
		return transferPayment;
	}

	public void setTransferPayment(String transferPayment) {
		this.transferPayment = transferPayment;
	}
	
	public String getSalechannelPaymentId() {
		return salechannelPaymentId;
	}

	public void setSalechannelPaymentId(String salechannelPaymentId) {
		this.salechannelPaymentId = salechannelPaymentId;
	}

	public String getPkgCheckValue() {
		return pkgCheckValue;
	}

	public void setPkgCheckValue(String pkgCheckValue) {
		this.pkgCheckValue = pkgCheckValue;
	}

	public String getStatusGroupCode() {
		return statusGroupCode;
	}

	public void setStatusGroupCode(String statusGroupCode) {
		this.statusGroupCode = statusGroupCode;
	}

	/**
	 * Getter for the field named getAgent. The doubled prefix follows from the field name, and the
	 * bound property is getAgent.
	 */
	public String getGetAgent() {
		return getAgent;
	}

	public void setGetAgent(String getAgent) {
		this.getAgent = getAgent;
	}

	public String getPolicyNoAS400() {
		return policyNoAS400;
	}

	public void setPolicyNoAS400(String policyNoAS400) {
		this.policyNoAS400 = policyNoAS400;
	}

	public String getPolicyInsuredNameAS400() {
		return policyInsuredNameAS400;
	}

	public void setPolicyInsuredNameAS400(String policyInsuredNameAS400) {
		this.policyInsuredNameAS400 = policyInsuredNameAS400;
	}

	public String getPolicyStatusAS400() {
		return policyStatusAS400;
	}

	public void setPolicyStatusAS400(String policyStatusAS400) {
		this.policyStatusAS400 = policyStatusAS400;
	}

	public String getPolicyNoSendAS400() {
		return policyNoSendAS400;
	}

	public void setPolicyNoSendAS400(String policyNoSendAS400) {
		this.policyNoSendAS400 = policyNoSendAS400;
	}

	public String getFpoAS400() {
		return fpoAS400;
	}

	public void setFpoAS400(String fpoAS400) {
		this.fpoAS400 = fpoAS400;
	}

	public String getMsgLoading() {
		return msgLoading;
	}

	public void setMsgLoading(String msgLoading) {
		this.msgLoading = msgLoading;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getStatusMatchCheck() {
		return statusMatchCheck;
	}

	public void setStatusMatchCheck(String statusMatchCheck) {
		this.statusMatchCheck = statusMatchCheck;
	}

	public String getTaskTypeName() {
		return taskTypeName;
	}

	public void setTaskTypeName(String taskTypeName) {
		this.taskTypeName = taskTypeName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getNameJasper() {
		return nameJasper;
	}

	public void setNameJasper(String nameJasper) {
		this.nameJasper = nameJasper;
	}

	public String getBrokerType() {
		return brokerType;
	}

	public void setBrokerType(String brokerType) {
		this.brokerType = brokerType;
	}

	public String getTransferSaleChannel() {
		return transferSaleChannel;
	}

	public void setTransferSaleChannel(String transferSaleChannel) {
		this.transferSaleChannel = transferSaleChannel;
	}

	public BigDecimal getPolicyAmountAS400() {
		return policyAmountAS400;
	}

	public void setPolicyAmountAS400(BigDecimal policyAmountAS400) {
		this.policyAmountAS400 = policyAmountAS400;
	}

	public BigDecimal getOwnerBrokerId() {
		return ownerBrokerId;
	}

	public void setOwnerBrokerId(BigDecimal ownerBrokerId) {
		this.ownerBrokerId = ownerBrokerId;
	}

	public BigDecimal getTaskType() {
		return taskType;
	}

	public void setTaskType(BigDecimal taskType) {
		this.taskType = taskType;
	}

	public BigDecimal getBookingBrokerId() {
		return bookingBrokerId;
	}

	public void setBookingBrokerId(BigDecimal bookingBrokerId) {
		this.bookingBrokerId = bookingBrokerId;
	}

	public boolean isNotInPayment30Detail() {
		return notInPayment30Detail;
	}

	public void setNotInPayment30Detail(boolean notInPayment30Detail) {
		this.notInPayment30Detail = notInPayment30Detail;
	}

	public boolean isNotInMiscDetail() {
		return notInMiscDetail;
	}

	public void setNotInMiscDetail(boolean notInMiscDetail) {
		this.notInMiscDetail = notInMiscDetail;
	}

	public boolean isNotInMtiPaymentDetail() {
		return notInMtiPaymentDetail;
	}

	public void setNotInMtiPaymentDetail(boolean notInMtiPaymentDetail) {
		this.notInMtiPaymentDetail = notInMtiPaymentDetail;
	}

	public boolean isNotInTransactionId() {
		return notInTransactionId;
	}

	public void setNotInTransactionId(boolean notInTransactionId) {
		this.notInTransactionId = notInTransactionId;
	}

	public boolean isInTwoBankAccount() {
		return inTwoBankAccount;
	}

	public void setInTwoBankAccount(boolean inTwoBankAccount) {
		this.inTwoBankAccount = inTwoBankAccount;
	}

	public boolean isOrderCheckListDate() {
		return orderCheckListDate;
	}

	public void setOrderCheckListDate(boolean orderCheckListDate) {
		this.orderCheckListDate = orderCheckListDate;
	}

	public boolean isOrderExportByAmount() {
		return orderExportByAmount;
	}

	public void setOrderExportByAmount(boolean orderExportByAmount) {
		this.orderExportByAmount = orderExportByAmount;
	}

	/**
	 * Returns 0 when the flag was never set, the same value as an explicit zero.
	 */
	public int getWorkflowFlag() {
		return workflowFlag;
	}

	public void setWorkflowFlag(int workflowFlag) {
		this.workflowFlag = workflowFlag;
	}

	/**
	 * Returns 0 for a fresh form. The count is whatever the caller stored and is not computed from
	 * any list here.
	 */
	public int getCountData() {
		return countData;
	}

	public void setCountData(int countData) {
		this.countData = countData;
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

	public Date getPolicyDateAS400() {
		return policyDateAS400;
	}

	public void setPolicyDateAS400(Date policyDateAS400) {
		this.policyDateAS400 = policyDateAS400;
	}

	public Date getActualMatchedDate() {
		return actualMatchedDate;
	}

	public void setActualMatchedDate(Date actualMatchedDate) {
		this.actualMatchedDate = actualMatchedDate;
	}

	public String getBankBranchNoFrom() {
		return bankBranchNoFrom;
	}

	public void setBankBranchNoFrom(String bankBranchNoFrom) {
		this.bankBranchNoFrom = bankBranchNoFrom;
	}

	public String getBankBranchNoTo() {
		return bankBranchNoTo;
	}

	public void setBankBranchNoTo(String bankBranchNoTo) {
		this.bankBranchNoTo = bankBranchNoTo;
	}

	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getFileTypeReport() {
		return fileTypeReport;
	}

	public void setFileTypeReport(String fileTypeReport) {
		this.fileTypeReport = fileTypeReport;
	}

	/**
	 * Reads the capitalized field FileType. Callers and the binder see this as the property
	 * fileType.
	 */
	public Integer getFileType() {
		return FileType;
	}

	/**
	 * The parameter fileType differs from the field FileType only in case, and Java names are
	 * case-sensitive, so this plain assignment targets the field without needing "this".
	 */
	public void setFileType(Integer fileType) {
		FileType = fileType;
	}

	public Date getStartTime() {
		return StartTime;
	}

	/**
	 * The same case rule applies here: startTime is the parameter and StartTime the field. The
	 * Date is stored by reference.
	 */
	public void setStartTime(Date startTime) {
		StartTime = startTime;
	}

	public BigDecimal getSaleChannelBrokerId() {
		return saleChannelBrokerId;
	}

	public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
		this.saleChannelBrokerId = saleChannelBrokerId;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getOptionSaveConsentTypeCode() {
		return optionSaveConsentTypeCode;
	}

	public void setOptionSaveConsentTypeCode(String optionSaveConsentTypeCode) {
		this.optionSaveConsentTypeCode = optionSaveConsentTypeCode;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public BigDecimal getTotalFeeVatAmount() {
		return totalFeeVatAmount;
	}

	public void setTotalFeeVatAmount(BigDecimal totalFeeVatAmount) {
		this.totalFeeVatAmount = totalFeeVatAmount;
	}

	public boolean isOrderByCreatedDate() {
		return orderByCreatedDate;
	}

	public void setOrderByCreatedDate(boolean orderByCreatedDate) {
		this.orderByCreatedDate = orderByCreatedDate;
	}

	public BigDecimal getTotalNetFeeAmount() {
		return totalNetFeeAmount;
	}

	public void setTotalNetFeeAmount(BigDecimal totalNetFeeAmount) {
		this.totalNetFeeAmount = totalNetFeeAmount;
	}

	/**
	 * May return null. A caller computing offsets from it must supply its own default, since none
	 * is set here.
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Returns null until set, unlike the lazily created lists. Its contents are not checked
	 * against listOfTransactionId.
	 */
	public List<BigDecimal> getListOutOfTransactionId() {
		return listOutOfTransactionId;
	}

	public void setListOutOfTransactionId(List<BigDecimal> listOutOfTransactionId) {
		this.listOutOfTransactionId = listOutOfTransactionId;
	}

	/**
	 * Uses the same lazy creation as getListOfIn. The check runs only on a read, so code that
	 * touches the field directly before any getter call can still see null.
	 */
	public List<DataPaymentBean> getDataPaymentBeanList() {
		// Storing the new list on the field is what lets items added through the returned
		// reference be seen by later reads.
		if (null == dataPaymentBeanList) {
			dataPaymentBeanList = new ArrayList<>();
		}
		return dataPaymentBeanList;
	}

	public void setDataPaymentBeanList(List<DataPaymentBean> dataPaymentBeanList) {
		this.dataPaymentBeanList = dataPaymentBeanList;
	}

	/**
	 * A fresh form returns an empty list of size 0 rather than null here, so a view can loop over
	 * it directly. Later calls return that same list.
	 */
	public List<VwDataPaymentDlBean> getVwDataPaymentDlBeanList() {
		if (null == vwDataPaymentDlBeanList) {
			vwDataPaymentDlBeanList = new ArrayList<>();
		}
		return vwDataPaymentDlBeanList;
	}

	public void setVwDataPaymentDlBeanList(List<VwDataPaymentDlBean> vwDataPaymentDlBeanList) {
		this.vwDataPaymentDlBeanList = vwDataPaymentDlBeanList;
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

	public String getTimeExpresstion() {
		return timeExpresstion;
	}

	public void setTimeExpresstion(String timeExpresstion) {
		this.timeExpresstion = timeExpresstion;
	}

	public Date getDateExpressionStart() {
		return dateExpressionStart;
	}

	public void setDateExpressionStart(Date dateExpressionStart) {
		this.dateExpressionStart = dateExpressionStart;
	}

	public boolean isUpdateWorkflow() {
		return updateWorkflow;
	}

	public void setUpdateWorkflow(boolean updateWorkflow) {
		this.updateWorkflow = updateWorkflow;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * Returns null until setDataInc0529 runs, and the same holds for every nested-form list getter
	 * below.
	 */
	public List<DataTransformForm> getDataInc0529() {
		return dataInc0529;
	}

	public void setDataInc0529(List<DataTransformForm> dataInc0529) {
		this.dataInc0529 = dataInc0529;
	}

	public List<DataTransformForm> getDataInc1774() {
		return dataInc1774;
	}

	public void setDataInc1774(List<DataTransformForm> dataInc1774) {
		this.dataInc1774 = dataInc1774;
	}

	public List<DataTransformForm> getDataExp5180() {
		return dataExp5180;
	}

	public void setDataExp5180(List<DataTransformForm> dataExp5180) {
		this.dataExp5180 = dataExp5180;
	}

	public List<DataTransformForm> getDataExp1774() {
		return dataExp1774;
	}

	public void setDataExp1774(List<DataTransformForm> dataExp1774) {
		this.dataExp1774 = dataExp1774;
	}

	public List<DataTransformForm> getDataCheque() {
		return dataCheque;
	}

	public void setDataCheque(List<DataTransformForm> dataCheque) {
		this.dataCheque = dataCheque;
	}

	public List<DataTransformForm> getDataMDC() {
		return dataMDC;
	}

	public void setDataMDC(List<DataTransformForm> dataMDC) {
		this.dataMDC = dataMDC;
	}

	public List<DataTransformForm> getDataRegional() {
		return dataRegional;
	}

	public void setDataRegional(List<DataTransformForm> dataRegional) {
		this.dataRegional = dataRegional;
	}

	public List<DataTransformForm> getDataOLP() {
		return dataOLP;
	}

	public void setDataOLP(List<DataTransformForm> dataOLP) {
		this.dataOLP = dataOLP;
	}

	public List<DataTransformForm> getDataCCN() {
		return dataCCN;
	}

	public void setDataCCN(List<DataTransformForm> dataCCN) {
		this.dataCCN = dataCCN;
	}

	public List<DataTransformForm> getDataDeduct() {
		return dataDeduct;
	}

	public void setDataDeduct(List<DataTransformForm> dataDeduct) {
		this.dataDeduct = dataDeduct;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public BigDecimal getTotalDirect() {
		return totalDirect;
	}

	public void setTotalDirect(BigDecimal totalDirect) {
		this.totalDirect = totalDirect;
	}

	public BigDecimal getTotalSmart() {
		return totalSmart;
	}

	public void setTotalSmart(BigDecimal totalSmart) {
		this.totalSmart = totalSmart;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public BigDecimal getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}

	public String getExpType() {
		return expType;
	}

	public void setExpType(String expType) {
		this.expType = expType;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public BigDecimal getPiAmount() {
		return piAmount;
	}

	public void setPiAmount(BigDecimal piAmount) {
		this.piAmount = piAmount;
	}

	public boolean isNotNullPolicyNo() {
		return isNotNullPolicyNo;
	}

	/**
	 * The setter name drops the "is" of the field, matching JavaBeans rules for a boolean property
	 * notNullPolicyNo. Renaming either accessor changes the property name the binder uses.
	 */
	public void setNotNullPolicyNo(boolean isNotNullPolicyNo) {
		this.isNotNullPolicyNo = isNotNullPolicyNo;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public BigDecimal getGroupBankAccountH() {
		return groupBankAccountH;
	}

	public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
		this.groupBankAccountH = groupBankAccountH;
	}

	public String getFlagPage() {
		return flagPage;
	}

	public void setFlagPage(String flagPage) {
		this.flagPage = flagPage;
	}

	public Integer getMtramFlag() {
		return mtramFlag;
	}

	public void setMtramFlag(Integer mtramFlag) {
		this.mtramFlag = mtramFlag;
	}

	public Date getPayadjMatchedDateFrom() {
		return payadjMatchedDateFrom;
	}

	public void setPayadjMatchedDateFrom(Date payadjMatchedDateFrom) {
		this.payadjMatchedDateFrom = payadjMatchedDateFrom;
	}

	public Date getPayadjMatchedDateTo() {
		return payadjMatchedDateTo;
	}

	public void setPayadjMatchedDateTo(Date payadjMatchedDateTo) {
		this.payadjMatchedDateTo = payadjMatchedDateTo;
	}

	public Date getPaymentReceiveDate() {
		return paymentReceiveDate;
	}

	public void setPaymentReceiveDate(Date paymentReceiveDate) {
		this.paymentReceiveDate = paymentReceiveDate;
	}

	public Date getPaymentReceiveDateIn() {
		return paymentReceiveDateIn;
	}

	public void setPaymentReceiveDateIn(Date paymentReceiveDateIn) {
		this.paymentReceiveDateIn = paymentReceiveDateIn;
	}

	public Date getPaymentReceiveDateOut() {
		return paymentReceiveDateOut;
	}

	public void setPaymentReceiveDateOut(Date paymentReceiveDateOut) {
		this.paymentReceiveDateOut = paymentReceiveDateOut;
	}

	public Integer getPreUnderWriteFlag() {
		return preUnderWriteFlag;
	}

	public void setPreUnderWriteFlag(Integer preUnderWriteFlag) {
		this.preUnderWriteFlag = preUnderWriteFlag;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * month2 and year2 are never compared with month and year, so a second month earlier than the
	 * first is stored as given.
	 */
	public String getMonth2() {
		return month2;
	}

	public void setMonth2(String month2) {
		this.month2 = month2;
	}

	public String getYear2() {
		return year2;
	}

	public void setYear2(String year2) {
		this.year2 = year2;
	}

	/**
	 * topupLoanOption is a String with no tie to listOfBetweenTopupLoan or
	 * listOfNotBetweenTopupLoan. Changing it does not change either list.
	 */
	public String getTopupLoanOption() {
		return topupLoanOption;
	}

	public void setTopupLoanOption(String topupLoanOption) {
		this.topupLoanOption = topupLoanOption;
	}
}
