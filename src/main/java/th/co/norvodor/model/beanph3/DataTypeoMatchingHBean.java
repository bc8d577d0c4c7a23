/*
 * Maps one row of DATA_TYPEO_MATCHING_H to a JPA entity that records who acted and when for the
 * matched, cancelled and received steps. It also holds a status code, task, team and process
 * values, and audit values. The annotations sit on the fields, so the provider fills and reads
 * those fields directly. The id is drawn from the DATA_TYPEO_MATCHING_H_SEQ sequence when a new
 * row is persisted. Each accessor only stores or returns its field, and nothing here checks that
 * the recorded steps agree with each other.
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
 * The implicit public no-argument constructor is the one JPA uses when it creates instances from
 * loaded rows.
 */
@Entity
@Table(name = "DATA_TYPEO_MATCHING_H")
public class DataTypeoMatchingHBean implements Serializable {

	/**
	 * The sequence generator sets no allocationSize, so the JPA default of 50 applies. The
	 * provider fills the id on persist and never calls the setter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_MATCHING_H_SEQ")
	@Column(name = "DATA_TYPEO_MATCHING_H_ID")
	private BigDecimal dataTypeoMatchingHId;

	/**
	 * actualMatchedDate and matchedDate are separate columns, and neither is derived from the
	 * other here.
	 */
	@Column(name = "ACTUAL_MATCHED_DATE")
	private Date actualMatchedDate;

	@Column(name = "MATCHED_BY")
	private String matchedBy;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	/**
	 * seqNo is an Integer rather than an int, so a NULL column loads as null. Unboxing that value
	 * into an int throws NullPointerException.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	/**
	 * The cancel fields stay null until they are set. Setting them does not clear or change the
	 * matched fields.
	 */
	@Column(name = "CANCEL_BY")
	private String cancelBy;

	@Column(name = "CANCEL_DATE")
	private Date cancelDate;

	/**
	 * statusCode is a free String, and no set of allowed values is enforced in this class.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * The received fields are independent of the matched fields, and nothing in this class fills
	 * one group from the other.
	 */
	@Column(name = "RECEIVED_BY")
	private String receivedBy;

	@Column(name = "RECEIVED_DATE")
	private Date receivedDate;

	@Column(name = "RECEIVED_ACTUAL_DATE")
	private Date receivedActualDate;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * processId and toTeamId are plain numeric columns, not mapped relations, so nothing related
	 * is loaded with them.
	 */
	@Column(name = "PROCESS_ID")
	private BigDecimal processId;

	@Column(name = "PREMIUM_TYPE")
	private Integer premiumType;

	/**
	 * premiumType and noAppFlag are Integer wrappers and may be null. The column name is passed to
	 * the provider exactly as written, including its mixed case.
	 */
	@Column(name = "NO_APP_Flag")
	private Integer noAppFlag;

	@Column(name = "TO_TEAM_ID")
	private BigDecimal toTeamId;

	@Column(name = "APPROVE_NO")
	private String approveNo;

	@Column(name = "FPO")
	private String fpo;

	/**
	 * Whatever the parameter is called, the value is stored in the id field.
	 */
	public void setDataTypeoMatchingHId(BigDecimal matchingTypeoappHeaderId) {
		this.dataTypeoMatchingHId = matchingTypeoappHeaderId;
	}

	public BigDecimal getDataTypeoMatchingHId() {
		return dataTypeoMatchingHId;
	}

	public void setActualMatchedDate(Date actualMatchedDate) {
		this.actualMatchedDate = actualMatchedDate;
	}

	public Date getActualMatchedDate() {
		return actualMatchedDate;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setCancelBy(String cancelBy) {
		this.cancelBy = cancelBy;
	}

	public String getCancelBy() {
		return cancelBy;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public String getReceivedBy() {
		return receivedBy;
	}

	/**
	 * The parameter name differs from the field, but the value goes into receivedBy. The next two
	 * setters do the same for receivedDate and receivedActualDate.
	 */
	public void setReceivedBy(String fpoMatchedBy) {
		this.receivedBy = fpoMatchedBy;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date fpoMatchedDate) {
		this.receivedDate = fpoMatchedDate;
	}

	public Date getReceivedActualDate() {
		return receivedActualDate;
	}

	public void setReceivedActualDate(Date fpoActualMatchedDate) {
		this.receivedActualDate = fpoActualMatchedDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public Integer getPremiumType() {
		return premiumType;
	}

	public void setPremiumType(Integer premiumType) {
		this.premiumType = premiumType;
	}

	public Integer getNoAppFlag() {
		return noAppFlag;
	}

	public void setNoAppFlag(Integer noAppFlag) {
		this.noAppFlag = noAppFlag;
	}

	public BigDecimal getToTeamId() {
		return toTeamId;
	}

	public void setToTeamId(BigDecimal toTeamId) {
		this.toTeamId = toTeamId;
	}

	public String getApproveNo() {
		return approveNo;
	}

	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}
}
