/*
 * Maps rows of vw_summary_data_as400_appccp, each giving an account, a count, a sum and a match
 * date.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the vw_summary_data_as400_appccp database table.
 * 
 */
@Entity
@Table(name="vw_summary_data_as400_appccp")
public class VwSummaryDataAs400AppCcp implements Serializable {

	@Id
	@Column(name = "bank_account_no")
	private String bankAccountNo;

	@Id
	@Column(name = "count_data")
	private Integer countData;

	@Id
	@Column(name = "sum_data")
	private BigDecimal sumData;

	@Id
	@Column(name = "match_date")
	private Date matchDate;

	public VwSummaryDataAs400AppCcp() {
	}
	
	public Date getMatchDate() {
		return matchDate;
	}

	/**
	 * Because matchDate is part of the key, calling this on a managed instance changes its
	 * identity.
	 */
	public void setMatchDate(Date matchDate) {
		this.matchDate = matchDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Integer getCountData() {
		return countData;
	}

	public void setCountData(Integer countData) {
		this.countData = countData;
	}

	public BigDecimal getSumData() {
		return sumData;
	}

	public void setSumData(BigDecimal sumData) {
		this.sumData = sumData;
	}

}
