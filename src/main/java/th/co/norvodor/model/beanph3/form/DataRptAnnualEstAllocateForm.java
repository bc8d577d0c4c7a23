/*
 * Carries one row of an annual allocation report: the parent DataRptAnnualEstAllocateBean extended
 * with labels, a month range, an allocated amount, twelve monthly amounts and a total. The class
 * only stores and returns values; nothing here fills the months, checks the range or adds anything
 * up, so whoever builds the row must set every field it needs.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.DataRptAnnualEstAllocateBean;

/**
 * Every added field is an object type, so an unset month or total reads as null, not zero, and
 * summing the getters without null checks throws a NullPointerException.
 */
public class DataRptAnnualEstAllocateForm extends DataRptAnnualEstAllocateBean {

	private String monthName;
	private String reportType;
	private String groupName;
	/**
	 * monthStart and monthEnd are plain strings with no parsing or ordering check, so a start
	 * later than the end is stored as given.
	 */
	private String monthStart;
	private String monthEnd;
	/**
	 * allocateAmount is kept apart from the monthly fields and from sumAmount; the class does not
	 * relate it to either.
	 */
	private BigDecimal allocateAmount;
	private BigDecimal amountJan;
	private BigDecimal amountFeb;
	private BigDecimal amountMar;
	private BigDecimal amountApr;
	private BigDecimal amountMay;
	private BigDecimal amountJun;
	private BigDecimal amountJul;
	private BigDecimal amountAug;
	private BigDecimal amountSep;
	private BigDecimal amountOct;
	private BigDecimal amountNov;
	private BigDecimal amountDec;
	/**
	 * sumAmount does not follow amountJan through amountDec: with amountJan set to 100 and
	 * amountFeb to 200, getSumAmount still returns whatever was last passed to setSumAmount,
	 * possibly null, until the caller sets 300 itself.
	 */
	private BigDecimal sumAmount;

	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}

	public BigDecimal getAmountJan() {
		return amountJan;
	}

	public void setAmountJan(BigDecimal amountJan) {
		this.amountJan = amountJan;
	}

	public BigDecimal getAmountFeb() {
		return amountFeb;
	}

	public void setAmountFeb(BigDecimal amountFeb) {
		this.amountFeb = amountFeb;
	}

	public BigDecimal getAmountMar() {
		return amountMar;
	}

	public void setAmountMar(BigDecimal amountMar) {
		this.amountMar = amountMar;
	}

	public BigDecimal getAmountApr() {
		return amountApr;
	}

	public void setAmountApr(BigDecimal amountApr) {
		this.amountApr = amountApr;
	}

	public BigDecimal getAmountMay() {
		return amountMay;
	}

	public void setAmountMay(BigDecimal amountMay) {
		this.amountMay = amountMay;
	}

	public BigDecimal getAmountJun() {
		return amountJun;
	}

	public void setAmountJun(BigDecimal amountJun) {
		this.amountJun = amountJun;
	}

	public BigDecimal getAmountJul() {
		return amountJul;
	}

	public void setAmountJul(BigDecimal amountJul) {
		this.amountJul = amountJul;
	}

	public BigDecimal getAmountAug() {
		return amountAug;
	}

	public void setAmountAug(BigDecimal amountAug) {
		this.amountAug = amountAug;
	}

	public BigDecimal getAmountSep() {
		return amountSep;
	}

	public void setAmountSep(BigDecimal amountSep) {
		this.amountSep = amountSep;
	}

	public BigDecimal getAmountOct() {
		return amountOct;
	}

	public void setAmountOct(BigDecimal amountOct) {
		this.amountOct = amountOct;
	}

	public BigDecimal getAmountNov() {
		return amountNov;
	}

	public void setAmountNov(BigDecimal amountNov) {
		this.amountNov = amountNov;
	}

	public BigDecimal getAmountDec() {
		return amountDec;
	}

	public void setAmountDec(BigDecimal amountDec) {
		this.amountDec = amountDec;
	}

	public String getMonthName() {
		return monthName;
	}

	public void setMonthName(String monthName) {
		this.monthName = monthName;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getMonthStart() {
		return monthStart;
	}

	public void setMonthStart(String monthStart) {
		this.monthStart = monthStart;
	}

	public String getMonthEnd() {
		return monthEnd;
	}

	public void setMonthEnd(String monthEnd) {
		this.monthEnd = monthEnd;
	}

	public BigDecimal getAllocateAmount() {
		return allocateAmount;
	}

	public void setAllocateAmount(BigDecimal allocateAmount) {
		this.allocateAmount = allocateAmount;
	}

}
