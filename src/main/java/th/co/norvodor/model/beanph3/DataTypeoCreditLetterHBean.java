/*
 * Maps one row of table DATA_TYPEO_CREDIT_LETTER_H to a JPA entity with a sequence-generated key
 * and one private field per column. Each field is reached only through a getter and setter pair
 * that reads or writes it directly, with no checks or conversions. The class holds other rows'
 * keys, such as DATA_IE_REGISTER_EXP_HEADER_ID, CREDIT_LETTER_ID and MATCHING_HEADER_ID, as plain
 * numbers rather than mapped relationships. Because of that, JPA neither loads nor cascades to
 * those rows, and callers must fill those keys themselves. No lifecycle callback sets any column,
 * including the created and updated audit columns.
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
 * JPA persists instances of this class into the named table. It implements Serializable, and every
 * field type it declares (BigDecimal, String, Date, Integer) is itself serializable, so a whole
 * instance can be serialized.
 */
@Entity
@Table(name = "DATA_TYPEO_CREDIT_LETTER_H")
public class DataTypeoCreditLetterHBean implements Serializable {
	/**
	 * The provider takes new key values from sequence DATA_TYPEO_CREDIT_LETTER_H_SEQ through the
	 * generator named SEQ. The key is normally left null before persist and is filled in by the
	 * provider, so setting it by hand on a new row competes with the sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_LETTER_H_SEQ")
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
	private BigDecimal dataTypeoCreditLetterHId; //ID
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo; 
	@Column(name = "MATCHED_DATE")
	private Date matchedDate; 
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	/**
	 * The total line count and total amount are stored column values. Nothing in this class sums
	 * them from other rows or keeps them in step when related data changes.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal totalLine;
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	@Column(name = "STATUS_CODE")
	private String statusCode; 
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode; 
	@Column(name = "DOC_MAIL_COUNT")
	private Integer docMailCount;
	@Column(name = "DOC_EXPENSE_COUNT")
	private Integer docExpenseCount;
	@Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal dataIeRegisterExpHeaderId; 
	@Column(name = "CREDIT_LETTER_NO")
	private String creditLetterNo;
	@Column(name = "APPROVE_NO")
	private String approveNo;
	@Column(name = "CREDIT_LETTER_ID")
	private BigDecimal creditLetterId; 
	@Column(name = "CREDIT_EXPENSE_ID")
	private BigDecimal creditExpenseId; 
	@Column(name = "CREDIT_LETTER_DATE")
	private Date creditLetterDate;
	@Column(name = "CREDIT_EXPENSE_DATE")
	private Date creditExpenseDate;
	@Column(name = "PAYMENT_MODE")
	private BigDecimal paymentMode;
	@Column(name = "MATCHING_HEADER_ID")
	private BigDecimal matchingHeaderId; 
	/**
	 * The flag columns are BigDecimal, so comparing them with equals also compares scale: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo returns 0 for the
	 * same pair.
	 */
	@Column(name = "APPROVE_FLAG")
	private BigDecimal approveFlag; 
	/**
	 * CANCEL_BY and CANCEL_DATE are separate columns, and no code here sets one when the other is
	 * set. A caller that cancels a row has to fill both fields.
	 */
	@Column(name = "CANCEL_BY")
	private String cancelBy; 
	@Column(name = "CANCEL_DATE")
	private Date cancelDate; 
	@Column(name = "TYPEO_CON_REFUND_FEE_FLAG")
	private BigDecimal typeoConRefundFeeFlag;
	@Column(name = "REFUND_FEE_FLAG")
	private BigDecimal refundFeeFlag; 
	@Column(name = "PAYMENT_DATE_FROM_COUNT")
	private BigDecimal paymentDateFromCount;
	@Column(name = "LAST_PAYMENT_DATE")
	private Date lastPaymentDate;
	@Column(name = "PROCESS_ID")
	private BigDecimal processId; 
	@Column(name = "CREATED_BY")
	private String createdBy;
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	@Column(name = "MATCHED_BY")
	private String matchedBy; 
	
	@Column(name = "USER_ID_SIGN")
	private String userIdSign;
	
	/**
	 * Unlike the BigDecimal flag columns above, this flag is mapped as Integer. Code that copies
	 * it to or from a BigDecimal flag must convert it explicitly.
	 */
	@Column(name = "PAYADJ_CHANGE_FLAG")
	private Integer payadjChangeFlag;
	
	
	/**
	 * Every accessor in this class stores or returns its field unchanged, so null and any other
	 * value pass straight through to the mapped column on the next flush.
	 */
	public Integer getPayadjChangeFlag() {
		return payadjChangeFlag;
	}

	public void setPayadjChangeFlag(Integer payadjChangeFlag) {
		this.payadjChangeFlag = payadjChangeFlag;
	}
	
	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
		this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
	}
	public BigDecimal getDataTypeoCreditLetterHId() {
		return dataTypeoCreditLetterHId;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}
	/**
	 * The getter hands out the entity's own Date object. Calling a mutator such as setTime on it
	 * changes this entity's state directly, and a managed entity may then write that change to the
	 * database.
	 */
	public Date getMatchedDate() {
		return matchedDate;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}
	public BigDecimal getTotalLine() {
		return totalLine;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setDocMailCount(Integer flagDocMail) {
		this.docMailCount = flagDocMail;
	}
	public Integer getDocMailCount() {
		return docMailCount;
	}
	public void setDocExpenseCount(Integer flagDocExpense) {
		this.docExpenseCount = flagDocExpense;
	}
	public Integer getDocExpenseCount() {
		return docExpenseCount;
	}
	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
	}
	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}
	public void setCreditLetterNo(String creditLetterNo) {
		this.creditLetterNo = creditLetterNo;
	}
	public String getCreditLetterNo() {
		return creditLetterNo;
	}
	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}
	public String getApproveNo() {
		return approveNo;
	}
	public void setCreditLetterId(BigDecimal creditLetterId) {
		this.creditLetterId = creditLetterId;
	}
	public BigDecimal getCreditLetterId() {
		return creditLetterId;
	}
	public void setCreditExpenseId(BigDecimal creditExpenseId) {
		this.creditExpenseId = creditExpenseId;
	}
	public BigDecimal getCreditExpenseId() {
		return creditExpenseId;
	}
	public void setCreditLetterDate(Date creditLetterDate) {
		this.creditLetterDate = creditLetterDate;
	}
	public Date getCreditLetterDate() {
		return creditLetterDate;
	}
	public void setCreditExpenseDate(Date creditExpenseDate) {
		this.creditExpenseDate = creditExpenseDate;
	}
	public Date getCreditExpenseDate() {
		return creditExpenseDate;
	}
	public void setPaymentMode(BigDecimal paymentMode) {
		this.paymentMode = paymentMode;
	}
	public BigDecimal getPaymentMode() {
		return paymentMode;
	}
	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}
	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}
	public void setApproveFlag(BigDecimal approveFlag) {
		this.approveFlag = approveFlag;
	}
	public BigDecimal getApproveFlag() {
		return approveFlag;
	}
	public void setCancelBy(String cancelBy) {
		this.cancelBy = cancelBy;
	}
	public String getCancelBy() {
		return cancelBy;
	}
	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}
	public Date getCancelDate() {
		return cancelDate;
	}
	public void setTypeoConRefundFeeFlag(BigDecimal typeoConRefundFeeFlag) {
		this.typeoConRefundFeeFlag = typeoConRefundFeeFlag;
	}
	public BigDecimal getTypeoConRefundFeeFlag() {
		return typeoConRefundFeeFlag;
	}
	public void setRefundFeeFlag(BigDecimal refundFeeFlag) {
		this.refundFeeFlag = refundFeeFlag;
	}
	public BigDecimal getRefundFeeFlag() {
		return refundFeeFlag;
	}
	public void setPaymentDateFromCount(BigDecimal paymentDateFromCount) {
		this.paymentDateFromCount = paymentDateFromCount;
	}
	public BigDecimal getPaymentDateFromCount() {
		return paymentDateFromCount;
	}
	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}
	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}
	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}
	public BigDecimal getProcessId() {
		return processId;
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
	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}
	public String getMatchedBy() {
		return matchedBy;
	}

	/**
	 * USER_ID_SIGN is read and written like the other String columns, with no format or length
	 * check in this class.
	 */
	public String getUserIdSign() {
		return userIdSign;
	}

	public void setUserIdSign(String userIdSign) {
		this.userIdSign = userIdSign;
	}

	
	
}
