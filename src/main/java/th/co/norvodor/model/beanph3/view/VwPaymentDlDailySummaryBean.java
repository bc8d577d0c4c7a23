/*
 * Maps rows of vw_payment_dl_daily_summary to beans. Each bean holds the transaction counts and
 * the debit and credit totals for one bank code, account number and payment date. The persistence
 * provider fills the fields through the column mappings. The getters and setters only store and
 * return values, with no checks and no derived figures.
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
@Table(name = "vw_payment_dl_daily_summary")
public class VwPaymentDlDailySummaryBean implements Serializable {
	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	/**
	 * Counts are held as BigDecimal exactly as read, and object types let a NULL column arrive as
	 * null rather than zero. Nothing here checks that countAll equals countDebit plus countCredit.
	 */
	@Column(name = "COUNT_ALL")
	private BigDecimal countAll;
	@Column(name = "COUNT_DEBIT")
	private BigDecimal countDebit;
	@Column(name = "COUNT_CREDIT")
	private BigDecimal countCredit;
	@Column(name="SUM_DEBIT")
	private BigDecimal sumDebit;
	@Column(name="SUM_CREDIT")
	private BigDecimal sumCredit;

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

	/**
	 * Returns the stored Date object itself, so a caller that changes it changes one of this
	 * bean's key values.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public BigDecimal getCountAll() {
		return countAll;
	}

	public void setCountAll(BigDecimal countAll) {
		this.countAll = countAll;
	}

	public BigDecimal getCountDebit() {
		return countDebit;
	}

	public void setCountDebit(BigDecimal countDebit) {
		this.countDebit = countDebit;
	}

	public BigDecimal getCountCredit() {
		return countCredit;
	}

	public void setCountCredit(BigDecimal countCredit) {
		this.countCredit = countCredit;
	}

	public BigDecimal getSumDebit() {
		return sumDebit;
	}

	public void setSumDebit(BigDecimal sumDebit) {
		this.sumDebit = sumDebit;
	}

	public BigDecimal getSumCredit() {
		return sumCredit;
	}

	public void setSumCredit(BigDecimal sumCredit) {
		this.sumCredit = sumCredit;
	}

}
