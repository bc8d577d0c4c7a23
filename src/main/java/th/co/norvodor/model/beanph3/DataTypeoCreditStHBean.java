/*
 * Maps one row of table DATA_TYPEO_CREDIT_ST_H to a JPA entity with its own sequence-generated key
 * and one private field per column, reached through plain getters and setters. The row holds the
 * key of a DATA_TYPEO_CREDIT_LETTER_H row as an ordinary number, so the two entities are linked
 * only by value and JPA never loads one from the other. Several columns share names with that
 * header table, such as CREDIT_LETTER_NO, APPROVE_NO, APPROVE_FLAG, PAYMENT_MODE and the refund
 * flags. Each table keeps its own copy of these columns, and nothing here keeps them in step.
 * Initial and current amounts, debit and credit dates, and the bank adjustment pairs are all
 * independent columns that callers fill.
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
 * Instances persist into the named table. Every declared field type is serializable, so a whole
 * instance can be serialized.
 */
@Entity
@Table(name = "DATA_TYPEO_CREDIT_ST_H")
public class DataTypeoCreditStHBean implements Serializable {
	/**
	 * New keys come from sequence DATA_TYPEO_CREDIT_ST_H_SEQ through the generator named SEQ. The
	 * key is left null on a new instance so that the provider assigns it at persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_ST_H_SEQ")
	@Column(name = "DATA_TYPEO_CREDIT_ST_H_ID")
	private BigDecimal dataTypeoCreditStHId;
	@Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal dataIeRegisterExpHeaderId;
	/**
	 * This holds the key value of a DATA_TYPEO_CREDIT_LETTER_H row, with no JPA relationship
	 * mapping. Deleting or re-keying that header does not touch this column, and setting it does
	 * not check that the header exists.
	 */
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
	private BigDecimal dataTypeoCreditLetterHId;
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Column(name = "MATCHED_BY")
	private String matchedBy; 
	@Column(name = "STATUS_CODE")
	private String statusCode;
	/**
	 * This column is BigDecimal here, while the header's document-expense column is an Integer
	 * count. Copying between the two needs an explicit conversion, such as
	 * BigDecimal.valueOf(count.longValue()) in one direction and intValue() in the other.
	 */
	@Column(name = "FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;
	@Column(name = "CREDIT_LETTER_NO")
	private String creditLetterNo;
	@Column(name = "APPROVE_NO")
	private String approveNo;
	@Column(name = "PAYMENT_NO")
	private String paymentNo;
	@Column(name = "PAYMENT_MODE")
	private BigDecimal paymentMode;
	@Column(name = "APPROVE_FLAG")
	private BigDecimal approveFlag;
	@Column(name = "CANCEL_BY")
	private String cancelBy;
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	@Column(name = "TYPEO_CON_REFUND_FEE_FLAG")
	private BigDecimal typeoConRefundFeeFlag;
	@Column(name = "REFUND_FEE_FLAG")
	private BigDecimal refundFeeFlag;
	/**
	 * The *_INIT amount and the matching current amount are separate columns. The class does not
	 * copy one into the other or check them against each other, so any rule relating them lives in
	 * the calling code.
	 */
	@Column(name = "TYPEO_NET_AMOUNT_INIT")
	private BigDecimal typeoNetAmountInit;
	@Column(name = "TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;
	@Column(name = "DR_ST_DATE")
	private Date drStDate; 
	@Column(name = "FEE_AMOUNT_INIT")
	private BigDecimal feeAmountInit;
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;
	@Column(name = "CR_ST_DATE")
	private Date crStDate; 
	/**
	 * The fee register key and its date are kept as separate values, with no mapped relationship,
	 * so both must be set together by callers.
	 */
	@Column(name = "FEE_REGISTER_INC_H_ID")
	private BigDecimal feeRegisterIncHId;
	@Column(name = "FEE_REGISTER_INC_DATE")
	private Date feeRegisterIncDate;
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	@Column(name = "LETTER_TYPE")
	private BigDecimal letterType;
	/**
	 * The FEE_PAYADJ_* columns hold an amount, several dates and a register key side by side. None
	 * is derived from another inside this class.
	 */
	@Column(name = "FEE_PAYADJ_AMOUNT")
	private BigDecimal feePayadjAmount;
	@Column(name = "FEE_PAYADJ_DATE")
	private Date feePayadjDate;
	@Column(name = "FEE_PAYADJ_ST_DATE")
	private Date feePayadjStDate;
	@Column(name = "FEE_PAYADJ_REGISTER_EXP_H_ID")
	private BigDecimal feePayadjRegisterExpHId;
	@Column(name = "FEE_PAYADJ_REGISTER_EXP_DATE")
	private Date feePayadjRegisterExpDate;
	@Column(name = "CREDIT_LETTER_DATE")
	private Date creditLetterDate;
	/**
	 * LETTER_TEAM_ID is a plain numeric value with no relationship mapping.
	 */
	@Column(name = "LETTER_TEAM_ID")
	private BigDecimal letterTeamId;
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

	
	/**
	 * Unlike the BigDecimal flags above, this flag is mapped as Integer, the same type the header
	 * entity uses for its column of the same name.
	 */
	@Column(name = "PAYADJ_CHANGE_FLAG")
	private Integer payadjChangeFlag;
	
	/**
	 * The bank adjustment fee columns form two amount and date pairs, one for debit and one for
	 * credit. Each of the four fields is set separately, so one side or one half of a pair can be
	 * null while the other is filled.
	 */
	@Column(name = "BANK_ADJ_FEE_DR_AMOUNT")
	private BigDecimal bankAdjFeeDrAmount;
	@Column(name = "BANK_ADJ_FEE_DR_DATE")
	private Date bankAdjFeeDrDate;
	@Column(name = "BANK_ADJ_FEE_CR_AMOUNT")
	private BigDecimal bankAdjFeeCrAmount;
	@Column(name = "BANK_ADJ_FEE_CR_DATE")
	private Date bankAdjFeeCrDate;
	/**
	 * REMARK is free text with no length check here. A value longer than the database column
	 * allows is only rejected when it is written.
	 */
	@Column(name = "REMARK")
	private String remark;

	/**
	 * Every accessor here reads or writes its field directly, with no validation or defaulting. A
	 * null passed to a setter is stored and written as a null column value.
	 */
	public BigDecimal getBankAdjFeeDrAmount() {
		return bankAdjFeeDrAmount;
	}

	public void setBankAdjFeeDrAmount(BigDecimal bankAdjFeeDrAmount) {
		this.bankAdjFeeDrAmount = bankAdjFeeDrAmount;
	}

	public Date getBankAdjFeeDrDate() {
		return bankAdjFeeDrDate;
	}

	public void setBankAdjFeeDrDate(Date bankAdjFeeDrDate) {
		this.bankAdjFeeDrDate = bankAdjFeeDrDate;
	}

	public BigDecimal getBankAdjFeeCrAmount() {
		return bankAdjFeeCrAmount;
	}

	public void setBankAdjFeeCrAmount(BigDecimal bankAdjFeeCrAmount) {
		this.bankAdjFeeCrAmount = bankAdjFeeCrAmount;
	}

	public Date getBankAdjFeeCrDate() {
		return bankAdjFeeCrDate;
	}

	public void setBankAdjFeeCrDate(Date bankAdjFeeCrDate) {
		this.bankAdjFeeCrDate = bankAdjFeeCrDate;
	}

	public Integer getPayadjChangeFlag() {
		return payadjChangeFlag;
	}

	public void setPayadjChangeFlag(Integer payadjChangeFlag) {
		this.payadjChangeFlag = payadjChangeFlag;
	}

	public BigDecimal getDataTypeoCreditStHId() {
		return dataTypeoCreditStHId;
	}

	public void setDataTypeoCreditStHId(BigDecimal dataTypeoCreditStHId) {
		this.dataTypeoCreditStHId = dataTypeoCreditStHId;
	}

	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}

	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
	}

	public BigDecimal getDataTypeoCreditLetterHId() {
		return dataTypeoCreditLetterHId;
	}

	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
		this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public BigDecimal getFlagDocExpense() {
		return flagDocExpense;
	}

	public void setFlagDocExpense(BigDecimal flagDocExpense) {
		this.flagDocExpense = flagDocExpense;
	}

	public String getCreditLetterNo() {
		return creditLetterNo;
	}

	public void setCreditLetterNo(String creditLetterNo) {
		this.creditLetterNo = creditLetterNo;
	}

	public String getApproveNo() {
		return approveNo;
	}

	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	public BigDecimal getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(BigDecimal paymentMode) {
		this.paymentMode = paymentMode;
	}

	public BigDecimal getApproveFlag() {
		return approveFlag;
	}

	public void setApproveFlag(BigDecimal approveFlag) {
		this.approveFlag = approveFlag;
	}

	public String getCancelBy() {
		return cancelBy;
	}

	public void setCancelBy(String cancelBy) {
		this.cancelBy = cancelBy;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public BigDecimal getTypeoConRefundFeeFlag() {
		return typeoConRefundFeeFlag;
	}

	public void setTypeoConRefundFeeFlag(BigDecimal typeoConRefundFeeFlag) {
		this.typeoConRefundFeeFlag = typeoConRefundFeeFlag;
	}

	public BigDecimal getRefundFeeFlag() {
		return refundFeeFlag;
	}

	public void setRefundFeeFlag(BigDecimal refundFeeFlag) {
		this.refundFeeFlag = refundFeeFlag;
	}

	public BigDecimal getTypeoNetAmountInit() {
		return typeoNetAmountInit;
	}

	public void setTypeoNetAmountInit(BigDecimal typeoNetAmountInit) {
		this.typeoNetAmountInit = typeoNetAmountInit;
	}

	/**
	 * The amount getters return BigDecimal, which is immutable, so a caller cannot alter the
	 * stored amount through the returned reference and must call the setter instead.
	 */
	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	/**
	 * The Date getters return the entity's own mutable Date object. Calling setTime on the result
	 * changes this entity, and for a managed instance that change can be flushed to the row.
	 */
	public Date getDrStDate() {
		return drStDate;
	}

	public void setDrStDate(Date drStDate) {
		this.drStDate = drStDate;
	}

	public BigDecimal getFeeAmountInit() {
		return feeAmountInit;
	}

	public void setFeeAmountInit(BigDecimal feeAmountInit) {
		this.feeAmountInit = feeAmountInit;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public Date getCrStDate() {
		return crStDate;
	}

	public void setCrStDate(Date crStDate) {
		this.crStDate = crStDate;
	}

	public BigDecimal getFeeRegisterIncHId() {
		return feeRegisterIncHId;
	}

	public void setFeeRegisterIncHId(BigDecimal feeRegisterIncHId) {
		this.feeRegisterIncHId = feeRegisterIncHId;
	}

	public Date getFeeRegisterIncDate() {
		return feeRegisterIncDate;
	}

	public void setFeeRegisterIncDate(Date feeRegisterIncDate) {
		this.feeRegisterIncDate = feeRegisterIncDate;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public BigDecimal getLetterType() {
		return letterType;
	}

	public void setLetterType(BigDecimal letterType) {
		this.letterType = letterType;
	}

	public BigDecimal getFeePayadjAmount() {
		return feePayadjAmount;
	}

	public void setFeePayadjAmount(BigDecimal feePayadjAmount) {
		this.feePayadjAmount = feePayadjAmount;
	}

	public Date getFeePayadjDate() {
		return feePayadjDate;
	}

	public void setFeePayadjDate(Date feePayadjDate) {
		this.feePayadjDate = feePayadjDate;
	}

	public Date getFeePayadjStDate() {
		return feePayadjStDate;
	}

	public void setFeePayadjStDate(Date feePayadjStDate) {
		this.feePayadjStDate = feePayadjStDate;
	}

	public BigDecimal getFeePayadjRegisterExpHId() {
		return feePayadjRegisterExpHId;
	}

	public void setFeePayadjRegisterExpHId(BigDecimal feePayadjRegisterExpHId) {
		this.feePayadjRegisterExpHId = feePayadjRegisterExpHId;
	}

	public Date getFeePayadjRegisterExpDate() {
		return feePayadjRegisterExpDate;
	}

	public void setFeePayadjRegisterExpDate(Date feePayadjRegisterExpDate) {
		this.feePayadjRegisterExpDate = feePayadjRegisterExpDate;
	}

	public Date getCreditLetterDate() {
		return creditLetterDate;
	}

	public void setCreditLetterDate(Date creditLetterDate) {
		this.creditLetterDate = creditLetterDate;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
