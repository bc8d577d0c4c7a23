/*
 * JPA entity mapping each row of vw_compare_dl_sent_receive to one object, identified by bank
 * account number and payment date together. Every other column is part of a count and sum pair:
 * one pair for each letter prefix P, R, A, L and O, then DL, DL_TMP and OTHER. All of them are
 * BigDecimal, so sums keep the scale the database returns. There is no logic; a query fills the
 * fields and callers read them through the getters.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_compare_dl_sent_receive")
public class VwCompareDlSentReceiveBean implements Serializable {

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	/**
	 * Part of the key and compared with Date equality, so a differing time-of-day part makes two
	 * otherwise equal dates distinct keys.
	 */
	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	/**
	 * A null in the database stays null here rather than becoming zero, so callers must check for
	 * null before doing arithmetic on any count or sum.
	 */
	@Column(name = "P_COUNT")
	private BigDecimal pCount;
	@Column(name = "P_SUM")
	private BigDecimal pSum;
	@Column(name = "R_COUNT")
	private BigDecimal rCount;
	@Column(name = "R_SUM")
	private BigDecimal rSum;
	@Column(name = "A_COUNT")
	private BigDecimal aCount;
	@Column(name = "A_SUM")
	private BigDecimal aSum;
	@Column(name = "L_COUNT")
	private BigDecimal lCount;
	@Column(name = "L_SUM")
	private BigDecimal lSum;
	@Column(name = "O_COUNT")
	private BigDecimal oCount;
	@Column(name = "O_SUM")
	private BigDecimal oSum;
	@Column(name = "COUNT_DL")
	private BigDecimal countDl;
	@Column(name = "SUM_DL")
	private BigDecimal sumDl;
	@Column(name = "COUNT_DL_TMP")
	private BigDecimal countDlTmp;
	@Column(name = "SUM_DL_TMP")
	private BigDecimal sumDlTmp;
	@Column(name = "OTHER_COUNT")
	private BigDecimal otherCount;
	@Column(name = "OTHER_SUM")
	private BigDecimal otherSum;

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * By the JavaBeans naming rule, getPCount/setPCount define a property called PCount, not
	 * pCount, because two leading capitals are kept; expression or bean-copy code must use that
	 * spelling, and the same applies to the R, A, L and O accessors.
	 */
	public void setPCount(BigDecimal pCount) {
		this.pCount = pCount;
	}

	public BigDecimal getPCount() {
		return pCount;
	}

	public void setPSum(BigDecimal pSum) {
		this.pSum = pSum;
	}

	public BigDecimal getPSum() {
		return pSum;
	}

	public void setRCount(BigDecimal rCount) {
		this.rCount = rCount;
	}

	public BigDecimal getRCount() {
		return rCount;
	}

	public void setRSum(BigDecimal rSum) {
		this.rSum = rSum;
	}

	public BigDecimal getRSum() {
		return rSum;
	}

	public void setACount(BigDecimal aCount) {
		this.aCount = aCount;
	}

	public BigDecimal getACount() {
		return aCount;
	}

	public void setASum(BigDecimal aSum) {
		this.aSum = aSum;
	}

	public BigDecimal getASum() {
		return aSum;
	}

	public void setLCount(BigDecimal lCount) {
		this.lCount = lCount;
	}

	public BigDecimal getLCount() {
		return lCount;
	}

	public void setLSum(BigDecimal lSum) {
		this.lSum = lSum;
	}

	public BigDecimal getLSum() {
		return lSum;
	}

	public void setOCount(BigDecimal oCount) {
		this.oCount = oCount;
	}

	public BigDecimal getOCount() {
		return oCount;
	}

	public void setOSum(BigDecimal oSum) {
		this.oSum = oSum;
	}

	public BigDecimal getOSum() {
		return oSum;
	}

	public void setCountDl(BigDecimal countDl) {
		this.countDl = countDl;
	}

	public BigDecimal getCountDl() {
		return countDl;
	}

	public void setSumDl(BigDecimal sumDl) {
		this.sumDl = sumDl;
	}

	public BigDecimal getSumDl() {
		return sumDl;
	}

	public void setCountDlTmp(BigDecimal countDlTmp) {
		this.countDlTmp = countDlTmp;
	}

	public BigDecimal getCountDlTmp() {
		return countDlTmp;
	}

	public void setSumDlTmp(BigDecimal sumDlTmp) {
		this.sumDlTmp = sumDlTmp;
	}

	public BigDecimal getSumDlTmp() {
		return sumDlTmp;
	}

	/**
	 * @return the otherCount
	 */
	public BigDecimal getOtherCount() {
		return otherCount;
	}

	/**
	 * @param otherCount
	 *            the otherCount to set
	 */
	public void setOtherCount(BigDecimal otherCount) {
		this.otherCount = otherCount;
	}

	/**
	 * @return the otherSum
	 */
	public BigDecimal getOtherSum() {
		return otherSum;
	}

	/**
	 * @param otherSum
	 *            the otherSum to set
	 */
	public void setOtherSum(BigDecimal otherSum) {
		this.otherSum = otherSum;
	}

}
