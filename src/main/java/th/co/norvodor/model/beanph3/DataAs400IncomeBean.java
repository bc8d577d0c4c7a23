/*
 * Holds one row of DATA_AS400_INCOME as a JPA entity. The row has a sequence-generated id, bank
 * account, branch and head account numbers, account type, effective date and income system code.
 * It also has four BigDecimal totals with an item count, a BK_TYPE value, a data group id and
 * audit columns. Values pass through the accessors unchanged; the entity computes no totals and
 * checks no codes, so callers must supply consistent data.
 */
package th.co.norvodor.model.beanph3;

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

/**
 * The persistent class for the data_as400_income database table.
 * 
 * @see <code>DATA_AS400_INCOME</code>
 */
@Entity
@Table(name = "DATA_AS400_INCOME")
public class DataAs400IncomeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from DATA_AS400_INCOME_SEQ at persist time and null before. Ids can skip values
	 * because the default allocation size of 50 lets the provider reserve them in blocks.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_INCOME_SEQ")
	@Column(name = "DATA_AS400_INCOME_ID")
	private BigDecimal dataAs400IncomeId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	/**
	 * A second account number column alongside BANK_ACCOUNT_NO; the two are independent fields,
	 * and neither is derived from the other here.
	 */
	@Column(name = "HEAD_BANK_ACCOUNT_NO")
	private String headBankAccountNo;

	@Column(name = "ACCOUNT_TYPE")
	private String accountType;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "INCOME_SYS_CODE")
	private String incomeSysCode;

	/**
	 * The total, fee, tax and BK charge totals are separate columns, and no relationship among
	 * them is enforced or computed in this class.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;

	@Column(name = "TOTAL_TAX_AMOUNT")
	private BigDecimal totalTaxAmount;

	@Column(name = "TOTAL_BK_CHARGE_AMOUNT")
	private BigDecimal totalBkChargeAmount;

	/**
	 * ITEM_COUNT is a BigDecimal, so BigDecimal.equals sees 5 and 5.00 as different while
	 * compareTo treats them as equal.
	 */
	@Column(name = "ITEM_COUNT")
	private BigDecimal itemCount;

	@Column(name = "BK_TYPE")
	private String bkType;

	/**
	 * Spelled DATAGROUP_ID as in the expense tables, not DATA_GROUP_ID as in the cash connected
	 * table.
	 */
	@Column(name = "DATAGROUP_ID")
	private BigDecimal datagroupId;

	/**
	 * Audit columns are written exactly as set, null included, because nothing here stamps them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Returns null until the entity has been persisted and its id assigned.
	 */
	public BigDecimal getDataAs400IncomeId() {
		return dataAs400IncomeId;
	}

	public void setDataAs400IncomeId(BigDecimal dataAs400IncomeId) {
		this.dataAs400IncomeId = dataAs400IncomeId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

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

	/**
	 * Returns the held Date reference itself, so mutating the returned object alters the entity's
	 * state.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getIncomeSysCode() {
		return incomeSysCode;
	}

	public void setIncomeSysCode(String incomeSysCode) {
		this.incomeSysCode = incomeSysCode;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public BigDecimal getTotalTaxAmount() {
		return totalTaxAmount;
	}

	public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
		this.totalTaxAmount = totalTaxAmount;
	}

	public BigDecimal getTotalBkChargeAmount() {
		return totalBkChargeAmount;
	}

	public void setTotalBkChargeAmount(BigDecimal totalBkChargeAmount) {
		this.totalBkChargeAmount = totalBkChargeAmount;
	}

	public BigDecimal getItemCount() {
		return itemCount;
	}

	public void setItemCount(BigDecimal itemCount) {
		this.itemCount = itemCount;
	}

	public String getBkType() {
		return bkType;
	}

	public void setBkType(String bkType) {
		this.bkType = bkType;
	}

	public BigDecimal getDatagroupId() {
		return datagroupId;
	}

	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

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
}
