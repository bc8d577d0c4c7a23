/*
 * Extends VwIeDataRegisterBean with values that have no column in the view: bank and item text,
 * single-line amounts, detail-row ids, credit header ids and flags, and from/to bounds for amounts
 * and dates. The subclass carries no @Entity or @Column annotations, so JPA maps none of the added
 * fields and they exist only on the Java object. The inherited accessors still reach the view's
 * columns, so one instance can hold both a loaded row and extra values set by calling code.
 */
package th.co.norvodor.model.beanph3.view;

import java.math.BigDecimal;
import java.util.Date;

public class VwIeDataRegisterForm extends VwIeDataRegisterBean {

	private String bankCode;
	private String itemName;
	private String itemName2;
	private String itemRemak;
	/**
	 * updatedBy and updatedDate exist only in this class; VwIeDataRegisterBean has neither, so
	 * they are never filled from the view.
	 */
	private String updatedBy;
	private String receiveFrom;
	
	private BigDecimal amount;
	private BigDecimal cashAmount;
	private BigDecimal moneyFlag;
	private BigDecimal dataIeRegisterExpDetailId;// detail 
	private BigDecimal dataIeRegisterIncDetailId;// detail 
	
	/**
	 * The two names differ in case, Typeo versus TypeO, and each getter and setter follows its own
	 * field's spelling, so bean property names must match exactly.
	 */
	private BigDecimal dataTypeoCreditHeaderId;
	private BigDecimal dataTypeOCreditStHeaderId;
	
	/**
	 * The four amount bounds are stored as given and compared with nothing, so a From above its
	 * To, or a null bound, passes through unchanged to whatever reads them.
	 */
	private BigDecimal totalAmountFrom;
	private BigDecimal totalAmountTo;
	private BigDecimal totalCashAmountFrom;
	private BigDecimal totalCashAmountTo;
	private Date updatedDate;
	private Date paymentDate;
	
	/**
	 * Like the amount bounds, these dates are held by reference and never checked against each
	 * other or against the inherited effectiveDate.
	 */
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	
	/**
	 * Primitive booleans start as false on a new instance, while docNoIsNotNull is a Boolean that
	 * starts null, so readers of it must handle null, TRUE and FALSE.
	 */
	private boolean typeoCreditFlag;
	private boolean typeoCreditStFlag;
	private Boolean docNoIsNotNull;

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName2() {
		return itemName2;
	}

	public void setItemName2(String itemName2) {
		this.itemName2 = itemName2;
	}

	public String getItemRemak() {
		return itemRemak;
	}

	public void setItemRemak(String itemRemak) {
		this.itemRemak = itemRemak;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getReceiveFrom() {
		return receiveFrom;
	}

	public void setReceiveFrom(String receiveFrom) {
		this.receiveFrom = receiveFrom;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public BigDecimal getMoneyFlag() {
		return moneyFlag;
	}

	public void setMoneyFlag(BigDecimal moneyFlag) {
		this.moneyFlag = moneyFlag;
	}

	public BigDecimal getDataIeRegisterExpDetailId() {
		return dataIeRegisterExpDetailId;
	}

	public void setDataIeRegisterExpDetailId(BigDecimal dataIeRegisterExpDetailId) {
		this.dataIeRegisterExpDetailId = dataIeRegisterExpDetailId;
	}

	public BigDecimal getDataIeRegisterIncDetailId() {
		return dataIeRegisterIncDetailId;
	}

	public void setDataIeRegisterIncDetailId(BigDecimal dataIeRegisterIncDetailId) {
		this.dataIeRegisterIncDetailId = dataIeRegisterIncDetailId;
	}

	public BigDecimal getDataTypeoCreditHeaderId() {
		return dataTypeoCreditHeaderId;
	}

	public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
	}

	public BigDecimal getDataTypeOCreditStHeaderId() {
		return dataTypeOCreditStHeaderId;
	}

	public void setDataTypeOCreditStHeaderId(BigDecimal dataTypeOCreditStHeaderId) {
		this.dataTypeOCreditStHeaderId = dataTypeOCreditStHeaderId;
	}

	public BigDecimal getTotalAmountFrom() {
		return totalAmountFrom;
	}

	public void setTotalAmountFrom(BigDecimal totalAmountFrom) {
		this.totalAmountFrom = totalAmountFrom;
	}

	public BigDecimal getTotalAmountTo() {
		return totalAmountTo;
	}

	public void setTotalAmountTo(BigDecimal totalAmountTo) {
		this.totalAmountTo = totalAmountTo;
	}

	public BigDecimal getTotalCashAmountFrom() {
		return totalCashAmountFrom;
	}

	public void setTotalCashAmountFrom(BigDecimal totalCashAmountFrom) {
		this.totalCashAmountFrom = totalCashAmountFrom;
	}

	public BigDecimal getTotalCashAmountTo() {
		return totalCashAmountTo;
	}

	public void setTotalCashAmountTo(BigDecimal totalCashAmountTo) {
		this.totalCashAmountTo = totalCashAmountTo;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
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

	/**
	 * Uses the is prefix, which JavaBeans accepts only for primitive boolean; the Boolean
	 * docNoIsNotNull therefore uses a get prefix instead.
	 */
	public boolean isTypeoCreditFlag() {
		return typeoCreditFlag;
	}

	public void setTypeoCreditFlag(boolean typeoCreditFlag) {
		this.typeoCreditFlag = typeoCreditFlag;
	}

	public boolean isTypeoCreditStFlag() {
		return typeoCreditStFlag;
	}

	public void setTypeoCreditStFlag(boolean typeoCreditStFlag) {
		this.typeoCreditStFlag = typeoCreditStFlag;
	}

	public Boolean getDocNoIsNotNull() {
		return docNoIsNotNull;
	}

	public void setDocNoIsNotNull(Boolean docNoIsNotNull) {
		this.docNoIsNotNull = docNoIsNotNull;
	}

}//end VwIeDataRegisterForm
