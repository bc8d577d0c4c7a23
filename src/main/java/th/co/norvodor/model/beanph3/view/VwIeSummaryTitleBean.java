/*
 * JPA entity for rows of vw_ie_summary_title, each giving a total amount and total cash amount per
 * title. Six columns carry @Id (bank account, IE_FLAG, effective date, title name, GROUP_FLAG and
 * the daily balance header id), so only rows that agree on all six share an identity. Only the two
 * totals lie outside the key.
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
@Table(name="vw_ie_summary_title")
public class VwIeSummaryTitleBean implements Serializable {
 	
	@Id 
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id 
	@Column(name="IE_FLAG")
	private String ieFlag;
 
	@Id 
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
 
	@Id 
	@Column(name="TITLE_NAME")
 	private String titleName;
	
	/**
	 * A key column held as BigDecimal. BigDecimal.equals treats 1 and 1.0 as different, so compare
	 * values with compareTo when testing the flag.
	 */
	@Id 
	@Column(name="GROUP_FLAG")
	private BigDecimal groupFlag;
	
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	/**
	 * This key column is named for a daily balance header, unlike the transaction header id used
	 * by the prepare entities.
	 */
	@Id 
	@Column(name="DATA_IE_DAILY_BAL_HEADER_ID")
	private BigDecimal dataIeDailyBalHeaderId;

	@Column(name="TOTAL_CASH_AMOUNT")
	private BigDecimal totalCashAmount;
 
	
	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}

	public void setTotalCashAmount(BigDecimal totalCashAmount) {
		this.totalCashAmount = totalCashAmount;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setIeFlag(String ieFlag) {
		this.ieFlag = ieFlag;
	}

	public String getIeFlag() {
		return ieFlag;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setGroupFlag(BigDecimal groupFlag) {
		this.groupFlag = groupFlag;
	}

	public BigDecimal getGroupFlag() {
		return groupFlag;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setDataIeDailyBalHeaderId(BigDecimal dataIeDailyBalHeaderId) {
		this.dataIeDailyBalHeaderId = dataIeDailyBalHeaderId;
	}

	public BigDecimal getDataIeDailyBalHeaderId() {
		return dataIeDailyBalHeaderId;
	}
 
	
}
