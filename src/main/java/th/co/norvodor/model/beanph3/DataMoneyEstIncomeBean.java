/*
 * Maps one row of DATA_MONEY_EST_INCOME to a JPA entity. Each row holds a bank account with its
 * payment method and account name, effective and renewal dates, an estimate date range, a
 * calculated and an estimated amount, a round number and audit columns. Values pass unchanged
 * between the provider and callers through plain accessors. No date order, amount rule or round
 * sequence is checked in this class.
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
 * The persistent class for the data_money_est_income database table.
 * 
 * @see <code>DATA_MONEY_EST_INCOME</code>
 */
@Entity
@Table(name = "DATA_MONEY_EST_INCOME")
public class DataMoneyEstIncomeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from DATA_MONEY_EST_INCOME_SEQ on persist. With the JPA default allocation
	 * size of 50, ids may jump between blocks.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_MONEY_EST_INCOME_SEQ")
	@Column(name = "DATA_MONEY_EST_INCOME_ID")
	private BigDecimal dataMoneyEstIncomeId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "ACCOUNT_NAME")
	private String accountName;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * renewalDate is stored separately from effectiveDate, and nothing here requires one to fall
	 * after the other.
	 */
	@Column(name = "RENEWAL_DATE")
	private Date renewalDate;

	/**
	 * estDateFrom and estDateTo bound a range, but nothing checks that From is not after To. An
	 * inverted range is stored as given.
	 */
	@Column(name = "EST_DATE_FROM")
	private Date estDateFrom;

	@Column(name = "EST_DATE_TO")
	private Date estDateTo;

	/**
	 * calAmount and estAmount are independent columns. This class does no rounding and no copying
	 * from one to the other.
	 */
	@Column(name = "CAL_AMOUNT")
	private BigDecimal calAmount;

	@Column(name = "EST_AMOUNT")
	private BigDecimal estAmount;

	/**
	 * Held as text, so sorting by it is lexical: "10" sorts before "9".
	 */
	@Column(name = "ROUND_NO")
	private String roundNo;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataMoneyEstIncomeId() {
		return dataMoneyEstIncomeId;
	}

	public void setDataMoneyEstIncomeId(BigDecimal dataMoneyEstIncomeId) {
		this.dataMoneyEstIncomeId = dataMoneyEstIncomeId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getRenewalDate() {
		return renewalDate;
	}

	public void setRenewalDate(Date renewalDate) {
		this.renewalDate = renewalDate;
	}

	public Date getEstDateFrom() {
		return estDateFrom;
	}

	public void setEstDateFrom(Date estDateFrom) {
		this.estDateFrom = estDateFrom;
	}

	public Date getEstDateTo() {
		return estDateTo;
	}

	public void setEstDateTo(Date estDateTo) {
		this.estDateTo = estDateTo;
	}

	public BigDecimal getCalAmount() {
		return calAmount;
	}

	public void setCalAmount(BigDecimal calAmount) {
		this.calAmount = calAmount;
	}

	public BigDecimal getEstAmount() {
		return estAmount;
	}

	public void setEstAmount(BigDecimal estAmount) {
		this.estAmount = estAmount;
	}

	public String getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(String roundNo) {
		this.roundNo = roundNo;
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
