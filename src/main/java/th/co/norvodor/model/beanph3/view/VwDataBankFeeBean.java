/*
 * Maps each row of the database relation vw_data_bank_fee onto a JPA entity whose identity is the
 * combination of BANK_CODE, BANK_ACCOUNT_NO and SYSID. The @Id annotations sit on fields, so the
 * provider reads and writes the fields directly, and the accessors serve application code. The
 * class holds values only, with no derived fields and no checks between them.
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
@Table(name="vw_data_bank_fee")
public class VwDataBankFeeBean implements Serializable{
	
	@Id
	@Column(name="BANK_CODE")
	private String bankCode;	
	
	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;	
	@Id
	@Column(name="SYSID")
	private BigDecimal sysId;	
	@Column(name="RECORDING_CODE")
	private String recordingCode;	
	/**
	 * This field is named recodingName but maps to RECORDING_NAME. JPQL queries and the accessors
	 * getRecodingName and setRecodingName must use that spelling, while native SQL uses the column
	 * name.
	 */
	@Column(name="RECORDING_NAME")
	private String recodingName;	
	@Column(name="FEE_TABLE")
	private String feeTable;
	@Column(name="FEE_TYPE")
	private String feeType;
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	@Column(name="FEE_AMOUNT")
	private BigDecimal feeAmount;
	/**
	 * The flag is a BigDecimal, so test it with compareTo. equals also compares scale and would
	 * treat 1 and 1.00 as different.
	 */
	@Column(name="FEE_FLAG")
	private BigDecimal feeFlag;
	@Column(name="VAT_AMOUNT")
	private BigDecimal vatAmount;
	@Column(name="NET_AMOUNT")
	private BigDecimal netAmount;
	@Column(name="FEE_VAT")
	private BigDecimal feeVat;
	@Column(name="AMOUNT")
	private BigDecimal amount;
	/**
	 * This numeric column is a BigDecimal. intValueExact converts it to an int and throws
	 * ArithmeticException if it has a fraction or is outside the int range.
	 */
	@Column(name="COUNT_AMOUNT")
	private BigDecimal countAmount;
	@Column(name="MERCHANT_ID")
	private String merchantId;
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	@Column(name="TASK_NAME")
	private String taskName;
	@Column(name="GROUP_BANK_ACCOUNT_H")
	private BigDecimal groupBankAccountH;
	@Column(name="GROUP_NAME")
	private String groupName;
	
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
	public BigDecimal getSysId() {
		return sysId;
	}
	/**
	 * SYSID is part of the composite identity, as are the bank code and account number. Changing
	 * any of them on a managed instance changes its identity, which JPA does not allow, so set
	 * them only on instances that are not yet managed.
	 */
	public void setSysId(BigDecimal sysId) {
		this.sysId = sysId;
	}	
	public String getRecordingCode() {
		return recordingCode;
	}
	public void setRecordingCode(String recordingCode) {
		this.recordingCode = recordingCode;
	}
	public String getRecodingName() {
		return recodingName;
	}
	public void setRecodingName(String recodingName) {
		this.recodingName = recodingName;
	}
	public String getFeeTable() {
		return feeTable;
	}
	public void setFeeTable(String feeTable) {
		this.feeTable = feeTable;
	}
	public String getFeeType() {
		return feeType;
	}
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Date getAccountDate() {
		return accountDate;
	}
	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public BigDecimal getFeeFlag() {
		return feeFlag;
	}
	public void setFeeFlag(BigDecimal feeFlag) {
		this.feeFlag = feeFlag;
	}
	public BigDecimal getVatAmount() {
		return vatAmount;
	}
	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}
	public BigDecimal getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}
	public BigDecimal getFeeVat() {
		return feeVat;
	}
	public void setFeeVat(BigDecimal feeVat) {
		this.feeVat = feeVat;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getCountAmount() {
		return countAmount;
	}
	public void setCountAmount(BigDecimal countAmount) {
		this.countAmount = countAmount;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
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
	
	public BigDecimal getGroupBankAccountH() {
		return groupBankAccountH;
	}
	public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
		this.groupBankAccountH = groupBankAccountH;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	
}
