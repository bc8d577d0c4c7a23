/*
 * Maps each row of table data_typeo_app_log to a JPA entity recording a user, status code, page
 * code, free-text info and an action time, against a data source and transaction id that are also
 * columns of data_typeo_app. No JPA association links the two entities, so any connection rests on
 * callers storing equal values.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "data_typeo_app_log")
public class DataTypeoAppLogBean implements Serializable {

	@Id	
	@Column(name = "DATA_TYPEO_APP_LOG_ID")
	private BigDecimal dataTypeoAppLogId;
	
	@Column(name = "DATA_SOURCE")
	private String dataSource;
	
	@Column(name = "TRANSACTION_ID")
	private String transactionId;
	
	@Column(name = "USER_ID")
	private String userId;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	/**
	 * A Calendar with no conversion here. The setter stores the caller's object, so later changes
	 * to it show through this entity.
	 */
	@Column(name = "ACTION_TIME")
	private Calendar actionTime;
	
	@Column(name = "PAGE_CODE")
	private String pageCode;
	
	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;
	
	public void setDataTypeoAppLogId(BigDecimal dataTypeoAppLogId) {
		this.dataTypeoAppLogId = dataTypeoAppLogId;
	}
	
	public BigDecimal getDataTypeoAppLogId() {
		return dataTypeoAppLogId;
	}
	
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	
	public String getDataSource() {
		return dataSource;
	}
	
	
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	public String getTransactionId() {
		return transactionId;
	}
	
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	public String getStatusCode() {
		return statusCode;
	}
	
	
	public void setActionTime(Calendar actionTime) {
		this.actionTime = actionTime;
	}
	
	public Calendar getActionTime() {
		return actionTime;
	}
	
	
	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;
	}
	
	public String getPageCode() {
		return pageCode;
	}
	
	
	/**
	 * Unbounded String on the Java side; any length limit comes from the column definition.
	 */
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
	public String getAdditionalInfo() {
		return additionalInfo;
	}
	
	
}
