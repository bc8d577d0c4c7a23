/*
 * Maps one row of data_special_project_aggregate to a JPA entity that holds data only. The key is
 * drawn from the DATA_SPECIAL_PROJECT_AGG_SEQ database sequence when a new instance is persisted.
 * Every other column is read and written exactly as the setters leave it, with no defaults, checks
 * or derived values. For example, totalAmount is whatever the caller stored, not a sum worked out
 * here.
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

@Entity
@Table(name = "data_special_project_aggregate")
public class DataSpecialProjectAggregateBean implements Serializable {

	/**
	 * Leave this null on a new instance, and the provider assigns it from the sequence on persist.
	 * No allocationSize is given, so the JPA default of 50 applies and the provider may reserve
	 * ids in blocks of 50 per sequence call. The database sequence's increment should match that
	 * block size.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_SPECIAL_PROJECT_AGG_SEQ")
	@Column(name = "SPECIAL_PROJECT_AGGREGATE_ID")
	private BigDecimal specialProjectAggregateId;

	@Column(name = "data_group_id")
	private BigDecimal dataGroupId;

	@Column(name = "bank_account_no")
	private String bankAccountNo;

	@Column(name = "payment_date")
	private Date paymentDate;

	@Column(name = "special_type")
	private String specialType;

	/**
	 * This BigDecimal declares no precision or scale, so a loaded value takes its scale from the
	 * column. equals() on two amounts that differ only in scale, such as 1.0 and 1.00, returns
	 * false, so compare amounts with compareTo.
	 */
	@Column(name = "amount")
	private BigDecimal amount;

	@Column(name = "COMM_OV_AMOUNT")
	private BigDecimal commOvAmount;

	@Column(name = "total_amount")
	private BigDecimal totalAmount;

	@Column(name = "COMM_OV_RATIO")
	private BigDecimal commOvRatio;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "created_date")
	private Date createdDate;

	@Column(name = "updated_by")
	private String updatedBy;

	@Column(name = "updated_date")
	private Date updatedDate;

	/**
	 * This is an Integer, not an int, so a row with no flag loads as null rather than 0. Callers
	 * must check for null before unboxing.
	 */
	@Column(name = "MATCHING_FLAG")
	private Integer matchingFlag;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Integer getMatchingFlag() {
		return matchingFlag;
	}

	public void setMatchingFlag(Integer matchingFlag) {
		this.matchingFlag = matchingFlag;
	}

	public BigDecimal getSpecialProjectAggregateId() {
		return specialProjectAggregateId;
	}

	public void setSpecialProjectAggregateId(BigDecimal specialProjectAggregateId) {
		this.specialProjectAggregateId = specialProjectAggregateId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getSpecialType() {
		return specialType;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getCommOvAmount() {
		return commOvAmount;
	}

	public void setCommOvAmount(BigDecimal commOvAmount) {
		this.commOvAmount = commOvAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getCommOvRatio() {
		return commOvRatio;
	}

	public void setCommOvRatio(BigDecimal commOvRatio) {
		this.commOvRatio = commOvRatio;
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

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

}
