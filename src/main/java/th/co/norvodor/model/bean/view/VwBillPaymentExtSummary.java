/*
 * Maps each row of the vw_billpayment_ext_summary view to a summary keyed by bank code, account
 * number and payment date. The summary holds the number of transactions in all, the number of
 * debits and of credits, and the debit and credit amounts. The provider fills each field from its
 * column, and the getters return the stored values unchanged.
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
@Table(name = "vw_billpayment_ext_summary")
public class VwBillPaymentExtSummary implements Serializable {

	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Payment date is a key column, so an account with payments on two different dates comes back
	 * as two entities; any time part in the column's value also separates keys.
	 */
	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * Counts are BigDecimal because they come from numeric view columns; nothing here ties
	 * COUNT_ALL to COUNT_DEBIT plus COUNT_CREDIT.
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
