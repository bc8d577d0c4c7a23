package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_typeo_app_log")
public class VwTypeoAppLogBean implements Serializable {

	@Id
	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Id
	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "USER_ID")
	private String userId;

	@Column(name = "BROKER_NAME")
	private String brokerName;

	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "STATUS_NAME")
	private String statusName;
	
	/**
	 * Part of the key, so log rows for the same source and transaction are told apart only by this
	 * time. Rows equal in all three key columns map to one entity.
	 */
	@Id
	@Column(name = "ACTION_TIME")
	private Calendar actionTime;


	@Column(name = "PAGE_CODE")
	private String pageCode;

	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;

	/**
	 * @return the brokerName
	 */
	public String getBrokerName() {
		return brokerName;
	}

	/**
	 * @param brokerName the brokerName to set
	 */
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	/**
	 * @return the statusName
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 * @param statusName the statusName to set
	 */
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	
	/**
	 * @param actionTime the actionTime to set
	 */
	public void setActionTime(Calendar actionTime) {
		this.actionTime = actionTime;
	}


	/**
	 * @return the actionTime
	 */
	public Calendar getActionTime() {
		// Returns the held Calendar itself, not a copy. Changing it from outside changes part of
		// this entity's key.
		return actionTime;
	}

	/**
	 * @return the pageCode
	 */
	public String getPageCode() {
		return pageCode;
	}

	/**
	 * @param pageCode the pageCode to set
	 */
	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;
	}

	/**
	 * @return the additionalInfo
	 */
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * @param additionalInfo the additionalInfo to set
	 */
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	

	
}
