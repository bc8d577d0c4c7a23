/*
 * Maps DATA_AS400_PAYIN rows to a JPA entity. Each row holds a bank account, a transaction office
 * and counter, received and pay-in dates, a money type code with its description, an amount and a
 * paid amount, plus audit columns. The annotations sit on the fields, so the provider reads and
 * writes the fields directly and the accessors only serve application code.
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
 * The persistent class for the data_as400_payin database table.
 * 
 * @see <code>DATA_AS400_PAYIN</code>
 */
@Entity
@Table(name = "DATA_AS400_PAYIN")
public class DataAs400PayinBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider draws this key from DATA_AS400_PAYIN_SEQ, through the generator registered as
	 * SEQ, when a new instance is persisted, so code creating a row does not choose the key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_PAYIN_SEQ")
	@Column(name = "DATA_AS400_PAYIN_ID")
	private BigDecimal dataAs400PayinId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * The field is named transOffice while its accessors say TransOfficeCode. Because access is by
	 * field, JPQL and criteria queries must name the attribute transOffice.
	 */
	@Column(name = "TRANS_OFFICE_CODE")
	private String transOffice;

	@Column(name = "COUNTER_NO")
	private String counterNo;

	@Column(name = "RECEIVED_DATE")
	private Date receivedDate;

	@Column(name = "PAYIN_DATE")
	private Date payinDate;

	@Column(name = "MONEY_TYPE_CODE")
	private String moneyTypeCode;

	@Column(name = "MONEY_TYPE_DESC")
	private String moneyTypeDesc;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * Stored beside amount, with nothing in this class tying the two together, so any comparison
	 * of paid against due is done by callers.
	 */
	@Column(name = "PAID_AMOUNT")
	private BigDecimal paidAmount;

	/**
	 * None of the four audit fields is filled automatically, since this class has no lifecycle
	 * callbacks; whoever saves the row sets them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataAs400PayinId() {
		return dataAs400PayinId;
	}

	public void setDataAs400PayinId(BigDecimal dataAs400PayinId) {
		this.dataAs400PayinId = dataAs400PayinId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getTransOfficeCode() {
		return transOffice;
	}

	public void setTransOfficeCode(String transOffice) {
		this.transOffice = transOffice;
	}

	public String getCounterNo() {
		return counterNo;
	}

	public void setCounterNo(String counterNo) {
		this.counterNo = counterNo;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public Date getPayinDate() {
		return payinDate;
	}

	public void setPayinDate(Date payinDate) {
		this.payinDate = payinDate;
	}

	public String getMoneyTypeCode() {
		return moneyTypeCode;
	}

	public void setMoneyTypeCode(String moneyTypeCode) {
		this.moneyTypeCode = moneyTypeCode;
	}

	public String getMoneyTypeDesc() {
		return moneyTypeDesc;
	}

	public void setMoneyTypeDesc(String moneyTypeDesc) {
		this.moneyTypeDesc = moneyTypeDesc;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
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
