/*
 * Maps each row of the database object VW_TYPEO_CREDIT_ST_H onto one Java object, with one private
 * field per column and a plain getter and setter per field. Because @Id sits on a field, the JPA
 * provider uses field access: it reads and writes the fields directly when loading or flushing,
 * and the accessors serve application code only. The key column is DATA_TYPEO_CREDIT_ST_H_ID and
 * no generation strategy is declared, so code that builds an instance by hand must set the key
 * itself. No method checks, converts or derives a value, so calls may come in any order.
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
 * Serializable lets instances be passed through Java serialization with every field, so a field
 * added here must itself be serializable.
 */
@Entity
@Table(name = "VW_TYPEO_CREDIT_ST_H")
public class VwTypeoCreditStHBean implements Serializable{
	/**
	 * The persistence context keys loaded instances by this value, so two rows of the view that
	 * share it come back as the same object and any other columns that differ between them are
	 * lost.
	 */
	@Id
	@Column(name = "DATA_TYPEO_CREDIT_ST_H_ID")
	private BigDecimal dataTypeoCreditStHId;
	
	/**
	 * Numeric keys are held as BigDecimal, whose equals also compares scale: 5 and 5.0 are not
	 * equal by equals but give 0 from compareTo, so match keys from other sources with compareTo.
	 */
	@Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal dataIeRegisterExpHeaderId;
	
	@Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
	private BigDecimal dataTypeoCreditLetterHId;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "MATCHED_BY")
	private String matchedBy;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	/**
	 * Flag columns are mapped as BigDecimal rather than boolean, so a test must handle null (a
	 * null column) and compare numerically instead of with equals.
	 */
	@Column(name = "FLAG_DOC_EXPENSE")
	private BigDecimal flagDocExpense;
	
	@Column(name = "CREDIT_LETTER_NO")
	private String creditLetterNo;
	
	@Column(name = "APPROVE_NO")
	private String approveNo;
		
	@Column(name = "PAYMENT_NO")
	private String paymentNo;	
	
	/**
	 * The code and the display name of a status are separate columns; setting one here never
	 * updates the other, and they agree only as loaded from the database.
	 */
	@Column(name = "PAYMENT_NO_STATUS_CODE")
	private String paymentNoStatusCode;	
	
	@Column(name = "PAYMENT_NO_STATUS_NAME")
	private String paymentNoStatusName;	
	
	@Column(name = "PAYMENT_MODE")
	private BigDecimal paymentMode;
	
	@Column(name = "APPROVE_FLAG")
	private BigDecimal approveFlag;
	
	@Column(name = "CANCEL_BY")
	private String cancelBy;
	
	/**
	 * java.util.Date is mutable and the getter returns the stored object itself, so calling
	 * setTime on the returned Date changes this bean's field as well.
	 */
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name = "TYPEO_CON_REFUND_FEE_FLAG")
	private BigDecimal typeoConRefundFeeFlag;
	
	@Column(name = "REFUND_FEE_FLAG")
	private BigDecimal refundFeeFlag;
	
	/**
	 * Each amount has an INIT column and a current column, mapped independently; nothing in this
	 * class copies one into the other or keeps them equal.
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
	
	@Column(name = "FEE_REGISTER_INC_H_ID")
	private BigDecimal feeRegisterIncHId;
	
	@Column(name = "FEE_REGISTER_INC_DATE")
	private Date feeRegisterIncDate;
	
	@Column(name = "ACCOUNT_DATE")
	private Date accountDate;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	
	@Column(name = "LETTER_TYPE")
	private BigDecimal letterType;
	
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
	 * This flag and the two print numbers below use Integer, unlike the BigDecimal flags, so the
	 * provider must convert the column value to an int range; callers must unbox with care, since
	 * a null column gives a null Integer.
	 */
	@Column(name = "PAYADJ_CHANGE_FLAG")
	private Integer payadjChangeFlag;
	
	/**
	 * STATUS_NAME pairs with STATUS_CODE above under the same rule: both are read as stored and
	 * never derived from each other.
	 */
	@Column(name = "STATUS_NAME")
	private String statusName;
	
	
	@Column(name = "MATCHED_BY_TEAM_ID")
	private BigDecimal matchedByTeamId;
	
	@Column(name = "MATCHED_BY_TEAM_NAME")
	private String matchedByTeamName;
	
	/**
	 * Counts and the total below are plain columns; this class computes none of them, so after a
	 * caller changes typeoNetAmount, totalTypeoNetAmount still holds the value loaded from the
	 * database.
	 */
	@Column(name = "DETAILS_COUNT")
	private BigDecimal detailsCount;
	
	@Column(name = "CANCEL_COUNT")
	private BigDecimal cancelCount;
	
	@Column(name = "TOTAL_TYPEO_NET_AMOUNT")
	private BigDecimal totalTypeoNetAmount;
	
	@Column(name = "PAYMENT_PAYADJ_NO")
	private String paymentPayadjNo;
	
	@Column(name = "PAYMENT_PAYADJ_STATUS_CODE")
	private String paymentPayadjStatusCode;
	
	@Column(name = "PAYMENT_PAYADJ_STATUS_NAME")
	private String paymentPayadjStatusName;
	
	@Column(name = "PAYMENT_PAYADJ_PRINT_NO")
	private Integer paymentPayadjPrintNo;
	
	@Column(name = "RECEIVE_NO")
	private String receiveNo;
	
	@Column(name = "RECEIVE_NO_STATUS_CODE")
	private String receiveNoStatusCode;
	
	@Column(name = "RECEIVE_NO_STATUS_NAME")
	private String receiveNoStatusName;
	
	@Column(name = "RECEIVE_NO_PRINT_NO")
	private Integer receiveNoPrintNo;
	
	@Column(name = "CREDIT_EXPENSE_DATE")
	private Date creditExpenseDate;
	
	/**
	 * Debit and credit adjustment amounts each have their own date column; all four are set
	 * separately, and no rule here ties an amount to its date.
	 */
	@Column(name = "BANK_ADJ_FEE_DR_AMOUNT")
	private BigDecimal bankAdjFeeDrAmount;
	
	@Column(name = "BANK_ADJ_FEE_CR_AMOUNT")
	private BigDecimal bankAdjFeeCrAmount;
	
	@Column(name = "BANK_ADJ_FEE_DR_DATE")
	private Date bankAdjFeeDrDate;
	
	@Column(name = "BANK_ADJ_FEE_CR_DATE")
	private Date bankAdjFeeCrDate;
	
	@Column(name = "REMARK")
	private String remark;
	
	/**
	 * Every accessor below only returns or assigns its field with no null check or copy, so the
	 * value stored is the value returned.
	 */
	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public BigDecimal getCancelCount() {
		return cancelCount;
	}

	public void setCancelCount(BigDecimal cancelCount) {
		this.cancelCount = cancelCount;
	}

	public Integer getPaymentPayadjPrintNo() {
		return paymentPayadjPrintNo;
	}

	public void setPaymentPayadjPrintNo(Integer paymentPayadjPrintNo) {
		this.paymentPayadjPrintNo = paymentPayadjPrintNo;
	}

	public Integer getReceiveNoPrintNo() {
		return receiveNoPrintNo;
	}

	public void setReceiveNoPrintNo(Integer receiveNoPrintNo) {
		this.receiveNoPrintNo = receiveNoPrintNo;
	}

	public String getPaymentNoStatusName() {
		return paymentNoStatusName;
	}

	public void setPaymentNoStatusName(String paymentNoStatusName) {
		this.paymentNoStatusName = paymentNoStatusName;
	}

	public String getPaymentPayadjStatusName() {
		return paymentPayadjStatusName;
	}

	public void setPaymentPayadjStatusName(String paymentPayadjStatusName) {
		this.paymentPayadjStatusName = paymentPayadjStatusName;
	}

	public String getReceiveNoStatusName() {
		return receiveNoStatusName;
	}

	public void setReceiveNoStatusName(String receiveNoStatusName) {
		this.receiveNoStatusName = receiveNoStatusName;
	}

	public String getPaymentNoStatusCode() {
		return paymentNoStatusCode;
	}

	public void setPaymentNoStatusCode(String paymentNoStatusCode) {
		this.paymentNoStatusCode = paymentNoStatusCode;
	}

	public String getPaymentPayadjStatusCode() {
		return paymentPayadjStatusCode;
	}

	public void setPaymentPayadjStatusCode(String paymentPayadjStatusCode) {
		this.paymentPayadjStatusCode = paymentPayadjStatusCode;
	}

	public String getReceiveNoStatusCode() {
		return receiveNoStatusCode;
	}

	public void setReceiveNoStatusCode(String receiveNoStatusCode) {
		this.receiveNoStatusCode = receiveNoStatusCode;
	}

	/**
	 * These bank adjustment accessors return the stored objects directly; a Date taken from a
	 * getter and changed alters this bean.
	 */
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

	public BigDecimal getBankAdjFeeDrAmount() {
		return bankAdjFeeDrAmount;
	}

	public void setBankAdjFeeDrAmount(BigDecimal bankAdjFeeDrAmount) {
		this.bankAdjFeeDrAmount = bankAdjFeeDrAmount;
	}

	public Date getCreditExpenseDate() {
		return creditExpenseDate;
	}

	public void setCreditExpenseDate(Date creditExpenseDate) {
		this.creditExpenseDate = creditExpenseDate;
	}

	/**
	 * Returns the boxed value, so a caller that unboxes to int when the column was null gets a
	 * NullPointerException.
	 */
	public Integer getPayadjChangeFlag() {
		return payadjChangeFlag;
	}

	public void setPayadjChangeFlag(Integer payadjChangeFlag) {
		this.payadjChangeFlag = payadjChangeFlag;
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

	public BigDecimal getDataTypeoCreditLetterHId() {
		return dataTypeoCreditLetterHId;
	}

	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
		this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
	}

	public Date getCreditLetterDate() {
		return creditLetterDate;
	}

	public void setCreditLetterDate(Date creditLetterDate) {
		this.creditLetterDate = creditLetterDate;
	}

	/**
	 * The setter for the key accepts any value including null; changing the key of an instance the
	 * entity manager already holds is not meant to move it to another row.
	 */
	public BigDecimal getDataTypeoCreditStHId() {
		return dataTypeoCreditStHId;
	}

	public void setDataTypeoCreditStHId(BigDecimal dataTypeoCreditStHId) {
		this.dataTypeoCreditStHId = dataTypeoCreditStHId;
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

	/**
	 * Returns null when the column is null, which differs from a zero flag; a test such as
	 * getFlagDocExpense().intValue() throws on null.
	 */
	public BigDecimal getFlagDocExpense() {
		return flagDocExpense;
	}

	public void setFlagDocExpense(BigDecimal flagDocExpense) {
		this.flagDocExpense = flagDocExpense;
	}

	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}

	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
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

	/**
	 * Payment mode and approve flag are numbers of unknown meaning in this class; any code that
	 * branches on them must know the column values.
	 */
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

	/**
	 * The INIT getter and the plain getter read different columns; code that needs the current
	 * figure must choose the one without INIT.
	 */
	public BigDecimal getTypeoNetAmountInit() {
		return typeoNetAmountInit;
	}

	public void setTypeoNetAmountInit(BigDecimal typeoNetAmountInit) {
		this.typeoNetAmountInit = typeoNetAmountInit;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	/**
	 * Same pairing for the fee: feeAmountInit and feeAmount load from FEE_AMOUNT_INIT and
	 * FEE_AMOUNT and may differ.
	 */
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

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	/**
	 * CR_ST_DATE and DR_ST_DATE are distinct columns; the getters are not interchangeable despite
	 * their similar names.
	 */
	public Date getCrStDate() {
		return crStDate;
	}

	public void setCrStDate(Date crStDate) {
		this.crStDate = crStDate;
	}

	public Date getDrStDate() {
		return drStDate;
	}

	public void setDrStDate(Date drStDate) {
		this.drStDate = drStDate;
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

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public BigDecimal getMatchedByTeamId() {
		return matchedByTeamId;
	}

	public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
		this.matchedByTeamId = matchedByTeamId;
	}

	public String getMatchedByTeamName() {
		return matchedByTeamName;
	}

	public void setMatchedByTeamName(String matchedByTeamName) {
		this.matchedByTeamName = matchedByTeamName;
	}

	public BigDecimal getDetailsCount() {
		return detailsCount;
	}

	public void setDetailsCount(BigDecimal detailsCount) {
		this.detailsCount = detailsCount;
	}

	/**
	 * Returns the TOTAL_TYPEO_NET_AMOUNT column as loaded; it is not a sum worked out from
	 * typeoNetAmount on this object.
	 */
	public BigDecimal getTotalTypeoNetAmount() {
		return totalTypeoNetAmount;
	}

	public void setTotalTypeoNetAmount(BigDecimal totalTypeoNetAmount) {
		this.totalTypeoNetAmount = totalTypeoNetAmount;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	/**
	 * The parameter is named creditTeamId but the value is stored in letterTeamId, which maps to
	 * LETTER_TEAM_ID.
	 */
	public void setLetterTeamId(BigDecimal creditTeamId) {
		this.letterTeamId = creditTeamId;
	}

	public String getPaymentPayadjNo() {
		return paymentPayadjNo;
	}

	public void setPaymentPayadjNo(String paymentPayadjNo) {
		this.paymentPayadjNo = paymentPayadjNo;
	}

	public String getReceiveNo() {
		return receiveNo;
	}

	public void setReceiveNo(String receiveNo) {
		this.receiveNo = receiveNo;
	}

	/**
	 * REMARK is free text; the getter returns null when the column is null, not an empty string.
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Assigns the remark with no length check, so a value longer than the column allows fails only
	 * when the database is written.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
