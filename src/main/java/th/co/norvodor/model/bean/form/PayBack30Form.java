/*
 * Extends PayBack30DetailBean, so one object can carry a single detail row and also the values a
 * screen around such rows needs. These values are creation and transfer dates, a begin and end
 * payment date, bank and account strings, an insured name, a page URL, a matching task code and
 * name, totals, filter lists, and lists of detail rows and MstTypeOMethodBean entries. All members
 * are plain accessors with no validation and no derived values.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;

public class PayBack30Form extends PayBack30DetailBean implements Serializable {

	/**
	 * The creation and transfer dates are independent fields, and neither is derived from the
	 * other.
	 */
	private Date paymentDateCreate;
	private Date paymentDateTransfer;

	/**
	 * Begin and end are set separately. Nothing here orders or checks them against each other, so
	 * any range built from them uses exactly what the caller supplied.
	 */
	private Date paymentDateBegin;
	private Date paymentDateEnd;

	private String bankIdNAccountNo;
	private String insuredName;
	private String pageUrl;

	/**
	 * The bank account number and bank code are held as separate strings alongside
	 * bankIdNAccountNo. Setting one of them does not update the others.
	 */
	private String bankAccountNo;
	private String bankCode;

	/**
	 * Task code and task name are two plain strings, and neither is looked up from the other here.
	 */
	private String matchingTaskCode;
	private String taskName;

	/**
	 * Totals are stored as supplied. Nothing here sums listOfPayBack30DetailBean to produce them.
	 */
	private BigDecimal totalRow;
	private BigDecimal totalAmount;

	/**
	 * State ids and status codes are independent filter lists. The getters return the stored lists
	 * themselves, so changes a caller makes alter the form.
	 */
	private List<BigDecimal> listOfStateId;
	private List<String> listOfStatusCode;

	/**
	 * The form is itself a PayBack30DetailBean but also holds a list of them. The list elements
	 * are separate objects, and the list need not include this form.
	 */
	private List<PayBack30DetailBean> listOfPayBack30DetailBean;

	/**
	 * Despite the Id in its name, this list holds whole MstTypeOMethodBean objects rather than id
	 * values.
	 */
	private List<MstTypeOMethodBean> listOfTypeOMethodId;

	public List<PayBack30DetailBean> getListOfPayBack30DetailBean() {
		return listOfPayBack30DetailBean;
	}

	public void setListOfPayBack30DetailBean(List<PayBack30DetailBean> listOfPayBack30DetailBean) {
		this.listOfPayBack30DetailBean = listOfPayBack30DetailBean;
	}

	public List<MstTypeOMethodBean> getListOfTypeOMethodId() {
		return listOfTypeOMethodId;
	}

	public void setListOfTypeOMethodId(List<MstTypeOMethodBean> listOfTypeOMethodId) {
		this.listOfTypeOMethodId = listOfTypeOMethodId;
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

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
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

	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public BigDecimal getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(BigDecimal totalRow) {
		this.totalRow = totalRow;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public List<BigDecimal> getListOfStateId() {
		return listOfStateId;
	}

	public void setListOfStateId(List<BigDecimal> listOfStateId) {
		this.listOfStateId = listOfStateId;
	}

	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}

	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

}
