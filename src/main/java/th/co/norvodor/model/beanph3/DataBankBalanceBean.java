/*
 * Maps DATA_BANK_BALANCE rows to a JPA entity. Each row records an available and an outstanding
 * balance for one bank account, as of an effective date and a separately stored effective time,
 * plus audit columns. The class only stores and returns values, with field access chosen by the
 * annotations on the fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the data_bank_balance database table.
 * 
 * @see <code>DATA_BANK_BALANCE</code>
 */
@Entity
@Table(name = "DATA_BANK_BALANCE")
public class DataBankBalanceBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from DATA_BANK_BALANCE_SEQ through the SEQ generator when the entity is persisted,
	 * so new instances do not set it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_BANK_BALANCE_SEQ")
	@Column(name = "DATA_BANK_BALANCE_ID")
	private BigDecimal dataBankBalanceId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * The time is a String kept apart from effectiveDate, so any ordering or comparison by moment
	 * must combine the two in calling code. Nothing here checks the string's format.
	 */
	@Column(name = "EFFECTIVE_TIME")
	private String effectiveTime;

	@Column(name = "AVAILABLE_BALANCE")
	private BigDecimal availableBalance;

	/**
	 * The two balances are held side by side, with no computed relation between them in this
	 * class.
	 */
	@Column(name = "OUTSTANDING_BALANCE")
	private BigDecimal outstandingBalance;

	/**
	 * The audit columns are filled only by whoever saves the row; no callback in this class sets
	 * them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataBankBalanceId() {
		return dataBankBalanceId;
	}

	public void setDataBankBalanceId(BigDecimal dataBankBalanceId) {
		this.dataBankBalanceId = dataBankBalanceId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	public BigDecimal getOutstandingBalance() {
		return outstandingBalance;
	}

	public void setOutstandingBalance(BigDecimal outstandingBalance) {
		this.outstandingBalance = outstandingBalance;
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
