/*
 * Maps LOT_NUMBER rows that keep a current number for each account, bank and lot date, plus audit
 * fields. The class stores the counter but never increments it.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>LOT_NUMBER</code>
 */
@Entity
@Table(name = "LOT_NUMBER")
public class LotNumberBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;

	/**
	 * If LOT_DATE holds a time part, two values on the same day with different times form
	 * different keys.
	 */
	@Id
	@Column(name = "LOT_DATE")
	private Date lotDate;

	/**
	 * This is an Integer wrapper, so a NULL counter loads as null and must be checked before any
	 * arithmetic.
	 */
	@Column(name = "CURRENT_NUMBER")
	private Integer currentNumber;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public Date getLotDate() {
		return lotDate;
	}

	public void setLotDate(Date lotDate) {
		this.lotDate = lotDate;
	}

	public Integer getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(Integer currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
