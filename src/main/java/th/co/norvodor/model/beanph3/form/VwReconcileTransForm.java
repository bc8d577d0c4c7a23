/*
 * Extends the reconcile-transaction view bean with paired From/To amount and date bounds, an
 * amountStart/amountFinish pair with a searchAmountFlag string, a status code, a service branch
 * number, a reconcileNameNotIn string, a list of statement ids and a row count. Every accessor is
 * a plain read or write of one field, with no validation and no link between fields.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;

public class VwReconcileTransForm extends VwReconcileTransBean {
	private String reconcileNameNotIn;

	/**
	 * Debit and credit bounds are independent BigDecimal pairs; nothing orders From against To or
	 * requires both ends to be set.
	 */
	private BigDecimal debitAmountFrom;
	private BigDecimal debitAmountTo;
	private BigDecimal creditAmountFrom;
	private BigDecimal creditAmountTo;
	private String serviceBranchNo;
	private String statusCode;
	/**
	 * The reconcile and effective date ranges are separate pairs with the same lack of ordering
	 * checks.
	 */
	private Date reconcileDateFrom;
	private Date reconcileDateTo;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;

	/**
	 * amountStart and amountFinish are separate from the debit and credit bounds; nothing here
	 * reads searchAmountFlag to choose between them.
	 */
	private BigDecimal amountStart;

	private BigDecimal amountFinish;

	private String searchAmountFlag;

	/**
	 * Package-private, so classes in this package can reach it without the accessors; it starts as
	 * an empty ArrayList, so getDataStatementIdList returns non-null until a setter passes null.
	 */
	List<BigDecimal> dataStatementIdList = new ArrayList<BigDecimal>();

	/**
	 * An Integer rather than an int, so it reads null until set.
	 */
	private Integer rowCount;

	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}

	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}

	/**
	 * Returns the live list, so adding ids to the result changes this form's own list.
	 */
	public List<BigDecimal> getDataStatementIdList() {
		return dataStatementIdList;
	}

	/**
	 * Replaces the list reference outright; the previous list is not cleared or merged.
	 */
	public void setDataStatementIdList(List<BigDecimal> dataStatementIdList) {
		this.dataStatementIdList = dataStatementIdList;
	}

	public String getSearchAmountFlag() {
		return searchAmountFlag;
	}

	public void setSearchAmountFlag(String searchAmountFlag) {
		this.searchAmountFlag = searchAmountFlag;
	}

	public BigDecimal getAmountStart() {
		return amountStart;
	}

	public void setAmountStart(BigDecimal amountStart) {
		this.amountStart = amountStart;
	}

	public BigDecimal getAmountFinish() {
		return amountFinish;
	}

	public void setAmountFinish(BigDecimal amountFinish) {
		this.amountFinish = amountFinish;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public BigDecimal getDebitAmountFrom() {
		return debitAmountFrom;
	}

	public void setDebitAmountFrom(BigDecimal debitAmountFrom) {
		this.debitAmountFrom = debitAmountFrom;
	}

	public BigDecimal getDebitAmountTo() {
		return debitAmountTo;
	}

	public void setDebitAmountTo(BigDecimal debitAmountTo) {
		this.debitAmountTo = debitAmountTo;
	}

	public BigDecimal getCreditAmountFrom() {
		return creditAmountFrom;
	}

	public void setCreditAmountFrom(BigDecimal creditAmountFrom) {
		this.creditAmountFrom = creditAmountFrom;
	}

	public BigDecimal getCreditAmountTo() {
		return creditAmountTo;
	}

	public void setCreditAmountTo(BigDecimal creditAmountTo) {
		this.creditAmountTo = creditAmountTo;
	}

	public String getServiceBranchNo() {
		return serviceBranchNo;
	}

	public void setServiceBranchNo(String serviceBranchNo) {
		this.serviceBranchNo = serviceBranchNo;
	}

	public String getReconcileNameNotIn() {
		return reconcileNameNotIn;
	}

	public void setReconcileNameNotIn(String reconcileNameNotIn) {
		this.reconcileNameNotIn = reconcileNameNotIn;
	}

	public Date getReconcileDateTo() {
		return reconcileDateTo;
	}

	public void setReconcileDateTo(Date reconcileDateTo) {
		this.reconcileDateTo = reconcileDateTo;
	}

	public Date getReconcileDateFrom() {
		return reconcileDateFrom;
	}

	public void setReconcileDateFrom(Date reconcileDateFrom) {
		this.reconcileDateFrom = reconcileDateFrom;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

}
