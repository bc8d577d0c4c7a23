/*
 * JPA entity mapped to table data_reconcile_d, holding one row of reconciliation totals per
 * reconcile name, bank account number, payment method, payment date and effective date, the five
 * fields marked @Id. Each row carries counts and sums, split by debit and credit, for two sides
 * labelled BP and ST, along with a status, who reconciled it and when, a remark, and three
 * BigDecimal flags. The accessors do no arithmetic, so no total is checked against its parts here;
 * whatever fills them must keep them consistent.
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
@Table(name = "data_reconcile_d")
public class DataReconcileDBean implements Serializable{

	@Id
	@Column(name = "RECONCILE_NAME")
	private String reconcileName;

	/**
	 * Outside the key, so rows are told apart by account number and never by bank code.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * Counts are BigDecimal, like the sums, so compare them with compareTo: BigDecimal.equals sees
	 * 3 and 3.00 as unequal.
	 */
	@Column(name = "COUNT_BP")
	private BigDecimal countBp;

	@Column(name = "COUNT_ST")
	private BigDecimal countSt;

	/**
	 * These split the BP count, but nothing enforces that debit plus credit equals countBp; for
	 * example, 2 and 3 stored beside a countBp of 6 are kept exactly as given.
	 */
	@Column(name = "COUNT_BP_DEBIT")
	private BigDecimal countBpDebit;

	@Column(name = "COUNT_BP_CREDIT")
	private BigDecimal countBpCredit;

	@Column(name = "SUM_BP_DEBIT")
	private BigDecimal sumBpDebit;

	@Column(name = "SUM_BP_CREDIT")
	private BigDecimal sumBpCredit;

	/**
	 * Two more BP credit figures alongside sumBpCredit; the class derives none of them, and each
	 * holds exactly the value last set.
	 */
	@Column(name = "SUM_BP_CREDIT_NET")
	private BigDecimal sumBpCreditNet;

	@Column(name = "SUM_BP_CREDIT_AMOUNT")
	private BigDecimal sumBpCreditAmount;

	/**
	 * The ST side has the same debit and credit split as BP, but without the net and amount
	 * variants.
	 */
	@Column(name = "COUNT_ST_DEBIT")
	private BigDecimal countStDebit;

	@Column(name = "COUNT_ST_CREDIT")
	private BigDecimal countStCredit;

	@Column(name = "SUM_ST_DEBIT")
	private BigDecimal sumStDebit;

	@Column(name = "SUM_ST_CREDIT")
	private BigDecimal sumStCredit;

	/**
	 * Overall sum for each side; as with the counts, nothing here checks it against the debit and
	 * credit sums.
	 */
	@Column(name = "SUM_BP")
	private BigDecimal sumBp;

	@Column(name = "SUM_ST")
	private BigDecimal sumSt;

	/**
	 * A free string, with no allowed set of values enforced by this class.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "RECONCILE_BY")
	private String reconcileBy;

	/**
	 * Nothing in the class stamps this or reconcileBy; the caller must set both.
	 */
	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;

	@Column(name = "RECONCILE_REMARK")
	private String reconcileRemark;

	/**
	 * The three flags are BigDecimal, so test a flag with compareTo against BigDecimal.ONE; equals
	 * would miss a value stored as 1.0.
	 */
	@Column(name = "MARK_FLAG")
	private BigDecimal markFlag;

	@Column(name = "RECONCILE_MANUAL_FLAG")
	private BigDecimal reconcileManualFlag;

	@Column(name = "SUMMARY_FLAG")
	private BigDecimal summaryFlag;

	/**
	 * Setters accept null without a check, so a null argument leaves the field null and it is
	 * written as null when the entity is saved.
	 */
	public void setReconcileName(String reconcileName) {
		this.reconcileName = reconcileName;
	}

	public String getReconcileName() {
		return reconcileName;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setCountBp(BigDecimal countBp) {
		this.countBp = countBp;
	}

	public BigDecimal getCountBp() {
		return countBp;
	}

	public void setCountSt(BigDecimal countSt) {
		this.countSt = countSt;
	}

	public BigDecimal getCountSt() {
		return countSt;
	}

	public void setCountBpDebit(BigDecimal countBpDebit) {
		this.countBpDebit = countBpDebit;
	}

	public BigDecimal getCountBpDebit() {
		return countBpDebit;
	}

	public void setCountBpCredit(BigDecimal countBpCredit) {
		this.countBpCredit = countBpCredit;
	}

	public BigDecimal getCountBpCredit() {
		return countBpCredit;
	}

	public void setSumBpDebit(BigDecimal sumBpDebit) {
		this.sumBpDebit = sumBpDebit;
	}

	public BigDecimal getSumBpDebit() {
		return sumBpDebit;
	}

	public void setSumBpCredit(BigDecimal sumBpCredit) {
		this.sumBpCredit = sumBpCredit;
	}

	public BigDecimal getSumBpCredit() {
		return sumBpCredit;
	}

	public void setSumBpCreditNet(BigDecimal sumBpCreditNet) {
		this.sumBpCreditNet = sumBpCreditNet;
	}

	public BigDecimal getSumBpCreditNet() {
		return sumBpCreditNet;
	}

	public void setSumBpCreditAmount(BigDecimal sumBpCreditAmount) {
		this.sumBpCreditAmount = sumBpCreditAmount;
	}

	public BigDecimal getSumBpCreditAmount() {
		return sumBpCreditAmount;
	}

	public void setCountStDebit(BigDecimal countStDebit) {
		this.countStDebit = countStDebit;
	}

	public BigDecimal getCountStDebit() {
		return countStDebit;
	}

	public void setCountStCredit(BigDecimal countStCredit) {
		this.countStCredit = countStCredit;
	}

	public BigDecimal getCountStCredit() {
		return countStCredit;
	}

	public void setSumStDebit(BigDecimal sumStDebit) {
		this.sumStDebit = sumStDebit;
	}

	public BigDecimal getSumStDebit() {
		return sumStDebit;
	}

	public void setSumStCredit(BigDecimal sumStCredit) {
		this.sumStCredit = sumStCredit;
	}

	public BigDecimal getSumStCredit() {
		return sumStCredit;
	}

	public void setSumBp(BigDecimal sumBp) {
		this.sumBp = sumBp;
	}

	public BigDecimal getSumBp() {
		return sumBp;
	}

	public void setSumSt(BigDecimal sumSt) {
		this.sumSt = sumSt;
	}

	public BigDecimal getSumSt() {
		return sumSt;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setReconcileBy(String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public String getReconcileBy() {
		return reconcileBy;
	}

	/**
	 * Stores the caller's Date object itself, so changing that Date later also changes this
	 * entity's reconcile date.
	 */
	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileRemark(String reconcileRemark) {
		this.reconcileRemark = reconcileRemark;
	}

	public String getReconcileRemark() {
		return reconcileRemark;
	}

	public void setMarkFlag(BigDecimal markFlag) {
		this.markFlag = markFlag;
	}

	public BigDecimal getMarkFlag() {
		return markFlag;
	}

	public void setReconcileManualFlag(BigDecimal reconcileManualFlag) {
		this.reconcileManualFlag = reconcileManualFlag;
	}

	public BigDecimal getReconcileManualFlag() {
		return reconcileManualFlag;
	}

	public void setSummaryFlag(BigDecimal summaryFlag) {
		this.summaryFlag = summaryFlag;
	}

	public BigDecimal getSummaryFlag() {
		return summaryFlag;
	}

}
