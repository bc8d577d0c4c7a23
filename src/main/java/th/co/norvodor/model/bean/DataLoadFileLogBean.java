/*
 * Maps one row of DATA_LOAD_FILE_LOG to a JPA entity. It holds file name and path, loader and load
 * times, the TOTAL_AMOUNT, SUCCESS_AMOUNT and FAIL_AMOUNT figures, and bank, channel, balance,
 * check and remark columns as plain fields. The key comes from a database sequence when the row is
 * inserted. Every other value is set and read through matching getters and setters, with no
 * validation and no derived values. The key has two accessor pairs, and both are bound to the same
 * field.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DATA_LOAD_FILE_LOG")
public class DataLoadFileLogBean implements Serializable {

	/**
	 * The generator named SEQ draws values from DATA_LOAD_FILE_LOG_SEQ. For a new entity this
	 * field stays null until the provider assigns it during persist or flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_LOAD_FILE_LOG_SEQ")
	@Column(name = "DATA_LOAD_FILE_LOG_ID")
	private BigDecimal dataLoadFileLongId;

	@Column(name = "FILE_NAME")
	private String fileName;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "LOAD_BY")
	private String loadBy;

	/**
	 * LOAD_DATE, START_TIME and FINISH_TIME are independent fields. Nothing here orders them or
	 * derives one from another, so a caller must set each one.
	 */
	@Column(name = "LOAD_DATE")
	private Date loadDate;

	@Column(name = "START_TIME")
	private Date startTime;

	@Column(name = "FINISH_TIME")
	private Date finishTime;

	/**
	 * The success and fail figures are not checked against the total. For example, total 10,
	 * success 7 and fail 5 would be stored exactly as given.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "SUCCESS_AMOUNT")
	private BigDecimal successAmount;

	@Column(name = "FAIL_AMOUNT")
	private BigDecimal failAmount;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * Integer wrapper rather than int, so a NULL column reads back as null instead of 0. The same
	 * holds for policyCheck.
	 */
	@Column(name = "FILE_TYPE")
	private Integer fileType;
	
	@Column(name = "sale_channel_id")
	private BigDecimal saleChannelId;
	
	@Column(name = "broker_id")
	private BigDecimal brokerId;
	
	@Column(name = "policy_check")
    private Integer policyCheck;
	
	@Column(name = "policy_check_remark")
    private String policyCheckRemark;
	
	@Column(name = "reconcile_remark")
    private String reconcileRemark;   
	
	/**
	 * Opening balance and balance are stored separately. No method here computes balance from
	 * openBalance and the amounts.
	 */
	@Column(name = "open_balance")
    private BigDecimal openBalance;   
	
	@Column(name = "balance")
    private BigDecimal balance;   
	
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name="SPECIAL_TYPE")
	private String specialType;
	
	@Column(name="PATH_FILE")
	private String pathFile;
	
	@Column(name="FILE_NAME_DL")
	private String fileNameDl;
	

	public String getFileNameDl() {
		return fileNameDl;
	}

	public void setFileNameDl(String fileNameDl) {
		this.fileNameDl = fileNameDl;
	}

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
	 * Returns the stored Date object itself rather than a copy, so a caller that mutates it
	 * changes this entity's value. The other Date getters behave the same way.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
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

	public String getReconcileRemark() {
		return reconcileRemark;
	}

	public void setReconcileRemark(String reconcileRemark) {
		this.reconcileRemark = reconcileRemark;
	}

	/**
	 * Reads the same field as getDataLoadFileLogId. A value written through either setter is read
	 * back through either getter.
	 */
	public BigDecimal getDataLoadFileLongId() {
		return dataLoadFileLongId;
	}

	public void setDataLoadFileLongId(BigDecimal dataLoadFileLongId) {
		this.dataLoadFileLongId = dataLoadFileLongId;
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

	public Integer getFileType() {
		return fileType;
	}

	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	}

	public BigDecimal getDataLoadFileLogId() {
		return dataLoadFileLongId;
	}

	public void setDataLoadFileLogId(BigDecimal bpDataLogId) {
		this.dataLoadFileLongId = bpDataLogId;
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

	/**
	 * The argument, whatever its parameter name, is stored in paymentMethodCode and so in the
	 * PAYMENT_METHOD_CODE column.
	 */
	public void setPaymentMethodCode(String channelType) {
		this.paymentMethodCode = channelType;
	}

	public String getLoadBy() {
		return loadBy;
	}

	/**
	 * The argument is stored as loadBy, the LOAD_BY column.
	 */
	public void setLoadBy(String loadType) {
		this.loadBy = loadType;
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

	/**
	 * The given value is stored as dataGroupId.
	 */
	public void setDataGroupId(BigDecimal dataGroup) {
		this.dataGroupId = dataGroup;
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

	public Integer getPolicyCheck() {
		return policyCheck;
	}

	/**
	 * Stores whatever code is passed, including null. No allowed range of values is enforced here.
	 */
	public void setPolicyCheck(Integer policyCheck) {
		this.policyCheck = policyCheck;
	}

	public String getPolicyCheckRemark() {
		return policyCheckRemark;
	}

	public void setPolicyCheckRemark(String policyCheckRemark) {
		this.policyCheckRemark = policyCheckRemark;
	}
	
}
