/*
 * Maps VW_ALLOCATE_DETAIL as a JPA entity identified by DATA_ALLOCATE_DETAIL_ID alone, with the
 * same columns as VwAllocateMstBean plus EFFECTIVE_DATE. Because the key is the detail id rather
 * than the pair of accounts, two rows for the same source and target accounts stay separate
 * instances. The bean only carries values: no amount is derived from another, no bound or flag is
 * checked, and every field may be null.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Allocation detail row of an allocation header.
 * @see <code>VW_ALLOCATE_DETAIL</code>
 */
@Entity
@Table(name = "VW_ALLOCATE_DETAIL")
public class VwAllocateDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The source and target account numbers and bank codes are plain columns here, not part of the
	 * key, so they can repeat across instances.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "TO_BANK_ACCOUNT_NO")
	private String toBankAccountNo;

	@Column(name = "BANK_NAME")
	private String bankName;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "TO_BANK_CODE")
	private String toBankCode;

	/**
	 * The balance and amount columns are BigDecimal and arrive as stored; nothing here links
	 * AVAILABLE_BALANCE, ALLOCATE_AMOUNT and the other amounts, so any sum or difference between
	 * them must be computed by the caller.
	 */
	@Column(name = "AVAILABLE_BALANCE")
	private BigDecimal availableBalance;

	@Column(name = "AVAILABLE_BALANCE_DATE")
	private Date availableBalanceDate;

	@Column(name = "BALANCE_ACC_AMOUNT")
	private BigDecimal balanceAccAmount;

	@Column(name = "RBAL_REP_AMOUNT")
	private BigDecimal rbalRepAmount;

	@Column(name = "PREVIOUS_ALLOCATE_AMOUNT")
	private BigDecimal previousAllocateAmount;

	@Column(name = "ALLOCATE_BALANCE_AMOUNT")
	private BigDecimal allocateBalanceAmount;

	@Column(name = "ALLOCATE_AMOUNT")
	private BigDecimal allocateAmount;

	/**
	 * The minimum and maximum are carried but not enforced: setAllocateAmount accepts a value
	 * outside them, for example 500 when the maximum is 300, without complaint.
	 */
	@Column(name = "MINIMUM_ALLOCATE_AMOUNT")
	private BigDecimal minimumAllocateAmount;

	@Column(name = "MAXIMUM_ALLOCATE_AMOUNT")
	private BigDecimal maximumAllocateAmount;

	/**
	 * The sequence numbers are Integer and may be null; sorting by them needs a null-aware
	 * comparator, because Integer.compareTo throws NullPointerException on a null argument.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	@Column(name = "BANK_SEQ_NO")
	private Integer bankSeqNo;

	/**
	 * The effective dates are separate columns; this class does not compare them or require any of
	 * them to match EFFECTIVE_DATE.
	 */
	@Column(name = "PRE_ALLOCATE_EFFECTIVE_DATE")
	private Date preAllocateEffectiveDate;

	@Column(name = "ALLOCATE_STATUS_CODE")
	private String allocateStatusCode;

	@Column(name = "INC_EXP_EFFECTIVE_DATE")
	private Date incExpEffectiveDate;

	@Column(name = "INC_EXP_STATU_CODE")
	private String incExpStatuCode;

	@Column(name = "RBAL_REP_EFFECTIVE_DATE")
	private Date rbalRepEffectiveDate;

	/**
	 * The header id links this detail to an allocation header, but it is a plain column with no
	 * JPA relationship, so loading the header needs a separate query by this value.
	 */
	@Column(name = "DATA_ALLOCATE_HEADER_ID")
	private BigDecimal dataAllocateHeaderId;

	/**
	 * The detail id is the only key; it is a BigDecimal, so compare ids with compareTo, because
	 * new BigDecimal("7").equals(new BigDecimal("7.0")) is false.
	 */
	@Id
	@Column(name = "DATA_ALLOCATE_DETAIL_ID")
	private BigDecimal dataAllocateDetailId;

	@Column(name = "EST_INCOME_AMOUNT")
	private BigDecimal estIncomeAmount;

	@Column(name = "EST_ALLOCATE_AMOUNT")
	private BigDecimal estAllocateAmount;

	/**
	 * Both flags are Integer, not boolean, so a NULL column reads as null; check for null before
	 * comparing a flag with a number.
	 */
	@Column(name = "DEFAULT_ALLOCATE_FLAG")
	private Integer defaultAllocateFlag;

	@Column(name = "TRANS_INVEST_ACC_FLAG")
	private Integer transInvestAccFlag;

	/**
	 * EFFECTIVE_DATE is the one column this view has that VwAllocateMstBean lacks.
	 */
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getToBankAccountNo() {
		return toBankAccountNo;
	}

	public void setToBankAccountNo(String toBankAccountNo) {
		this.toBankAccountNo = toBankAccountNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getToBankCode() {
		return toBankCode;
	}

	public void setToBankCode(String toBankCode) {
		this.toBankCode = toBankCode;
	}

	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing it through this reference changes
	 * the bean.
	 */
	public Date getAvailableBalanceDate() {
		return availableBalanceDate;
	}

	public void setAvailableBalanceDate(Date availableBalanceDate) {
		this.availableBalanceDate = availableBalanceDate;
	}

	public BigDecimal getBalanceAccAmount() {
		return balanceAccAmount;
	}

	public void setBalanceAccAmount(BigDecimal balanceAccAmount) {
		this.balanceAccAmount = balanceAccAmount;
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

	public BigDecimal getAllocateBalanceAmount() {
		return allocateBalanceAmount;
	}

	public void setAllocateBalanceAmount(BigDecimal allocateBalanceAmount) {
		this.allocateBalanceAmount = allocateBalanceAmount;
	}

	/**
	 * Returns the stored BigDecimal; BigDecimal is immutable, so callers can share it without
	 * copying.
	 */
	public BigDecimal getAllocateAmount() {
		return allocateAmount;
	}

	public void setAllocateAmount(BigDecimal allocateAmount) {
		this.allocateAmount = allocateAmount;
	}

	public BigDecimal getMinimumAllocateAmount() {
		return minimumAllocateAmount;
	}

	public void setMinimumAllocateAmount(BigDecimal minimumAllocateAmount) {
		this.minimumAllocateAmount = minimumAllocateAmount;
	}

	public BigDecimal getMaximumAllocateAmount() {
		return maximumAllocateAmount;
	}

	public void setMaximumAllocateAmount(BigDecimal maximumAllocateAmount) {
		this.maximumAllocateAmount = maximumAllocateAmount;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getBankSeqNo() {
		return bankSeqNo;
	}

	public void setBankSeqNo(Integer bankSeqNo) {
		this.bankSeqNo = bankSeqNo;
	}

	public Date getPreAllocateEffectiveDate() {
		return preAllocateEffectiveDate;
	}

	public void setPreAllocateEffectiveDate(Date preAllocateEffectiveDate) {
		this.preAllocateEffectiveDate = preAllocateEffectiveDate;
	}

	public String getAllocateStatusCode() {
		return allocateStatusCode;
	}

	public void setAllocateStatusCode(String allocateStatusCode) {
		this.allocateStatusCode = allocateStatusCode;
	}

	public Date getIncExpEffectiveDate() {
		return incExpEffectiveDate;
	}

	public void setIncExpEffectiveDate(Date incExpEffectiveDate) {
		this.incExpEffectiveDate = incExpEffectiveDate;
	}

	public String getIncExpStatuCode() {
		return incExpStatuCode;
	}

	public void setIncExpStatuCode(String incExpStatuCode) {
		this.incExpStatuCode = incExpStatuCode;
	}

	public Date getRbalRepEffectiveDate() {
		return rbalRepEffectiveDate;
	}

	public void setRbalRepEffectiveDate(Date rbalRepEffectiveDate) {
		this.rbalRepEffectiveDate = rbalRepEffectiveDate;
	}

	public BigDecimal getDataAllocateHeaderId() {
		return dataAllocateHeaderId;
	}

	public void setDataAllocateHeaderId(BigDecimal dataAllocateHeaderId) {
		this.dataAllocateHeaderId = dataAllocateHeaderId;
	}

	public BigDecimal getDataAllocateDetailId() {
		return dataAllocateDetailId;
	}

	public void setDataAllocateDetailId(BigDecimal dataAllocateDetailId) {
		this.dataAllocateDetailId = dataAllocateDetailId;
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

	public Integer getDefaultAllocateFlag() {
		return defaultAllocateFlag;
	}

	public void setDefaultAllocateFlag(Integer defaultAllocateFlag) {
		this.defaultAllocateFlag = defaultAllocateFlag;
	}

	public Integer getTransInvestAccFlag() {
		return transInvestAccFlag;
	}

	public void setTransInvestAccFlag(Integer transInvestAccFlag) {
		this.transInvestAccFlag = transInvestAccFlag;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

}
