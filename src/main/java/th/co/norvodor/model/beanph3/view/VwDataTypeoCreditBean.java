/*
 * Maps rows of the VW_DATA_TYPEO_CREDIT table or view onto a serializable bean of private fields
 * with getter and setter pairs. The persistence provider fills the fields directly from the
 * columns named in the @Column annotations. Callers then read or overwrite the values through the
 * accessors. No method in the class computes, checks or converts anything: setters store their
 * argument as given, null included, and getters return the stored reference. The two fields marked
 * @Id, header id and detail id, make up the row's identity.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "VW_DATA_TYPEO_CREDIT")
public class VwDataTypeoCreditBean implements Serializable {

	@Id
	@Column(name = "DATA_TYPEO_CREDIT_HEADER_ID")
	private BigDecimal dataTypeOCreditHeaderId;	
	
	
	@Id
	@Column(name = "DATA_TYPEO_CREDIT_DETAIL_ID")
	private BigDecimal dataTypeOCreditDetailId;
	
	/**
	 * Date fields use java.util.Date, which is mutable. Setters keep the passed object and getters
	 * hand back that same object, with no copy made. A caller that changes a returned Date
	 * therefore changes this bean's value as well.
	 */
	@Column(name = "PAYBACK_DATE")
	private Date paybackDate;
	
	/**
	 * Money values use BigDecimal so that decimal sums stay exact: 0.10 plus 0.20 is exactly 0.30,
	 * whereas double arithmetic gives 0.30000000000000004.
	 */
	@Column(name = "PAYBACK_AMOUNT")
	private BigDecimal paybackAmount;
	
	@Column(name = "ST_DATE")
	private Date stDate;
	
	@Column(name = "TYPEO_CREDIT_CODE")
	private String typeoCreditCode;
	
	@Column(name = "TYPEO_CREDIT_NAME")
	private String typeoCreditName;
	
	@Column(name = "CREDIT_CREATED_DATE")
	private Date creditCreatedDate;
	
	@Column(name = "TYPEO_CREDIT_STATUS_CODE")
	private String typeOCreditStatusCode;
	
	/**
	 * Flags here are BigDecimal, not boolean, so they hold the column's numeric value as read.
	 * BigDecimal.equals is scale-sensitive: new BigDecimal("1").equals(new BigDecimal("1.0")) is
	 * false, while compareTo returns 0, so compareTo matches them by value.
	 */
	@Column(name = "FLAG_DOC_MAIL")
	private BigDecimal flagDocMail;
	
	@Column(name = "FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;
	
	@Column(name = "TYPEO_CREDIT_REMARK")
	private String typeOCreditRemark;
	
	@Column(name = "ST_FLAG")
	private BigDecimal stFlag;
	
	/**
	 * Plain String with no enum or validation, so any text the column holds is accepted as is,
	 * including null.
	 */
	@Column(name = "DATA_TYPE")
	private String dataType; 
	
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;
	
	@Column(name = "STATE_ID")
	private BigDecimal stateId;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	
	@Column(name = "BROKER_ID")
	private BigDecimal BrokerId;
	
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "CHECKLIST_BY")
	private String checklistBy;
	
	@Column(name = "CHECKLIST_DATE")
	private Date checklistDate;
	
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	
	@Column(name = "MATCH_ACTUAL_DATE")
	private Date matchActualDate;
	
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "AGENCY_CODE")
	private String agencyCode;
	
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	
	@Column(name = "INSURED_NAME")
	private String insuredName;
	
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	
	@Column(name = "PAYMENT_TIME")
	private String paymentTime;
	
	@Column(name = "TRANSACTION_TYPE")
	private String transactionType;
	
	@Column(name = "CHEQUE_NO")
	private String chequeNo;
	
	@Column(name = "CHEQUE_BRANCH_CODE")
	private String chequeBranchCode;
	
	@Column(name = "CREDIT_CARD_HOLDER")
	private String creditCardHolder;
	
	/**
	 * Fee, VAT, amount, net amount and remaining amount are stored as separate columns. The class
	 * never derives one from another, so setting amount does not change netAmount or amountRemain.
	 * Each keeps its loaded value until it is set on its own.
	 */
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;	
	
	@Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;
	
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
	@Column(name = "NET_AMOUNT")
	private BigDecimal netAmount;
	
	@Column(name = "AMOUNT_REMAIN")
	private BigDecimal amountRemain;
	
	@Column(name = "MERCHANT_ID")
	private String merchantId;	
	
	/**
	 * Holds the column value exactly as read; this class applies no masking or formatting to it,
	 * in either the getter or the setter.
	 */
	@Column(name = "CREDIT_CARD_NO")
	private String creditCardNo;
	
	@Column(name = "GIFT_CODE")
	private String giftCode;
	
	@Column(name = "PROJECT_CODE")
	private String projectCode;
	
	@Column(name = "INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;
	
	@Column(name = "POLICY_NO")
	private String policyNo;
	
	@Column(name = "POLICY_INSURED_NAME")
	private String policyInsuredName;
	
	@Column(name = "POLICY_STATUS")
	private String policyStatus;
	
	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;
	
	@Column(name = "TYPEO_TYPE_ID")
	private BigDecimal typeOTypeId;
	
	/**
	 * Unlike the other ids, this one is Integer rather than BigDecimal, so its values must lie
	 * within the 32-bit int range, at most 2147483647.
	 */
	@Column(name = "TYPEO_METHOD_ID")
	private Integer typeOMethodId;
	
	@Column(name = "TYPEO_REMARK")
	private String typeORemark;
	
	@Column(name = "PAYBACK_METHOD")
	private String paybackMethod;
	
	@Column(name = "CHEQUE_TYPE_ID")
	private BigDecimal chequeTypeId;
	
	@Column(name = "CANCEL_TYPE_ID")
	private BigDecimal cancelTypeId;
	
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name = "CANCEL_REMARK")
	private String cancelRemark;
	
	@Column(name = "CHEQUE_REMARK")
	private String chequeRemark;
	
	@Column(name = "BOOKING_TYPE_ID")
	private BigDecimal bookingTypeId;
	
	@Column(name = "BOOKING_BY")
	private String bookingBy;
	
	@Column(name = "BOOKING_REMARK")
	private String bookingRemark;
	
	@Column(name = "RENEW_PREADD_DEBT_REMARK")
	private String renewPreAddDebtRemark;
	
	/**
	 * Parent and old transaction ids are plain numeric values with no relationship mapping
	 * declared. No other entity is loaded through them, so following either one takes a separate
	 * query.
	 */
	@Column(name = "PARENT_TRANSACTION_ID")
	private BigDecimal parentTransactionId;
	
	@Column(name = "WRITING_AGENT")
	private String writingAgent;
	
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;
	
	
	/**
	 * The created and updated audit columns are ordinary mapped fields. Nothing in this class
	 * fills them on insert or update; they hold whatever the column or the last caller supplied.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	
	@Column(name = "POLICY_DATE")
	private Date policyDate;
	
	
	@Column(name = "PAYMENT_TERM")
	private String paymentTerm;
	
	
	@Column(name = "OTHERS_REMARK")
	private String othersRemark;
	
	
	@Column(name = "NOTE")
	private String note;
	
	
	@Column(name = "PAYBACK_RECEIVE_TYPE_ID")
	private BigDecimal paybackReceiveTypeId;
	
	
	@Column(name = "PAYBACK_RECEIVE_NAME")
	private String paybackReceiveName;
	
	
	@Column(name = "COSTING_PRICE")
	private BigDecimal costingPrice;
	
	
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	/**
	 * The field name is bookingBuName but it reads column BOOKING_BY_NAME. When tracing this
	 * value, search by the column name. In JPQL, use the attribute name bookingBuName.
	 */
	@Column(name = "BOOKING_BY_NAME")
	private String bookingBuName;
	
	@Column(name = "CHANNEL_NAME")
	private String channelName;
	
	@Column(name = "BROKER_NAME")
	private String brokerName;
	
	@Column(name = "STATUS_NAME")
	private String statusName;
	
	@Column(name = "STATUS_GROUP_CODE")
	private String statusGroupCode;

	@Column(name = "CANCEL_NAME")
	private String cancelName;
	
	@Column(name = "SYS_CODE")
	private String sysCode;
	
	@Column(name = "PARTNER_CODE")
	private String partnerCode;
	
	@Column(name = "WHT_TAX_AMOUNT")
	private BigDecimal whtTaxAmount;
	
	/**
	 * The spelling feeAcountdate is kept in the field and accessor names. JPQL and bean-based
	 * tools must use this exact spelling, while the column itself is FEE_ACCOUNT_DATE.
	 */
	@Column(name = "FEE_ACCOUNT_DATE")
	private Date feeAcountdate;
	
	@Column(name = "WHT_TAX_ACCOUNT_DATE")
	private Date whtTaxAccountDate;
	
	@Column(name = "TOTAL_FEE_VAT_AMOUNT")
	private BigDecimal totalFeeVatAmount;
	
	@Column(name = "TOTAL_NET_FEE_AMOUNT")
	private BigDecimal totalNetFeeAmount;
	
	@Column(name = "OLD_TRANSACTION_ID")
	private BigDecimal oldTransactionId;
	
	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;
	
	/**
	 * As with feeAcountdate, the lowercase "date" is part of the attribute name typeOAccountdate,
	 * and it maps to TYPEO_ACCOUNT_DATE.
	 */
	@Column(name = "TYPEO_ACCOUNT_DATE")
	private Date typeOAccountdate;
	
	@Column(name = "CREDIT_LETTER_NO")
	private String creditLetterNo;
	
	@Column(name = "CREDIT_LETTER_DATE")
	private Date creditLetterDate;
	
	@Column(name = "PERIOD_NAME")
	private String periodName;
	
	/**
	 * approveFlag and useFlag are Integer, unlike the BigDecimal flags above. Both compare by int
	 * value through equals and are null whenever their column is null.
	 */
	@Column(name = "APPROVE_FLAG")
	private Integer approveFlag;
	
	@Column(name = "USE_FLAG")
	private Integer useFlag;

	/**
	 * Returns the boxed Integer. Assigning it to a primitive int unboxes it, which throws
	 * NullPointerException if the column was null.
	 */
	public Integer getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(Integer useFlag) {
		this.useFlag = useFlag;
	}

	public Integer getApproveFlag() {
		return approveFlag;
	}

	public void setApproveFlag(Integer approveFlag) {
		this.approveFlag = approveFlag;
	}

	public String getPeriodName() {
		return periodName;
	}
	public void setPeriodName(String paramPeriodName) {
		this.periodName = paramPeriodName;
	}
	public String getCreditLetterNo() {
		return creditLetterNo;
	}
	public void setCreditLetterNo(String paramCreditLetterNo) {
		this.creditLetterNo = paramCreditLetterNo;
	}
	public Date getCreditLetterDate() {
		return creditLetterDate;
	}
	public void setCreditLetterDate(Date paramCreditLetterDate) {
		this.creditLetterDate = paramCreditLetterDate;
	}
	/**
	 * Detail id getter. The matching setter sits just below and the header id pair sits at the end
	 * of the class.
	 */
	public BigDecimal getDataTypeOCreditDetailId() {
		return dataTypeOCreditDetailId;
	}
	/**
	 * Under JPA, the identifier of a managed entity must not be changed. Calling this setter on a
	 * bean the provider has loaded leads to provider errors or undefined results; it only suits
	 * beans outside a persistence context.
	 */
	public void setDataTypeOCreditDetailId(BigDecimal pdataTypeOCreditDetailId) {
		this.dataTypeOCreditDetailId = pdataTypeOCreditDetailId;
	}
	public Date getPaybackDate() {
		return paybackDate;
	}
	public void setPaybackDate(Date ppaybackDate) {
		this.paybackDate = ppaybackDate;
	}
	public BigDecimal getPaybackAmount() {
		return paybackAmount;
	}
	public void setPaybackAmount(BigDecimal ppaybackAmount) {
		this.paybackAmount = ppaybackAmount;
	}
	public Date getStDate() {
		return stDate;
	}
	public void setStDate(Date pstDate) {
		this.stDate = pstDate;
	}
	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}
	public void setTypeoCreditCode(String ptypeoCreditCode) {
		this.typeoCreditCode = ptypeoCreditCode;
	}
	public String getTypeoCreditName() {
		return typeoCreditName;
	}
	public void setTypeoCreditName(String ptypeoCreditName) {
		this.typeoCreditName = ptypeoCreditName;
	}
	public Date getCreditCreatedDate() {
		return creditCreatedDate;
	}
	public void setCreditCreatedDate(Date pcreditCreatedDate) {
		this.creditCreatedDate = pcreditCreatedDate;
	}
	public String getTypeOCreditStatusCode() {
		return typeOCreditStatusCode;
	}
	public void setTypeOCreditStatusCode(String ptypeOCreditStatusCode) {
		this.typeOCreditStatusCode = ptypeOCreditStatusCode;
	}
	/**
	 * Returns the stored BigDecimal. BigDecimal is immutable, so unlike the Date getters, the
	 * caller cannot alter this bean through the returned value.
	 */
	public BigDecimal getFlagDocMail() {
		return flagDocMail;
	}
	public void setFlagDocMail(BigDecimal pflagDocMail) {
		this.flagDocMail = pflagDocMail;
	}
	public BigDecimal getFlagDocExpense() {
		return flagDocExpense;
	}
	public void setFlagDocExpense(BigDecimal pflagDocExpense) {
		this.flagDocExpense = pflagDocExpense;
	}
	public String getTypeOCreditRemark() {
		return typeOCreditRemark;
	}
	public void setTypeOCreditRemark(String ptypeOCreditRemark) {
		this.typeOCreditRemark = ptypeOCreditRemark;
	}
	public BigDecimal getStFlag() {
		return stFlag;
	}
	public void setStFlag(BigDecimal pstFlag) {
		this.stFlag = pstFlag;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String pdataType) {
		this.dataType = pdataType;
	}
	public BigDecimal getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(BigDecimal ptransactionId) {
		this.transactionId = ptransactionId;
	}
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
	public void setDataGroupId(BigDecimal pdataGroupId) {
		this.dataGroupId = pdataGroupId;
	}
	public BigDecimal getDataExtractId() {
		return dataExtractId;
	}
	public void setDataExtractId(BigDecimal pdataExtractId) {
		this.dataExtractId = pdataExtractId;
	}
	public BigDecimal getStateId() {
		return stateId;
	}
	public void setStateId(BigDecimal pstateId) {
		this.stateId = pstateId;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String pstatusCode) {
		this.statusCode = pstatusCode;
	}
	public String getStatusImpCode() {
		return statusImpCode;
	}
	public void setStatusImpCode(String pstatusImpCode) {
		this.statusImpCode = pstatusImpCode;
	}
	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}
	public void setMatchingTaskCode(String pmatchingTaskCode) {
		this.matchingTaskCode = pmatchingTaskCode;
	}
	/**
	 * JavaBeans tools such as EL or JSON mappers see this getter as property brokerId, while JPA
	 * names the attribute BrokerId. The two spellings differ only by case, so each context needs
	 * its own spelling.
	 */
	public BigDecimal getBrokerId() {
		return BrokerId;
	}
	/**
	 * Assigns without "this." and still writes the field, because the parameter pBrokerId does not
	 * shadow BrokerId. If the parameter were renamed to BrokerId, this line would assign the
	 * parameter to itself and leave the field unchanged.
	 */
	public void setBrokerId(BigDecimal pBrokerId) {
		BrokerId = pBrokerId;
	}
	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	public void setSaleChannelId(BigDecimal psaleChannelId) {
		this.saleChannelId = psaleChannelId;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setPaymentMethodCode(String ppaymentMethodCode) {
		this.paymentMethodCode = ppaymentMethodCode;
	}
	public String getChecklistBy() {
		return checklistBy;
	}
	public void setChecklistBy(String pchecklistBy) {
		this.checklistBy = pchecklistBy;
	}
	public Date getChecklistDate() {
		return checklistDate;
	}
	public void setChecklistDate(Date pchecklistDate) {
		this.checklistDate = pchecklistDate;
	}
	public Date getMatchedDate() {
		return matchedDate;
	}
	public void setMatchedDate(Date pmatchedDate) {
		this.matchedDate = pmatchedDate;
	}
	public Date getMatchActualDate() {
		return matchActualDate;
	}
	public void setMatchActualDate(Date pmatchActualDate) {
		this.matchActualDate = pmatchActualDate;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String pbankCode) {
		this.bankCode = pbankCode;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setBankAccountNo(String pbankAccountNo) {
		this.bankAccountNo = pbankAccountNo;
	}
	public String getAgencyCode() {
		return agencyCode;
	}
	public void setAgencyCode(String pagencyCode) {
		this.agencyCode = pagencyCode;
	}
	public String getApplicationNo() {
		return applicationNo;
	}
	public void setApplicationNo(String papplicationNo) {
		this.applicationNo = papplicationNo;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String pinsuredName) {
		this.insuredName = pinsuredName;
	}
	public String getBankBranchNo() {
		return bankBranchNo;
	}
	public void setBankBranchNo(String pbankBranchNo) {
		this.bankBranchNo = pbankBranchNo;
	}
	/**
	 * Payment date and payment time come from separate columns, one a Date and one a String. The
	 * class never joins them, so a caller needing a single instant must combine them itself.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(Date ppaymentDate) {
		this.paymentDate = ppaymentDate;
	}
	public String getPaymentTime() {
		return paymentTime;
	}
	public void setPaymentTime(String ppaymentTime) {
		this.paymentTime = ppaymentTime;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String ptransactionType) {
		this.transactionType = ptransactionType;
	}
	public String getChequeNo() {
		return chequeNo;
	}
	public void setChequeNo(String pchequeNo) {
		this.chequeNo = pchequeNo;
	}
	public String getChequeBranchCode() {
		return chequeBranchCode;
	}
	public void setChequeBranchCode(String pchequeBranchCode) {
		this.chequeBranchCode = pchequeBranchCode;
	}
	public String getCreditCardHolder() {
		return creditCardHolder;
	}
	public void setCreditCardHolder(String pcreditCardHolder) {
		this.creditCardHolder = pcreditCardHolder;
	}
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(BigDecimal pfeeAmount) {
		this.feeAmount = pfeeAmount;
	}
	public BigDecimal getVatAmount() {
		return vatAmount;
	}
	public void setVatAmount(BigDecimal pvatAmount) {
		this.vatAmount = pvatAmount;
	}
	/**
	 * Returns the amount with no rounding or scale change. A value loaded as 100.50 keeps scale 2,
	 * and its toString is "100.50", not "100.5".
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal pamount) {
		this.amount = pamount;
	}
	public BigDecimal getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(BigDecimal pnetAmount) {
		this.netAmount = pnetAmount;
	}
	public BigDecimal getAmountRemain() {
		return amountRemain;
	}
	public void setAmountRemain(BigDecimal pamountRemain) {
		this.amountRemain = pamountRemain;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String pmerchantId) {
		this.merchantId = pmerchantId;
	}
	public String getCreditCardNo() {
		return creditCardNo;
	}
	public void setCreditCardNo(String pcreditCardNo) {
		this.creditCardNo = pcreditCardNo;
	}
	public String getGiftCode() {
		return giftCode;
	}
	public void setGiftCode(String pgiftCode) {
		this.giftCode = pgiftCode;
	}
	public String getProjectCode() {
		return projectCode;
	}
	public void setProjectCode(String pprojectCode) {
		this.projectCode = pprojectCode;
	}
	public String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}
	public void setInsuranceTypeCode(String pinsuranceTypeCode) {
		this.insuranceTypeCode = pinsuranceTypeCode;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String ppolicyNo) {
		this.policyNo = ppolicyNo;
	}
	
	public String getPolicyInsuredName() {
		return policyInsuredName;
	}
	public void setPolicyInsuredName(String ppolicyInsuredName) {
		this.policyInsuredName = ppolicyInsuredName;
	}
	public String getPolicyStatus() {
		return policyStatus;
	}
	public void setPolicyStatus(String ppolicyStatus) {
		this.policyStatus = ppolicyStatus;
	}
	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}
	public void setPolicyAmount(BigDecimal ppolicyAmount) {
		this.policyAmount = ppolicyAmount;
	}	
	
	
	public BigDecimal getTypeOTypeId() {
		return typeOTypeId;
	}
	public void setTypeOTypeId(BigDecimal ptypeOTypeId) {
		this.typeOTypeId = ptypeOTypeId;
	}
	/**
	 * Returns an Integer that is null when the column is null. Compare values with equals, not ==,
	 * since == on Integer compares references and can fail outside the cached range of -128 to
	 * 127.
	 */
	public Integer getTypeOMethodId() {
		return typeOMethodId;
	}
	public void setTypeOMethodId(Integer ptypeOMethodId) {
		this.typeOMethodId = ptypeOMethodId;
	}
	public String getTypeORemark() {
		return typeORemark;
	}
	public void setTypeORemark(String ptypeORemark) {
		this.typeORemark = ptypeORemark;
	}
	public String getPaybackMethod() {
		return paybackMethod;
	}
	public void setPaybackMethod(String ppaybackMethod) {
		this.paybackMethod = ppaybackMethod;
	}
	public BigDecimal getChequeTypeId() {
		return chequeTypeId;
	}
	public void setChequeTypeId(BigDecimal pchequeTypeId) {
		this.chequeTypeId = pchequeTypeId;
	}
	
	
	public BigDecimal getCancelTypeId() {
		return cancelTypeId;
	}
	public void setCancelTypeId(BigDecimal pcancelTypeId) {
		this.cancelTypeId = pcancelTypeId;
	}
	public Date getCancelDate() {
		return cancelDate;
	}
	/**
	 * Stores the Date reference passed in. A later change to that object by the caller shows
	 * through getCancelDate.
	 */
	public void setCancelDate(Date pcancelDate) {
		this.cancelDate = pcancelDate;
	}
	public String getCancelRemark() {
		return cancelRemark;
	}
	public void setCancelRemark(String pcancelRemark) {
		this.cancelRemark = pcancelRemark;
	}
	public String getChequeRemark() {
		return chequeRemark;
	}
	public void setChequeRemark(String pchequeRemark) {
		this.chequeRemark = pchequeRemark;
	}
	public BigDecimal getBookingTypeId() {
		return bookingTypeId;
	}
	public void setBookingTypeId(BigDecimal pbookingTypeId) {
		this.bookingTypeId = pbookingTypeId;
	}
	public String getBookingBy() {
		return bookingBy;
	}
	public void setBookingBy(String pbookingBy) {
		this.bookingBy = pbookingBy;
	}
	
	
	public String getBookingRemark() {
		return bookingRemark;
	}
	public void setBookingRemark(String pbookingRemark) {
		this.bookingRemark = pbookingRemark;
	}
	public String getRenewPreAddDebtRemark() {
		return renewPreAddDebtRemark;
	}
	public void setRenewPreAddDebtRemark(String prenewPreAddDebtRemark) {
		this.renewPreAddDebtRemark = prenewPreAddDebtRemark;
	}
	public BigDecimal getParentTransactionId() {
		return parentTransactionId;
	}
	public void setParentTransactionId(BigDecimal pparentTransactionId) {
		this.parentTransactionId = pparentTransactionId;
	}
	public String getWritingAgent() {
		return writingAgent;
	}
	public void setWritingAgent(String pwritingAgent) {
		this.writingAgent = pwritingAgent;
	}
	public Date getAccountDate() {
		return accountDate;
	}
	public void setAccountDate(Date paccountDate) {
		this.accountDate = paccountDate;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String pcreatedBy) {
		this.createdBy = pcreatedBy;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	/**
	 * Sets the created date in memory only. Nothing here stamps the current time, so a new bean
	 * keeps null until this setter is called.
	 */
	public void setCreatedDate(Date pcreatedDate) {
		this.createdDate = pcreatedDate;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String pupdatedBy) {
		this.updatedBy = pupdatedBy;
	}
	public Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(Date pupdatedDate) {
		this.updatedDate = pupdatedDate;
	}
	public Date getPolicyDate() {
		return policyDate;
	}
	public void setPolicyDate(Date ppolicyDate) {
		this.policyDate = ppolicyDate;
	}
	public String getPaymentTerm() {
		return paymentTerm;
	}
	public void setPaymentTerm(String ppaymentTerm) {
		this.paymentTerm = ppaymentTerm;
	}
	public String getOthersRemark() {
		return othersRemark;
	}
	public void setOthersRemark(String pothersRemark) {
		this.othersRemark = pothersRemark;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String pnote) {
		this.note = pnote;
	}
	
	
	public BigDecimal getPaybackReceiveTypeId() {
		return paybackReceiveTypeId;
	}
	public void setPaybackReceiveTypeId(BigDecimal ppaybackReceiveTypeId) {
		this.paybackReceiveTypeId = ppaybackReceiveTypeId;
	}
	public String getPaybackReceiveName() {
		return paybackReceiveName;
	}
	public void setPaybackReceiveName(String ppaybackReceiveName) {
		this.paybackReceiveName = ppaybackReceiveName;
	}
	public BigDecimal getCostingPrice() {
		return costingPrice;
	}
	public void setCostingPrice(BigDecimal pcostingPrice) {
		this.costingPrice = pcostingPrice;
	}
	/**
	 * Returns totalAmount exactly as read. The class does not sum amount, fee or VAT into it, so
	 * this value and the individual amounts can disagree if only some of them are set.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(BigDecimal ptotalAmount) {
		this.totalAmount = ptotalAmount;
	}
	
	public String getBookingBuName() {
		return bookingBuName;
	}
	public void setBookingBuName(String pbookingBuName) {
		this.bookingBuName = pbookingBuName;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String pchannelName) {
		this.channelName = pchannelName;
	}
	public String getBrokerName() {
		return brokerName;
	}
	public void setBrokerName(String pbrokerName) {
		this.brokerName = pbrokerName;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String pstatusName) {
		this.statusName = pstatusName;
	}
	public String getStatusGroupCode() {
		return statusGroupCode;
	}
	public void setStatusGroupCode(String pstatusGroupCode) {
		this.statusGroupCode = pstatusGroupCode;
	}
	
	public String getCancelName() {
		return cancelName;
	}
	public void setCancelName(String pcancelName) {
		this.cancelName = pcancelName;
	}
	public String getSysCode() {
		return sysCode;
	}
	public void setSysCode(String psysCode) {
		this.sysCode = psysCode;
	}
	public String getPartnerCode() {
		return partnerCode;
	}
	public void setPartnerCode(String ppartnerCode) {
		this.partnerCode = ppartnerCode;
	}
	public BigDecimal getWhtTaxAmount() {
		return whtTaxAmount;
	}
	public void setWhtTaxAmount(BigDecimal pwhtTaxAmount) {
		this.whtTaxAmount = pwhtTaxAmount;
	}
	/**
	 * Bean-based tools see this getter as property feeAcountdate, with the same spelling as the
	 * field. Any expression reading it must use that spelling.
	 */
	public Date getFeeAcountdate() {
		return feeAcountdate;
	}
	public void setFeeAcountdate(Date pfeeAcountdate) {
		this.feeAcountdate = pfeeAcountdate;
	}
	public Date getWhtTaxAccountDate() {
		return whtTaxAccountDate;
	}
	public void setWhtTaxAccountDate(Date pwhtTaxAccountDate) {
		this.whtTaxAccountDate = pwhtTaxAccountDate;
	}
	public BigDecimal getTotalFeeVatAmount() {
		return totalFeeVatAmount;
	}
	public void setTotalFeeVatAmount(BigDecimal ptotalFeeVatAmount) {
		this.totalFeeVatAmount = ptotalFeeVatAmount;
	}
	public BigDecimal getTotalNetFeeAmount() {
		return totalNetFeeAmount;
	}
	public void setTotalNetFeeAmount(BigDecimal ptotalNetFeeAmount) {
		this.totalNetFeeAmount = ptotalNetFeeAmount;
	}
	public BigDecimal getOldTransactionId() {
		return oldTransactionId;
	}
	public void setOldTransactionId(BigDecimal poldTransactionId) {
		this.oldTransactionId = poldTransactionId;
	}
	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}
	public void setBankAccountNoInit(String pbankAccountNoInit) {
		this.bankAccountNoInit = pbankAccountNoInit;
	}
	
	/**
	 * Bean introspection lowercases only the first letter, so this getter exposes property
	 * typeOAccountdate, which matches the field name.
	 */
	public Date getTypeOAccountdate() {
		return typeOAccountdate;
	}
	public void setTypeOAccountdate(Date ptypeOAccountdate) {
		this.typeOAccountdate = ptypeOAccountdate;
	}
	public BigDecimal getDataTypeOCreditHeaderId() {
		return dataTypeOCreditHeaderId;
	}
	/**
	 * Header id setter. As with the detail id, changing it on a managed entity breaks the JPA rule
	 * that identifiers stay fixed. It only suits beans built or filled outside the provider.
	 */
	public void setDataTypeOCreditHeaderId(BigDecimal pdataTypeOCreditHeaderId) {
		this.dataTypeOCreditHeaderId = pdataTypeOCreditHeaderId;
	}
}
