/*
 * Maps one row of table DATA_PAYADJ_MATCHING_H to a JPA entity whose key comes from the
 * DATA_PAYADJ_MATCHING_H_SEQ sequence and whose other columns are plain strings, dates and one
 * integer. The class holds no logic: each setter stores its argument unchanged and each getter
 * returns that same reference, so a Date handed in or out is shared, not copied. The mapping
 * annotations sit on the fields, so the persistence provider reads and writes the fields directly
 * rather than calling these accessors. Every field is a reference type, so any column never set is
 * written as NULL.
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
@Table(name="DATA_PAYADJ_MATCHING_H")
public class DataPayadjMatchingHBean implements Serializable{
	
	/**
	 * The provider fills this from the sequence when a new instance is persisted, so a new row
	 * normally leaves it null. The generator name SEQ is only a label linking these two
	 * annotations; the database object actually used is the sequenceName.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName="DATA_PAYADJ_MATCHING_H_SEQ")
	@Column(name="DATA_PAYADJ_MATCHING_H_ID")
	private BigDecimal dataPayadjMatchingHId;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="ACTUAL_MATCHED_DATE")
	private Date actualMatchedDate;
	
	@Column(name="MATCHED_BY")
	private String matchedBy;
	
	@Column(name="MATCHED_DATE")
	private Date matchedDate;
	
	/**
	 * Integer rather than int, so a row with no sequence number loads as null and callers must
	 * check before unboxing.
	 */
	@Column(name="SEQ_NO")
	private Integer seqNo;
	
	/**
	 * The cancel pair and the matched pair are independent columns. Nothing here ties them
	 * together or checks their order, so a cancel date earlier than the matched date is stored as
	 * given.
	 */
	@Column(name="CANCEL_BY")
	private String cancelBy;
	
	@Column(name="CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name="DROP_DATA_DATE")
	private Date dropDataDate;
	
	/**
	 * Free text with no validation here, so any code value a caller sets is persisted unchanged.
	 */
	@Column(name="STATUS_CODE")
	private String statusCode;
	
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name="FLAG_SEND")
	private String flagSend;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name="RECEIVED_BY")
	private String receivedBy;
	
	@Column(name="RECEIVED_DATE")
	private Date receivedDate;
	
	@Column(name="RECEIVED_ACTUAL_DATE")
	private Date receivedActualDate;
	
	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows; the explicit
	 * super() call adds nothing beyond that.
	 */
	public DataPayadjMatchingHBean() {
		super();
	}
	
	/**
	 * An id set here on an instance passed to merge selects the existing row with that key.
	 */
	public void setDataPayadjMatchingHId(BigDecimal dataPayadjMatchingHId) {
		this.dataPayadjMatchingHId = dataPayadjMatchingHId;
	}
	
	public BigDecimal getDataPayadjMatchingHId() {
		return dataPayadjMatchingHId;
	}
	
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	
	public String getBankAccountNo() {
		return bankAccountNo;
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
	
	public void setDropDataDate(Date dropDataDate) {
		this.dropDataDate = dropDataDate;
	}
	
	public Date getDropDataDate() {
		return dropDataDate;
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
	
	public void setFlagSend(String flagSend) {
		this.flagSend = flagSend;
	}
	
	public String getFlagSend() {
		return flagSend;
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
	
	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}
	
	public String getReceivedBy() {
		return receivedBy;
	}
	
	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}
	
	public Date getReceivedDate() {
		return receivedDate;
	}
	
	public void setReceivedActualDate(Date receivedActualDate) {
		this.receivedActualDate = receivedActualDate;
	}
	
	public Date getReceivedActualDate() {
		return receivedActualDate;
	}
	
	
	
	

}
