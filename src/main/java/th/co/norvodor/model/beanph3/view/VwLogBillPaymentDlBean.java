/*
 * Maps each row of the view vw_log_bill_payment_dl onto one object through JPA, carrying a
 * load-file log entry with its bank account, reconciliation and payment totals. Unlike the check
 * view bean, its identity is the single load-file log id. The annotations are on the fields, so
 * the provider reads and writes fields directly and the accessors serve only other code. The class
 * holds no logic beyond storing values.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Each row the provider selects from vw_log_bill_payment_dl becomes one instance of this class.
 */
@Entity
@Table(name="vw_log_bill_payment_dl")

public class VwLogBillPaymentDlBean implements Serializable {
	@Id
	@Column(name="DATA_LOAD_FILE_LOG_ID")
	private BigDecimal dataLoadFileLongId;
	
	/**
	 * The remaining fields are non-key columns copied in as-is. Their wrapper types let NULL
	 * columns arrive as null.
	 */
	@Column(name="FILE_NAME")
	private String fileName;
	
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name="LOAD_BY")
	private String loadBy;
	
	@Column(name="LOAD_DATE")
	private Date loadDate;
	
	@Column(name="START_TIME")
	private Date startTime;
	
	@Column(name="FINISH_TIME")
	private Date finishTime;
	
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name="SUCCESS_AMOUNT")
	private BigDecimal successAmount;
	
	@Column(name="FAIL_AMOUNT")
	private BigDecimal failAmount;
	
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name="BANK_CODE")
	private String bankCode;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="FILE_TYPE")
	private Integer fileType;
	
	@Column(name="sale_channel_id")
	private BigDecimal saleChannelId;
	
	@Column(name="broker_id")
	private BigDecimal brokerId;
	
	/**
	 * amount is mapped separately from totalAmount, and this class computes neither from the
	 * other.
	 */
	@Column(name="amount")
	private BigDecimal amount;
	
	/**
	 * This field is declared without private, so classes in the same package can read or set it
	 * directly without the accessors. The provider still maps it because mapping works on fields.
	 */
	@Column(name="reconcile_flag")
	BigDecimal reconcileFlag;
	
	@Column(name="policy_check")
	private Integer policyCheck;
	
	@Column(name="policy_check_remark")
	private String policyCheckRemark;
	
	@Column(name="reconcile_remark")
	private String reconcileRemark;
	
	@Column(name="open_balance")
	private BigDecimal openBalance;
	
	@Column(name="balance")
	private BigDecimal balance;
	
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	/**
	 * The four total columns are kept as independent BigDecimal values. Nothing here checks how
	 * the net total relates to the payment, fee and VAT totals.
	 */
	@Column(name="total_payment_amount")
	private BigDecimal totalPaymentAmount;
	
	@Column(name="total_fee_amount")
	private BigDecimal totalFeeAmount;
	
	@Column(name="total_vat_amount")
	private BigDecimal totalVatAmount;
	
	@Column(name="total_net_amount")
	private BigDecimal totalNetAmount;
	
	/**
	 * Of the two view beans, only this one maps ACCOUNT_DATE, alongside PAYMENT_DATE. Both arrive
	 * as java.util.Date.
	 */
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	
	@Column(name="SPECIAL_TYPE")
	private String specialType;
	
	/**
	 * This bean maps lower-case path_file, where the check bean maps PATH_FILE. Each name must
	 * match its own view.
	 */
	@Column(name="path_file")
	private String pathFile;
	
	public String getPathFile() {
		return pathFile;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}

	public String getSpecialType() {
		return specialType;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	/**
	 * Getters return the stored Date object itself, so mutating the result changes this bean.
	 */
	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public BigDecimal getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}

	public void setTotalVatAmount(BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}

	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Integer getPolicyCheck() {
		return policyCheck;
	}

	public void setPolicyCheck(Integer policyCheck) {
		this.policyCheck = policyCheck;
	}

	public String getPolicyCheckRemark() {
		return policyCheckRemark;
	}

	public void setPolicyCheckRemark(String policyCheckRemark) {
		this.policyCheckRemark = policyCheckRemark;
	}

	public String getReconcileRemark() {
		return reconcileRemark;
	}

	public void setReconcileRemark(String reconcileRemark) {
		this.reconcileRemark = reconcileRemark;
	}

	public BigDecimal getOpenBalance() {
		return openBalance;
	}

	public void setOpenBalance(BigDecimal openBalance) {
		this.openBalance = openBalance;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	/**
	 * This accessor pair works on the same field that code in the package can also reach directly.
	 */
	public BigDecimal getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileFlag(BigDecimal reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	/**
	 * The accessors follow the field spelling dataLoadFileLongId, not the column name
	 * DATA_LOAD_FILE_LOG_ID, and JPQL must use the same spelling.
	 */
	public BigDecimal getDataLoadFileLongId() {
		return dataLoadFileLongId;
	}

	public void setDataLoadFileLongId(BigDecimal dataLoadFileLongId) {
		this.dataLoadFileLongId = dataLoadFileLongId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getLoadBy() {
		return loadBy;
	}

	public void setLoadBy(String loadBy) {
		this.loadBy = loadBy;
	}

	public Date getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(Date loadDate) {
		this.loadDate = loadDate;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	} 

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getSuccessAmount() {
		return successAmount;
	}

	public void setSuccessAmount(BigDecimal successAmount) {
		this.successAmount = successAmount;
	}

	public BigDecimal getFailAmount() {
		return failAmount;
	}

	public void setFailAmount(BigDecimal failAmount) {
		this.failAmount = failAmount;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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

	public Integer getFileType() {
		return fileType;
	}

	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	}

	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	/**
	 * Like every setter here, this one assigns without validation and accepts null.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	

}
