/*
 * Maps each row of MST_ACCOUNT_CONFIGURATION to a JPA entity keyed by bank account number, with a
 * public no-arg constructor and a plain getter and setter for every column. Because @Id sits on a
 * field, the persistence provider reads and writes the fields directly, so the setters serve
 * application code only and none of them checks its value. Columns named as flags, ids, amounts
 * and the priority are held as BigDecimal, text columns as String and audit times as Date, and
 * every field may be null. Nothing in the class ties one field to another, for example keeping the
 * minimum allocate amount at or below the maximum.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MST_ACCOUNT_CONFIGURATION")
public class MstAccountConfigurationBean implements Serializable {

	/**
	 * JPA needs this public no-arg constructor to create an empty instance before it fills the
	 * fields from a row.
	 */
	public MstAccountConfigurationBean() {
		super();
	}
	

	/**
	 * The bank code is not part of the key, so several configuration rows can share one bank code,
	 * and a lookup by bank code can return more than one row.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	/**
	 * The account number is the only key and has no generator, so it must be set before
	 * persisting. Treat it as fixed once the row is stored, because the provider identifies the
	 * row by this value.
	 */
	@Id 
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * The class does not enforce minimum <= maximum, and either amount may be null, so code that
	 * reads these limits must handle both cases itself.
	 */
	@Column(name = "MINIMUM_ALLOCATE_AMOUNT")
	private BigDecimal minimumAllocateAmount;
	
	@Column(name = "MAXIMUM_ALLOCATE_AMOUNT")
	private BigDecimal maximumAllocateAmount;
	
	/**
	 * Flag fields are BigDecimal, so test them with compareTo rather than equals. For example,
	 * BigDecimal.ONE.equals(new BigDecimal("1.0")) is false because equals also compares scale,
	 * while compareTo returns 0.
	 */
	@Column(name = "EXPENSE_ACCOUNT_FLAG")
	private BigDecimal expenseAccountFlag;
	
	@Column(name = "INCOME_ACCOUNT_FLAG")
	private BigDecimal incomeAccountFlag;
	
	/**
	 * Ordering configurations by priority goes through BigDecimal.compareTo, which throws on a
	 * null argument, so rows with no priority need handling before a sort.
	 */
	@Column(name = "ALLOCATE_PRIORITY_NO")
	private BigDecimal allocatePriorityNo;
	
	@Column(name = "STATUS_FLAG")
	private BigDecimal statusFlag;
	
	@Column(name = "SEND_NEW_ACC_FLAG")
	private BigDecimal sendNewAccFlag;
	
	@Column(name = "DL_ACC_FLAG")
	private BigDecimal dlAccFlag;
	
	@Column(name = "INVEST_ACC_FLAG")
	private BigDecimal investAccFlag;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	/**
	 * The getter returns this same Date object, so changing the returned value changes the
	 * entity's field, and on a managed instance that change can be written back.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * File format ids are plain numeric columns with no association, so loading a configuration
	 * does not load the format rows; the caller looks them up by id.
	 */
	@Column(name = "ST_FILE_FORMAT_ID")
	private BigDecimal stFileFormatId;
	
	@Column(name = "DL_FILE_FORMAT_ID")
	private BigDecimal dlFileFormatId;
	
	@Column(name = "IE_ACCOUNT_CODE")
	private String ieAccountCode;
	
	@Column(name = "IE_RCC_REGISTER_FLAG")
	private BigDecimal ieRccRegisterFlag;
	
	@Column(name = "IE_RCC_AS400_INC_FLAG")
	private BigDecimal ieRccAs400IncFlag;
	
	@Column(name = "IE_RCC_AS400_EXP_FLAG")
	private BigDecimal ieRccAs400ExpFlag;
	
	@Column(name = "IE_RCC_AS400_EXP_MDC_FLAG")
	private BigDecimal ieRccAs400ExpMdcFlag;
	
	@Column(name = "IE_RCC_RECEIVE_INC_FLAG")
	private BigDecimal ieRccReceiveIncFlag;
	
	@Column(name = "TYPEO_TEAM_NAME")
	private String typeoTeamName;
	
	@Column(name = "APP_CCP_ACC_FLAG")
	private BigDecimal appCcpAccFlag;
		
	@Column(name = "PA200_ACC_FLAG")
	private BigDecimal pa200AccFlag;
	
	@Column(name = "MPOS_ACC_FLAG")
	private BigDecimal mposAccFlag;
	
	@Column(name = "EXT_FILE_FORMAT_ID")
	private BigDecimal extFileFormatId;
	
	@Column(name = "PAYIN_ACC_FLAG")
	private BigDecimal payinAccFlag;
		
	@Column(name = "COUNTER_ACC_FLAG")
	private BigDecimal counterAccFlag;
	
	@Column(name = "P9555_ACC_FLAG")
	private BigDecimal p9555AccFlag;
	
	@Column(name = "P5180_ACC_FLAG")
	private BigDecimal p5180AccFlag;
	
	@Column(name = "RECONCILE_NOTE")
	private String reconcileNote;
	
	/**
	 * This is a nullable BigDecimal with no default, so a missing value stays null rather than
	 * zero, and arithmetic on it must check for null first.
	 */
	@Column(name = "RECONCILE_ALLOW_DIFF_AMOUNT")
	private BigDecimal reconcileAllowDiffAmount;
	
	@Column(name = "TRB_FORMAT")
	private String trbFormat;
	
	@Column(name = "OUTSTANDING_ST_FLAG")
	private BigDecimal outstandingStFlag;
	
	@Column(name = "TYPEO_CREDIT_TEAM_NAME")
	private String typeoCreditTeamName;
		
	public String getTypeoTeamName() {
		return typeoTeamName;
	}

	public void setTypeoTeamName(String typeoTeamName) {
		this.typeoTeamName = typeoTeamName;
	}

	public String getTypeoCreditTeamName() {
		return typeoCreditTeamName;
	}

	public void setTypeoCreditTeamName(String typeoCreditTeamName) {
		this.typeoCreditTeamName = typeoCreditTeamName;
	}

	public BigDecimal getOutstandingStFlag() {
		return outstandingStFlag;
	}

	public void setOutstandingStFlag(BigDecimal outstandingStFlag) {
		this.outstandingStFlag = outstandingStFlag;
	}

	public String getTrbFormat() {
		return trbFormat;
	}

	public void setTrbFormat(String trbFormat) {
		this.trbFormat = trbFormat;
	}

	public BigDecimal getReconcileAllowDiffAmount() {
		return reconcileAllowDiffAmount;
	}

	public void setReconcileAllowDiffAmount(BigDecimal reconcileAllowDiffAmount) {
		this.reconcileAllowDiffAmount = reconcileAllowDiffAmount;
	}

	public String getReconcileNote() {
		return reconcileNote;
	}

	public void setReconcileNote(String reconcileNote) {
		this.reconcileNote = reconcileNote;
	}

	public BigDecimal getPayinAccFlag() {
		return payinAccFlag;
	}

	public void setPayinAccFlag(BigDecimal payinAccFlag) {
		this.payinAccFlag = payinAccFlag;
	}

	public BigDecimal getCounterAccFlag() {
		return counterAccFlag;
	}

	public void setCounterAccFlag(BigDecimal counterAccFlag) {
		this.counterAccFlag = counterAccFlag;
	}

	public BigDecimal getP9555AccFlag() {
		return p9555AccFlag;
	}

	public void setP9555AccFlag(BigDecimal p9555AccFlag) {
		this.p9555AccFlag = p9555AccFlag;
	}
	
	public BigDecimal getP5180AccFlag() {
		return p5180AccFlag;
	}

	public void setP5180AccFlag(BigDecimal p5180AccFlag) {
		this.p5180AccFlag = p5180AccFlag;
	}

	public BigDecimal getExtFileFormatId() {
		return extFileFormatId;
	}

	public void setExtFileFormatId(BigDecimal extFileFormatId) {
		this.extFileFormatId = extFileFormatId;
	}

	public BigDecimal getPa200AccFlag() {
		return pa200AccFlag;
	}

	public void setPa200AccFlag(BigDecimal pa200AccFlag) {
		this.pa200AccFlag = pa200AccFlag;
	}

	public BigDecimal getMposAccFlag() {
		return mposAccFlag;
	}

	public void setMposAccFlag(BigDecimal mposAccFlag) {
		this.mposAccFlag = mposAccFlag;
	}

	public BigDecimal getAppCcpAccFlag() {
		return appCcpAccFlag;
	}

	public void setAppCcpAccFlag(BigDecimal appCcpAccFlag) {
		this.appCcpAccFlag = appCcpAccFlag;
	}
	
	public BigDecimal getIeRccReceiveIncFlag() {
		return ieRccReceiveIncFlag;
	}

	public void setIeRccReceiveIncFlag(BigDecimal ieRccReceiveIncFlag) {
		this.ieRccReceiveIncFlag = ieRccReceiveIncFlag;
	}


	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	/**
	 * Changing the account number on an instance that is already stored changes its identity, so
	 * use this setter only on new instances.
	 */
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setMinimumAllocateAmount(BigDecimal minimumAllocateAmount) {
		this.minimumAllocateAmount = minimumAllocateAmount;
	}

	public BigDecimal getMinimumAllocateAmount() {
		return minimumAllocateAmount;
	}

	public void setMaximumAllocateAmount(BigDecimal maximumAllocateAmount) {
		this.maximumAllocateAmount = maximumAllocateAmount;
	}

	public BigDecimal getMaximumAllocateAmount() {
		return maximumAllocateAmount;
	}

	public void setExpenseAccountFlag(BigDecimal expenseAccountFlag) {
		this.expenseAccountFlag = expenseAccountFlag;
	}

	public BigDecimal getExpenseAccountFlag() {
		return expenseAccountFlag;
	}

	public void setIncomeAccountFlag(BigDecimal incomeAccountFlag) {
		this.incomeAccountFlag = incomeAccountFlag;
	}

	public BigDecimal getIncomeAccountFlag() {
		return incomeAccountFlag;
	}

	public void setAllocatePriorityNo(BigDecimal allocatePriorityNo) {
		this.allocatePriorityNo = allocatePriorityNo;
	}

	public BigDecimal getAllocatePriorityNo() {
		return allocatePriorityNo;
	}

	public void setStatusFlag(BigDecimal statusFlag) {
		this.statusFlag = statusFlag;
	}

	public BigDecimal getStatusFlag() {
		return statusFlag;
	}

	public void setSendNewAccFlag(BigDecimal sendNewAccFlag) {
		this.sendNewAccFlag = sendNewAccFlag;
	}

	public BigDecimal getSendNewAccFlag() {
		return sendNewAccFlag;
	}

	public void setDlAccFlag(BigDecimal dlAccFlag) {
		this.dlAccFlag = dlAccFlag;
	}

	public BigDecimal getDlAccFlag() {
		return dlAccFlag;
	}

	public void setInvestAccFlag(BigDecimal investAccFlag) {
		this.investAccFlag = investAccFlag;
	}

	public BigDecimal getInvestAccFlag() {
		return investAccFlag;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setStFileFormatId(BigDecimal stFileFormatId) {
		this.stFileFormatId = stFileFormatId;
	}

	public BigDecimal getStFileFormatId() {
		return stFileFormatId;
	}

	public void setDlFileFormatId(BigDecimal dlFileFormatId) {
		this.dlFileFormatId = dlFileFormatId;
	}

	public BigDecimal getDlFileFormatId() {
		return dlFileFormatId;
	}

	public void setIeAccountCode(String ieAccountCode) {
		this.ieAccountCode = ieAccountCode;
	}

	public String getIeAccountCode() {
		return ieAccountCode;
	}

	/**
	 * Like every setter in the class, this stores the reference as given. On a managed instance, a
	 * null written here becomes NULL in the column at the next flush.
	 */
	public void setIeRccRegisterFlag(BigDecimal ieRccRegisterFlag) {
		this.ieRccRegisterFlag = ieRccRegisterFlag;
	}

	public BigDecimal getIeRccRegisterFlag() {
		return ieRccRegisterFlag;
	}

	public void setIeRccAs400IncFlag(BigDecimal ieRccAs400IncFlag) {
		this.ieRccAs400IncFlag = ieRccAs400IncFlag;
	}

	public BigDecimal getIeRccAs400IncFlag() {
		return ieRccAs400IncFlag;
	}

	public void setIeRccAs400ExpFlag(BigDecimal ieRccAs400ExpFlag) {
		this.ieRccAs400ExpFlag = ieRccAs400ExpFlag;
	}

	public BigDecimal getIeRccAs400ExpFlag() {
		return ieRccAs400ExpFlag;
	}

	public void setIeRccAs400ExpMdcFlag(BigDecimal ieRccAs400ExpMdcFlag) {
		this.ieRccAs400ExpMdcFlag = ieRccAs400ExpMdcFlag;
	}

	public BigDecimal getIeRccAs400ExpMdcFlag() {
		return ieRccAs400ExpMdcFlag;
	}


}
