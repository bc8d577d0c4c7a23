/*
 * Represents one row of DATA_AS400_EXPENSE_MDC through JPA. The row holds a sequence-generated id,
 * bank account and branch, a media type code, cheque and effective dates, amount, fee and tax
 * totals with an item count, and a batch number. It also carries office and system codes, an error
 * code, a policy number, MDC name, account and type codes, a data group id and audit columns. The
 * entity stores these values only: it computes none of the totals and does not tie them to the
 * item count, so callers must keep them consistent.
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
 * The persistent class for the data_as400_expense_mdc database table.
 * 
 * @see <code>DATA_AS400_EXPENSE_MDC</code>
 */
@Entity
@Table(name = "DATA_AS400_EXPENSE_MDC")
public class DataAs400ExpenseMdcBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from DATA_AS400_EXPENSE_MDC_SEQ at persist time and null before that. Ids may skip
	 * values because the provider can reserve them in blocks of the default allocation size of 50.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_AS400_EXPENSE_MDC_SEQ")
	@Column(name = "DATA_AS400_EXPENSE_MDC_ID")
	private BigDecimal dataAs400ExpenseMdcId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "MEDIA_TYPE_CODE")
	private String mediaTypeCode;

	@Column(name = "CHEQUE_DATE")
	private Date chequeDate;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * The three totals are independent BigDecimal columns, and no sum over other rows is computed
	 * or checked here.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;

	@Column(name = "TOTAL_TAX_AMOUNT")
	private BigDecimal totalTaxAmount;

	/**
	 * ITEM_COUNT is a BigDecimal rather than an integer type, so arithmetic with int counters
	 * needs conversion such as BigDecimal.valueOf(3). Note that equals treats 3 and 3.0 as
	 * different because their scales differ.
	 */
	@Column(name = "ITEM_COUNT")
	private BigDecimal itemCount;

	/**
	 * The batch number is a string, so any leading zeros are kept and comparisons are textual:
	 * "10" sorts before "9".
	 */
	@Column(name = "BATCH_NO")
	private String batchNo;

	@Column(name = "TRANS_OFFICE_CODE")
	private String transOfficeCode;

	@Column(name = "EXPENSE_SYS_CODE")
	private String expenseSysCode;

	/**
	 * The error code is stored as given; this class neither interprets it nor blocks saving when
	 * it is set.
	 */
	@Column(name = "MDC_ERROR_CODE")
	private String mdcErrorCode;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "MDC_NAME")
	private String mdcName;

	@Column(name = "MDC_ACC")
	private String mdcAcc;

	@Column(name = "MDC_TYPE_CODE")
	private String mdcTypeCode;

	/**
	 * Spelled DATAGROUP_ID, matching the expense, monthly and income tables.
	 */
	@Column(name = "DATAGROUP_ID")
	private BigDecimal datagroupId;

	/**
	 * No callbacks fill these audit columns, so they are persisted exactly as set.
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
	 * Returns null on an instance not yet persisted.
	 */
	public BigDecimal getDataAs400ExpenseMdcId() {
		return dataAs400ExpenseMdcId;
	}

	public void setDataAs400ExpenseMdcId(BigDecimal dataAs400ExpenseMdcId) {
		this.dataAs400ExpenseMdcId = dataAs400ExpenseMdcId;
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

	public String getMediaTypeCode() {
		return mediaTypeCode;
	}

	public void setMediaTypeCode(String mediaTypeCode) {
		this.mediaTypeCode = mediaTypeCode;
	}

	public Date getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * Returns the stored total as is, so a null column comes back as null, not zero.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	public BigDecimal getTotalTaxAmount() {
		return totalTaxAmount;
	}

	public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
		this.totalTaxAmount = totalTaxAmount;
	}

	public BigDecimal getItemCount() {
		return itemCount;
	}

	public void setItemCount(BigDecimal itemCount) {
		this.itemCount = itemCount;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getTransOfficeCode() {
		return transOfficeCode;
	}

	public void setTransOfficeCode(String transOfficeCode) {
		this.transOfficeCode = transOfficeCode;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}

	public String getMdcErrorCode() {
		return mdcErrorCode;
	}

	public void setMdcErrorCode(String mdcErrorCode) {
		this.mdcErrorCode = mdcErrorCode;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getMdcName() {
		return mdcName;
	}

	public void setMdcName(String mdcName) {
		this.mdcName = mdcName;
	}

	public String getMdcAcc() {
		return mdcAcc;
	}

	public void setMdcAcc(String mdcAcc) {
		this.mdcAcc = mdcAcc;
	}

	public String getMdcTypeCode() {
		return mdcTypeCode;
	}

	public void setMdcTypeCode(String mdcTypeCode) {
		this.mdcTypeCode = mdcTypeCode;
	}

	public BigDecimal getDatagroupId() {
		return datagroupId;
	}

	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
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
