/*
 * JPA entity mapping rows of vw_dl_tmp_daily_summary, keyed by bank code, account number, payment
 * date and the all-row count, with debit and credit counts and sums alongside. It only carries
 * data for callers to read.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_dl_tmp_daily_summary")
public class VwDlTmpDailySummayBean implements Serializable{

	@Id
	@Column(name = "bank_code")
	private String bankCode;
	
	@Id
	@Column(name = "bank_account_no")
	private String bankAccountNo;
	
	@Id
	@Column(name = "payment_date")
	private Date paymentDate;
	
	@Id
	@Column(name = "count_all")
	private Integer countAll;
	
	/**
	 * Counts are Integer while sums are BigDecimal; a null column stays null instead of becoming
	 * zero.
	 */
	@Column(name = "count_debit")
	private Integer countDebit;
	
	/**
	 * Column count_credit lands in coundCredit, which is reached through getCoundCredit and
	 * setCoundCredit.
	 */
	@Column(name = "count_credit")
	private Integer coundCredit;
	
	@Column(name = "sum_debit")
	private BigDecimal sumDebit;

	@Column(name = "sum_credit")
	private BigDecimal sumCredit;

	public Integer getCountAll() {
		return countAll;
	}

	public void setCountAll(Integer countAll) {
		this.countAll = countAll;
	}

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

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Integer getCountDebit() {
		return countDebit;
	}

	public void setCountDebit(Integer countDebit) {
		this.countDebit = countDebit;
	}

	public Integer getCoundCredit() {
		return coundCredit;
	}

	public void setCoundCredit(Integer coundCredit) {
		this.coundCredit = coundCredit;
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
