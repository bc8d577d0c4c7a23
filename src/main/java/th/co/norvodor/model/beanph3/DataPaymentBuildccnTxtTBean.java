/*
 * Maps one row of DATA_PAYMENT_BUILDCCN_TXT_T as a JPA entity keyed by TRANSACTION_TAIL_ID, drawn
 * from the sequence DATA_PAYMENT_CCN_TXT_T_SEQ, whose name differs from the table's. Its columns
 * fall into account identity, amount totals with fee, VAT and net figures, debit and credit
 * amounts with transaction counts, audit stamps, and reconcile status. The class computes nothing:
 * no total is derived from another, so whoever builds the row must set each amount, and every
 * accessor passes the reference straight through. Because the fields carry the annotations, the
 * provider accesses them directly instead of calling the getters and setters.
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
@Table(name="DATA_PAYMENT_BUILDCCN_TXT_T")
public class DataPaymentBuildccnTxtTBean implements Serializable{


	/**
	 * Required by JPA so the provider can instantiate the entity when loading rows.
	 */
	public DataPaymentBuildccnTxtTBean() {
		super();
	}
	
	/**
	 * Assigned from the sequence on persist; the SEQ generator label only links these two
	 * annotations.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName="DATA_PAYMENT_CCN_TXT_T_SEQ")
	@Column(name="TRANSACTION_TAIL_ID")
	private BigDecimal transactionTailId;
	
	/**
	 * A plain numeric column, not a mapped relation, so loading this row never loads any group row
	 * with it.
	 */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/**
	 * Held as text, so sorting on it is lexical: "10" comes before "9" unless the values are
	 * padded to one width.
	 */
	@Column(name="SEQUENCE_NO")
	private String sequenceNo;
	
	@Column(name="BANK_CODE")
	private String bankCode;
	
	@Column(name="COMPANY_ACCOUNT_NO")
	private String companyAccountNo;
	
	/**
	 * No relation between the total, fee, VAT and net amounts is computed or enforced here. Each
	 * must be set explicitly, and one left unset is written as NULL, not zero.
	 */
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name="TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;
	
	@Column(name="TOTAL_VAT_AMOUNT")
	private BigDecimal totalVatAmount;
	
	@Column(name="TOTAL_NET_AMOUNT")
	private BigDecimal totalNetAmount;
	
	/**
	 * Debit and credit each have an amount and a count. The counts are BigDecimal too, so compare
	 * them with compareTo, because equals also checks scale and treats 2 and 2.0 as different.
	 */
	@Column(name="TOTAL_DEBIT_AMOUNT")
	private BigDecimal totalDebitAmount;
	
	@Column(name="TOTAL_DEBIT_TRANSACTION")
	private BigDecimal totalDebitTransaction;
	
	@Column(name="TOTAL_CREDIT_AMOUNT")
	private BigDecimal totalCreditAmount;
	
	@Column(name="TOTAL_CREDIT_TRANSACTION")
	private BigDecimal totalCreditTransaction;
	
	/**
	 * Audit stamps are not filled automatically by this class; callers set them before saving.
	 */
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name="CARD_TYPE")
	private String cardType;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name="PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	/**
	 * Numeric, not boolean, and null when unset. Reconcile by and date are separate columns that
	 * this class never updates together with the flag.
	 */
	@Column(name="RECONCILE_FLAG")
	private BigDecimal reconcileFlag;
	
	@Column(name="RECONCILE_BY")
	private String reconcileBy;
	
	@Column(name="RECONCILE_DATE")
	private Date reconcileDate;
	
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	
	/**
	 * Stands apart from the total group; nothing here adds or subtracts it from any total.
	 */
	@Column(name="WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	
	@Column(name="TOTAL_LINE")
	private BigDecimal totalLine;
	
	@Column(name="MERCHANT_ID")
	private String merchantId;
	
	/**
	 * A plain column holding the key value only; there is no mapped association.
	 */
	@Column(name="SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	
	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	/**
	 * BigDecimal here, while DataPaymentDlAS400LogBean keeps its round number as an Integer.
	 * Copying between them needs an explicit conversion such as intValueExact, which throws if the
	 * value has a fraction part or exceeds the int range.
	 */
	@Column(name="ROUND_NO")
	private BigDecimal roundNo;
	
	/**
	 * A column separate from cardType; setting one does not change the other.
	 */
	@Column(name="CARD_TYPE_FEE")
	private String cardTypeFee;
	
	
	/**
	 * An id set on an instance passed to merge selects the existing row; new rows leave it null
	 * for the sequence.
	 */
	public void setTransactionTailId(BigDecimal transactionTailId) {
		this.transactionTailId = transactionTailId;
	}
	
	public BigDecimal getTransactionTailId() {
		return transactionTailId;
	}
	
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}
	
	public String getSequenceNo() {
		return sequenceNo;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	public String getBankCode() {
		return bankCode;
	}
	
	public void setCompanyAccountNo(String companyAccountNo) {
		this.companyAccountNo = companyAccountNo;
	}
	
	public String getCompanyAccountNo() {
		return companyAccountNo;
	}
	
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	
	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}
	
	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}
	
	public void setTotalVatAmount(BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}
	
	public BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}
	
	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}
	
	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}
	
	public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}
	
	public BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}
	
	public void setTotalDebitTransaction(BigDecimal totalDebitTransaction) {
		this.totalDebitTransaction = totalDebitTransaction;
	}
	
	public BigDecimal getTotalDebitTransaction() {
		return totalDebitTransaction;
	}
	
	public void setTotalCreditAmount(BigDecimal totalCreditAmount) {
		this.totalCreditAmount = totalCreditAmount;
	}
	
	public BigDecimal getTotalCreditAmount() {
		return totalCreditAmount;
	}
	
	public void setTotalCreditTransaction(BigDecimal totalCreditTransaction) {
		this.totalCreditTransaction = totalCreditTransaction;
	}
	
	public BigDecimal getTotalCreditTransaction() {
		return totalCreditTransaction;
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

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardType() {
		return cardType;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setReconcileFlag(BigDecimal reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

	public BigDecimal getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileBy(String reconcileBy) {
		this.reconcileBy = reconcileBy;
	}

	public String getReconcileBy() {
		return reconcileBy;
	}

	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}

	public Date getReconcileDate() {
		return reconcileDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setWhtTaxAmount(BigDecimal whtTaxAmount) {
		this.whtTaxAmount = whtTaxAmount;
	}

	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}
	
	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}
	
	public BigDecimal getTotalLine() {
		return totalLine;
	}
	
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	
	public String getMerchantId() {
		return merchantId;
	}

	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	
	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	public void setRoundNo(BigDecimal roundNo) {
		this.roundNo = roundNo;
	}
	
	public BigDecimal getRoundNo() {
		return roundNo;
	}
	
	public void setCardTypeFee(String cardTypeFee) {
		this.cardTypeFee = cardTypeFee;
	}
	
	/**
	 * Returns null when the column was NULL or never set.
	 */
	public String getCardTypeFee() {
		return cardTypeFee;
	}
	
}
