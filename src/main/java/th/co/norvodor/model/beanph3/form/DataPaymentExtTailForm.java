/*
 * Adds to DataPaymentExtTailBean reference strings, a payment date range, four summed amount
 * totals, a VAT rate, a count and a feeTable string, each in a private field behind a get/set
 * pair. No method derives one value from another. So sumTotalNetAmount is not checked against
 * sumTotalAmount, sumTotalFeeAmount or sumTotalVatAmount, and vatRate is never applied. The extra
 * fields and accessors match DataPaymentDlTailForm one for one.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataPaymentExtTailBean;

public class DataPaymentExtTailForm extends DataPaymentExtTailBean implements Serializable {
	
	private String bankIdNAccountNo;
	private String option1;
	private String typeFee;
	private String masterId;

	/**
	 * The payment date pair is never checked for order; both are null until set, and the getters
	 * return the stored Date objects rather than copies.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;
	
	private BigDecimal sumTotalAmount;
	private BigDecimal sumTotalFeeAmount;
	private BigDecimal sumTotalVatAmount;
	private BigDecimal sumTotalNetAmount;
    /**
     * vatRate is stored without any fixed scale, so a caller must know whether it holds a fraction
     * or a percentage before multiplying by it.
     */
    private BigDecimal vatRate;
    
	private Integer total;
	/**
	 * feeTable is a plain String; nothing here checks it against typeFee or masterId.
	 */
	private String feeTable;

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
	
}
