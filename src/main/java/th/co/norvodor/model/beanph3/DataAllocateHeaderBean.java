/*
 * Stores one row of DATA_ALLOCATE_HEADER as a JPA entity. Detail rows refer back to it through
 * their own dataAllocateHeaderId column, since this class holds no collection of details. A header
 * carries an effective date and seqNo, a statusCode, and open balance, rbal rep and previous
 * allocate dates. It also holds the totals totalAllocateAmount, estExpenseAmount and chequeAmount,
 * and records who created, updated and approved it and when. Every accessor only copies a value in
 * or out.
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
@Table(name = "DATA_ALLOCATE_HEADER")
public class DataAllocateHeaderBean implements Serializable {

	/**
	 * The id is drawn from DATA_ALLOCATE_HEADER_SEQ when the header is persisted, so it is null
	 * before then. Read it back after persist to fill dataAllocateHeaderId on each detail.
	 */
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="DATA_ALLOCATE_HEADER_SEQ")
	@Id
	@Column(name = "DATA_ALLOCATE_HEADER_ID")
	private BigDecimal dataAllocateHeaderId;
	
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;
	
	/**
	 * seqNo is an ordinary stored Integer, not a generated one. Nothing in this class assigns it
	 * or keeps it unique.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "OPEN_BALANCE_DATE")
	private Date openBalanceDate;
	
	@Column(name = "RBAL_REP_DATE")
	private Date rbalRepDate;
	
	@Column(name = "PREVIOUS_ALLOCATE_DATE")
	private Date previousAllocateDate;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * totalAllocateAmount is stored as given. The class does not sum the allocateAmount values of
	 * its details, so the caller must keep the two in step.
	 */
	@Column(name = "TOTAL_ALLOCATE_AMOUNT")
	private BigDecimal totalAllocateAmount;
	
	@Column(name = "EST_EXPENSE_AMOUNT")
	private BigDecimal estExpenseAmount;
	
	@Column(name = "CHEQUE_AMOUNT")
	private BigDecimal chequeAmount;
	
	/**
	 * The approval fields are separate from updatedBy and updatedDate. An approval can be recorded
	 * without touching the update audit fields, and the reverse.
	 */
	@Column(name = "APPROVE_BY")
	private String approveBy;
	
	@Column(name = "APPROVE_DATE")
	private Date approveDate;

	public String getApproveBy() {
		return approveBy;
	}

	public void setApproveBy(String approveBy) {
		this.approveBy = approveBy;
	}

	public Date getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(Date approveDate) {
		this.approveDate = approveDate;
	}

	public BigDecimal getDataAllocateHeaderId() {
		return dataAllocateHeaderId;
	}

	public void setDataAllocateHeaderId(BigDecimal dataAllocateHeaderId) {
		this.dataAllocateHeaderId = dataAllocateHeaderId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Date getOpenBalanceDate() {
		return openBalanceDate;
	}

	public void setOpenBalanceDate(Date openBalanceDate) {
		this.openBalanceDate = openBalanceDate;
	}

	public Date getRbalRepDate() {
		return rbalRepDate;
	}

	public void setRbalRepDate(Date rbalRepDate) {
		this.rbalRepDate = rbalRepDate;
	}

	public Date getPreviousAllocateDate() {
		return previousAllocateDate;
	}

	public void setPreviousAllocateDate(Date previousAllocateDate) {
		this.previousAllocateDate = previousAllocateDate;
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

	public BigDecimal getTotalAllocateAmount() {
		return totalAllocateAmount;
	}

	public void setTotalAllocateAmount(BigDecimal totalAllocateAmount) {
		this.totalAllocateAmount = totalAllocateAmount;
	}

	public BigDecimal getEstExpenseAmount() {
		return estExpenseAmount;
	}

	public void setEstExpenseAmount(BigDecimal estExpenseAmount) {
		this.estExpenseAmount = estExpenseAmount;
	}

	public BigDecimal getChequeAmount() {
		return chequeAmount;
	}

	public void setChequeAmount(BigDecimal chequeAmount) {
		this.chequeAmount = chequeAmount;
	}
	
	
}
