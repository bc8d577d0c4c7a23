/*
 * Maps each row of the database view vw_load_payment_dl_check onto one Java object through JPA, so
 * queries can read load-file, bank-account and payment-check data together without hand-written
 * row mapping. The mapping annotations sit on the fields, so the provider fills and reads the
 * fields directly, and the getters and setters serve the rest of the program rather than loading.
 * A row's identity is the combination of bank code, bank account number and DL file name. The
 * class holds no logic beyond storing these values.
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
 * The table name points at the view, so the provider runs its SELECT against
 * vw_load_payment_dl_check and turns each row found into one instance of this class.
 */
@Entity
@Table(name="vw_load_payment_dl_check")
public class VwLoadPaymentDlCheckBean implements Serializable{
	@Id
	@Column(name="BANK_CODE")
	private String bankCode;
	
	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * This column name is written in lower case while most others are upper case. It is passed on
	 * as written, so any change must match how the view names the column.
	 */
	@Id
	@Column(name="file_name_dl")
	private String fileNameDl;
	
	/**
	 * These accessors sit among the field declarations. With field access, their position has no
	 * effect on the mapping.
	 */
	public String getFileNameDl() {
		return fileNameDl;
	}

	public void setFileNameDl(String file_name_dl) {
		this.fileNameDl = file_name_dl;
	}
	
	/**
	 * From here down the fields are plain columns. None is part of the key, and each is loaded
	 * as-is with no conversion or check in this class.
	 */
	@Column(name="BANK_ACCOUNT_NAME")
	private String bankAccountName;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name="BRANCH_ID")
	private BigDecimal branchId;
	
	@Column(name="ACCOUNT_TYPE_ID")
	private BigDecimal accountTypeId;
	
	@Column(name="STATUS_FLAG")
	private BigDecimal statusFlag;
	
	/**
	 * Wrapper types such as Integer and BigDecimal let a NULL column arrive as Java null. Callers
	 * must test for null before unboxing or calculating.
	 */
	@Column(name="RPT_SEQ_NO")
	private Integer rptSeqNo;
	
	@Column(name="FILE_FORMAT_ID")
	private Integer fileFormatId;
	
	/**
	 * The field is spelled dataLoadFileLongId while the column is DATA_LOAD_FILE_LOG_ID. JPQL
	 * queries and the accessors use the field spelling, and only the annotation ties it to the
	 * column.
	 */
	@Column(name="DATA_LOAD_FILE_LOG_ID")
	private BigDecimal dataLoadFileLongId;
	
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
	
	/**
	 * Amounts are BigDecimal, so decimal values keep their exact scale. This class does not relate
	 * total, success and fail to each other.
	 */
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name="SUCCESS_AMOUNT")
	private BigDecimal successAmount;
	
	@Column(name="FAIL_AMOUNT")
	private BigDecimal failAmount;
	
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name="FILE_TYPE")
	private Integer fileType;
	
	@Column(name="sale_channel_id")
	private BigDecimal saleChannelId;
	
	@Column(name="broker_id")
	private BigDecimal brokerId;
	
	@Column(name="policy_check")
	private Integer policyCheck;
	
	@Column(name="policy_check_remark")
	private String policyCheckRemark;
	
	@Column(name="reconcile_remark")
	private String reconcileRemark;
	
	/**
	 * open_balance and balance are stored exactly as the view supplies them, and nothing here
	 * derives one from the other.
	 */
	@Column(name="open_balance")
	private BigDecimal openBalance;
	
	@Column(name="balance")
	private BigDecimal balance;
	
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name="SPECIAL_TYPE")
	private String specialType;
	
	/**
	 * PATH_FILE is mapped after the other columns but behaves like them; its accessors come first
	 * in the class.
	 */
	@Column(name="PATH_FILE")
	private String pathFile;

	public String getPathFile() {
		return pathFile;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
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

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * The getter hands back the stored Date object itself, so a caller that mutates it changes
	 * this bean's value too.
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public BigDecimal getBranchId() {
		return branchId;
	}

	public void setBranchId(BigDecimal branchId) {
		this.branchId = branchId;
	}

	public BigDecimal getAccountTypeId() {
		return accountTypeId;
	}

	public void setAccountTypeId(BigDecimal accountTypeId) {
		this.accountTypeId = accountTypeId;
	}

	public BigDecimal getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(BigDecimal statusFlag) {
		this.statusFlag = statusFlag;
	}

	public Integer getRptSeqNo() {
		return rptSeqNo;
	}

	public void setRptSeqNo(Integer rptSeqNo) {
		this.rptSeqNo = rptSeqNo;
	}

	public Integer getFileFormatId() {
		return fileFormatId;
	}

	public void setFileFormatId(Integer fileFormatId) {
		this.fileFormatId = fileFormatId;
	}

	/**
	 * Accessor names follow the field spelling, not the column name.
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

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getSpecialType() {
		return specialType;
	}

	/**
	 * Like every setter here, this only assigns the field. It runs no validation and accepts null.
	 */
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}
	
	
}
