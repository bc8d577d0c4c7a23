/*
 * Maps rows of vw_reconcile_summary_trans to beans. Each bean pairs a reconcile name, payment
 * method and effective date with a second "with" name, method and date, and carries a status code
 * plus ST_ and NST_ debit and credit sums and counts. Two description columns add text for the
 * reconcile names. Every accessor only stores or returns its field. Any total a caller reads is
 * therefore the mapped column value, not something computed here.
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
@Table(name="vw_reconcile_summary_trans")
public class VwReconcileSummaryTransBean implements Serializable {

	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Id
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	@Id
	@Column(name="EFFECTIVE_WITH_DATE")
	private Date effectiveWithDate;
	/**
	 * reconcileDate is part of the key here. In VwReconcileTransBean it is a plain column.
	 */
	@Id
	@Column(name="RECONCILE_DATE")
	private Date reconcileDate;
	@Id
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	@Id
	@Column(name="RECONCILE_WITH_NAME")
	private String reconcileWithName;
	@Id
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	@Id
	@Column(name="PAYMENT_METHOD_CODE_WITH")
	private String paymentMethodCodeWith;
	@Id
	@Column(name="STATUS_CODE")
	private String statusCode;
	/**
	 * The sums and counts are BigDecimal. BigDecimal.equals also compares scale, so 1.0 and 1.00
	 * are unequal under equals but equal under compareTo. Code that matches beans on these amounts
	 * should use compareTo, or it can miss equal values.
	 */
	@Id
	@Column(name="ST_SUM_DEBIT_AMOUNT")
	private BigDecimal stSumDebitAmount;
	@Id
	@Column(name="ST_SUM_CREDIT_AMOUNT")
	private BigDecimal stSumCreditAmount;
	@Id
	@Column(name="NST_SUM_DEBIT_AMOUNT")
	private BigDecimal nstSumDebitAmount;
	@Id
	@Column(name="NST_SUM_CREDIT_AMOUNT")
	private BigDecimal nstSumCreditAmount;
	@Id
	@Column(name="ST_DEBIT_COUNT")
	private BigDecimal stDebitCount;
	@Id
	@Column(name="ST_CREDIT_COUNT")
	private BigDecimal stCreditCount;
	@Id
	@Column(name="NST_DEBIT_COUNT")
	private BigDecimal nstDebitCount;
	@Id
	@Column(name="NST_CREDIT_COUNT")
	private BigDecimal nstCreditCount;
	/**
	 * The two description columns are the only fields outside the key. Reading or setting them
	 * does not touch the values that identify the row.
	 */
	@Column(name="RECONCILE_NAME_DESC")
	private String reconcileNameDesc;
	@Column(name="RECONCILE_WITH_NAME_DESC")
	private String reconcileWithNameDesc;


	/**
	 * Accessors are not grouped in field order; each one pairs directly with the field of the same
	 * name and holds no logic.
	 */
	public Date getEffectiveWithDate() {
		return effectiveWithDate;
	}

	public void setEffectiveWithDate(Date effectiveWithDate) {
		this.effectiveWithDate = effectiveWithDate;
	}

	/**
	 * Date getters return the stored object itself, not a copy. Changing the returned Date changes
	 * this bean, and here that means a key value.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getPaymentMethodCodeWith() {
		return paymentMethodCodeWith;
	}

	public void setPaymentMethodCodeWith(String paymentMethodCodeWith) {
		this.paymentMethodCodeWith = paymentMethodCodeWith;
	}

	public String getReconcileNameDesc() {
		return reconcileNameDesc;
	}

	public void setReconcileNameDesc(String reconcileNameDesc) {
		this.reconcileNameDesc = reconcileNameDesc;
	}

	public String getReconcileWithNameDesc() {
		return reconcileWithNameDesc;
	}

	public void setReconcileWithNameDesc(String reconcileWithNameDesc) {
		this.reconcileWithNameDesc = reconcileWithNameDesc;
	}

	public BigDecimal getStDebitCount() {
		return stDebitCount;
	}

	public void setStDebitCount(BigDecimal stDebitCount) {
		this.stDebitCount = stDebitCount;
	}

	public BigDecimal getStCreditCount() {
		return stCreditCount;
	}

	public void setStCreditCount(BigDecimal stCreditCount) {
		this.stCreditCount = stCreditCount;
	}

	public BigDecimal getNstDebitCount() {
		return nstDebitCount;
	}

	public void setNstDebitCount(BigDecimal nstDebitCount) {
		this.nstDebitCount = nstDebitCount;
	}

	public BigDecimal getNstCreditCount() {
		return nstCreditCount;
	}

	public void setNstCreditCount(BigDecimal nstCreditCount) {
		this.nstCreditCount = nstCreditCount;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileName(String reconcileName) {
		this.reconcileName = reconcileName;
	}

	public String getReconcileName() {
		return reconcileName;
	}

	public void setReconcileWithName(String reconcileWithName) {
		this.reconcileWithName = reconcileWithName;
	}

	public String getReconcileWithName() {
		return reconcileWithName;
	}

	/**
	 * All fields use object types, so a NULL column surfaces as null here. Callers must check for
	 * null before doing arithmetic on the returned BigDecimal values.
	 */
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStSumDebitAmount(BigDecimal stSumDebitAmount) {
		this.stSumDebitAmount = stSumDebitAmount;
	}

	public BigDecimal getStSumDebitAmount() {
		return stSumDebitAmount;
	}

	public void setStSumCreditAmount(BigDecimal stSumCreditAmount) {
		this.stSumCreditAmount = stSumCreditAmount;
	}

	public BigDecimal getStSumCreditAmount() {
		return stSumCreditAmount;
	}

	public void setNstSumDebitAmount(BigDecimal nstSumDebitAmount) {
		this.nstSumDebitAmount = nstSumDebitAmount;
	}

	public BigDecimal getNstSumDebitAmount() {
		return nstSumDebitAmount;
	}

	public void setNstSumCreditAmount(BigDecimal nstSumCreditAmount) {
		this.nstSumCreditAmount = nstSumCreditAmount;
	}

	public BigDecimal getNstSumCreditAmount() {
		return nstSumCreditAmount;
	}

}
