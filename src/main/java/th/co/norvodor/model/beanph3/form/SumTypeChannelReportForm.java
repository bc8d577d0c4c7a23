/*
 * Holds one summary row of six numbered slots, c1 through c6, each with an item count, a total
 * amount and a fee amount, all as BigDecimal, plus a nameType label for the row. The class does no
 * arithmetic: callers fill each value through its setter and read it back through the getter, so
 * any total across slots is worked out elsewhere. Every field starts as null until set, so code
 * that adds slots together must treat an unset slot as null, not zero.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

public class SumTypeChannelReportForm {
	
	/**
	 * Item counts are BigDecimal rather than an integer type, so a count read here is combined
	 * with amounts through BigDecimal methods such as add.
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
	/**
	 * Label of the row; both setNameType and setBankCD write it.
	 */
	private String nameType;
	/**
	 * Fee amounts share the c1 to c6 numbering with the item counts and total amounts above.
	 */
	private BigDecimal c1FeeAmount;
	private BigDecimal c2FeeAmount;
	private BigDecimal c3FeeAmount;
	private BigDecimal c4FeeAmount;
	private BigDecimal c5FeeAmount;
	private BigDecimal c6FeeAmount;
	public String getNameType() {
		return nameType;
	}
	public void setNameType(String nameType) {
		this.nameType = nameType;
	}
	public BigDecimal getC1FeeAmount() {
		return c1FeeAmount;
	}
	public void setC1FeeAmount(BigDecimal c1FeeAmount) {
		this.c1FeeAmount = c1FeeAmount;
	}
	public BigDecimal getC2FeeAmount() {
		return c2FeeAmount;
	}
	/**
	 * The parameter is spelled c2feeAmount, so the assignment needs no this prefix and still
	 * writes the c2FeeAmount field.
	 */
	public void setC2FeeAmount(BigDecimal c2feeAmount) {
		c2FeeAmount = c2feeAmount;
	}
	public BigDecimal getC3FeeAmount() {
		return c3FeeAmount;
	}
	public void setC3FeeAmount(BigDecimal c3FeeAmount) {
		this.c3FeeAmount = c3FeeAmount;
	}
	public BigDecimal getC4FeeAmount() {
		return c4FeeAmount;
	}
	public void setC4FeeAmount(BigDecimal c4FeeAmount) {
		this.c4FeeAmount = c4FeeAmount;
	}
	public BigDecimal getC5FeeAmount() {
		return c5FeeAmount;
	}
	public void setC5FeeAmount(BigDecimal c5FeeAmount) {
		this.c5FeeAmount = c5FeeAmount;
	}
	public BigDecimal getC6FeeAmount() {
		return c6FeeAmount;
	}
	public void setC6FeeAmount(BigDecimal c6FeeAmount) {
		this.c6FeeAmount = c6FeeAmount;
	}
	/**
	 * Despite its name this stores into nameType, so whichever of setBankCD and setNameType runs
	 * last decides what getNameType returns.
	 */
	public void setBankCD(String nameType) {
		this.nameType = nameType;
	}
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
