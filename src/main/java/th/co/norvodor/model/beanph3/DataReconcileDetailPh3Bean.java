/*
 * JPA entity mapped to table data_reconcile_detail_ph3, holding one row of BP and ST counts and
 * sums, split by debit and credit, with a status, who reconciled it and when, a remark, and two
 * flags. The key is account number, payment method, payment date and effective date together.
 * Compared with the data_reconcile_d entity, it has no reconcile name, no net or amount credit
 * sums, and an Integer manual flag instead of a BigDecimal one, so any code that copies values
 * between the two classes must convert that flag.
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
@Table(name="data_reconcile_detail_ph3")
public class DataReconcileDetailPh3Bean implements Serializable{
	
	/**
	 * Outside the key, so two rows with the same account number, payment method and dates cannot
	 * differ only by bank code.
	 */
	@Column(name="BANK_CODE")
	private String bankCode;
	
	/**
	 * Mapped to ACCOUNT_NO, while the other reconcile tables here use BANK_ACCOUNT_NO for the same
	 * kind of value.
	 */
	@Id
	@Column(name="ACCOUNT_NO")
	private String accountNo;
	
	@Id
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Id
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	@Id
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	/**
	 * BigDecimal counts, so use compareTo and not equals, since 4 and 4.0 are unequal under
	 * equals.
	 */
	@Column(name="COUNT_BP")
	private BigDecimal countBp;
	
	@Column(name="COUNT_ST")
	private BigDecimal countSt;
	
	/**
	 * Debit and credit counts are stored independently of countBp, and no rule here makes them add
	 * up to it.
	 */
	@Column(name="COUNT_BP_DEBIT")
	private BigDecimal countBpDebit;
	
	@Column(name="COUNT_BP_CREDIT")
	private BigDecimal countBpCredit;
	
	@Column(name="SUM_BP_DEBIT")
	private BigDecimal sumBpDebit;
	
	@Column(name="SUM_BP_CREDIT")
	private BigDecimal sumBpCredit;
	
	@Column(name="COUNT_ST_DEBIT")
	private BigDecimal countStDebit;
	
	@Column(name="COUNT_ST_CREDIT")
	private BigDecimal countStCredit;
	
	@Column(name="SUM_ST_DEBIT")
	private BigDecimal sumStDebit;
	
	@Column(name="SUM_ST_CREDIT")
	private BigDecimal sumStCredit;
	
	@Column(name="SUM_BP")
	private BigDecimal sumBp;
	
	@Column(name="SUM_ST")
	private BigDecimal sumSt;
	
	@Column(name="STATUS_CODE")
	private String statusCode;
	
	@Column(name="RECONCILE_BY")
	private String reconcileBy;
	
	@Column(name="RECONCILE_DATE")
	private Date reconcileDate;
	
	@Column(name="RECONCILE_REMARK")
	private String reconcileRemark;
	
	/**
	 * A BigDecimal flag, while the manual flag below is an Integer, so the two are tested in
	 * different ways.
	 */
	@Column(name="MARK_FLAG")
	private BigDecimal markFlag;
	
	/**
	 * Integer, so an unset flag is null rather than 0, and unboxing it into an int would throw a
	 * NullPointerException.
	 */
	@Column(name="RECONCILE_MANUAL_FLAG")
	private Integer reconcileManualFlag;
	
	public Integer getReconcileManualFlag() {
		return reconcileManualFlag;
	}
	
	public void setReconcileManualFlag(Integer reconcileManualFlag){
		this.reconcileManualFlag = reconcileManualFlag;
	}
	
	
	public String getPaymentMethodCode(){
		return paymentMethodCode;
	}
	
	public void setPaymentMethodCode(String paymentMethodCode){
		this.paymentMethodCode = paymentMethodCode;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this entity's
	 * payment date.
	 */
	public Date getPaymentDate()
	{
		return paymentDate;
	}
	
	public void setPaymentDate(Date paymentDate)
	{
		this.paymentDate = paymentDate;
	}
	
	public String getStatusCode(){
		return statusCode;
	}
	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}
	
	public String getReconcileBy(){
		return reconcileBy;
	}
	public void setReconcileBy(String reconcileBy){
		this.reconcileBy = reconcileBy;
	}
	
	public Date getReconcileDate(){
		return reconcileDate;
	}
	
	public void setReconcileDate(Date reconcileDate){
		this.reconcileDate = reconcileDate;
	}

	
	public String getReconcileRemark(){
		return reconcileRemark;
	}
	
	public void setReconcileRemark(String reconcileRemark){
		this.reconcileRemark = reconcileRemark;
	}

	
	public BigDecimal getMarkFlag() {
		return markFlag;
	}
	
	public void setMarkFlag(BigDecimal markFlag) {
		this.markFlag = markFlag;
	}

	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}
	
	public String getBankCode(){
		return bankCode;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return accountNo;
	}
	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate = effectiveDate;
	}
	
	public Date getEffectiveDate(){
		return effectiveDate;
	}

	public void setCountBp(BigDecimal countBp){
		this.countBp = countBp;
	}

	public BigDecimal getCountBp(){
		return countBp;
	}

	public void setCountSt(BigDecimal countSt){
		this.countSt = countSt;
	}

	public BigDecimal getCountSt(){
		return countSt;
	}

	public void setCountBpDebit(BigDecimal countBpDebit){
		this.countBpDebit = countBpDebit;
	}

	public BigDecimal getCountBpDebit(){
		return countBpDebit;
	}

	public void setCountBpCredit(BigDecimal countBpCredit){
		this.countBpCredit = countBpCredit;
	}

	public BigDecimal getCountBpCredit(){
		return countBpCredit;
	}

	public void setSumBpDebit(BigDecimal sumBpDebit){
		this.sumBpDebit = sumBpDebit;
	}

	public BigDecimal getSumBpDebit(){
		return sumBpDebit;
	}

	public void setSumBpCredit(BigDecimal sumBpCredit){
		this.sumBpCredit = sumBpCredit;
	}

	public BigDecimal getSumBpCredit(){
		return sumBpCredit;
	}

	public void setCountStDebit(BigDecimal countStDebit){
		this.countStDebit = countStDebit;
	}

	public BigDecimal getCountStDebit(){
		return countStDebit;
	}

	public void setCountStCredit(BigDecimal countStCredit){
		this.countStCredit = countStCredit;
	}

	public BigDecimal getCountStCredit(){
		return countStCredit;
	}

	public void setSumStDebit(BigDecimal sumStDebit){
		this.sumStDebit = sumStDebit;
	}

	public BigDecimal getSumStDebit(){
		return sumStDebit;
	}

	public void setSumStCredit(BigDecimal sumStCredit){
		this.sumStCredit = sumStCredit;
	}

	public BigDecimal getSumStCredit(){
		return sumStCredit;
	}

	/**
	 * Sum setters accept negative values and null alike, and impose no sign or scale.
	 */
	public void setSumBp(BigDecimal sumBp){
		this.sumBp = sumBp;
	}

	public BigDecimal getSumBp(){
		return sumBp;
	}

	public void setSumSt(BigDecimal sumSt){
		this.sumSt = sumSt;
	}

	public BigDecimal getSumSt(){
		return sumSt;
	}

}
