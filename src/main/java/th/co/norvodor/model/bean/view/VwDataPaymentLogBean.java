/*
 * Maps each row of the VW_DATA_PAYMENT_LOG view to a JPA entity keyed by DATA_TRANSFORM_LOG_ID,
 * holding the logged action's ids, time, page code and user details as plain fields. The same
 * STATUS_CODE column feeds both the statusCode string and an eagerly fetched, read-only link to
 * DataStatusBean, so loading a log row also loads its status bean. Equality and hashing use the id
 * alone, and the accessors store and return values without any checks.
 */
package th.co.norvodor.model.bean.view;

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
@Table(name = "VW_DATA_PAYMENT_LOG")
public class VwDataPaymentLogBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_TRANSFORM_LOG_ID")
	private BigDecimal dataTransformLogId;

	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "USER_ID")
	private String userId;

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
	 * JPA allows only one writable mapping per column. With insertable and updatable both false,
	 * only statusCode writes STATUS_CODE, so assigning a different dataStatusBean does not change
	 * the stored code.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "STATUS_CODE", updatable = false, insertable = false)
	private DataStatusBean dataStatusBean;

	public DataStatusBean getDataStatusBean() {
		return dataStatusBean;
	}

	public void setDataStatusBean(DataStatusBean dataStatusBean) {
		this.dataStatusBean = dataStatusBean;
	}

	public VwDataPaymentLogBean() {
	}

	public VwDataPaymentLogBean(BigDecimal dataTransformLogId) {
		this.dataTransformLogId = dataTransformLogId;
	}

	public BigDecimal getDataTransformLogId() {
		return dataTransformLogId;
	}

	public void setDataTransformLogId(BigDecimal dataTransformLogId) {
		this.dataTransformLogId = dataTransformLogId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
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

	/**
	 * Hashes only the id and gives 0 when it is null, which keeps it consistent with equals.
	 * Changing the id after the bean is placed in a HashSet or used as a HashMap key leaves it in
	 * the wrong bucket.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (dataTransformLogId != null ? dataTransformLogId.hashCode() : 0);
		return hash;
	}

	/**
	 * A null id equals only another null id, so two beans that have no id yet compare equal.
	 * Non-null ids are compared with BigDecimal.equals, which counts scale, so ids 5 and 5.0 are
	 * not equal. Passing null fails the instanceof check and returns false.
	 */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof VwDataPaymentLogBean)) {
			return false;
		}
		VwDataPaymentLogBean other = (VwDataPaymentLogBean) object;
		if ((this.dataTransformLogId == null && other.dataTransformLogId != null)
				|| (this.dataTransformLogId != null && !this.dataTransformLogId.equals(other.dataTransformLogId))) {
			return false;
		}
		return true;
	}

	/**
	 * Prints the id only; none of the other fields appear in the text.
	 */
	@Override
	public String toString() {
		return "vsm.exam.entities.mtram.DataPaymentLogBean[ dataTransformLogId=" + dataTransformLogId + " ]";
	}

}
