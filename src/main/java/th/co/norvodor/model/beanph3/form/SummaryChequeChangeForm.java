/*
 * Holds one comparison row keyed by expTypeName, with an amount, a count and a percent for each of
 * three periods: this month, last month and last year. Values only pass through setters and
 * getters, and no percent is derived from the amounts or counts here, so the caller sets all three
 * values of a period itself. It implements Serializable without a declared serialVersionUID, so
 * the runtime computes one from the class shape and adding or removing members changes it.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;

public class SummaryChequeChangeForm implements Serializable{

	private String expTypeName;
	private BigDecimal thisMonthAmount;
	private BigDecimal lastMonthAmount;
	private BigDecimal lastYearAmount;
	/**
	 * Counts are Integer while amounts and percents are BigDecimal; every field starts as null.
	 */
	private Integer thisMonthCount;
	private Integer lastMonthCount;
	private Integer lastYearCount;
	/**
	 * Stored exactly as given; nothing here fixes whether a percent is a ratio or already scaled
	 * by 100.
	 */
	private BigDecimal thisMonthPercent;
	private BigDecimal lastMonthPercent;
	private BigDecimal lastYearPercent;
	
	public BigDecimal getThisMonthPercent() {
		return thisMonthPercent;
	}
	public void setThisMonthPercent(BigDecimal thisMonthPercent) {
		this.thisMonthPercent = thisMonthPercent;
	}
	public BigDecimal getLastMonthPercent() {
		return lastMonthPercent;
	}
	public void setLastMonthPercent(BigDecimal lastMonthPercent) {
		this.lastMonthPercent = lastMonthPercent;
	}
	public BigDecimal getLastYearPercent() {
		return lastYearPercent;
	}
	public void setLastYearPercent(BigDecimal lastYearPercent) {
		this.lastYearPercent = lastYearPercent;
	}
	public String getExpTypeName() {
		return expTypeName;
	}
	public void setExpTypeName(String expTypeName) {
		this.expTypeName = expTypeName;
	}
	public BigDecimal getThisMonthAmount() {
		return thisMonthAmount;
	}
	public void setThisMonthAmount(BigDecimal thisMonthAmount) {
		this.thisMonthAmount = thisMonthAmount;
	}
	public BigDecimal getLastMonthAmount() {
		return lastMonthAmount;
	}
	public void setLastMonthAmount(BigDecimal lastMonthAmount) {
		this.lastMonthAmount = lastMonthAmount;
	}
	public BigDecimal getLastYearAmount() {
		return lastYearAmount;
	}
	public void setLastYearAmount(BigDecimal lastYearAmount) {
		this.lastYearAmount = lastYearAmount;
	}
	public Integer getThisMonthCount() {
		return thisMonthCount;
	}
	public void setThisMonthCount(Integer thisMonthCount) {
		this.thisMonthCount = thisMonthCount;
	}
	public Integer getLastMonthCount() {
		return lastMonthCount;
	}
	public void setLastMonthCount(Integer lastMonthCount) {
		this.lastMonthCount = lastMonthCount;
	}
	public Integer getLastYearCount() {
		return lastYearCount;
	}
	public void setLastYearCount(Integer lastYearCount) {
		this.lastYearCount = lastYearCount;
	}

}
