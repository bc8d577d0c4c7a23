/*
 * Maps SUMMARY_DATA_PAYMENT_DL as a JPA entity, one row per bank account number and matched date
 * with its count and amount; the class only holds these values and computes nothing.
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
 * Row count and amount sum of DATA_PAYMENT_DL per bank account and matched date.
 * @see <code>SUMMARY_DATA_PAYMENT_DL</code>
 */
@Entity
@Table(name = "SUMMARY_DATA_PAYMENT_DL")
public class SummaryDataPaymentDlBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The account number and the matched date together form the key; because the date is a
	 * java.util.Date, two values on the same day but with different times are different keys.
	 */
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "COUNT_DATA")
	private Integer countData;

	/**
	 * Compare sums with compareTo, because BigDecimal.equals also compares scale and treats 10.0
	 * and 10.00 as different.
	 */
	@Column(name = "SUM_DATA")
	private BigDecimal sumData;

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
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
