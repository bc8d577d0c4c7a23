/*
 * Persists one row of DATA_AS400_CASH_CONNECTED through JPA: a sequence-generated id, bank account
 * and branch numbers, three dates, a status string, three BigDecimal amounts, a remark, an office
 * code, a data group id and four audit columns. The class only stores and returns values and
 * performs no validation, defaulting or timestamping. Whatever fills it must therefore set the
 * audit fields itself before persisting.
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
 * The persistent class for the data_as400_cash_connected database table.
 * 
 * @see <code>DATA_AS400_CASH_CONNECTED</code>
 */
@Entity
@Table(name = "DATA_AS400_CASH_CONNECTED")
public class DataAs400CashConnectedBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null on a new instance until the provider draws a value from
	 * DATA_AS400_CASH_CONNECTED_SEQ at persist time. With the default allocation size of 50 the
	 * provider may reserve ids in blocks, so ids need not be consecutive or follow insert order.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_CASH_CONNECTED_SEQ")
	@Column(name = "DATA_AS400_CASH_CONNECTED_ID")
	private BigDecimal dataAs400CashConnectedId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "MATCH_DATE")
	private Date matchDate;

	@Column(name = "CCN_DATE")
	private Date ccnDate;

	@Column(name = "CONFIRM_DATE")
	private Date confirmDate;

	/**
	 * STAT is held as a free string, and no set of allowed values is enforced by this class.
	 */
	@Column(name = "STAT")
	private String stat;

	/**
	 * REDUCED, JOB_AMOUNT and CCN_AMOUNT are BigDecimal so stored decimals round-trip without
	 * floating-point loss.
	 */
	@Column(name = "REDUCED")
	private BigDecimal reduced;

	@Column(name = "JOB_AMOUNT")
	private BigDecimal jobAmount;

	@Column(name = "CCN_AMOUNT")
	private BigDecimal ccnAmount;

	@Column(name = "REMARK")
	private String remark;

	@Column(name = "TRANS_OFFICE_CODE")
	private String transOfficeCode;

	/**
	 * Spelled DATA_GROUP_ID here, while the expense, MDC, monthly and income tables use
	 * DATAGROUP_ID, so keep each bean's column name exactly as written when copying mappings.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * The audit columns are plain mapped fields with no lifecycle callbacks, so they are saved
	 * exactly as set, null included.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Returns null for an instance that has not yet been persisted.
	 */
	public BigDecimal getDataAs400CashConnectedId() {
		return dataAs400CashConnectedId;
	}

	public void setDataAs400CashConnectedId(BigDecimal dataAs400CashConnectedId) {
		this.dataAs400CashConnectedId = dataAs400CashConnectedId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public Date getMatchDate() {
		return matchDate;
	}

	public void setMatchDate(Date matchDate) {
		this.matchDate = matchDate;
	}

	public Date getCcnDate() {
		return ccnDate;
	}

	public void setCcnDate(Date ccnDate) {
		this.ccnDate = ccnDate;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	public String getStat() {
		return stat;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public BigDecimal getReduced() {
		return reduced;
	}

	public void setReduced(BigDecimal reduced) {
		this.reduced = reduced;
	}

	public BigDecimal getJobAmount() {
		return jobAmount;
	}

	public void setJobAmount(BigDecimal jobAmount) {
		this.jobAmount = jobAmount;
	}

	public BigDecimal getCcnAmount() {
		return ccnAmount;
	}

	public void setCcnAmount(BigDecimal ccnAmount) {
		this.ccnAmount = ccnAmount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTransOfficeCode() {
		return transOfficeCode;
	}

	public void setTransOfficeCode(String transOfficeCode) {
		this.transOfficeCode = transOfficeCode;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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
}
