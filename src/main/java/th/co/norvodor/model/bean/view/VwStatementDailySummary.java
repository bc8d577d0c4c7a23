/*
 * Maps one row of Vw_statement_daily_summary to a JPA entity whose fields the provider fills and
 * callers read through plain getters and setters. A row is keyed by bank code, account number and
 * effective date, and carries debit and credit counts and sums, an opening balance and a balance,
 * all as BigDecimal.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name ="Vw_statement_daily_summary")
public class VwStatementDailySummary implements Serializable {
	
	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Id
	@Column(name = "ACCOUNT_NO")
	private String accountNo;
	
	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;
	
	/**
	 * The counts are BigDecimal rather than an integer type. Compare them with compareTo, not
	 * equals, because equals also compares scale: 2 and 2.0 are not equal.
	 */
	@Column(name = "COUNT_DEBIT_AMOUNT")
	private BigDecimal countDebitAmount;
	
	@Column(name = "COUNT_CREDIT_AMOUNT")
	private BigDecimal countCreditAmount;
	
	@Column(name = "SUM_DEBIT_AMOUNT")
	private BigDecimal sumDebitAmount;
	
	@Column(name = "SUM_CREDIT_AMOUNT")
	private BigDecimal sumCreditAmount;
	
	@Column(name = "OPEN_BALANCE")
	private BigDecimal openBalance;
	
	@Column(name = "BALANCE")
	private BigDecimal balance;
	
	/**
	 * The accessors below only copy values in and out. Nothing here derives balance from
	 * openBalance and the debit and credit sums.
	 */
	public BigDecimal getOpenBalance() {
		return openBalance;
	}
	public void setOpenBalance(BigDecimal openBalance) {
		this.openBalance = openBalance;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setCountDebitAmount(BigDecimal countDebitAmount) {
		this.countDebitAmount = countDebitAmount;
	}
	public BigDecimal getCountDebitAmount() {
		return countDebitAmount;
	}
	public void setCountCreditAmount(BigDecimal countCreditAmount) {
		this.countCreditAmount = countCreditAmount;
	}
	public BigDecimal getCountCreditAmount() {
		return countCreditAmount;
	}
	public void setSumDebitAmount(BigDecimal sumDebitAmount) {
		this.sumDebitAmount = sumDebitAmount;
	}
	public BigDecimal getSumDebitAmount() {
		return sumDebitAmount;
	}
	public void setSumCreditAmount(BigDecimal sumCreditAmount) {
		this.sumCreditAmount = sumCreditAmount;
	}
	public BigDecimal getSumCreditAmount() {
		return sumCreditAmount;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public BigDecimal getBalance() {
		return balance;
	}
	
	
	
}
