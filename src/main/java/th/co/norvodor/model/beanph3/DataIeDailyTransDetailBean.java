/*
 * Maps one row of DATA_IE_DAILY_TRANS_DETAIL to a mutable JPA entity. The entity has a
 * sequence-generated key, a plain numeric header key and a lazy, read-only link to the matching
 * DataIeDailyTransHeaderBean. The header key column is mapped twice. The numeric field writes it,
 * while the association only reads it. Code that inserts a detail or moves it to another header
 * must therefore set dataIeDailyTransHeaderId rather than rely on setDataIeDailyTransHeaderBean.
 * The accessors read and write fields directly with no checks, so nulls and any BigDecimal scale
 * pass straight to the columns.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the data_ie_daily_trans_detail database table.
 * 
 * @see <code>DATA_IE_DAILY_TRANS_DETAIL</code>
 */
@Entity
@Table(name = "DATA_IE_DAILY_TRANS_DETAIL")
public class DataIeDailyTransDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider draws this key from DATA_IE_DAILY_TRANS_DETAIL_SEQ when the entity is
	 * persisted, so a new detail normally leaves it null and reads it back after persist or flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_DAILY_TRANS_DETAIL_SEQ")
	@Column(name = "DATA_IE_DAILY_TRANS_DETAIL_ID")
	private BigDecimal dataIeDailyTransDetailId;

	/**
	 * This is the only writable mapping of the header foreign key. A change here reaches the
	 * column on flush, but an already loaded dataIeDailyTransHeaderBean still points at the old
	 * header until the entity is reloaded.
	 */
	@Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;

	/**
	 * Lazy fetching means the header row is read on first access through the getter, so that
	 * access should happen while the entity is still attached to an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DATA_IE_DAILY_TRANS_HEADER_ID", insertable = false, updatable = false)
	private DataIeDailyTransHeaderBean dataIeDailyTransHeaderBean;

	@Column(name = "ITEM_NAME")
	private String itemName;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * Flags are held as BigDecimal, so compare them with compareTo rather than equals, because new
	 * BigDecimal("1") and new BigDecimal("1.0") are not equal under equals.
	 */
	@Column(name = "TRANS_FLAG")
	private BigDecimal transFlag;

	@Column(name = "REF_TRANS_FLAG")
	private BigDecimal refTransFlag;

	/**
	 * Holds another detail's key as a plain number with no association, so the referenced row is
	 * neither loaded nor checked here.
	 */
	@Column(name = "REF_IE_DAILY_TRANS_DETAIL_ID")
	private BigDecimal refIeDailyTransDetailId;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataIeDailyTransDetailId() {
		return dataIeDailyTransDetailId;
	}

	public void setDataIeDailyTransDetailId(BigDecimal dataIeDailyTransDetailId) {
		this.dataIeDailyTransDetailId = dataIeDailyTransDetailId;
	}

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
		this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
	}

	public DataIeDailyTransHeaderBean getDataIeDailyTransHeaderBean() {
		return dataIeDailyTransHeaderBean;
	}

	/**
	 * Setting the object here is not written to DATA_IE_DAILY_TRANS_HEADER_ID, because the join
	 * column is neither insertable nor updatable; set the numeric key as well.
	 */
	public void setDataIeDailyTransHeaderBean(DataIeDailyTransHeaderBean dataIeDailyTransHeaderBean) {
		this.dataIeDailyTransHeaderBean = dataIeDailyTransHeaderBean;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getTransFlag() {
		return transFlag;
	}

	public void setTransFlag(BigDecimal transFlag) {
		this.transFlag = transFlag;
	}

	public BigDecimal getRefTransFlag() {
		return refTransFlag;
	}

	public void setRefTransFlag(BigDecimal refTransFlag) {
		this.refTransFlag = refTransFlag;
	}

	public BigDecimal getRefIeDailyTransDetailId() {
		return refIeDailyTransDetailId;
	}

	public void setRefIeDailyTransDetailId(BigDecimal refIeDailyTransDetailId) {
		this.refIeDailyTransDetailId = refIeDailyTransDetailId;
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
