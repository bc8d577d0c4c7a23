/*
 * Holds one row of VW_DATA_PAYMENT_DL_TMP_LOG as a JPA entity: a log entry linking a payment
 * record id to the user, page, status code and time of an action, plus the user, broker and group
 * names. Its status is mapped twice, once as the raw STATUS_CODE string and once as the joined
 * DataStatusBean, and only the string is written back.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import th.co.norvodor.model.bean.DataStatusBean;

/**
 * The persistent class for the VW_DATA_PAYMENT_DL_TMP_LOG database table.
 * 
 */
@Entity
@Table(name = "VW_DATA_PAYMENT_DL_TMP_LOG")
public class VwDataPaymentDlTmpLogBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The persistence context tracks and looks up each row by this value, so two rows with the
	 * same log id would resolve to one instance.
	 */
	@Id
	@Column(name = "DATA_PAYMENT_DL_LOG_ID")
	private BigDecimal dataPaymentDlLogId;

	/**
	 * Kept as a bare id with no relation mapping, so reaching the payment record it points to
	 * takes a separate query.
	 */
	@Column(name = "DATA_PAYMENT_DL_ID")
	private BigDecimal dataPaymentDlId;
	
	@Column(name = "USER_ID")
	private String userId;
	
	/**
	 * This is the only writable mapping of STATUS_CODE; changing it changes what is stored.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "ACTION_TIME")
	private Date actionTime;
	
	@Column(name = "PAGE_CODE")
	private String pageCode;
	
	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;
	
	@Column(name = "USER_NAME")
	private String userName;
	
	@Column(name = "BROKER_NAME")
	private String brokerName;
	
	@Column(name = "USER_GROUP_NAME")
	private String userGroupName;

	/**
	 * Marked not insertable or updatable because STATUS_CODE is already mapped by statusCode.
	 * EAGER means each load of this row also loads its status row.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "STATUS_CODE", updatable = false, insertable = false)
	private DataStatusBean dataStatusBean;

	public DataStatusBean getDataStatusBean() {
		return dataStatusBean;
	}

	/**
	 * Setting this does not change the stored STATUS_CODE; use setStatusCode for that.
	 */
	public void setDataStatusBean(DataStatusBean dataStatusBean) {
		this.dataStatusBean = dataStatusBean;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getUserGroupName() {
		return userGroupName;
	}

	public void setUserGroupName(String userGroupName) {
		this.userGroupName = userGroupName;
	}

	public BigDecimal getDataPaymentDlLogId() {
		return dataPaymentDlLogId;
	}

	public void setDataPaymentDlLogId(BigDecimal dataPaymentDlLogId) {
		this.dataPaymentDlLogId = dataPaymentDlLogId;
	}

	public BigDecimal getDataPaymentDlId() {
		return dataPaymentDlId;
	}

	public void setDataPaymentDlId(BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}
	
}
