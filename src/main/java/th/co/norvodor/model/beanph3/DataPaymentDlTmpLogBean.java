/*
 * Maps one row of data_payment_dl_tmp_log, which records an action on a payment row: the row, the
 * user, the status, the time, a page code and free text. Its key comes from the
 * data_payment_dl_log_seq sequence, and every accessor only copies the field.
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

@Entity
@Table(name = "data_payment_dl_tmp_log")
public class DataPaymentDlTmpLogBean implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "data_payment_dl_log_seq")
	@Column(name = "DATA_PAYMENT_DL_LOG_ID")
	private BigDecimal dataPaymentDlLogId;
	/**
	 * The payment row is referenced by a bare id rather than a JPA relation. Removing that payment
	 * row therefore neither cascades to nor checks these log rows.
	 */
	@Column(name = "DATA_PAYMENT_DL_ID")
	private BigDecimal dataPaymentDlId;
	@Column(name = "USER_ID")
	private String userId;
	@Column(name = "STATUS_CODE")
	private String statusCode;
	/**
	 * ACTION_TIME is not filled automatically, so callers set it when they create each log row.
	 */
	@Column(name = "ACTION_TIME")
	private Date actionTime;
	@Column(name = "PAGE_CODE")
	private String pageCode;
	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;

	public void setDataPaymentDlLogId(BigDecimal dataPaymentDlLogId) {
		this.dataPaymentDlLogId = dataPaymentDlLogId;
	}

	public BigDecimal getDataPaymentDlLogId() {
		return this.dataPaymentDlLogId;
	}

	public void setDataPaymentDlId(BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}

	public BigDecimal getDataPaymentDlId() {
		return this.dataPaymentDlId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return this.statusCode;
	}

	public void setActionTime(Date actionTime) {
		this.actionTime = actionTime;
	}

	public Date getActionTime() {
		return this.actionTime;
	}

	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;
	}

	public String getPageCode() {
		return this.pageCode;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo() {
		return this.additionalInfo;
	}
}
