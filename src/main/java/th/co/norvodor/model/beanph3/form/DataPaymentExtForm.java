/*
 * Adds to DataPaymentExtBean amount and date bounds, lists of status codes, state ids and order-by
 * types, broker filters, and a count and sum, each in a private field behind a get/set pair.
 * Unlike the sibling forms, it does not declare Serializable itself. The setters store list
 * references as given and the getters hand back the same lists, so adding to a returned list
 * changes the form. No code here checks ranges, emptiness or duplicates, and every field is null
 * until set.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.DataPaymentExtBean;

public class DataPaymentExtForm extends DataPaymentExtBean {
	/**
	 * The range pairs are stored separately: amounts, check-list dates, payment dates as both
	 * From/To and Begin/End, and matched dates. So paymentDateFrom/To and paymentDateBegin/End can
	 * hold different ranges at the same time.
	 */
	private BigDecimal amountBegin;
	private BigDecimal amountEnd;
	private Date checkListDateFrom;
	private Date checkListDateTo;
	private Date paymentDateFrom;
	private Date paymentDateTo;
	private Date paymentDateBegin;
	private Date paymentDateEnd;
	private Date matchedDateFrom;
	private Date matchedDateTo;
	/**
	 * Status codes are strings while state ids are Integers. The listOf and listOutOf lists are
	 * independent, and nothing stops the same value from appearing in both a listOf list and its
	 * listOutOf counterpart.
	 */
	private List<String> listOfStatusCode;
	private List<Integer> listOfStateId;
	private List<String> listOutOfStatusCode;
	private List<Integer> listOutOfStateId;
	private Integer ownerBrokerId;
	private Integer brokerType;
	private List<String> listOrderByType;
	private Integer countData;
	private BigDecimal sumAmount;

	public Integer getBrokerType() {
		return brokerType;
	}
	public void setBrokerType(Integer brokerType) {
		this.brokerType = brokerType;
	}
	public Integer getOwnerBrokerId() {
		return ownerBrokerId;
	}
	/**
	 * The parameter is named ownerId, but the method sets ownerBrokerId.
	 */
	public void setOwnerBrokerId(Integer ownerId) {
		this.ownerBrokerId = ownerId;
	}
	public List<Integer> getListOutOfStateId() {
		return listOutOfStateId;
	}
	public void setListOutOfStateId(List<Integer> listOutOfStateId) {
		this.listOutOfStateId = listOutOfStateId;
	}
	public List<String> getListOutOfStatusCode() {
		return listOutOfStatusCode;
	}
	public void setListOutOfStatusCode(List<String> listOutOfStatusCode) {
		this.listOutOfStatusCode = listOutOfStatusCode;
	}
	public List<Integer> getListOfStateId() {
		return listOfStateId;
	}
	public void setListOfStateId(List<Integer> listOfStateId) {
		this.listOfStateId = listOfStateId;
	}
	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}
	/**
	 * Stores the given list as listOfStatusCode despite the parameter name statusCode; a null or
	 * empty list is kept as is.
	 */
	public void setListOfStatusCode(List<String> statusCode) {
		this.listOfStatusCode = statusCode;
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
	public Date getCheckListDateFrom() {
		return checkListDateFrom;
	}
	public void setCheckListDateFrom(Date checkListDateFrom) {
		this.checkListDateFrom = checkListDateFrom;
	}
	public Date getCheckListDateTo() {
		return checkListDateTo;
	}
	public void setCheckListDateTo(Date checkListDateTo) {
		this.checkListDateTo = checkListDateTo;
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
	 * listOrderByType keeps whatever order and duplicates the given List has; nothing here sorts
	 * or removes entries.
	 */
	public List<String> getListOrderByType() {
		return listOrderByType;
	}
	public void setListOrderByType(List<String> listOrderByType) {
		this.listOrderByType = listOrderByType;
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
	/**
	 * countData and sumAmount are only stored here; nothing in this class counts rows or adds
	 * amounts.
	 */
	public Integer getCountData() {
		return countData;
	}
	public void setCountData(Integer countData) {
		this.countData = countData;
	}
	public BigDecimal getSumAmount() {
		return sumAmount;
	}
	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}

}
