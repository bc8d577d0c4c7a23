/*
 * Maps DATA_STATEMENT_LOG rows, which tie a user, a status code and a time to a statement id, with
 * optional page and free-text details. Keys come from a database sequence, and the class has only
 * accessors.
 */
package th.co.norvodor.model.bean;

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
 * @see <code>DATA_STATEMENT_LOG</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_LOG")
public class DataStatementLogBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled from DATA_STATEMENT_LOG_SEQ when the entity is persisted, so a new
	 * instance has a null id until then. With allocationSize 1 each insert fetches one sequence
	 * value, so ids equal the sequence values and no block is held in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_STATEMENT_LOG_SEQ", allocationSize = 1)
	@Column(name = "DATA_STATEMENT_LOG_ID")
	private BigDecimal dataStatementLogId;

	/**
	 * Holds a statement id by value only. No relationship is mapped, so loading a log entry loads
	 * no statement, and nothing here checks that the id exists.
	 */
	@Column(name = "DATA_STATEMENT_ID")
	private BigDecimal dataStatementId;

	@Column(name = "USER_ID")
	private String userId;

	/**
	 * Kept as a raw code string; no mapping to DATA_STATUS is declared.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "ACTION_TIME")
	private Date actionTime;

	@Column(name = "PAGE_CODE")
	private String pageCode;

	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;

	public BigDecimal getDataStatementLogId() {
		return dataStatementLogId;
	}

	public void setDataStatementLogId(BigDecimal dataStatementLogId) {
		this.dataStatementLogId = dataStatementLogId;
	}

	public BigDecimal getDataStatementId() {
		return dataStatementId;
	}

	public void setDataStatementId(BigDecimal dataStatementId) {
		this.dataStatementId = dataStatementId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Date getActionTime() {
		return actionTime;
	}

	public void setActionTime(Date actionTime) {
		this.actionTime = actionTime;
	}

	public String getPageCode() {
		return pageCode;
	}

	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
}
