/*
 * Maps one row of DATA_IE_GROUP_SUMMARY holding income and expense totals for a date, bank account
 * and group, the same keys the group income and expense detail entities carry. Nothing here
 * computes the totals; they are stored and read as set.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_ie_group_summary database table.
 * 
 * @see <code>DATA_IE_GROUP_SUMMARY</code>
 */
@Entity
@Table(name = "DATA_IE_GROUP_SUMMARY")
public class DataIeGroupSummaryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller assigns this key before persisting, unlike the
	 * sequence-keyed detail entities.
	 */
	@Id
	@Column(name = "DATA_IE_GROUP_SUMMARY_ID")
	private BigDecimal dataIeGroupSummaryId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "GROUP_NO")
	private String groupNo;

	/**
	 * Income and expense are kept in separate columns, so any net figure is derived by the caller;
	 * for example, 1500.00 income and 400.00 expense give 1100.00.
	 */
	@Column(name = "TOTAL_INCOME_AMOUNT")
	private BigDecimal totalIncomeAmount;

	@Column(name = "TOTAL_EXPENSE_AMOUNT")
	private BigDecimal totalExpenseAmount;

	public BigDecimal getDataIeGroupSummaryId() {
		return dataIeGroupSummaryId;
	}

	public void setDataIeGroupSummaryId(BigDecimal dataIeGroupSummaryId) {
		this.dataIeGroupSummaryId = dataIeGroupSummaryId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public BigDecimal getTotalIncomeAmount() {
		return totalIncomeAmount;
	}

	public void setTotalIncomeAmount(BigDecimal totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}

	public BigDecimal getTotalExpenseAmount() {
		return totalExpenseAmount;
	}

	public void setTotalExpenseAmount(BigDecimal totalExpenseAmount) {
		this.totalExpenseAmount = totalExpenseAmount;
	}
}
