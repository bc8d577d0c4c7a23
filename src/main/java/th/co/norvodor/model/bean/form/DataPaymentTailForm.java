/*
 * Extends DataPaymentTailBean with query and summary values: filters such as a bank-and-account
 * text, a payment date range and a fee type, plus totals, a VAT rate and ids. Each field has a
 * plain getter and setter; the class computes nothing itself, so totals hold whatever a caller
 * last set.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.bean.DataPaymentTailBean;

public class DataPaymentTailForm extends DataPaymentTailBean implements Serializable {
	private String bankIdNAccountNo;
	private String option1;
	private String typeFee;
	private String masterId;
	/**
	 * A date range pair; no check here that the start precedes the end or that both are present.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;
	/**
	 * The four sums are stored independently: setting sumTotalAmount to 100 and vatRate to 7
	 * leaves sumTotalVatAmount and sumTotalNetAmount unchanged, so the caller must fill each one.
	 */
	private BigDecimal sumTotalAmount;
	private BigDecimal sumTotalFeeAmount;
	private BigDecimal sumTotalVatAmount;
	private BigDecimal sumTotalNetAmount;
	private BigDecimal vatRate;
	private BigDecimal sysId; 
	/**
	 * Integer rather than int, so an unset total reads as null, not zero.
	 */
	private Integer total;
	/**
	 * Stored as plain text; this class never uses it to choose anything.
	 */
	private	String feeTable;
	/**
	 * Separate from sysId and the inherited fields; the form keeps no link between the ids.
	 */
	private	BigDecimal dataPaymentExtTailId;
	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}
	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getTypeFee() {
		return typeFee;
	}
	public void setTypeFee(String typeFee) {
		this.typeFee = typeFee;
	}
	public String getMasterId() {
		return masterId;
	}
	public void setMasterId(String masterId) {
		this.masterId = masterId;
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
	public BigDecimal getSumTotalAmount() {
		return sumTotalAmount;
	}
	public void setSumTotalAmount(BigDecimal sumTotalAmount) {
		this.sumTotalAmount = sumTotalAmount;
	}
	public BigDecimal getSumTotalFeeAmount() {
		return sumTotalFeeAmount;
	}
	public void setSumTotalFeeAmount(BigDecimal sumTotalFeeAmount) {
		this.sumTotalFeeAmount = sumTotalFeeAmount;
	}
	public BigDecimal getSumTotalVatAmount() {
		return sumTotalVatAmount;
	}
	public void setSumTotalVatAmount(BigDecimal sumTotalVatAmount) {
		this.sumTotalVatAmount = sumTotalVatAmount;
	}
	public BigDecimal getSumTotalNetAmount() {
		return sumTotalNetAmount;
	}
	public void setSumTotalNetAmount(BigDecimal sumTotalNetAmount) {
		this.sumTotalNetAmount = sumTotalNetAmount;
	}
	public BigDecimal getVatRate() {
		return vatRate;
	}
	public void setVatRate(BigDecimal vatRate) {
		this.vatRate = vatRate;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	public String getFeeTable() {
		return feeTable;
	}
	public void setFeeTable(String feeTable) {
		this.feeTable = feeTable;
	}
	public BigDecimal getSysId() {
		return sysId;
	}
	public void setSysId(BigDecimal sysId) {
		this.sysId = sysId;
	}
	public BigDecimal getDataPaymentExtTailId() {
		return dataPaymentExtTailId;
	}
	public void setDataPaymentExtTailId(BigDecimal dataPaymentExtTailId) {
		this.dataPaymentExtTailId = dataPaymentExtTailId;
	}


}
