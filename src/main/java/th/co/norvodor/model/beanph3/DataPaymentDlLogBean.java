/*
 * Maps one row of data_payment_dl_log as a JPA entity. Each row is an entry that records a user
 * id, a status code, an action time, a page code and extra text against a payment record id. Its
 * own key is drawn from a database sequence, and all other fields are plain columns with getters
 * and setters.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "data_payment_dl_log")
public class DataPaymentDlLogBean implements Serializable {
	/**
	 * The key is generated by the generator named SEQ declared here, which draws values from
	 * data_payment_dl_log_seq. New entries leave it null and can read it back after persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "data_payment_dl_log_seq")
	@Column(name = "DATA_PAYMENT_DL_LOG_ID")
	private java.math.BigDecimal dataPaymentDlLogId;
	/**
	 * The payment record id is stored as a bare number, not a mapped relation. The link is matched
	 * by value only, so JPA neither loads nor checks the referenced row.
	 */
	@Column(name = "DATA_PAYMENT_DL_ID")
	private java.math.BigDecimal dataPaymentDlId;
	@Column(name = "USER_ID")
	private java.lang.String userId;
	@Column(name = "STATUS_CODE")
	private java.lang.String statusCode;
	/**
	 * Like the other Date fields in these entities, this stores the caller's Date reference
	 * unchanged.
	 */
	@Column(name = "ACTION_TIME")
	private java.util.Date actionTime;
	@Column(name = "PAGE_CODE")
	private java.lang.String pageCode;
	@Column(name = "ADDITIONAL_INFO")
	private java.lang.String additionalInfo;

	public void setDataPaymentDlLogId(java.math.BigDecimal dataPaymentDlLogId) {
		this.dataPaymentDlLogId = dataPaymentDlLogId;
	}

	public java.math.BigDecimal getDataPaymentDlLogId() {
		return dataPaymentDlLogId;
	}

	public void setDataPaymentDlId(java.math.BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}

	public java.math.BigDecimal getDataPaymentDlId() {
		return dataPaymentDlId;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	public java.lang.String getUserId() {
		return userId;
	}

	public void setStatusCode(java.lang.String statusCode) {
		this.statusCode = statusCode;
	}

	public java.lang.String getStatusCode() {
		return statusCode;
	}

	public void setActionTime(java.util.Date actionTime) {
		this.actionTime = actionTime;
	}

	public java.util.Date getActionTime() {
		return actionTime;
	}

	public void setPageCode(java.lang.String pageCode) {
		this.pageCode = pageCode;
	}

	public java.lang.String getPageCode() {
		return pageCode;
	}

	public void setAdditionalInfo(java.lang.String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public java.lang.String getAdditionalInfo() {
		return additionalInfo;
	}
}
