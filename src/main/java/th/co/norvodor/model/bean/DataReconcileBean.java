/*
 * Maps one row of data_reconcile, identified by bank code, account number and effective date
 * together. It holds counts and sums for BP and ST, split into debit and credit, plus status and
 * reconcile audit fields. The class only stores values through getters and setters, and none of
 * the totals is derived from another here, so whoever fills the entity must set each figure. JPA
 * builds it through the implicit public no-argument constructor, since no constructor is declared.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "data_reconcile")
public class DataReconcileBean implements Serializable {

	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Id
	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	/**
	 * Part of the key, so a lookup must supply the same date value the row was stored with.
	 */
	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * The combined figures (countBp, sumBp and the matching ST pair) sit beside the debit and
	 * credit splits. Nothing here checks that, for example, countBpDebit plus countBpCredit equals
	 * countBp.
	 */
	@Column(name = "COUNT_BP")
	private BigDecimal countBp;

	@Column(name = "COUNT_ST")
	private BigDecimal countSt;

	@Column(name = "COUNT_BP_DEBIT")
	private BigDecimal countBpDebit;

	@Column(name = "COUNT_BP_CREDIT")
	private BigDecimal countBpCredit;

	@Column(name = "SUM_BP_DEBIT")
	private BigDecimal sumBpDebit;

	@Column(name = "SUM_BP_CREDIT")
	private BigDecimal sumBpCredit;

	@Column(name = "COUNT_ST_DEBIT")
	private BigDecimal countStDebit;

	@Column(name = "COUNT_ST_CREDIT")
	private BigDecimal countStCredit;

	@Column(name = "SUM_ST_DEBIT")
	private BigDecimal sumStDebit;

	@Column(name = "SUM_ST_CREDIT")
	private BigDecimal sumStCredit;

	@Column(name = "SUM_BP")
	private BigDecimal sumBp;

	@Column(name = "SUM_ST")
	private BigDecimal sumSt;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "RECONCILE_BY")
	private String reconcileBy;
	
	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;
	
	@Column(name = "RECONCILE_REMARK")
	private String reconcileRemark;
	
	/**
	 * Typed as BigDecimal while reconcileManualFlag is an Integer, so the two flags are set and
	 * compared with different types; either may be null.
	 */
	@Column(name = "MARK_FLAG")
	private BigDecimal markFlag;
	
	@Column(name = "RECONCILE_MANUAL_FLAG")
	private Integer reconcileManualFlag;
	
	public Integer getReconcileManualFlag() {
		return reconcileManualFlag;
	}

	public void setReconcileManualFlag(Integer reconcileManualFlag) {
		this.reconcileManualFlag = reconcileManualFlag;
	}

	public BigDecimal getMarkFlag() {
		return markFlag;
	}

	public void setMarkFlag(BigDecimal markFlag) {
		this.markFlag = markFlag;
	}

	public String getReconcileRemark() {
		return reconcileRemark;
	}

	public void setReconcileRemark(String reconcileRemark) {
		this.reconcileRemark = reconcileRemark;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public String getReconcileBy() {
		return reconcileBy;
	}

	public void setReconcileBy(String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * JPA does not support changing a key field on an entity already managed by the persistence
	 * context. Set the three key fields only on a new instance before persisting it.
	 */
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
}
