/*
 * Maps each row of VW_DATA_PAYMENT_BRCH to a JPA entity describing one payment row. Each row has
 * the account, a matching task code, the transaction office, receive and match dates, amounts with
 * their differences, remarks and numeric flags. The provider fills the fields from the column
 * mappings, and callers read or replace them through plain getters and setters. There is no
 * validation, derivation or cross-field check in between, and identity rests on
 * DATA_PAYMENT_BRCH_ID alone.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="VW_DATA_PAYMENT_BRCH")
public class VwDataPaymentBrchBean implements Serializable{

	/**
	 * This is the only identifier column. Rows sharing a value would be returned as the same
	 * instance within a persistence context.
	 */
	@Id
	@Column(name="DATA_PAYMENT_BRCH_ID")
	private BigDecimal dataPaymentBrchId;
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	@Column(name="TRANS_OFFICE_CODE")
	private String transOfficeCode;
	@Column(name="TRANS_OFFICE_NAME")
	private String transOfficeName;
	@Column(name="RECEIVE_DATE")
	private Date receiveDate;
	/**
	 * amount, amountDifferent and reconcileAmount are separate columns. Nothing here derives one
	 * from the others, so keeping them consistent is up to whatever writes the source.
	 */
	@Column(name="AMOUNT")
	private BigDecimal amount;
	@Column(name="AMOUNT_DIFFERENT")
	private BigDecimal amountDifferent;
	@Column(name="MATCH_DATE")
	private Date matchDate;
	@Column(name="RECONCILE_AMOUNT")
	private BigDecimal reconcileAmount;
	@Column(name="REMARK")
	private String	remark;
	/**
	 * Boxed Integer so that a null column stays null. Unboxing that null into an int throws
	 * NullPointerException.
	 */
	@Column(name="DATE_DIFFERENT")
	private Integer dateDifferent;
	/**
	 * Numeric flags such as this one and decreaseFlag are BigDecimal, so test them with compareTo.
	 * For example, new BigDecimal("1").equals(new BigDecimal("1.00")) is false, while compareTo
	 * returns 0.
	 */
	@Column(name="ERROR_FLAG")
	private BigDecimal	errorFlag;
	/**
	 * Text stored beside errorFlag. No code here links the two, so setting one does not update the
	 * other.
	 */
	@Column(name="ERROR_NAME")
	private String errorName;
	@Column(name="REMARK_LATE")
	private String remarkLate;
	@Column(name="DECREASE_FLAG")
	private BigDecimal decreaseFlag;	

	public BigDecimal getDataPaymentBrchId() {
		return dataPaymentBrchId;
	}

	public void setDataPaymentBrchId(BigDecimal dataPaymentBrchId) {
		this.dataPaymentBrchId = dataPaymentBrchId;
	}
	
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	
	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	
	public String getTransOfficeCode() {
		return transOfficeCode;
	}
	
	public void setTransOfficeCode(String transOfficeCode) {
		this.transOfficeCode = transOfficeCode;
	}
	
	public String getTransOfficeName() {
		return transOfficeName;
	}
	
	public void setTransOfficeName(String transOfficeName) {
		this.transOfficeName = transOfficeName;
	}
	
	public Date getReceiveDate() {
		return receiveDate;
	}
	
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	
	public BigDecimal getAmount() {
		return amount;
	}
	
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	public BigDecimal getAmountDifferent() {
		return amountDifferent;
	}
	
	public void setAmountDifferent(BigDecimal amountDifferent) {
		this.amountDifferent = amountDifferent;
	}
	
	public Date getMatchDate() {
		return matchDate;
	}
	
	public void setMatchDate(Date matchDate) {
		this.matchDate = matchDate;
	}
	
	public BigDecimal getReconcileAmount() {
		return reconcileAmount;
	}
	
	public void setReconcileAmount(BigDecimal reconcileAmount) {
		this.reconcileAmount = reconcileAmount;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public Integer getDateDifferent() {
		return dateDifferent;
	}
	
	public void setDateDifferent(Integer dateDifferent) {
		this.dateDifferent = dateDifferent;
	}

	public BigDecimal getErrorFlag() {
		return errorFlag;
	}

	public void setErrorFlag(BigDecimal errorFlag) {
		this.errorFlag = errorFlag;
	}

	public String getErrorName() {
		return errorName;
	}

	public void setErrorName(String errorName) {
		this.errorName = errorName;
	}

	public String getRemarkLate() {
		return remarkLate;
	}

	public void setRemarkLate(String remarkLate) {
		this.remarkLate = remarkLate;
	}

	public BigDecimal getDecreaseFlag() {
		return decreaseFlag;
	}

	public void setDecreaseFlag(BigDecimal decreaseFlag) {
		this.decreaseFlag = decreaseFlag;
	}
}
