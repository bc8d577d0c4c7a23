/*
 * Maps one row of the vw_bank_account table or view onto a JPA entity whose fields match its
 * columns one to one, with BANK_ACCOUNT_NO as the identity. The class has no logic of its own. The
 * persistence provider fills the fields when rows are read, and callers then use getter and setter
 * pairs that each only read or assign one field. Id, amount, sequence and flag columns are held as
 * BigDecimal, including every column whose name ends in FLAG, and the rest are held as String. A
 * null column leaves its field null.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * No constructor is declared, so JPA creates instances through the implicit public no-argument
 * constructor before it sets the fields. No equals or hashCode is declared either, so two
 * instances for the same account number are equal only when they are the same object.
 */
@Entity
@Table(name="vw_bank_account")
public class VwBankAccountBean implements Serializable  {

	@Column(name="BANK_CODE")
	private String bankCode;
	
	@Column(name="BANK_NAME")
	private String bankName;
	
	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="BANK_ACCOUNT_NAME")
	private String bankAccountName;
	
	/**
	 * BRANCH_ID and ACCOUNT_TYPE_ID are plain numeric columns with no relationship mapping, so
	 * loading this bean never fetches a branch or account type entity.
	 */
	@Column(name="BRANCH_ID")
	private BigDecimal branchId;
	
	@Column(name="ACCOUNT_TYPE_ID")
	private BigDecimal accountTypeId;
	
	@Column(name="PARTNER_CODE")
	private String partnerCode;
	
	@Column(name="RPT_SEQ_NO")
	private BigDecimal rptSeqNo;
	
	@Column(name="FILE_FORMAT_ID")
	private BigDecimal fileFormatId;
	
	/**
	 * The minimum and maximum allocate amounts are independent fields. Neither setter compares one
	 * with the other or rejects a negative or null value.
	 */
	@Column(name="MINIMUM_ALLOCATE_AMOUNT")
	private BigDecimal minimumAllocateAmount;
	
	@Column(name="MAXIMUM_ALLOCATE_AMOUNT")
	private BigDecimal maximumAllocateAmount;
	
	/**
	 * The flags are BigDecimal, and its equals also compares scale. For example, new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo returns 0 for the
	 * same pair. Use compareTo to match flag values regardless of scale.
	 */
	@Column(name="EXPENSE_ACCOUNT_FLAG")
	private BigDecimal expenseAccountFlag;
	
	@Column(name="INCOME_ACCOUNT_FLAG")
	private BigDecimal incomeAccountFlag;
	
	@Column(name="ALLOCATE_PRIORITY_NO")
	private BigDecimal allocatePriorityNo;
	
	@Column(name="SEND_NEW_ACC_FLAG")
	private BigDecimal sendNewAccFlag;
	
	@Column(name="DL_ACC_FLAG")
	private BigDecimal dlAccFlag;
	
	@Column(name="INVEST_ACC_FLAG")
	private BigDecimal investAccFlag;
	
	@Column(name="ST_FILE_FORMAT_ID")
	private BigDecimal stFileFormatId;
	
	@Column(name="DL_FILE_FORMAT_ID")
	private BigDecimal dlFileFormatId;
	
	@Column(name="IE_ACCOUNT_CODE")
	private String ieAccountCode;
	
	@Column(name="IE_RCC_REGISTER_FLAG")
	private BigDecimal ieRccRegisterFlag;
	
	@Column(name="IE_RCC_AS400_INC_FLAG")
	private BigDecimal ieRccAs400IncFlag;
	
	@Column(name="IE_RCC_AS400_EXP_FLAG")
	private BigDecimal ieRccAs400ExpFlag;
	
	@Column(name="IE_RCC_AS400_EXP_MDC_FLAG")
	private BigDecimal ieRccAs400ExpMdcFlag;
	
	@Column(name="IE_RCC_RECEIVE_INC_FLAG")
	private BigDecimal ieRccReceiveIncFlag;
	
	@Column(name="TYPEO_TEAM_NAME")
	private String typeoTeamName;
	
	@Column(name="APP_CCP_ACC_FLAG")
	private BigDecimal appCcpAccFlag;
	
	@Column(name="PA200_ACC_FLAG")
	private BigDecimal pa200AccFlag;
	
	@Column(name="MPOS_ACC_FLAG")
	private BigDecimal mposAccFlag;
	
	/**
	 * Each setter assigns its argument without validation, so null or any other value is stored as
	 * given. Under field access the provider does not fill the bean through these setters.
	 */
	public void setBankCode(String val) {
		this.bankCode = val;
	}

	public String getBankCode() {
		return bankCode;
	}
	
	public void setBankName(String val) {
		this.bankName = val;
	}

	public String getBankName() {
		return bankName;
	}
	
	public void setBankAccountNo(String val) {
		this.bankAccountNo = val;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}
	
	public void setBankAccountName(String val) {
		this.bankAccountName = val;
	}

	public String getBankAccountName() {
		return bankAccountName;
	}
	
	public void setBranchId(BigDecimal val) {
		this.branchId = val;
	}

	public BigDecimal getBranchId() {
		return branchId;
	}
	
	public void setAccountTypeId(BigDecimal val) {
		this.accountTypeId = val;
	}

	public BigDecimal getAccountTypeId() {
		return accountTypeId;
	}
	
	public void setPartnerCode(String val) {
		this.partnerCode = val;
	}

	public String getPartnerCode() {
		return partnerCode;
	}
	
	public void setRptSeqNo(BigDecimal val) {
		this.rptSeqNo = val;
	}

	public BigDecimal getRptSeqNo() {
		return rptSeqNo;
	}
	
	public void setFileFormatId(BigDecimal val) {
		this.fileFormatId = val;
	}

	public BigDecimal getFileFormatId() {
		return fileFormatId;
	}
	
	public void setMinimumAllocateAmount(BigDecimal val) {
		this.minimumAllocateAmount = val;
	}

	public BigDecimal getMinimumAllocateAmount() {
		return minimumAllocateAmount;
	}
	
	public void setMaximumAllocateAmount(BigDecimal val) {
		this.maximumAllocateAmount = val;
	}

	public BigDecimal getMaximumAllocateAmount() {
		return maximumAllocateAmount;
	}
	
	public void setExpenseAccountFlag(BigDecimal val) {
		this.expenseAccountFlag = val;
	}

	public BigDecimal getExpenseAccountFlag() {
		return expenseAccountFlag;
	}
	
	public void setIncomeAccountFlag(BigDecimal val) {
		this.incomeAccountFlag = val;
	}

	public BigDecimal getIncomeAccountFlag() {
		return incomeAccountFlag;
	}
	
	public void setAllocatePriorityNo(BigDecimal val) {
		this.allocatePriorityNo = val;
	}

	public BigDecimal getAllocatePriorityNo() {
		return allocatePriorityNo;
	}
	
	public void setSendNewAccFlag(BigDecimal val) {
		this.sendNewAccFlag = val;
	}

	public BigDecimal getSendNewAccFlag() {
		return sendNewAccFlag;
	}
	
	public void setDlAccFlag(BigDecimal val) {
		this.dlAccFlag = val;
	}

	public BigDecimal getDlAccFlag() {
		return dlAccFlag;
	}
	
	public void setInvestAccFlag(BigDecimal val) {
		this.investAccFlag = val;
	}

	public BigDecimal getInvestAccFlag() {
		return investAccFlag;
	}
	
	public void setStFileFormatId(BigDecimal val) {
		this.stFileFormatId = val;
	}

	public BigDecimal getStFileFormatId() {
		return stFileFormatId;
	}
	
	public void setDlFileFormatId(BigDecimal val) {
		this.dlFileFormatId = val;
	}

	public BigDecimal getDlFileFormatId() {
		return dlFileFormatId;
	}
	
	public void setIeAccountCode(String val) {
		this.ieAccountCode = val;
	}

	public String getIeAccountCode() {
		return ieAccountCode;
	}
	
	public void setIeRccRegisterFlag(BigDecimal val) {
		this.ieRccRegisterFlag = val;
	}

	public BigDecimal getIeRccRegisterFlag() {
		return ieRccRegisterFlag;
	}
	
	public void setIeRccAs400IncFlag(BigDecimal val) {
		this.ieRccAs400IncFlag = val;
	}

	public BigDecimal getIeRccAs400IncFlag() {
		return ieRccAs400IncFlag;
	}
	
	public void setIeRccAs400ExpFlag(BigDecimal val) {
		this.ieRccAs400ExpFlag = val;
	}

	public BigDecimal getIeRccAs400ExpFlag() {
		return ieRccAs400ExpFlag;
	}
	
	public void setIeRccAs400ExpMdcFlag(BigDecimal val) {
		this.ieRccAs400ExpMdcFlag = val;
	}

	public BigDecimal getIeRccAs400ExpMdcFlag() {
		return ieRccAs400ExpMdcFlag;
	}
	
	public void setIeRccReceiveIncFlag(BigDecimal val) {
		this.ieRccReceiveIncFlag = val;
	}

	public BigDecimal getIeRccReceiveIncFlag() {
		return ieRccReceiveIncFlag;
	}
	
	public void setTypeoTeamName(String val) {
		this.typeoTeamName = val;
	}

	public String getTypeoTeamName() {
		return typeoTeamName;
	}
	
	public void setAppCcpAccFlag(BigDecimal val) {
		this.appCcpAccFlag = val;
	}

	public BigDecimal getAppCcpAccFlag() {
		return appCcpAccFlag;
	}
	
	public void setPa200AccFlag(BigDecimal val) {
		this.pa200AccFlag = val;
	}

	public BigDecimal getPa200AccFlag() {
		return pa200AccFlag;
	}
	
	public void setMposAccFlag(BigDecimal val) {
		this.mposAccFlag = val;
	}

	public BigDecimal getMposAccFlag() {
		return mposAccFlag;
	}
	
}
