/*
 * Maps each row of VW_STATEMENT_MT940_SUMMARY onto a bean holding debit and credit totals and
 * counts plus two integer flags. JPA fills the annotated fields directly, and the accessors only
 * store and return them. A row's identity comes from its account number and effective date
 * together.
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
@Table(name = "VW_STATEMENT_MT940_SUMMARY")
public class VwStatementMt940SummaryBean implements Serializable {

	/**
	 * Not part of the key, so two rows that differ only in DATA_GROUP_ID would share one identity.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * Together with effectiveDate this forms the key, so an account appears once for each
	 * effective date value.
	 */
	@Id
	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "SUM_DEBIT_AMOUNT")
	private BigDecimal sumDebitAmount;
	
	@Column(name = "SUM_CREDIT_AMOUNT")
	private BigDecimal sumCreditAmount;
	
	/**
	 * Boxed Integer so a NULL count stays null; unboxing such a value to int throws a
	 * NullPointerException.
	 */
	@Column(name = "DEBIT_COUNT")
	private Integer debitCount;
	
	@Column(name = "CREDIT_COUNT")
	private Integer creditCount;
	
	/**
	 * Held as a boxed Integer like AS400_FLAG, so a NULL column reads back as null, not 0.
	 */
	@Column(name = "MTRAM_FLAG")
	private Integer mtramFlag;
	
	@Column(name = "AS400_FLAG")
	private Integer as400Flag;

	/**
	 * JPA needs this no-argument constructor to create instances before filling their fields.
	 */
	public VwStatementMt940SummaryBean() {
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setSumDebitAmount(BigDecimal sumDebitAmount) {
		this.sumDebitAmount = sumDebitAmount;
	}

	public BigDecimal getSumDebitAmount() {
		return this.sumDebitAmount;
	}

	public void setSumCreditAmount(BigDecimal sumCreditAmount) {
		this.sumCreditAmount = sumCreditAmount;
	}

	public BigDecimal getSumCreditAmount() {
		return this.sumCreditAmount;
	}

	public void setDebitCount(Integer debitCount) {
		this.debitCount = debitCount;
	}

	public Integer getDebitCount() {
		return this.debitCount;
	}

	public void setCreditCount(Integer creditCount) {
		this.creditCount = creditCount;
	}

	public Integer getCreditCount() {
		return this.creditCount;
	}

	public void setMtramFlag(Integer mtramFlag) {
		this.mtramFlag = mtramFlag;
	}

	public Integer getMtramFlag() {
		return this.mtramFlag;
	}

	public void setAs400Flag(Integer as400Flag) {
		this.as400Flag = as400Flag;
	}

	public Integer getAs400Flag() {
		return this.as400Flag;
	}

}
