/*
 * Holds totals for a report: six item counts and six amounts indexed c1 to c6, plus a bank code
 * and a fee amount, all plain fields with getters and setters. No total is computed here; each
 * value is whatever the caller set, and null until then. Counts are BigDecimal like the amounts,
 * so they are not limited to int range.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

public class SumBillPaymentExcelReportForm {
	/**
	 * Each count matches the amount with the same index only by name; the class has no check that
	 * a count and its amount were set together.
	 */
	private BigDecimal c1TotalItemCount;
	private BigDecimal c2TotalItemCount;
	private BigDecimal c3TotalItemCount;
	private BigDecimal c4TotalItemCount;
	private BigDecimal c5TotalItemCount;
	private BigDecimal c6TotalItemCount;
	private BigDecimal c1TotalAmount;
	private BigDecimal c2TotalAmount;
	private BigDecimal c3TotalAmount;
	private BigDecimal c4TotalAmount;
	private BigDecimal c5TotalAmount;
	private BigDecimal c6TotalAmount;
	private String bankCD;
	/**
	 * feeAmount is independent of the six amounts and nothing here combines them, so a total of
	 * 100.00 and a fee of 5.00 stay 100.00 and 5.00 until a caller does the arithmetic.
	 */
	private BigDecimal feeAmount;
	
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public String getBankCD() {
		return bankCD;
	}
	public void setBankCD(String bankCD) {
		this.bankCD = bankCD;
	}
	/**
	 * Counts come back as BigDecimal, so turning one into an int needs intValue or intValueExact;
	 * intValueExact throws if the value has a fraction or is outside int range.
	 */
	public BigDecimal getC1TotalItemCount() {
		return c1TotalItemCount;
	}
	public void setC1TotalItemCount(BigDecimal c1TotalItemCount) {
		this.c1TotalItemCount = c1TotalItemCount;
	}
	public BigDecimal getC2TotalItemCount() {
		return c2TotalItemCount;
	}
	public void setC2TotalItemCount(BigDecimal c2TotalItemCount) {
		this.c2TotalItemCount = c2TotalItemCount;
	}
	public BigDecimal getC3TotalItemCount() {
		return c3TotalItemCount;
	}
	public void setC3TotalItemCount(BigDecimal c3TotalItemCount) {
		this.c3TotalItemCount = c3TotalItemCount;
	}
	public BigDecimal getC4TotalItemCount() {
		return c4TotalItemCount;
	}
	public void setC4TotalItemCount(BigDecimal c4TotalItemCount) {
		this.c4TotalItemCount = c4TotalItemCount;
	}
	public BigDecimal getC5TotalItemCount() {
		return c5TotalItemCount;
	}
	public void setC5TotalItemCount(BigDecimal c5TotalItemCount) {
		this.c5TotalItemCount = c5TotalItemCount;
	}
	public BigDecimal getC6TotalItemCount() {
		return c6TotalItemCount;
	}
	public void setC6TotalItemCount(BigDecimal c6TotalItemCount) {
		this.c6TotalItemCount = c6TotalItemCount;
	}
	public BigDecimal getC1TotalAmount() {
		return c1TotalAmount;
	}
	public void setC1TotalAmount(BigDecimal c1TotalAmount) {
		this.c1TotalAmount = c1TotalAmount;
	}
	public BigDecimal getC2TotalAmount() {
		return c2TotalAmount;
	}
	public void setC2TotalAmount(BigDecimal c2TotalAmount) {
		this.c2TotalAmount = c2TotalAmount;
	}
	public BigDecimal getC3TotalAmount() {
		return c3TotalAmount;
	}
	public void setC3TotalAmount(BigDecimal c3TotalAmount) {
		this.c3TotalAmount = c3TotalAmount;
	}
	public BigDecimal getC4TotalAmount() {
		return c4TotalAmount;
	}
	public void setC4TotalAmount(BigDecimal c4TotalAmount) {
		this.c4TotalAmount = c4TotalAmount;
	}
	public BigDecimal getC5TotalAmount() {
		return c5TotalAmount;
	}
	public void setC5TotalAmount(BigDecimal c5TotalAmount) {
		this.c5TotalAmount = c5TotalAmount;
	}
	public BigDecimal getC6TotalAmount() {
		return c6TotalAmount;
	}
	public void setC6TotalAmount(BigDecimal c6TotalAmount) {
		this.c6TotalAmount = c6TotalAmount;
	}
}
