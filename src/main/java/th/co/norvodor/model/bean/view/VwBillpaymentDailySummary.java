/*
 * Maps each row of the vw_billpayment_daily_summary view to a per-account, per-date bill payment
 * summary keyed by bank code, account number and payment date. It carries the total transaction
 * count, the debit and credit counts, and the debit and credit sums, all filled by the provider
 * from the view's columns. Setters and getters only store and return values.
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
@Table(name = "vw_billpayment_daily_summary")
public class VwBillpaymentDailySummary implements Serializable {

	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Being part of the key, the date splits one account into one entity per distinct value, for
	 * example two entities for payments on two separate days.
	 */
	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * The count and sum columns are not part of the identity; the class reads them as BigDecimal
	 * and does no arithmetic on them.
	 */
	@Column(name = "COUNT_ALL")
	private BigDecimal countAll;

	@Column(name = "COUNT_DEBIT")
	private BigDecimal countDebit;

	@Column(name = "COUNT_CREDIT")
	private BigDecimal countCredit;

	@Column(name = "SUM_DEBIT")
	private BigDecimal sumDebit;

	@Column(name = "SUM_CREDIT")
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

	public void setBankAccountNo(String bankaccountNo) {
		this.bankAccountNo = bankaccountNo;
	}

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
