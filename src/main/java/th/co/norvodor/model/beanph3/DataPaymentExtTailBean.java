/*
 * A JPA entity that maps one row of the data_payment_ext_tail table. Each field is a column, and
 * the row carries totals, audit, payment and reconcile data. The primary key comes from a database
 * sequence. The bank is reached through a read-only many-to-one link on BANK_CODE. The class holds
 * no logic beyond getters and setters, so callers must fill every value and keep the values
 * consistent with each other.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.master.MstBankBean;

@Entity
@Table(name = "data_payment_ext_tail")
public class DataPaymentExtTailBean implements Serializable{
	
	/**
	 * The id stays null on a new instance until persist. The provider then fills it from
	 * data_payment_ext_tail_seq through the generator named SEQ. allocationSize is left at its
	 * default of 50, so the provider may reserve ids in blocks, and gaps in the numbers are
	 * expected.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name = "SEQ",sequenceName = "data_payment_ext_tail_seq")
	@Column(name = "DATA_PAYMENT_EXT_TAIL_ID")
	private BigDecimal dataPaymentExtTailId;
	/**
	 * This is a bare numeric column, not a relation, so loading this row never loads or checks the
	 * group it points to.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	/**
	 * sequenceNo is a string column set by callers and is separate from the generated primary key
	 * above.
	 */
	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;
	/**
	 * bankCode is the only writable mapping of BANK_CODE. Changing it does not replace the
	 * mstBankBean already held in memory; the linked bank matches the new code only after the row
	 * is loaded again.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;
	@Column(name = "COMPANY_ACCOUNT_NO")
	private String companyAccountNo;
	/**
	 * The total, fee, VAT and net amounts are stored exactly as given. Nothing in this class
	 * derives one from another or checks that they agree.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;
	@Column(name = "TOTAL_VAT_AMOUNT")
	private BigDecimal totalVatAmount;
	@Column(name = "TOTAL_NET_AMOUNT")
	private BigDecimal totalNetAmount;
	@Column(name = "TOTAL_DEBIT_AMOUNT")
	private BigDecimal totalDebitAmount;
	/**
	 * The debit and credit transaction counts are held as BigDecimal, like the amounts, not as
	 * whole-number types.
	 */
	@Column(name = "TOTAL_DEBIT_TRANSACTION")
	private BigDecimal totalDebitTransaction;
	@Column(name = "TOTAL_CREDIT_AMOUNT")
	private BigDecimal totalCreditAmount;
	@Column(name = "TOTAL_CREDIT_TRANSACTION")
	private BigDecimal totalCreditTransaction;
	/**
	 * The four audit columns are filled only by callers. No lifecycle callback in this class sets
	 * them on persist or update.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	@Column(name = "CARD_TYPE")
	private String cardType;
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	/**
	 * The reconcile flag is a number whose allowed values are not set by this class. It is stored
	 * as given, together with reconcileBy and reconcileDate.
	 */
	@Column(name = "RECONCILE_FLAG")
	private BigDecimal reconcileFlag;
	@Column(name = "RECONCILE_BY")
	private String reconcileBy;
	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	@Column(name = "WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	@Column(name = "TOTAL_LINE")
	private BigDecimal totalLine;
	@Column(name = "MERCHANT_ID")
	private String merchantId;
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	/**
	 * roundNo uses the Integer wrapper, so a null here is written as NULL rather than 0.
	 */
	@Column(name = "ROUND_NO")
	private Integer roundNo;
	@Column(name = "CARD_TYPE_FEE")
	private String cardTypeFee;

    /**
     * BANK_CODE is mapped twice, here and by bankCode. This side is read-only (insertable and
     * updatable false), so only bankCode decides what is stored. The bank row is fetched eagerly
     * with every load of this entity. Persist, merge and refresh on this row apply to the linked
     * bank as well; remove does not, since the bank row is shared.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)
	private MstBankBean mstBankBean;

	/**
	 * Mapped by the sequence on persist; a caller normally reads this value after the entity has
	 * been persisted or loaded.
	 */
	public BigDecimal getDataPaymentExtTailId() {
		return dataPaymentExtTailId;
	}

	public void setDataPaymentExtTailId(BigDecimal dataPaymentExtTailId) {
		this.dataPaymentExtTailId = dataPaymentExtTailId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCompanyAccountNo() {
		return companyAccountNo;
	}

	public void setCompanyAccountNo(String companyAccountNo) {
		this.companyAccountNo = companyAccountNo;
	}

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

	public BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}

	public void setTotalVatAmount(BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}

	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public BigDecimal getTotalDebitTransaction() {
		return totalDebitTransaction;
	}

	public void setTotalDebitTransaction(BigDecimal totalDebitTransaction) {
		this.totalDebitTransaction = totalDebitTransaction;
	}

	public BigDecimal getTotalCreditAmount() {
		return totalCreditAmount;
	}

	public void setTotalCreditAmount(BigDecimal totalCreditAmount) {
		this.totalCreditAmount = totalCreditAmount;
	}

	public BigDecimal getTotalCreditTransaction() {
		return totalCreditTransaction;
	}

	public void setTotalCreditTransaction(BigDecimal totalCreditTransaction) {
		this.totalCreditTransaction = totalCreditTransaction;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * The getters and setters for Date fields hand over the same Date object, not a copy. Calling
	 * setTime on a returned Date changes this entity's state and can be flushed as an update.
	 */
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

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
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

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public BigDecimal getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileFlag(BigDecimal reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	public String getReconcileBy() {
		return reconcileBy;
	}

	public void setReconcileBy(String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}

	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public BigDecimal getTotalLine() {
		return totalLine;
	}

	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public Integer getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(Integer roundNo) {
		this.roundNo = roundNo;
	}

	public String getCardTypeFee() {
		return cardTypeFee;
	}

	public void setCardTypeFee(String cardTypeFee) {
		this.cardTypeFee = cardTypeFee;
	}

	/**
	 * This is null when BANK_CODE is null. Otherwise it holds the bank row that was fetched
	 * eagerly when this row was loaded.
	 */
	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}

	/**
	 * Because the join column is read-only, setting a different bank here does not change
	 * BANK_CODE; use setBankCode for that. A bank passed here is still persisted or merged along
	 * with this row through the cascade settings.
	 */
	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}
	
}
