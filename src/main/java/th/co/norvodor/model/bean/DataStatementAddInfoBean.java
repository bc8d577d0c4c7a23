/*
 * Maps one DATA_STATEMENT_ADD_INFO row as a JPA entity. It holds a transaction type, a recording
 * type and two recording dates for a DATA_STATEMENT_ID, with audit columns.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATEMENT_ADD_INFO</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_ADD_INFO")
public class DataStatementAddInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the DATA_STATEMENT_ID itself and has no generator. The caller must set it before
	 * persisting, and at most one row can exist per statement id.
	 */
	@Id
	@Column(name = "DATA_STATEMENT_ID")
	private BigDecimal dataStatementId;

	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;

	/**
	 * recordingType is an Integer and may be null; this entity gives no meaning to its values.
	 */
	@Column(name = "RECORDING_TYPE")
	private Integer recordingType;

	/**
	 * recordingEntryDate and accountRecordingDate are two separate columns. Nothing here orders
	 * them or checks one against the other.
	 */
	@Column(name = "RECORDING_ENTRY_DATE")
	private Date recordingEntryDate;

	@Column(name = "ACCOUNT_RECORDING_DATE")
	private Date accountRecordingDate;

	/**
	 * The audit fields are plain columns that this class never fills itself, so the caller sets
	 * them before saving.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataStatementId() {
		return dataStatementId;
	}

	public void setDataStatementId(BigDecimal dataStatementId) {
		this.dataStatementId = dataStatementId;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public Integer getRecordingType() {
		return recordingType;
	}

	public void setRecordingType(Integer recordingType) {
		this.recordingType = recordingType;
	}

	public Date getRecordingEntryDate() {
		return recordingEntryDate;
	}

	public void setRecordingEntryDate(Date recordingEntryDate) {
		this.recordingEntryDate = recordingEntryDate;
	}

	public Date getAccountRecordingDate() {
		return accountRecordingDate;
	}

	public void setAccountRecordingDate(Date accountRecordingDate) {
		this.accountRecordingDate = accountRecordingDate;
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
