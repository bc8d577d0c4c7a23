/*
 * Maps each row of the vw_data_reconcile_sum_daily_ph3 relation onto one object through JPA field
 * annotations. Its counts and sums pass through plain getter and setter pairs with no logic
 * between them. The provider fills the fields directly, and rows are told apart by account number
 * together with effective date.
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
 * No constructor is declared, so the provider uses the implicit public no-argument one. Every
 * field type is itself Serializable, so the whole object can go through Java serialization.
 */
@Entity
@Table(name = "vw_data_reconcile_sum_daily_ph3")
  public class VwDataReconcileSumDailyPh3Bean implements Serializable {



	  @Column(name = "BANK_CODE")
	  private String bankCode;

	  @Id
	  @Column(name = "ACCOUNT_NO")
	  private String accountNo;

	  @Id
	@Column(name = "EFFECTIVE_DATE")
	  private Date effectiveDate;

	/**
	 * Counts are held as BigDecimal, like the sums. BigDecimal.equals also compares scale, so 3
	 * and 3.0 count as unequal there; use compareTo to test for equal values.
	 */
	@Column(name = "COUNT_BP_DEBIT")
	private BigDecimal countBpDebit;

	@Column(name = "SUM_BP_Debit")
	private BigDecimal sumBpDebit;

	@Column(name = "COUNT_BP_CREDIT")
	private BigDecimal countBpCredit;

	  @Column(name = "SUM_BP_CREDIT")
	  private BigDecimal sumBpCredit;

	  @Column(name = "SUM_BP_CREDIT_AMOUNT")
	  private BigDecimal sumBpCreditAmount;

	@Column(name = "COUNT_ST_CREDIT")
	private BigDecimal countStCredit;

	  @Column(name = "SUM_ST_CREDIT")
	  private BigDecimal sumStCredit;

	  @Column(name = "COUNT_ST_DEBIT")
	  private BigDecimal countStDebit;

	  @Column(name = "SUM_ST_DEBIT")
	  private BigDecimal sumStDebit;

	  @Column(name = "STATUS_CODE")
	  private String statusCode;


	public BigDecimal getCountBpDebit() {
		return countBpDebit;
	}

	public void setCountBpDebit(BigDecimal countBpDebit) {
		this.countBpDebit = countBpDebit;
	}

	public BigDecimal getSumBpDebit() {
		return sumBpDebit;
	}

	public void setSumBpDebit(BigDecimal sumBpDebit) {
		this.sumBpDebit = sumBpDebit;
	}

	public BigDecimal getCountStDebit() {
		return countStDebit;
	}

	public void setCountStDebit(BigDecimal countStDebit) {
		this.countStDebit = countStDebit;
	}

	public BigDecimal getSumStDebit() {
		return sumStDebit;
	}

	public void setSumStDebit(BigDecimal sumStDebit) {
		this.sumStDebit = sumStDebit;
	}



	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}



	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object also changes
	 * this entity's value.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public BigDecimal getCountBpCredit() {
		return countBpCredit;
	}

	public void setCountBpCredit(BigDecimal countBpCredit) {
		this.countBpCredit = countBpCredit;
	}

	public BigDecimal getSumBpCredit() {
		return sumBpCredit;
	}

	public void setSumBpCredit(BigDecimal sumBpCredit) {
		this.sumBpCredit = sumBpCredit;
	}

	public BigDecimal getSumBpCreditAmount() {
		return sumBpCreditAmount;
	}

	public void setSumBpCreditAmount(BigDecimal sumBpCreditAmount) {
		this.sumBpCreditAmount = sumBpCreditAmount;
	}

	public BigDecimal getCountStCredit() {
		return countStCredit;
	}

	public void setCountStCredit(BigDecimal countStCredit) {
		this.countStCredit = countStCredit;
	}

	public BigDecimal getSumStCredit() {
		return sumStCredit;
	}

	public void setSumStCredit(BigDecimal sumStCredit) {
		this.sumStCredit = sumStCredit;
	}




  }
