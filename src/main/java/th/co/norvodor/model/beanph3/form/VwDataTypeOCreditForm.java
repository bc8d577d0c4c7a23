/*
 * Extends the view bean with range, list, flag, sum and identifier fields, so one object carries a
 * view row's columns plus the extra values set around it. It also holds a list typed as its own
 * superclass, so a single instance can carry many rows besides its own. Every member is a field
 * with a plain getter and setter. Nothing validates, copies or computes, and no call order is
 * required. Object fields start null and boolean flags start false.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;

/**
 * Serialization reaches only as far as the fields allow: each list serializes only if the list
 * object and all its elements do.
 */
public class VwDataTypeOCreditForm extends VwDataTypeoCreditBean implements Serializable {

	/**
	 * Paired with paymentDateEnd as a range. Nothing here checks the order of the two dates or
	 * whether either is null.
	 */
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private List<String> listOutOfStatusCode;
	private List<String> listOfStatusCode;
	private List<String> listOfMatchingTask;
	/**
	 * Integer values held apart from listOutOfStateId. Setting one never alters the other, so both
	 * can be set together.
	 */
	private List<Integer> listOfStateId;
	private List<Integer> listOutOfStateId;
	/**
	 * Elements are of the superclass type, so the list may hold plain view beans or instances of
	 * this form. The list is kept by reference, not copied.
	 */
	private List<VwDataTypeoCreditBean> listVwDataTypeOCreditBeans;
	private List<MstTypeoCreditTypeBean> listOfTypeoCreditTypeCode;
	private BigDecimal ownerBrokerId;
	/**
	 * Boxed Integer, so it is null until set. Unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer totalLine;
	/**
	 * Its property name differs from the header id field on the payment form, so name-based
	 * copying between the two forms will not match them.
	 */
	private BigDecimal dataTypeoCreditStHeaderId;
	/**
	 * Primitive boolean, so an unset flag reads false and is never null.
	 */
	private boolean notInPayment30Detail;
	private boolean notInMiscDetail;
	private boolean notInMtiPaymentDetail;
	private boolean notInTransactionId;
	private boolean notInDataTypeoCreditDetail;
	private boolean inDataTypeOCreditBean;
	private String optionSort;
	private String brokerType;
	private String option1;
	private String salechannelPaymentId;
	private String bankIdNAccountNo;
	/**
	 * Free-form String; no set of allowed values is enforced here.
	 */
	private String flagChk;
	/**
	 * Stored as given, with no format check.
	 */
	private String letterNo;
	/**
	 * Stored independently of sumPayBackAmount. Neither is computed from the other or from
	 * listVwDataTypeOCreditBeans, so each holds only what its setter last received and can fall
	 * out of step when the list changes.
	 */
	private BigDecimal payBackAmountNewSum;
	private BigDecimal feeAmountNewSum;
	private BigDecimal sumPayBackAmount;
	private BigDecimal sumFeeAmount;
	/**
	 * Paired with amountTo as the two ends of a range. The setters accept any pair, including a
	 * from value greater than the to value, or either side null.
	 */
	private BigDecimal amountFrom;
	private BigDecimal amountTo;
	/**
	 * Kept apart from dataTypeoCreditStHeaderId; the two id fields are set separately and no
	 * method ties one to the other.
	 */
	private BigDecimal dataIeRegisterExpHeaderId;
	
	public String getLetterNo() {
		return letterNo;
	}
	public void setLetterNo(String letterNo) {
		this.letterNo = letterNo;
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
	public BigDecimal getSumPayBackAmount() {
		return sumPayBackAmount;
	}
	public void setSumPayBackAmount(BigDecimal sumPayBackAmount) {
		this.sumPayBackAmount = sumPayBackAmount;
	}
	public BigDecimal getSumFeeAmount() {
		return sumFeeAmount;
	}
	public void setSumFeeAmount(BigDecimal sumFeeAmount) {
		this.sumFeeAmount = sumFeeAmount;
	}
	public BigDecimal getPayBackAmountNewSum() {
		return payBackAmountNewSum;
	}
	public void setPayBackAmountNewSum(BigDecimal payBackAmountNewSum) {
		this.payBackAmountNewSum = payBackAmountNewSum;
	}
	public BigDecimal getFeeAmountNewSum() {
		return feeAmountNewSum;
	}
	public void setFeeAmountNewSum(BigDecimal feeAmountNewSum) {
		this.feeAmountNewSum = feeAmountNewSum;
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
	public List<String> getListOutOfStatusCode() {
		return listOutOfStatusCode;
	}
	public void setListOutOfStatusCode(List<String> listOutOfStatusCode) {
		this.listOutOfStatusCode = listOutOfStatusCode;
	}
	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}
	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}
	public List<String> getListOfMatchingTask() {
		return listOfMatchingTask;
	}
	public void setListOfMatchingTask(List<String> listOfMatchingTask) {
		this.listOfMatchingTask = listOfMatchingTask;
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
	public List<VwDataTypeoCreditBean> getListVwDataTypeOCreditBeans() {
		return listVwDataTypeOCreditBeans;
	}
	/**
	 * Keeps the caller's list reference, so later additions the caller makes show through the
	 * getter. A null argument is stored as null.
	 */
	public void setListVwDataTypeOCreditBeans(
			List<VwDataTypeoCreditBean> listVwDataTypeOCreditBeans) {
		this.listVwDataTypeOCreditBeans = listVwDataTypeOCreditBeans;
	}
	public List<MstTypeoCreditTypeBean> getListOfTypeoCreditTypeCode() {
		return listOfTypeoCreditTypeCode;
	}
	public void setListOfTypeoCreditTypeCode(
			List<MstTypeoCreditTypeBean> listOfTypeoCreditTypeCode) {
		this.listOfTypeoCreditTypeCode = listOfTypeoCreditTypeCode;
	}
	public BigDecimal getOwnerBrokerId() {
		return ownerBrokerId;
	}
	public void setOwnerBrokerId(BigDecimal ownerBrokerId) {
		this.ownerBrokerId = ownerBrokerId;
	}
	public Integer getTotalLine() {
		return totalLine;
	}
	public void setTotalLine(Integer totalLine) {
		this.totalLine = totalLine;
	}
	public BigDecimal getDataTypeoCreditStHeaderId() {
		return dataTypeoCreditStHeaderId;
	}
	public void setDataTypeoCreditStHeaderId(BigDecimal dataTypeoCreditStHeaderId) {
		this.dataTypeoCreditStHeaderId = dataTypeoCreditStHeaderId;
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
	public boolean isNotInDataTypeoCreditDetail() {
		return notInDataTypeoCreditDetail;
	}
	public void setNotInDataTypeoCreditDetail(boolean notInDataTypeoCreditDetail) {
		this.notInDataTypeoCreditDetail = notInDataTypeoCreditDetail;
	}
	public boolean isInDataTypeOCreditBean() {
		return inDataTypeOCreditBean;
	}
	public void setInDataTypeOCreditBean(boolean inDataTypeOCreditBean) {
		this.inDataTypeOCreditBean = inDataTypeOCreditBean;
	}
	public String getOptionSort() {
		return optionSort;
	}
	public void setOptionSort(String optionSort) {
		this.optionSort = optionSort;
	}
	public String getBrokerType() {
		return brokerType;
	}
	public void setBrokerType(String brokerType) {
		this.brokerType = brokerType;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getSalechannelPaymentId() {
		return salechannelPaymentId;
	}
	public void setSalechannelPaymentId(String salechannelPaymentId) {
		this.salechannelPaymentId = salechannelPaymentId;
	}
	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}
	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}
	public String getFlagChk() {
		return flagChk;
	}
	public void setFlagChk(String flagChk) {
		this.flagChk = flagChk;
	}
	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}
	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
	}

}
