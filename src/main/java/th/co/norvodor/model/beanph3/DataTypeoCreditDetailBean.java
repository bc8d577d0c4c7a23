/*
 * Maps one row of the data_typeo_credit_detail table to a JPA entity whose fields are reached only
 * through plain getters and setters that hold no logic. The primary key comes from the
 * DATA_TYPEO_CREDIT_DETAIL_SEQ sequence, and the header is held only as a numeric id.
 * TRANSACTION_ID is mapped twice: once as the writable transactionId value and once as a read-only
 * join to a DataPaymentBean. Code that creates or changes a detail must therefore set
 * transactionId itself, because the linked payment object is loaded from that column but never
 * writes it.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.DataPaymentBean;

@Entity
@Table(name = "data_typeo_credit_detail")
public class DataTypeoCreditDetailBean implements Serializable {

	/**
	 * Left null on a new object; when the entity is persisted, the provider takes the next value
	 * of DATA_TYPEO_CREDIT_DETAIL_SEQ through the generator named SEQ, so read it only after
	 * persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_DETAIL_SEQ")
	@Column(name = "DATA_TYPEO_CREDIT_DETAIL_ID")
	private BigDecimal dataTypeoCreditDetailId;

	/**
	 * Kept as a bare number rather than a relationship, so JPA neither loads the header row nor
	 * cascades anything to it, and a null here is stored as is.
	 */
	@Column(name = "DATA_TYPEO_CREDIT_HEADER_ID")
	private BigDecimal dataTypeoCreditHeaderId;

	/**
	 * This field is the only mapping that writes TRANSACTION_ID, because the join on
	 * dataPaymentBean is neither insertable nor updatable. For example, if setDataPaymentBean is
	 * given a payment whose key is 500 while this field holds 300, the row stores 300. After a
	 * refresh, the loaded payment is then the one keyed 300.
	 */
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	@Column(name = "PAYBACK_AMOUNT")
	private BigDecimal paybackAmount;

	@Column(name = "PAYBACK_DATE")
	private Date paybackDate;

	@Column(name = "ST_DATE")
	private Date stDate;

	@Column(name = "TYPEO_CREDIT_REMARK")
	private String typeoCreditRemark;

	/**
	 * Held as Integer here, while the ST_FLAG and USE_FLAG fields of DataTypeoCreditLetterDBean
	 * are BigDecimal, so moving values between the two needs a conversion such as
	 * BigDecimal.valueOf(stFlag). Unboxing a null Integer there throws NullPointerException.
	 */
	@Column(name = "ST_FLAG")
	private Integer stFlag;

	@Column(name = "TYPEO_CREDIT_CODE")
	private String typeoCreditCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "REF_2")
	private String ref2;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;

	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;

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
	 * An Integer like stFlag; it is null when the column is NULL, so check it before unboxing.
	 */
	@Column(name = "USE_FLAG")
	private Integer useFlag;
		
	/**
	 * Persist, merge and refresh on a detail are passed on to the linked DataPaymentBean; remove
	 * is not, so removing a detail leaves its payment row in place. EAGER loads the payment along
	 * with every detail.
	 */
	@OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER)
	@JoinColumn(name = "TRANSACTION_ID", updatable = false, insertable = false)
	private DataPaymentBean dataPaymentBean;
	
	public Integer getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(Integer useFlag) {
		this.useFlag = useFlag;
	}

	public BigDecimal getDataTypeoCreditDetailId() {
		return dataTypeoCreditDetailId;
	}

	public void setDataTypeoCreditDetailId(BigDecimal dataTypeoCreditDetailId) {
		this.dataTypeoCreditDetailId = dataTypeoCreditDetailId;
	}

	public BigDecimal getDataTypeoCreditHeaderId() {
		return dataTypeoCreditHeaderId;
	}

	public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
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

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getPaybackAmount() {
		return paybackAmount;
	}

	public void setPaybackAmount(BigDecimal paybackAmount) {
		this.paybackAmount = paybackAmount;
	}

	public Date getPaybackDate() {
		return paybackDate;
	}

	public void setPaybackDate(Date paybackDate) {
		this.paybackDate = paybackDate;
	}

	public Date getStDate() {
		return stDate;
	}

	public void setStDate(Date stDate) {
		this.stDate = stDate;
	}

	public String getTypeoCreditRemark() {
		return typeoCreditRemark;
	}

	public void setTypeoCreditRemark(String typeoCreditRemark) {
		this.typeoCreditRemark = typeoCreditRemark;
	}

	public Integer getStFlag() {
		return stFlag;
	}

	public void setStFlag(Integer stFlag) {
		this.stFlag = stFlag;
	}

	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}

	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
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

	public String getRef2() {
		return ref2;
	}

	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	/**
	 * Returns the payment fetched eagerly through TRANSACTION_ID. It is null when no
	 * DataPaymentBean has that key, or when the object was built in code and not loaded by JPA.
	 */
	public DataPaymentBean getDataPaymentBean() {
		return dataPaymentBean;
	}

	/**
	 * Changes only the in-memory link, and the stored TRANSACTION_ID still follows transactionId.
	 * Because persist and merge cascade, a new payment set here is still saved along with this
	 * detail.
	 */
	public void setDataPaymentBean(DataPaymentBean dataPaymentBean) {
		this.dataPaymentBean = dataPaymentBean;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getPeriodName() {
		return periodName;
	}

	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}

	public String getApproveCode() {
		return approveCode;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}
	
	

}
