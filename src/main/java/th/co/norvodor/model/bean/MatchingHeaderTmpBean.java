/*
 * Maps one row of MATCHING_HEADER_TMP to a JPA entity with the same fields, column names and types
 * as MatchingHeaderBean, so a value from one fits the matching field of the other without
 * conversion. Its key also comes from MATCHING_HEADER_SEQ, the sequence the main header table
 * uses. The provider reads and writes the fields directly because @Id sits on a field. Apart from
 * the generated key, every column is a nullable property whose accessors only store or return the
 * field, and MATCHED_DATE has two accessor pairs.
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
 * The persistent class for the MATCHING_HEADER_TMP database table.
 * 
 */

@Entity
@Table(name="MATCHING_HEADER_TMP")
public class MatchingHeaderTmpBean implements Serializable {
	/**
	 * A fixed version number for Java serialization; keep it unchanged unless the serialized
	 * fields change in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	
	/**
	 * Not set by hand for a new row; on persist the provider draws it from MATCHING_HEADER_SEQ,
	 * which MatchingHeaderBean also uses, so keys in both tables come from one counter.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ",sequenceName="MATCHING_HEADER_SEQ")
	@Column(name="MATCHING_HEADER_ID")
	private BigDecimal matchingHeaderId;

	@Column(name="BANK_CODE")
	private String bankCode;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="MATCHED_BY")
	private String matchedBy;
	
	/**
	 * Readable and writable through both getMatchedDate/setMatchedDate and
	 * getMatchingDate/setMatchingDate.
	 */
	@Column(name="MATCHED_DATE")
	private Date matchedDate;
	
	@Column(name="SEQ_NO")
	private Integer seqNo;
	

	@Column(name="STATUS_CODE")
	private String statusCode;
	
	/**
	 * Its own column, independent of MATCHED_DATE; neither is derived from the other here.
	 */
	@Column(name="ACTUAL_MATCHED_DATE")
	private Date actualMatchedDate;	

	@Column(name="DROP_DATA_BY")
	private String dropDataBy;
	
	@Column(name="DROP_DATA_DATE")
	private Date dropDataDate;
	
	@Column(name="CANCEL_BY")
	private String cancelBy;
	
	@Column(name="CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name="TRANSFER_BANK_CODE")
	private String transferBankCode;
	
	@Column(name="TRANSFER_BANK_ACCOUNT_NO")
	private String transferBankAccountNo;
	
	/**
	 * Independent of DROP_DATA_DATE; each date changes only through its own setter.
	 */
	@Column(name="ACTUAL_DROP_DATA_DATE")
	private Date actualDropDataDate;	
	
	@Column(name="DROP_DATA_REMARK")
	private String dropDataRemark;
	
	/**
	 * FLAG_SEND and STATUS_CODE are strings with no value checks in this class, so any string or
	 * null is stored as given.
	 */
	@Column(name="FLAG_SEND")
	private String flagSend;

	@Column(name="WORK_FLOW_UNIQUE_KEY")
	private String workFlowUniqueKey;
	
	@Column(name="BROKER_ID")
    private BigDecimal brokerId;
    

	@Column(name="SALE_CHANNEL_ID")
    private Integer saleChannelId;
	
	
	
	public String getWorkFlowUniqueKey() {
		return workFlowUniqueKey;
	}

	public void setWorkFlowUniqueKey(String workFlowUniqueKey) {
		this.workFlowUniqueKey = workFlowUniqueKey;
	}

	/**
	 * Returns null when the column was null; no default is substituted.
	 */
	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public Integer getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(Integer saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	
	
	
	
	public String getFlagSend() {
		return flagSend;
	}

	public void setFlagSend(String flagSend) {
		this.flagSend = flagSend;
	}

	public Date getActualDropDataDate() {
		return actualDropDataDate;
	}

	public void setActualDropDataDate(Date actualDropDataDate) {
		this.actualDropDataDate = actualDropDataDate;
	}

	public String getDropDataRemark() {
		return dropDataRemark;
	}

	public void setDropDataRemark(String dropDataRemark) {
		this.dropDataRemark = dropDataRemark;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public String getDropDataBy() {
		return dropDataBy;
	}

	public void setDropDataBy(String dropDataBy) {
		this.dropDataBy = dropDataBy;
	}

	public String getCancelBy() {
		return cancelBy;
	}

	public void setCancelBy(String cancelBy) {
		this.cancelBy = cancelBy;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	
	public String getBankCode() {
		return bankCode;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}

	/**
	 * An alias for getMatchedDate that returns the matchedDate field, so it adds no column under
	 * field access.
	 */
	public Date getMatchingDate() {
		return matchedDate;
	}

	/**
	 * Writes matchedDate, so the later of this call and setMatchedDate decides the stored value.
	 */
	public void setMatchingDate(Date matchingDate) {
		this.matchedDate = matchingDate;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Date getActualMatchedDate() {
		return actualMatchedDate;
	}

	public void setActualMatchedDate(Date actualMatchedDate) {
		this.actualMatchedDate = actualMatchedDate;
	}

	public Date getDropDataDate() {
		return dropDataDate;
	}

	public void setDropDataDate(Date dropDataDate) {
		this.dropDataDate = dropDataDate;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that object show up
	 * in this entity.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}


	/**
	 * The transfer bank code and account are stored apart from BANK_CODE and BANK_ACCOUNT_NO, with
	 * no link or check between the two pairs.
	 */
	public String getTransferBankCode() {
		return transferBankCode;
	}


	public void setTransferBankCode(String transferBankCode) {
		this.transferBankCode = transferBankCode;
	}
	
	public String getTransferBankAccountNo() {
		return transferBankAccountNo;
	}


	/**
	 * Stores the string as given; like the other setters, it does no trimming or format check.
	 */
	public void setTransferBankAccountNo(String transferBankAccountNo) {
		this.transferBankAccountNo = transferBankAccountNo;
	}
	

	
}
