/*
 * Maps one row of DATA_TYPEO_CREDIT_LETTER_D to a JPA entity made only of fields and their paired
 * setters and getters. Its key comes from DATA_TYPEO_CREDIT_LETTER_D_SEQ. It refers to other rows
 * only through the numeric values in DATA_TYPEO_CREDIT_LETTER_H_ID and
 * DATA_TYPEO_CREDIT_DETAIL_ID, with no JPA relationships, joins or cascades. Most other columns
 * share their names with DataTypeoCreditDetailBean, so each row here keeps its own stored values
 * for them instead of reading them through the detail. The two entities type ST_FLAG and USE_FLAG
 * differently.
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
@Table(name = "DATA_TYPEO_CREDIT_LETTER_D")
public class DataTypeoCreditLetterDBean  implements Serializable{

	/**
	 * Null until the entity is persisted; at that point the provider fills it from
	 * DATA_TYPEO_CREDIT_LETTER_D_SEQ through the generator named SEQ.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_LETTER_D_SEQ")
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_D_ID")
	private BigDecimal dataTypeoCreditLetterDId;

	/**
	 * A plain number rather than a relationship, so the row it names is never loaded or cascaded
	 * from this entity.
	 */
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
	private BigDecimal dataTypeoCreditLetterHId;
		
	/**
	 * Points back to DataTypeoCreditDetailBean.dataTypeoCreditDetailId by value only. The shared
	 * columns below live in this table, so later changes to the detail row do not show up here
	 * unless code copies them again.
	 */
	@Column(name = "DATA_TYPEO_CREDIT_DETAIL_ID")
	private BigDecimal dataTypeoCreditDetailId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * Has no counterpart in DataTypeoCreditDetailBean, as is also true of the two id columns and
	 * CANCEL_FLAG, so copying detail fields leaves it unset.
	 */
	@Column(name = "DATA_SOURCE")
	private String dataSource;
	
	/**
	 * Stored as a plain column here. Unlike the detail entity, there is no join to
	 * DataPaymentBean, so any payment has to be looked up separately by this value.
	 */
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
	
	@Column(name = "ST_DATE")
	private Date stDate;
	
	@Column(name = "TYPEO_CREDIT_REMARK")
	private String typeoCreditRemark;
	
	/**
	 * A BigDecimal here but an Integer in DataTypeoCreditDetailBean. Compare values with compareTo
	 * rather than equals, because BigDecimal.equals also checks scale: new
	 * BigDecimal("1.0").equals(BigDecimal.ONE) is false, while compareTo returns 0.
	 */
	@Column(name = "ST_FLAG")
	private BigDecimal stFlag;
	
	@Column(name = "TYPEO_CREDIT_CODE")
	private String typeoCreditCode;
	
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name = "INSURED_NAME")
	private String insuredName;
	
	@Column(name = "PERIOD_NAME")
	private String periodName;
	
	@Column(name = "APPROVE_CODE")
	private String approveCode;
	
	/**
	 * Typed as BigDecimal like stFlag, and the same compareTo rule applies. Converting from the
	 * detail's Integer can use BigDecimal.valueOf(useFlag.longValue()) after a null check.
	 */
	@Column(name = "USE_FLAG")
	private BigDecimal useFlag;

	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;
	
	@Column(name = "PAYBACK_AMOUNT")
	private BigDecimal paybackAmount;
	
	@Column(name = "PAYBACK_DATE")
	private Date paybackDate;
	
	@Column(name = "REF_2")
	private String ref2;
	
	@Column(name = "MERCHANT_ID")
	private String merchantId;
	
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;
	
	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;
	
	/**
	 * Has no matching field on the detail entity. It is null when the column is NULL, so a check
	 * such as BigDecimal.ONE.compareTo(cancelFlag) throws NullPointerException if the flag was
	 * never set.
	 */
	@Column(name = "CANCEL_FLAG")
	private BigDecimal cancelFlag;
	
	
	public void setDataTypeoCreditLetterDId(BigDecimal dataTypeoCreditLetterDId) {
		this.dataTypeoCreditLetterDId = dataTypeoCreditLetterDId;
	}
	public BigDecimal getDataTypeoCreditLetterDId() {
		return dataTypeoCreditLetterDId;
	}
	
	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
		this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
	}
	public BigDecimal getDataTypeoCreditLetterHId() {
		return dataTypeoCreditLetterHId;
	}
	
	public void setDataTypeoCreditDetailId(BigDecimal dataTypeoCreditDetailId) {
		this.dataTypeoCreditDetailId = dataTypeoCreditDetailId;
	}
	public BigDecimal getDataTypeoCreditDetailId() {
		return dataTypeoCreditDetailId;
	}
	
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	public String getDataSource() {
		return dataSource;
	}
	
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}
	public BigDecimal getTransactionId() {
		return transactionId;
	}
	
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusCode() {
		return statusCode;
	}
	
	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	
	public void setStDate(Date stDate) {
		this.stDate = stDate;
	}
	public Date getStDate() {
		return stDate;
	}
	
	public void setTypeoCreditRemark(String typeoCreditRemark) {
		this.typeoCreditRemark = typeoCreditRemark;
	}
	public String getTypeoCreditRemark() {
		return typeoCreditRemark;
	}
	
	public void setStFlag(BigDecimal stFlag) {
		this.stFlag = stFlag;
	}
	public BigDecimal getStFlag() {
		return stFlag;
	}
	
	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
	}
	public String getTypeoCreditCode() {
		return typeoCreditCode;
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
	
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	
	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getInsuredName() {
		return insuredName;
	}
	
	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}
	public String getPeriodName() {
		return periodName;
	}
	
	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}
	public String getApproveCode() {
		return approveCode;
	}
	
	public void setUseFlag(BigDecimal useFlag) {
		this.useFlag = useFlag;
	}
	public BigDecimal getUseFlag() {
		return useFlag;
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
	
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public String getTransactionType() {
		return transactionType;
	}
	
	public void setPaybackAmount(BigDecimal paybackAmount) {
		this.paybackAmount = paybackAmount;
	}
	public BigDecimal getPaybackAmount() {
		return paybackAmount;
	}
	
	public void setPaybackDate(Date paybackDate) {
		this.paybackDate = paybackDate;
	}
	public Date getPaybackDate() {
		return paybackDate;
	}
	
	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}
	public String getRef2() {
		return ref2;
	}
	
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public String getMerchantId() {
		return merchantId;
	}
	
	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}
	public String getCreditCardNo() {
		return creditCardNo;
	}
	
	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}
	public String getCreditCardHolder() {
		return creditCardHolder;
	}
	
	/**
	 * Sets the flag on this row only; nothing in this class passes the change to the detail row
	 * named by dataTypeoCreditDetailId.
	 */
	public void setCancelFlag(BigDecimal cancelFlag) {
		this.cancelFlag = cancelFlag;
	}
	public BigDecimal getCancelFlag() {
		return cancelFlag;
	}
	
}
