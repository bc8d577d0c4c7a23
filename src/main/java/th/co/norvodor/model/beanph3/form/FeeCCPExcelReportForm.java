/*
 * Carries one row of a fee report: descriptive text columns, overall totals, a merchant id, a data
 * group id, and four groups of six numbered columns for total amounts, item counts, fee amounts
 * and indirect amounts. It extends no other class, so all of its state is declared here. Each
 * accessor only reads or writes its own field and nothing is computed, so totalFeeAmount is not
 * the sum of feeAmount1 through feeAmount6 unless the caller sets it that way.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

/**
 * Object fields start as null, while the six item counts are primitive int and start at 0, so a
 * never-set count reads 0 and cannot be told apart from a real count of zero.
 */
public class FeeCCPExcelReportForm  {
	
	/**
	 * rowNumber is a boxed Integer, so unlike the item counts it can be null.
	 */
	private Integer rowNumber;
	private String accountType;
	private String bankName;
	private String channel;
	private String cardType;
	private BigDecimal totalLine;
	private BigDecimal totalPremAmount;
	private BigDecimal totalFeeAmount;
	/**
	 * merchantId is a String, so any leading zeros in an id are kept exactly as set.
	 */
	private String merchantId;
	
	/**
	 * dataGroupId is a BigDecimal: compareTo treats 5 and 5.00 as equal where equals does not, so
	 * matching ids by equals depends on their scale.
	 */
	private BigDecimal dataGroupId;
	/**
	 * The suffix 1 to 6 is the only thing linking a totalAmount to the item count, fee amount and
	 * indirect amount of the same number; the class keeps no array or index, so adding a seventh
	 * column means adding a field and its accessors in every group.
	 */
	private BigDecimal totalAmount1;
	private BigDecimal totalAmount2;
	private BigDecimal totalAmount3;
	private BigDecimal totalAmount4;
	private BigDecimal totalAmount5;
	private BigDecimal totalAmount6;
	
	/**
	 * The counts are int, so a value above Integer.MAX_VALUE (2147483647) cannot be stored, and
	 * adding one to that value in Java arithmetic wraps to a negative number.
	 */
	private int totalItemCount1;
	private int totalItemCount2;
	private int totalItemCount3;
	private int totalItemCount4;
	private int totalItemCount5;
	private int totalItemCount6;
	
	/**
	 * feeAmountN and indirectAmountN are kept apart; nothing here adds an indirect amount into a
	 * fee amount or into totalFeeAmount.
	 */
	private BigDecimal feeAmount1;
	private BigDecimal feeAmount2;
	private BigDecimal feeAmount3;
	private BigDecimal feeAmount4;
	private BigDecimal feeAmount5;
	private BigDecimal feeAmount6;
	
	private BigDecimal indirectAmount1;
	private BigDecimal indirectAmount2;
	private BigDecimal indirectAmount3;
	private BigDecimal indirectAmount4;
	private BigDecimal indirectAmount5;
	private BigDecimal indirectAmount6;
	
	

	
	
	/**
	 * The accessors below pair a get and a set for each field with no checks, so null or negative
	 * amounts are accepted as given.
	 */
	public BigDecimal getIndirectAmount1() {
		return indirectAmount1;
	}
	public void setIndirectAmount1(BigDecimal indirectAmount1) {
		this.indirectAmount1 = indirectAmount1;
	}
	public BigDecimal getIndirectAmount2() {
		return indirectAmount2;
	}
	public void setIndirectAmount2(BigDecimal indirectAmount2) {
		this.indirectAmount2 = indirectAmount2;
	}
	public BigDecimal getIndirectAmount3() {
		return indirectAmount3;
	}
	public void setIndirectAmount3(BigDecimal indirectAmount3) {
		this.indirectAmount3 = indirectAmount3;
	}
	public BigDecimal getIndirectAmount4() {
		return indirectAmount4;
	}
	public void setIndirectAmount4(BigDecimal indirectAmount4) {
		this.indirectAmount4 = indirectAmount4;
	}
	public BigDecimal getIndirectAmount5() {
		return indirectAmount5;
	}
	public void setIndirectAmount5(BigDecimal indirectAmount5) {
		this.indirectAmount5 = indirectAmount5;
	}
	public BigDecimal getIndirectAmount6() {
		return indirectAmount6;
	}
	public void setIndirectAmount6(BigDecimal indirectAmount6) {
		this.indirectAmount6 = indirectAmount6;
	}
	public BigDecimal getFeeAmount1() {
		return feeAmount1;
	}
	public void setFeeAmount1(BigDecimal feeAmount1) {
		this.feeAmount1 = feeAmount1;
	}
	public BigDecimal getFeeAmount2() {
		return feeAmount2;
	}
	public void setFeeAmount2(BigDecimal feeAmount2) {
		this.feeAmount2 = feeAmount2;
	}
	public BigDecimal getFeeAmount3() {
		return feeAmount3;
	}
	public void setFeeAmount3(BigDecimal feeAmount3) {
		this.feeAmount3 = feeAmount3;
	}
	public BigDecimal getFeeAmount4() {
		return feeAmount4;
	}
	public void setFeeAmount4(BigDecimal feeAmount4) {
		this.feeAmount4 = feeAmount4;
	}
	public BigDecimal getFeeAmount5() {
		return feeAmount5;
	}
	public void setFeeAmount5(BigDecimal feeAmount5) {
		this.feeAmount5 = feeAmount5;
	}
	public BigDecimal getFeeAmount6() {
		return feeAmount6;
	}
	public void setFeeAmount6(BigDecimal feeAmount6) {
		this.feeAmount6 = feeAmount6;
	}
	public Integer getRowNumber() {
		return rowNumber;
	}
	public void setRowNumber(Integer rowNumber) {
		this.rowNumber = rowNumber;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public BigDecimal getTotalLine() {
		return totalLine;
	}
	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}
	public BigDecimal getTotalPremAmount() {
		return totalPremAmount;
	}
	public void setTotalPremAmount(BigDecimal totalPremAmount) {
		this.totalPremAmount = totalPremAmount;
	}
	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}
	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	public BigDecimal getTotalAmount1() {
		return totalAmount1;
	}
	public void setTotalAmount1(BigDecimal totalAmount1) {
		this.totalAmount1 = totalAmount1;
	}
	public BigDecimal getTotalAmount2() {
		return totalAmount2;
	}
	public void setTotalAmount2(BigDecimal totalAmount2) {
		this.totalAmount2 = totalAmount2;
	}
	public BigDecimal getTotalAmount3() {
		return totalAmount3;
	}
	public void setTotalAmount3(BigDecimal totalAmount3) {
		this.totalAmount3 = totalAmount3;
	}
	public BigDecimal getTotalAmount4() {
		return totalAmount4;
	}
	public void setTotalAmount4(BigDecimal totalAmount4) {
		this.totalAmount4 = totalAmount4;
	}
	public BigDecimal getTotalAmount5() {
		return totalAmount5;
	}
	public void setTotalAmount5(BigDecimal totalAmount5) {
		this.totalAmount5 = totalAmount5;
	}
	public BigDecimal getTotalAmount6() {
		return totalAmount6;
	}
	public void setTotalAmount6(BigDecimal totalAmount6) {
		this.totalAmount6 = totalAmount6;
	}
	public int getTotalItemCount1() {
		return totalItemCount1;
	}
	public void setTotalItemCount1(int totalItemCount1) {
		this.totalItemCount1 = totalItemCount1;
	}
	public int getTotalItemCount2() {
		return totalItemCount2;
	}
	public void setTotalItemCount2(int totalItemCount2) {
		this.totalItemCount2 = totalItemCount2;
	}
	public int getTotalItemCount3() {
		return totalItemCount3;
	}
	public void setTotalItemCount3(int totalItemCount3) {
		this.totalItemCount3 = totalItemCount3;
	}
	public int getTotalItemCount4() {
		return totalItemCount4;
	}
	public void setTotalItemCount4(int totalItemCount4) {
		this.totalItemCount4 = totalItemCount4;
	}
	public int getTotalItemCount5() {
		return totalItemCount5;
	}
	public void setTotalItemCount5(int totalItemCount5) {
		this.totalItemCount5 = totalItemCount5;
	}
	public int getTotalItemCount6() {
		return totalItemCount6;
	}
	public void setTotalItemCount6(int totalItemCount6) {
		this.totalItemCount6 = totalItemCount6;
	}
	
	
}
