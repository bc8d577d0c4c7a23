/*
 * Maps vw_data_ie_detail_bank_account to a JPA entity identified by a bank account number together
 * with row_count, both marked @Id. It carries account and bank names, an effective date, and an
 * opening balance with its date and cash part. The public no-argument constructor, which JPA uses
 * to instantiate entities, does nothing; the accessors are plain reads and writes.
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
@Table(name = "vw_data_ie_detail_bank_account")
public class VwDataIeDetailBankAccountBean implements Serializable {

	public VwDataIeDetailBankAccountBean() {
		
	}
	
	@Id
	@Column(name = "bank_account_no")
	private String bankAccountNo;
	/**
	 * row_count is part of the key, so one account number can appear on several rows as long as
	 * each row's count differs.
	 */
	@Id
	@Column(name = "row_count")
	private Integer rowCount;
	@Column(name = "bank_account_name")
	private String bankAccountName;
	@Column(name = "bank_name")
	private String bankName;
	@Column(name = "effective_date")
	private Date effectiveDate;
	/**
	 * The opening balance and its cash part are separate BigDecimal fields, and the bean never
	 * derives one from the other.
	 */
	@Column(name = "open_balance_amount")
	private BigDecimal openBalanceAmount;
	@Column(name = "open_balance_date")
	private Date openBalanceDate;
	@Column(name = "open_balance_cash_amount")
	private BigDecimal openBalanceCashAmount;
	
	public BigDecimal getOpenBalanceCashAmount() {
		return openBalanceCashAmount;
	}

	public void setOpenBalanceCashAmount(BigDecimal openBalanceCashAmount) {
		this.openBalanceCashAmount = openBalanceCashAmount;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public BigDecimal getOpenBalanceAmount() {
		return openBalanceAmount;
	}

	public void setOpenBalanceAmount(BigDecimal openBalanceAmount) {
		this.openBalanceAmount = openBalanceAmount;
	}

	public Date getOpenBalanceDate() {
		return openBalanceDate;
	}

	public void setOpenBalanceDate(Date openBalanceDate) {
		this.openBalanceDate = openBalanceDate;
	}
}
