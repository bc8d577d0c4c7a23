/*
 * Extends the view bean with date range, list, flag, total and string fields, so one object
 * carries a view row's columns plus the extra values set around it. Every member is a plain field
 * behind a getter and setter. No method validates, copies or derives a value, so the object holds
 * exactly what callers last set. Object fields start null and boolean flags start false until a
 * setter runs, and no call order is required.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;

/**
 * Being Serializable, the fields declared here are written out when an instance is serialized. A
 * list field serializes only if the list object itself and each of its elements do.
 */
public class VwDataPaymentDlForm extends VwDataPaymentDlBean implements Serializable {

	/**
	 * Paired with paymentDateEnd as the two ends of a range. The setters accept any pair,
	 * including an end before the begin or either side null.
	 */
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private List<String> listOutOfStatusCode;
	/**
	 * Held apart from listOutOfStatusCode: setting one leaves the other untouched, so both may be
	 * non-null at the same time.
	 */
	private List<String> listOfStatusCode;
	private List<String> listOfMatchingTask;
	/**
	 * Holds Integer values while the status code lists hold strings, so moving entries between the
	 * two kinds of list needs a conversion.
	 */
	private List<Integer> listOfStateId;
	private List<Integer> listOutOfStateId;
	private BigDecimal ownerBrokerId;
	/**
	 * Stored only, never summed from other fields here, so it changes only when setTotalAmount is
	 * called.
	 */
	private BigDecimal totalAmount;
	/**
	 * Boxed Integer, so it is null before a setter runs. Unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer totalLine;
	private BigDecimal dataTypeoCreditHeaderId;
	/**
	 * Primitive flags default to false and can never be null, so an unset flag reads the same as
	 * one explicitly set to false.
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
	private List<MstTypeoCreditTypeBean> listOfTypeoCreditTypeCode;
	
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
	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show through getListOutOfStatusCode.
	 */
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
	public BigDecimal getOwnerBrokerId() {
		return ownerBrokerId;
	}
	public void setOwnerBrokerId(BigDecimal ownerBrokerId) {
		this.ownerBrokerId = ownerBrokerId;
	}
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public Integer getTotalLine() {
		return totalLine;
	}
	public void setTotalLine(Integer totalLine) {
		this.totalLine = totalLine;
	}
	public BigDecimal getDataTypeoCreditHeaderId() {
		return dataTypeoCreditHeaderId;
	}
	public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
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
	public List<MstTypeoCreditTypeBean> getListOfTypeoCreditTypeCode() {
		return listOfTypeoCreditTypeCode;
	}
	/**
	 * Like the other list setters, keeps the given reference rather than a copy, and a null
	 * argument is stored as null.
	 */
	public void setListOfTypeoCreditTypeCode(
			List<MstTypeoCreditTypeBean> listOfTypeoCreditTypeCode) {
		this.listOfTypeoCreditTypeCode = listOfTypeoCreditTypeCode;
	}

}
