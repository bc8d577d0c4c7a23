/*
 * Maps each row of VW_DATA_PAYMENT_DL_LOG to a JPA entity keyed by DATA_PAYMENT_DL_LOG_ID. Each
 * row holds one log entry's user, status code, action time, page code and extra text, plus user,
 * broker and user-group names. The status code is also resolved into a DataStatusBean through a
 * join on the same column, so a loaded row carries both the raw code and the matching status
 * object. The class has no logic of its own: the provider builds it and fills the fields, and
 * callers read them through the getters.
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

@Entity
@Table(name="VW_DATA_PAYMENT_DL_LOG")
public class VwDataPaymentDlLogBean implements Serializable{

	/**
	 * Fixed at 1L, so a serialized copy still reads back after changes that keep the field layout
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA needs a no-argument constructor to build instances; keep it if other constructors are
	 * added.
	 */
	public VwDataPaymentDlLogBean(){
		
	}
	
	@Id
	@Column(name="DATA_PAYMENT_DL_LOG_ID")
	private BigDecimal dataPaymentDlLogId;
	@Column(name="DATA_PAYMENT_DL_ID")
	private BigDecimal dataPaymentDlId;
	@Column(name="USER_ID")
	private String userId;
	@Column(name="STATUS_CODE")
	private String statusCode;
	@Column(name="ACTION_TIME")
	private Date actionTime;
	@Column(name="PAGE_CODE")
	private String pageCode;
	@Column(name="ADDITIONAL_INFO")
	private String additionalInfo;
	@Column(name="USER_NAME")
	private String userName;
	@Column(name="BROKER_NAME")
	private String brokerName;
	@Column(name="USER_GROUP_NAME")
	private String userGroupName;
	
	/**
	 * STATUS_CODE is mapped twice. Only statusCode writes it, since this join is neither
	 * insertable nor updatable, so setting dataStatusBean never changes the stored code. Nothing
	 * on this row cascades to the status row, and eager fetch loads the status with every log row.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name = "STATUS_CODE",updatable = false,insertable = false)
	private DataStatusBean dataStatusBean;

	/**
	 * Already loaded with the row because the fetch is eager, so reading it after the persistence
	 * context closes needs no further query.
	 */
	public DataStatusBean getDataStatusBean() {
		return dataStatusBean;
	}

	/**
	 * getStatusCode keeps returning the old code after this call, since the two fields are
	 * independent in memory.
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

	/**
	 * Does not reload dataStatusBean, which keeps the status loaded earlier until the entity is
	 * read again.
	 */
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
