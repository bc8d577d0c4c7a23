/*
 * Stores one row of DATA_ALLOCATE_DETAIL as a JPA entity. Each detail points to its header through
 * dataAllocateHeaderId, which is a plain BigDecimal column rather than a mapped relation. A detail
 * names a bank account and a to-bank account and records a set of amounts: opening balance,
 * rbalRepAmount, previous allocation, balance, available and allocate, plus estimated income and
 * allocation. The primary key is drawn from a sequence when the entity is persisted, so a new
 * detail is saved without setting its id. Every getter and setter only copies a value in or out.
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
@Table(name = "DATA_ALLOCATE_DETAIL")
public class DataAllocateDetailBean implements Serializable {

	/**
	 * The provider takes the id from DATA_ALLOCATE_DETAIL_SEQ through the generator named SEQ when
	 * the entity is persisted. allocationSize is left at the JPA default of 50, so ids may be
	 * reserved in blocks and can skip values.
	 */
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="DATA_ALLOCATE_DETAIL_SEQ")
	@Id
	@Column(name = "DATA_ALLOCATE_DETAIL_ID")
	private BigDecimal dataAllocateDetailId;
	
	/**
	 * Links the detail to its DataAllocateHeaderBean by id. Because it is a plain column, saving
	 * or deleting a header does nothing to its details through JPA, and the caller must set this
	 * value itself.
	 */
	@Column(name = "DATA_ALLOCATE_HEADER_ID")
	private BigDecimal dataAllocateHeaderId;
	
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "TO_BANK_CODE")
	private String toBankCode;
	
	@Column(name = "TO_BANK_ACCOUNT_NO")
	private String toBankAccountNo;
	
	/**
	 * The accessors are getOpenBallanceAmount and setOpenBallanceAmount, matching the field name,
	 * while the column is OPEN_BALANCE_AMOUNT.
	 */
	@Column(name = "OPEN_BALANCE_AMOUNT")
	private BigDecimal openBallanceAmount;
	
	@Column(name = "RBAL_REP_AMOUNT")
	private BigDecimal rbalRepAmount;
	
	@Column(name = "PREVIOUS_ALLOCATE_AMOUNT")
	private BigDecimal previousAllocateAmount;
	
	@Column(name = "BALANCE_AMOUNT")
	private BigDecimal balanceAmount;
	
	@Column(name = "AVAILABLE_AMOUNT")
	private BigDecimal availableAmount;
	
	/**
	 * allocateAmount sits beside availableAmount and balanceAmount. The bean stores each one
	 * independently and computes none from the others, so keeping them consistent is up to the
	 * caller.
	 */
	@Column(name = "ALLOCATE_AMOUNT")
	private BigDecimal allocateAmount;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name = "AVAILABLE_DATE")
	private Date availableDate;
	
	/**
	 * The estimated amounts are kept apart from the amounts above, each as its own BigDecimal that
	 * stays null until set.
	 */
	@Column(name = "EST_INCOME_AMOUNT")
	private BigDecimal estIncomeAmount;
	
	@Column(name = "EST_ALLOCATE_AMOUNT")
	private BigDecimal estAllocateAmount; 
	
	/**
	 * defaultAllocateFlag is a boxed Integer, so an unset flag stays null rather than 0.
	 */
	@Column(name = "DEFAULT_ALLOCATE_FLAG")
	private Integer defaultAllocateFlag;

	public Integer getDefaultAllocateFlag() {
		return defaultAllocateFlag;
	}

	public void setDefaultAllocateFlag(Integer defaultAllocateFlag) {
		this.defaultAllocateFlag = defaultAllocateFlag;
	}

	public BigDecimal getEstIncomeAmount() {
		return estIncomeAmount;
	}

	public void setEstIncomeAmount(BigDecimal estIncomeAmount) {
		this.estIncomeAmount = estIncomeAmount;
	}

	public BigDecimal getEstAllocateAmount() {
		return estAllocateAmount;
	}

	public void setEstAllocateAmount(BigDecimal estAllocateAmount) {
		this.estAllocateAmount = estAllocateAmount;
	}

	public Date getAvailableDate() {
		return availableDate;
	}

	public void setAvailableDate(Date availableDate) {
		this.availableDate = availableDate;
	}

	public BigDecimal getDataAllocateHeaderId() {
		return dataAllocateHeaderId;
	}

	public void setDataAllocateHeaderId(BigDecimal dataAllocateHeaderId) {
		this.dataAllocateHeaderId = dataAllocateHeaderId;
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

	public String getToBankCode() {
		return toBankCode;
	}

	public void setToBankCode(String toBankCode) {
		this.toBankCode = toBankCode;
	}

	public String getToBankAccountNo() {
		return toBankAccountNo;
	}

	/**
	 * The parameter is named getToBankAccountNo, but it is an ordinary String value that is stored
	 * into toBankAccountNo.
	 */
	public void setToBankAccountNo(String getToBankAccountNo) {
		this.toBankAccountNo = getToBankAccountNo;
	}

	public BigDecimal getOpenBallanceAmount() {
		return openBallanceAmount;
	}

	public void setOpenBallanceAmount(BigDecimal openBallanceAmount) {
		this.openBallanceAmount = openBallanceAmount;
	}

	public BigDecimal getRbalRepAmount() {
		return rbalRepAmount;
	}

	public void setRbalRepAmount(BigDecimal rbalRepAmount) {
		this.rbalRepAmount = rbalRepAmount;
	}

	public BigDecimal getPreviousAllocateAmount() {
		return previousAllocateAmount;
	}

	public void setPreviousAllocateAmount(BigDecimal previousAllocateAmount) {
		this.previousAllocateAmount = previousAllocateAmount;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public BigDecimal getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(BigDecimal availableAmount) {
		this.availableAmount = availableAmount;
	}

	public BigDecimal getAllocateAmount() {
		return allocateAmount;
	}

	public void setAllocateAmount(BigDecimal allocateAmount) {
		this.allocateAmount = allocateAmount;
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

	public BigDecimal getDataAllocateDetailId() {
		return dataAllocateDetailId;
	}

	public void setDataAllocateDetailId(BigDecimal dataAllocateDetailId) {
		this.dataAllocateDetailId = dataAllocateDetailId;
	}
	
	
}
