/*
 * Maps one row of DATA_IE_RECEIVE_INC_HEADER to a mutable JPA entity whose key
 * DataIeReceiveIncDetailBean rows hold as dataIeReceiveIncHeaderId. It links to a daily
 * transaction header by a bare key and keeps a balance plus an opening balance with its date. It
 * also records who created and last updated the row. No field is derived; callers set them all.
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
 * The persistent class for the data_ie_receive_inc_header database table.
 * 
 * @see <code>DATA_IE_RECEIVE_INC_HEADER</code>
 */
@Entity
@Table(name = "DATA_IE_RECEIVE_INC_HEADER")
public class DataIeReceiveIncHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from DATA_RECEIVE_INC_HEADER_SEQ into column DATA_RECEIVE_INC_HEADER_ID on persist, so
	 * queries that join details must compare this column with their DATA_IE_RECEIVE_INC_HEADER_ID.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_RECEIVE_INC_HEADER_SEQ")
	@Column(name = "DATA_RECEIVE_INC_HEADER_ID")
	private BigDecimal dataIeReceiveIncHeaderId;

	/**
	 * Bare key of a daily transaction header; no association is mapped, so the header is neither
	 * loaded nor checked.
	 */
	@Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	/**
	 * Current balance and opening balance are independent columns; nothing here recomputes
	 * balanceAmount from openBalanceAmount or from detail rows.
	 */
	@Column(name = "BALANCE_AMOUNT")
	private BigDecimal balanceAmount;

	@Column(name = "OPEN_BALANCE_AMOUNT")
	private BigDecimal openBalanceAmount;

	/**
	 * Date of the opening balance, stored apart from effectiveDate, so the two may hold different
	 * days.
	 */
	@Column(name = "OPEN_BALANCE_DATE")
	private Date openBalanceDate;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	/**
	 * Only the updating user is mapped; with no updated-date column, the time of a change is not
	 * recorded by this entity.
	 */
	@Column(name = "UPDATED_BY")
	private String updatedBy;

	public BigDecimal getDataIeReceiveIncHeaderId() {
		return dataIeReceiveIncHeaderId;
	}

	public void setDataIeReceiveIncHeaderId(BigDecimal dataIeReceiveIncHeaderId) {
		this.dataIeReceiveIncHeaderId = dataIeReceiveIncHeaderId;
	}

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
		this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public BigDecimal getOpenBalanceAmount() {
		return openBalanceAmount;
	}

	public void setOpenBalanceAmount(BigDecimal openBalanceAmount) {
		this.openBalanceAmount = openBalanceAmount;
	}

	public Date getOpenBalanceDate() {
		return openBalanceDate;
	}

	public void setOpenBalanceDate(Date openBalanceDate) {
		this.openBalanceDate = openBalanceDate;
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
}
