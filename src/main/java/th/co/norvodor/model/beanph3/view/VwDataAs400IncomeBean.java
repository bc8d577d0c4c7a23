/*
 * Maps each row of the database relation vw_data_as400_income onto a JPA entity keyed by
 * DATA_AS400_INCOME_ID, holding bank account details, several total amounts, an item count and
 * audit columns. @Id is placed on a field, so field access applies: the provider fills the private
 * fields directly, and the getters and setters are used only by application code. Every numeric
 * column, including the count and the identifier, is a BigDecimal. No field is derived from
 * another inside the class.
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
 * No constructor is declared, which leaves the implicit no-argument one that JPA needs to create
 * instances; any added constructor must come with an explicit no-argument one.
 */
@Entity
@Table(name="vw_data_as400_income")
public class VwDataAs400IncomeBean implements Serializable{
	
	/**
	 * This is the entity's only identifier, so two rows carrying the same value resolve to a
	 * single managed instance within one persistence context.
	 */
	@Id
	@Column(name="DATA_AS400_INCOME_ID")
	private BigDecimal dataAs400IncomeId;
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name="BANK_BRANCH_NO")
	private String bankBranchNo;
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	/**
	 * Totals are stored exactly as read from the row. Nothing in this class checks that they agree
	 * with each other or with itemCount, so any such check belongs to callers.
	 */
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	@Column(name="TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;
	@Column(name="TOTAL_TAX_AMOUNT")
	private BigDecimal totalTaxAmount;
	/**
	 * The count is a BigDecimal. To get an int, use intValueExact, which throws
	 * ArithmeticException if the value has a fraction or exceeds the int range; intValue would
	 * silently truncate instead.
	 */
	@Column(name="ITEM_COUNT")
	private BigDecimal itemCount;
	@Column(name="INCOME_SYS_CODE")
	private String incomeSysCode;
	@Column(name="BUSINESS_TYPE_CODE")
	private String businessTypeCode;
	@Column(name="STATUS_IMP_CODE")
	private String statusImpCode;
	@Column(name="CREATED_BY")
	private String createdBy;
	@Column(name="CREATED_DATE")
	private Date createdDate;
	@Column(name="UPDATED_BY")
	private String updatedBy;
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * The fields from here on follow the audit columns, and their accessors are grouped at the end
	 * of the class. The order of fields in the class has no effect on the column mapping.
	 */
	@Column(name="TOTAL_BK_CHARGE_AMOUNT")
	private BigDecimal totalBkChargeAmount;
	@Column(name="BK_TYPE")
	private String bkType;
	@Column(name="HEAD_BANK_ACCOUNT_NO")
	private String headBankAccountNo;
	@Column(name="ACCOUNT_TYPE")
	private String accountType;
	@Column(name="DATAGROUP_ID")
	private BigDecimal datagroupId;
	@Column(name="BANK_NAME")
	private String bankName;
	@Column(name="TOTAL_BK_POSTAGE_AMOUNT")
	private BigDecimal totalBkPostageAmount;
	@Column(name="TOTAL_BK_OTH_EXP_AMOUNT")
	private BigDecimal totalBkOthExpAmount;
	@Column(name="TOTAL_BK_OTH_INC_AMOUNT")
	private BigDecimal totalBkOthIncAmount;
	@Column(name="TOTAL_BK_CHARGE_M_AMOUNT")
	private BigDecimal totalBkChargeMAmount;	
		
	public String getHeadBankAccountNo() {
		return headBankAccountNo;
	}
	public void setHeadBankAccountNo(String headBankAccountNo) {
		this.headBankAccountNo = headBankAccountNo;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getBusinessTypeCode() {
		return businessTypeCode;
	}
	public void setBusinessTypeCode(String businessTypeCode) {
		this.businessTypeCode = businessTypeCode;
	}
	public void setDataAs400IncomeId(BigDecimal dataAs400IncomeId) {
		this.dataAs400IncomeId = dataAs400IncomeId;
	}
	public BigDecimal getDataAs400IncomeId() {
		return dataAs400IncomeId;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}
	public String getBankBranchNo() {
		return bankBranchNo;
	}
	/**
	 * This setter stores the caller's Date object itself, not a copy, and the getter returns that
	 * same object. Mutating it from either side changes this bean.
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}
	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}
	public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
		this.totalTaxAmount = totalTaxAmount;
	}
	public BigDecimal getTotalTaxAmount() {
		return totalTaxAmount;
	}
	public void setItemCount(BigDecimal itemCount) {
		this.itemCount = itemCount;
	}
	public BigDecimal getItemCount() {
		return itemCount;
	}
	/**
	 * The parameter name differs from the field, but the value is stored in incomeSysCode and
	 * mapped to INCOME_SYS_CODE.
	 */
	public void setIncomeSysCode(String incomeTypeCode) {
		this.incomeSysCode = incomeTypeCode;
	}
	public String getIncomeSysCode() {
		return incomeSysCode;
	}
	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}
	public String getStatusImpCode() {
		return statusImpCode;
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
	public BigDecimal getTotalBkChargeAmount() {
		return totalBkChargeAmount;
	}
	public void setTotalBkChargeAmount(BigDecimal totalBkChargeAmount) {
		this.totalBkChargeAmount = totalBkChargeAmount;
	}
	public String getBkType() {
		return bkType;
	}
	public void setBkType(String bkType) {
		this.bkType = bkType;
	}	
	/**
	 * DATAGROUP_ID is mapped as a plain column, not a relationship, so no associated row is loaded
	 * with this bean.
	 */
	public BigDecimal getDatagroupId() {
		return datagroupId;
	}
	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public BigDecimal getTotalBkPostageAmount() {
		return totalBkPostageAmount;
	}
	public void setTotalBkPostageAmount(BigDecimal totalBkPostageAmount) {
		this.totalBkPostageAmount = totalBkPostageAmount;
	}
	public BigDecimal getTotalBkOthExpAmount() {
		return totalBkOthExpAmount;
	}
	public void setTotalBkOthExpAmount(BigDecimal totalBkOthExpAmount) {
		this.totalBkOthExpAmount = totalBkOthExpAmount;
	}
	public BigDecimal getTotalBkOthIncAmount() {
		return totalBkOthIncAmount;
	}
	public void setTotalBkOthIncAmount(BigDecimal totalBkOthIncAmount) {
		this.totalBkOthIncAmount = totalBkOthIncAmount;
	}
	public BigDecimal getTotalBkChargeMAmount() {
		return totalBkChargeMAmount;
	}
	public void setTotalBkChargeMAmount(BigDecimal totalBkChargeMAmount) {
		this.totalBkChargeMAmount = totalBkChargeMAmount;
	}
	
}
