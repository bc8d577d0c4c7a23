/*
 * Holds one row of tmp_rpt_cheque_change as a JPA entity whose identity is the combination of five
 * @Id fields: EXP_TYPE, CHEQUE_TYPE, THIS_MONTH_COUNT, PROCESS_ID and ROW_NO. The remaining
 * columns carry counts, amounts, differences and percentages for this month, last month and last
 * year, all kept exactly as read; nothing in the class computes them. Accessors are plain
 * assignments and returns with no checks.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
* <p>ORM mapping bean for table: TMP_RPT_CHEQUE_CHANGE</p>
 *  */
@Entity
@Table(name="tmp_rpt_cheque_change")
public class TmpRptChequeChangeBean implements Serializable {

    @Id
	@Column(name="EXP_TYPE",nullable=true)
	private BigDecimal expType;
    
    @Id
	@Column(name="CHEQUE_TYPE",nullable=true)
	private String chequeType;
    
    /**
     * THIS_MONTH_COUNT is both a figure and part of the key, so changing it through
     * setThisMonthCount changes the row's identity. JPA does not permit altering key values on a
     * managed entity.
     */
    @Id
	@Column(name="THIS_MONTH_COUNT",nullable=true)
	private BigDecimal thisMonthCount;
    
	@Column(name="THIS_MONTH_AMOUNT",nullable=true)
	private BigDecimal thisMonthAmount;
    
	@Column(name="LAST_MONTH_COUNT",nullable=true)
	private BigDecimal lastMonthCount;
	
	@Column(name="LAST_MONTH_AMOUNT",nullable=true)
	private BigDecimal lastMonthAmount;
    
	/**
	 * Difference and percentage values are read straight from their columns. If THIS_MONTH_AMOUNT
	 * and LAST_MONTH_AMOUNT are changed through their setters, DIFF_MONTH_AMOUNT and
	 * DIFF_MONTH_AMOUNT_PERCENT stay as they were until set explicitly.
	 */
	@Column(name="DIFF_MONTH_AMOUNT",nullable=true)
	private BigDecimal diffMonthAmount;
    
	@Column(name="DIFF_MONTH_AMOUNT_PERCENT",nullable=true)
	private BigDecimal diffMonthAmountPercent;
    
	@Column(name="DIFF_MONTH_COUNT",nullable=true)
	private BigDecimal diffMonthCount;
	
	@Column(name="DIFF_MONTH_COUNT_PERCENT",nullable=true)
	private BigDecimal diffMonthCountPercent;
    
	/**
	 * The year comparison mirrors the month comparison column for column, with its own independent
	 * count, amount, difference and percentage fields.
	 */
	@Column(name="LAST_YEAR_COUNT",nullable=true)
	private BigDecimal lastYearCount;
    
	@Column(name="LAST_YEAR_AMOUNT",nullable=true)
	private BigDecimal lastYearAmount;
    
	@Column(name="DIFF_YEAR_AMOUNT",nullable=true)
	private BigDecimal diffYearAmount;
    
	@Column(name="DIFF_YEAR_AMOUNT_PERCENT",nullable=true)
	private BigDecimal diffYearAmountPercent;
    
	@Column(name="DIFF_YEAR_COUNT",nullable=true)
	private BigDecimal diffYearCount;
	
	@Column(name="DIFF_YEAR_COUNT_PERCENT",nullable=true)
	private BigDecimal diffYearCountPercent;
    
	/**
	 * THIS_MONTH, LAST_MONTH and LAST_YEAR are text columns, unlike the numeric figures above, and
	 * none of them is part of the key.
	 */
	@Column(name="THIS_MONTH")
	private String thisMonth;
    
	@Column(name="LAST_MONTH")
	private String lastMonth;
    
	@Column(name="LAST_YEAR")
	private String lastYear;
	
    @Id
	@Column(name="PROCESS_ID",nullable=true)
	private String processId;
	
    /**
     * ROW_NO is a BigDecimal key part. BigDecimal.equals counts scale, so 1 and 1.0 are distinct
     * values when callers compare keys themselves.
     */
    @Id
	@Column(name="ROW_NO",nullable=true)
	private BigDecimal rowNo;

	public void setExpType(BigDecimal expType){
		this.expType=expType;
	}

	public BigDecimal getExpType(){
		return this.expType;
	}

	public void setChequeType(String chequeType){
		this.chequeType=chequeType;
	}

	public String getChequeType(){
		return this.chequeType;
	}

	public void setThisMonthCount(BigDecimal thisMonthCount){
		this.thisMonthCount=thisMonthCount;
	}

	public BigDecimal getThisMonthCount(){
		return this.thisMonthCount;
	}

	public void setThisMonthAmount(BigDecimal thisMonthAmount){
		this.thisMonthAmount=thisMonthAmount;
	}

	public BigDecimal getThisMonthAmount(){
		return this.thisMonthAmount;
	}

	public void setLastMonthCount(BigDecimal lastMonthCount){
		this.lastMonthCount=lastMonthCount;
	}

	public BigDecimal getLastMonthCount(){
		return this.lastMonthCount;
	}

	public void setLastMonthAmount(BigDecimal lastMonthAmount){
		this.lastMonthAmount=lastMonthAmount;
	}

	public BigDecimal getLastMonthAmount(){
		return this.lastMonthAmount;
	}

	public void setDiffMonthAmount(BigDecimal diffMonthAmount){
		this.diffMonthAmount=diffMonthAmount;
	}

	public BigDecimal getDiffMonthAmount(){
		return this.diffMonthAmount;
	}

	public void setDiffMonthAmountPercent(BigDecimal diffMonthAmountPercent){
		this.diffMonthAmountPercent=diffMonthAmountPercent;
	}

	public BigDecimal getDiffMonthAmountPercent(){
		return this.diffMonthAmountPercent;
	}

	public void setDiffMonthCount(BigDecimal diffMonthCount){
		this.diffMonthCount=diffMonthCount;
	}

	public BigDecimal getDiffMonthCount(){
		return this.diffMonthCount;
	}

	public void setDiffMonthCountPercent(BigDecimal diffMonthCountPercent){
		this.diffMonthCountPercent=diffMonthCountPercent;
	}

	public BigDecimal getDiffMonthCountPercent(){
		return this.diffMonthCountPercent;
	}

	public void setLastYearCount(BigDecimal lastYearCount){
		this.lastYearCount=lastYearCount;
	}

	public BigDecimal getLastYearCount(){
		return this.lastYearCount;
	}

	public void setLastYearAmount(BigDecimal lastYearAmount){
		this.lastYearAmount=lastYearAmount;
	}

	public BigDecimal getLastYearAmount(){
		return this.lastYearAmount;
	}

	public void setDiffYearAmount(BigDecimal diffYearAmount){
		this.diffYearAmount=diffYearAmount;
	}

	public BigDecimal getDiffYearAmount(){
		return this.diffYearAmount;
	}

	public void setDiffYearAmountPercent(BigDecimal diffYearAmountPercent){
		this.diffYearAmountPercent=diffYearAmountPercent;
	}

	public BigDecimal getDiffYearAmountPercent(){
		return this.diffYearAmountPercent;
	}

	public void setDiffYearCount(BigDecimal diffYearCount){
		this.diffYearCount=diffYearCount;
	}

	public BigDecimal getDiffYearCount(){
		return this.diffYearCount;
	}

	public void setDiffYearCountPercent(BigDecimal diffYearCountPercent){
		this.diffYearCountPercent=diffYearCountPercent;
	}

	public BigDecimal getDiffYearCountPercent(){
		return this.diffYearCountPercent;
	}

	public void setThisMonth(String thisMonth){
		this.thisMonth=thisMonth;
	}

	public String getThisMonth(){
		return this.thisMonth;
	}

	public void setLastMonth(String lastMonth){
		this.lastMonth=lastMonth;
	}

	public String getLastMonth(){
		return this.lastMonth;
	}

	public void setLastYear(String lastYear){
		this.lastYear=lastYear;
	}

	public String getLastYear(){
		return this.lastYear;
	}

	public void setProcessId(String processId){
		this.processId=processId;
	}

	public String getProcessId(){
		return this.processId;
	}

	/**
	 * Like the other key setters, call this before persisting a new instance rather than on one
	 * already loaded.
	 */
	public void setRowNo(BigDecimal rowNo){
		this.rowNo=rowNo;
	}

	public BigDecimal getRowNo(){
		return this.rowNo;
	}
}
