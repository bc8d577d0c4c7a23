/*
 * Maps one row of DATA_IE_REGISTER_INC_DETAIL to a mutable JPA entity. Each row holds item names,
 * a remark, two amounts, two flags, a payment date and audit columns. Each field is bound to its
 * column by @Column, and the persistence provider reads and writes rows through those fields. The
 * accessors only copy values, with no checks, defaults or derived results, so no rule on the data
 * lives in this class. Serializable lets instances travel or be stored as plain Java objects.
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
 * The persistent class for the data_ie_register_inc_detail database table.
 * 
 * @see <code>DATA_IE_REGISTER_INC_DETAIL</code>
 */
@Entity
@Table(name = "DATA_IE_REGISTER_INC_DETAIL")
public class DataIeRegisterIncDetailBean implements Serializable {

	/**
	 * Fixed at 1, so serialized instances are treated as compatible whatever fields the class has
	 * at the time.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the DATA_REGISTER_INC_DETAIL_SEQ sequence when the entity is persisted,
	 * so new rows start with it unset. No allocationSize is given, so the JPA default of 50
	 * applies: the provider may reserve ids in blocks, and gaps between stored ids are normal.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_REGISTER_INC_DETAIL_SEQ")
	@Column(name = "DATA_IE_REGISTER_INC_DETAIL_ID")
	private BigDecimal dataIeRegisterIncDetailId;

	/**
	 * A bare number rather than a mapped relation, so nothing here loads the header row or checks
	 * that it exists. Keeping the link consistent is up to whoever sets it.
	 */
	@Column(name = "DATA_IE_REGISTER_INC_HEADER_ID")
	private BigDecimal dataIeRegisterIncHeaderId;

	@Column(name = "ITEM_NAME")
	private String itemName;

	@Column(name = "ITEM_NAME2")
	private String itemName2;

	/**
	 * The column name is spelled ITEM_REMAK and has to stay that way to match the table.
	 */
	@Column(name = "ITEM_REMAK")
	private String itemRemak;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "CASH_AMOUNT")
	private BigDecimal cashAmount;

	/**
	 * A numeric flag whose allowed values are not checked here. Any number the column accepts is
	 * kept.
	 */
	@Column(name = "MONEY_TYPE_FLAG")
	private BigDecimal moneyTypeFlag;

	/**
	 * A text flag, compared as a string, with no set of valid values defined in this class.
	 */
	@Column(name = "REPORT_FLAG")
	private String reportFlag;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * Nothing in this class fills the four audit fields. They hold only what a caller sets or what
	 * the row already contains.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataIeRegisterIncDetailId() {
		return dataIeRegisterIncDetailId;
	}

	public void setDataIeRegisterIncDetailId(BigDecimal dataIeRegisterIncDetailId) {
		this.dataIeRegisterIncDetailId = dataIeRegisterIncDetailId;
	}

	public BigDecimal getDataIeRegisterIncHeaderId() {
		return dataIeRegisterIncHeaderId;
	}

	public void setDataIeRegisterIncHeaderId(BigDecimal dataIeRegisterIncHeaderId) {
		this.dataIeRegisterIncHeaderId = dataIeRegisterIncHeaderId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName2() {
		return itemName2;
	}

	public void setItemName2(String itemName2) {
		this.itemName2 = itemName2;
	}

	public String getItemRemak() {
		return itemRemak;
	}

	public void setItemRemak(String itemRemak) {
		this.itemRemak = itemRemak;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public BigDecimal getMoneyTypeFlag() {
		return moneyTypeFlag;
	}

	public void setMoneyTypeFlag(BigDecimal moneyTypeFlag) {
		this.moneyTypeFlag = moneyTypeFlag;
	}

	public String getReportFlag() {
		return reportFlag;
	}

	public void setReportFlag(String reportFlag) {
		this.reportFlag = reportFlag;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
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
