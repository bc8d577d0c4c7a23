/*
 * Maps one row of the data_payment_dl table to a JPA entity, so a persistence provider can load,
 * track and save it. The class only holds column values, with a plain getter and setter for each
 * column. It computes nothing, and no accessor reads or changes any field but its own. The
 * identifier annotation sits on a field, so the provider reads and writes the fields directly.
 * Data therefore moves between the database and the fields without passing through the accessors.
 * The key comes from a database sequence when a new instance is persisted, and every other column
 * holds whatever callers set.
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
 * JPA creates instances through the implicit no-argument constructor when it loads rows. If a
 * constructor with parameters is ever added, a no-argument one must be declared as well.
 * Serializable holds up because every field type here (BigDecimal, Date, String, Integer) is
 * itself serializable. The class does not override equals or hashCode. Two instances for the same
 * row are therefore equal only when they are the same object, which matters when entities from
 * different persistence contexts go into sets or maps.
 */
@Entity
@Table(name = "data_payment_dl")
public class DataPaymentDlBean implements Serializable {

    @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_PAYMENT_DL_ID_2_SEQ")
    @Column(name = "DATA_PAYMENT_DL_ID")
    private BigDecimal dataPaymentDlId;

    /**
     * This and the other numeric columns use BigDecimal, so compare values with compareTo rather
     * than equals whenever scale can differ. For example, new BigDecimal("5") and new
     * BigDecimal("5.0") are unequal under equals, but compareTo returns 0.
     */
    @Column(name = "AS400_ID")
    private BigDecimal as400Id;

    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    /**
     * java.util.Date is mutable, and the getter returns the stored reference itself. A caller that
     * changes the returned Date therefore changes this entity too. While the entity is managed,
     * that change can be written at the next flush.
     */
    @Column(name = "DL_LOAD_DATE")
    private Date dlLoadDate;

    @Column(name = "DATA_EXTRACT_ID")
    private BigDecimal dataExtractId;

    /**
     * Integer rather than int lets a NULL column load as null. Unboxing the getter result into an
     * int when the column is NULL throws NullPointerException.
     */
    @Column(name = "STATE_ID")
    private Integer stateId;

    /**
     * No String column declares a length. If the schema is generated from these mappings, JPA's
     * default of 255 characters applies. For an existing table, the table's own column sizes
     * decide what the database accepts.
     */
    @Column(name = "STATUS_CODE")
    private String statusCode;

    @Column(name = "STATUS_IMP_CODE")
    private String statusImpCode;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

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

    /**
     * insuredName is stored apart from insuredFname, insuredMname and insuredLname, which are
     * declared further down. No setter derives one from the others, so filling the parts leaves
     * insuredName unchanged, and the reverse is also true.
     */
    @Column(name = "INSURED_NAME")
    private String insuredName;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    /**
     * paymentDate and paymentTime are separate columns, and the time is held as text. Nothing in
     * this class combines, parses or checks them against each other.
     */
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
     * feeAmount, vatAmount, amount, netAmount and amountRemain are each stored exactly as given.
     * The class does not compute netAmount or amountRemain from the other amounts, so any
     * relationship between them is kept by the code that sets them.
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
    private BigDecimal typeoTypeId;

    @Column(name = "TYPEO_METHOD_ID")
    private BigDecimal typeoMethodId;

    @Column(name = "TYPEO_REMARK")
    private String typeoRemark;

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
    private String renewPreaddDebtRemark;

    /**
     * parentTransactionId is a plain number column, not a JPA relationship. Loading a row does not
     * load the row it refers to. The provider also does not check that the value matches an
     * existing row.
     */
    @Column(name = "PARENT_TRANSACTION_ID")
    private BigDecimal parentTransactionId;

    @Column(name = "WRITING_AGENT")
    private String writingAgent;

    @Column(name = "ACCOUNT_DATE")
    private Date accountDate;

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

    @Column(name = "RETURN_CHEQUE_DATE")
    private Date returnChequeDate;

    @Column(name = "INSURED_FNAME")
    private String insuredFname;

    @Column(name = "INSURED_MNAME")
    private String insuredMname;

    @Column(name = "INSURED_LNAME")
    private String insuredLname;

    @Column(name = "WHT_TAX_AMOUNT")
    private BigDecimal whtTaxAmount;

    @Column(name = "FEE_ACCOUNT_DATE")
    private Date feeAccountDate;

    @Column(name = "WHT_TAX_ACCOUNT_DATE")
    private Date whtTaxAccountDate;

    /**
     * createdBy, createdDate, updatedBy and updatedDate are ordinary fields with no lifecycle
     * callback in this class. They change only when a caller sets them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    @Column(name = "TYPEO_ACCOUNT_DATE")
    private Date typeoAccountDate;

    @Column(name = "data_file")
    private String dataFile;

    /**
     * rematchedFlag is an Integer, not a boolean. It can hold any integer or null, and this class
     * enforces no allowed set of values.
     */
    @Column(name = "REMATCHED_FLAG")
    private Integer rematchedFlag;

    @Column(name = "FILE_ID")
    private String fileId;

	@Column(name = "APPROVE_CODE")
	private String approveCode;

	@Column(name = "TRANSACTION_CODE")
	private String transactionCode;

    /**
     * The fileId and dataFile accessors come before the identifier accessors. The order has no
     * effect: the provider uses field access, and JavaBeans tools pair getters and setters by
     * name.
     */
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * The id normally comes from the sequence at persist. A value set here on a new instance is
     * not drawn from DATA_PAYMENT_DL_ID_2_SEQ, so it can collide with values the sequence hands
     * out later.
     */
    public void setDataPaymentDlId(BigDecimal value) {
        this.dataPaymentDlId = value;
    }

    /**
     * Returns null until persist has assigned a value. Code that uses the id as a key, or passes
     * it on to other rows, should run after the entity is persisted.
     */
    public BigDecimal getDataPaymentDlId() {
        return this.dataPaymentDlId;
    }

    public void setAs400Id(BigDecimal value) {
        this.as400Id = value;
    }

    public BigDecimal getAs400Id() {
        return this.as400Id;
    }

    public void setDataGroupId(BigDecimal value) {
        this.dataGroupId = value;
    }

    public BigDecimal getDataGroupId() {
        return this.dataGroupId;
    }

    /**
     * The setter stores the caller's Date reference without copying it. Later changes the caller
     * makes to that same object show up in this entity.
     */
    public void setDlLoadDate(Date value) {
        this.dlLoadDate = value;
    }

    public Date getDlLoadDate() {
        return this.dlLoadDate;
    }

    public void setDataExtractId(BigDecimal value) {
        this.dataExtractId = value;
    }

    public BigDecimal getDataExtractId() {
        return this.dataExtractId;
    }

    /**
     * Passing null is allowed and maps to a NULL column. No range is checked, so any Integer is
     * accepted.
     */
    public void setStateId(Integer value) {
        this.stateId = value;
    }

    public Integer getStateId() {
        return this.stateId;
    }

    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusImpCode(String value) {
        this.statusImpCode = value;
    }

    public String getStatusImpCode() {
        return this.statusImpCode;
    }

    public void setMatchingTaskCode(String value) {
        this.matchingTaskCode = value;
    }

    public String getMatchingTaskCode() {
        return this.matchingTaskCode;
    }

    public void setBrokerId(BigDecimal value) {
        this.brokerId = value;
    }

    public BigDecimal getBrokerId() {
        return this.brokerId;
    }

    public void setSaleChannelId(BigDecimal value) {
        this.saleChannelId = value;
    }

    public BigDecimal getSaleChannelId() {
        return this.saleChannelId;
    }

    public void setPaymentMethodCode(String value) {
        this.paymentMethodCode = value;
    }

    public String getPaymentMethodCode() {
        return this.paymentMethodCode;
    }

    public void setChecklistBy(String value) {
        this.checklistBy = value;
    }

    public String getChecklistBy() {
        return this.checklistBy;
    }

    public void setChecklistDate(Date value) {
        this.checklistDate = value;
    }

    public Date getChecklistDate() {
        return this.checklistDate;
    }

    public void setMatchedDate(Date value) {
        this.matchedDate = value;
    }

    public Date getMatchedDate() {
        return this.matchedDate;
    }

    public void setMatchActualDate(Date value) {
        this.matchActualDate = value;
    }

    public Date getMatchActualDate() {
        return this.matchActualDate;
    }

    public void setBankCode(String value) {
        this.bankCode = value;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public void setBankAccountNo(String value) {
        this.bankAccountNo = value;
    }

    public String getBankAccountNo() {
        return this.bankAccountNo;
    }

    public void setAgencyCode(String value) {
        this.agencyCode = value;
    }

    public String getAgencyCode() {
        return this.agencyCode;
    }

    public void setApplicationNo(String value) {
        this.applicationNo = value;
    }

    public String getApplicationNo() {
        return this.applicationNo;
    }

    public void setInsuredName(String value) {
        this.insuredName = value;
    }

    public String getInsuredName() {
        return this.insuredName;
    }

    public void setBankBranchNo(String value) {
        this.bankBranchNo = value;
    }

    public String getBankBranchNo() {
        return this.bankBranchNo;
    }

    /**
     * Stores the reference as given, like the other Date setters. paymentTime is not touched, so
     * the two can disagree unless the caller sets both.
     */
    public void setPaymentDate(Date value) {
        this.paymentDate = value;
    }

    public Date getPaymentDate() {
        return this.paymentDate;
    }

    public void setPaymentTime(String value) {
        this.paymentTime = value;
    }

    public String getPaymentTime() {
        return this.paymentTime;
    }

    public void setTransactionType(String value) {
        this.transactionType = value;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setChequeNo(String value) {
        this.chequeNo = value;
    }

    public String getChequeNo() {
        return this.chequeNo;
    }

    public void setChequeBranchCode(String value) {
        this.chequeBranchCode = value;
    }

    public String getChequeBranchCode() {
        return this.chequeBranchCode;
    }

    public void setCreditCardHolder(String value) {
        this.creditCardHolder = value;
    }

    public String getCreditCardHolder() {
        return this.creditCardHolder;
    }

    public void setFeeAmount(BigDecimal value) {
        this.feeAmount = value;
    }

    public BigDecimal getFeeAmount() {
        return this.feeAmount;
    }

    public void setVatAmount(BigDecimal value) {
        this.vatAmount = value;
    }

    public BigDecimal getVatAmount() {
        return this.vatAmount;
    }

    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Returns null when the AMOUNT column is NULL. Arithmetic such as
     * getAmount().add(getFeeAmount()) throws NullPointerException if either value is null, so code
     * that sums these must handle null first.
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setNetAmount(BigDecimal value) {
        this.netAmount = value;
    }

    /**
     * netAmount is returned as stored, not computed. With amount 100.00, feeAmount 3.00 and
     * vatAmount 0.21, this still returns whatever was set, or null if nothing was.
     */
    public BigDecimal getNetAmount() {
        return this.netAmount;
    }

    public void setAmountRemain(BigDecimal value) {
        this.amountRemain = value;
    }

    /**
     * amountRemain is not lowered by any other setter. Setting amount or netAmount leaves it
     * unchanged.
     */
    public BigDecimal getAmountRemain() {
        return this.amountRemain;
    }

    public void setMerchantId(String value) {
        this.merchantId = value;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setCreditCardNo(String value) {
        this.creditCardNo = value;
    }

    public String getCreditCardNo() {
        return this.creditCardNo;
    }

    public void setGiftCode(String value) {
        this.giftCode = value;
    }

    public String getGiftCode() {
        return this.giftCode;
    }

    public void setProjectCode(String value) {
        this.projectCode = value;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public void setInsuranceTypeCode(String value) {
        this.insuranceTypeCode = value;
    }

    public String getInsuranceTypeCode() {
        return this.insuranceTypeCode;
    }

    public void setPolicyNo(String value) {
        this.policyNo = value;
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setPolicyInsuredName(String value) {
        this.policyInsuredName = value;
    }

    public String getPolicyInsuredName() {
        return this.policyInsuredName;
    }

    public void setPolicyStatus(String value) {
        this.policyStatus = value;
    }

    public String getPolicyStatus() {
        return this.policyStatus;
    }

    public void setPolicyAmount(BigDecimal value) {
        this.policyAmount = value;
    }

    public BigDecimal getPolicyAmount() {
        return this.policyAmount;
    }

    public void setTypeoTypeId(BigDecimal value) {
        this.typeoTypeId = value;
    }

    public BigDecimal getTypeoTypeId() {
        return this.typeoTypeId;
    }

    public void setTypeoMethodId(BigDecimal value) {
        this.typeoMethodId = value;
    }

    public BigDecimal getTypeoMethodId() {
        return this.typeoMethodId;
    }

    public void setTypeoRemark(String value) {
        this.typeoRemark = value;
    }

    public String getTypeoRemark() {
        return this.typeoRemark;
    }

    public void setPaybackMethod(String value) {
        this.paybackMethod = value;
    }

    public String getPaybackMethod() {
        return this.paybackMethod;
    }

    public void setChequeTypeId(BigDecimal value) {
        this.chequeTypeId = value;
    }

    public BigDecimal getChequeTypeId() {
        return this.chequeTypeId;
    }

    public void setCancelTypeId(BigDecimal value) {
        this.cancelTypeId = value;
    }

    public BigDecimal getCancelTypeId() {
        return this.cancelTypeId;
    }

    public void setCancelDate(Date value) {
        this.cancelDate = value;
    }

    public Date getCancelDate() {
        return this.cancelDate;
    }

    public void setCancelRemark(String value) {
        this.cancelRemark = value;
    }

    public String getCancelRemark() {
        return this.cancelRemark;
    }

    public void setChequeRemark(String value) {
        this.chequeRemark = value;
    }

    public String getChequeRemark() {
        return this.chequeRemark;
    }

    public void setBookingTypeId(BigDecimal value) {
        this.bookingTypeId = value;
    }

    public BigDecimal getBookingTypeId() {
        return this.bookingTypeId;
    }

    public void setBookingBy(String value) {
        this.bookingBy = value;
    }

    public String getBookingBy() {
        return this.bookingBy;
    }

    public void setBookingRemark(String value) {
        this.bookingRemark = value;
    }

    public String getBookingRemark() {
        return this.bookingRemark;
    }

    public void setRenewPreaddDebtRemark(String value) {
        this.renewPreaddDebtRemark = value;
    }

    public String getRenewPreaddDebtRemark() {
        return this.renewPreaddDebtRemark;
    }

    /**
     * The value is stored without checking that a row with this id exists or that it differs from
     * this row's own id.
     */
    public void setParentTransactionId(BigDecimal value) {
        this.parentTransactionId = value;
    }

    public BigDecimal getParentTransactionId() {
        return this.parentTransactionId;
    }

    public void setWritingAgent(String value) {
        this.writingAgent = value;
    }

    public String getWritingAgent() {
        return this.writingAgent;
    }

    /**
     * accountDate, feeAccountDate, whtTaxAccountDate and typeoAccountDate are four independent
     * fields. Setting one never fills the others.
     */
    public void setAccountDate(Date value) {
        this.accountDate = value;
    }

    public Date getAccountDate() {
        return this.accountDate;
    }

    public void setPolicyDate(Date value) {
        this.policyDate = value;
    }

    public Date getPolicyDate() {
        return this.policyDate;
    }

    public void setPaymentTerm(String value) {
        this.paymentTerm = value;
    }

    public String getPaymentTerm() {
        return this.paymentTerm;
    }

    public void setOthersRemark(String value) {
        this.othersRemark = value;
    }

    public String getOthersRemark() {
        return this.othersRemark;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public String getNote() {
        return this.note;
    }

    public void setPaybackReceiveTypeId(BigDecimal value) {
        this.paybackReceiveTypeId = value;
    }

    public BigDecimal getPaybackReceiveTypeId() {
        return this.paybackReceiveTypeId;
    }

    public void setPaybackReceiveName(String value) {
        this.paybackReceiveName = value;
    }

    public String getPaybackReceiveName() {
        return this.paybackReceiveName;
    }

    public void setReturnChequeDate(Date value) {
        this.returnChequeDate = value;
    }

    public Date getReturnChequeDate() {
        return this.returnChequeDate;
    }

    public void setInsuredFname(String value) {
        this.insuredFname = value;
    }

    public String getInsuredFname() {
        return this.insuredFname;
    }

    public void setInsuredMname(String value) {
        this.insuredMname = value;
    }

    public String getInsuredMname() {
        return this.insuredMname;
    }

    public void setInsuredLname(String value) {
        this.insuredLname = value;
    }

    public String getInsuredLname() {
        return this.insuredLname;
    }

    public void setWhtTaxAmount(BigDecimal value) {
        this.whtTaxAmount = value;
    }

    public BigDecimal getWhtTaxAmount() {
        return this.whtTaxAmount;
    }

    public void setFeeAccountDate(Date value) {
        this.feeAccountDate = value;
    }

    public Date getFeeAccountDate() {
        return this.feeAccountDate;
    }

    public void setWhtTaxAccountDate(Date value) {
        this.whtTaxAccountDate = value;
    }

    public Date getWhtTaxAccountDate() {
        return this.whtTaxAccountDate;
    }

    /**
     * Any String, including null, is accepted. Nothing here fills it automatically when the entity
     * is first persisted.
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public void setUpdatedBy(String value) {
        this.updatedBy = value;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * The class does not refresh updatedDate on save. A caller that changes other fields must set
     * it as well if the column is to reflect the change.
     */
    public void setUpdatedDate(Date value) {
        this.updatedDate = value;
    }

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

	/**
	 * A plain pass-through like the others. The returned Date is the stored object, so changing it
	 * changes this entity.
	 */
	public Date getTypeoAccountDate() {
		return typeoAccountDate;
	}

	public void setTypeoAccountDate(Date typeoAccountDate) {
		this.typeoAccountDate = typeoAccountDate;
	}

    /**
     * Returns the boxed value. A check such as getRematchedFlag() == 1 unboxes it and throws
     * NullPointerException when the column is NULL.
     */
    public Integer getRematchedFlag() {
        return rematchedFlag;
    }

    public void setRematchedFlag(Integer rematchedFlag) {
        this.rematchedFlag = rematchedFlag;
    }

	/**
	 * Returns the stored text as loaded. There is no trimming or case change, so comparisons see
	 * exactly what the column held.
	 */
	public String getApproveCode() {
		return approveCode;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	/**
	 * transactionCode is independent of transactionType. Setting one does not affect the other, so
	 * callers set each one explicitly.
	 */
	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

}
