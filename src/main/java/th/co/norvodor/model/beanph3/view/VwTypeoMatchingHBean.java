/*
 * Maps each row of VW_TYPEO_MATCHING_H onto a JPA entity, with one field per column and a plain
 * getter and setter for each field. The class has no logic of its own. Because the mapping
 * annotations sit on the fields, the provider copies column values straight into them, and callers
 * then read them through the getters. No setter checks, derives or links any value to another.
 * Keeping related values consistent, such as counts, dates, user strings and team ids, is
 * therefore left to whatever code fills or changes the object.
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
 * The persistent class for the VW_TYPEO_MATCHING_H database table.
 * 
 */
@Entity
@Table(name="VW_TYPEO_MATCHING_H")
public class VwTypeoMatchingHBean implements Serializable {

	@Id
	@Column(name="DATA_TYPEO_MATCHING_H_ID")
	private BigDecimal dataTypeoMatchingHId;

	@Column(name="ACTUAL_MATCHED_DATE")
	private Date actualMatchedDate;

	@Column(name="MATCHED_BY")
	private String matchedBy;

	@Column(name="MATCHED_DATE")
	private Date matchedDate;

	/**
	 * The type is Integer rather than int, as for every count and flag here, so that a NULL column
	 * loads as null. Unboxing such a value into an int in calling code throws
	 * NullPointerException.
	 */
	@Column(name="SEQ_NO")
	private Integer seqNo;

	@Column(name="CANCEL_BY")
	private String cancelBy;
	
	@Column(name="CANCEL_DATE")
	private Date cancelDate;
	
	@Column(name="STATUS_CODE")
	private String statusCode;

	@Column(name="MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name="CREATED_BY")
	private String createdBy;

	@Column(name="CREATED_DATE")
	private Date createdDate;

	@Column(name="UPDATED_BY")
	private String updatedBy;

	@Column(name="UPDATED_DATE")
	private Date updatedDate;

	@Column(name="RECEIVED_BY")
	private String receivedBy;
	
	@Column(name="RECEIVED_DATE")
	private Date receivedDate;
	
	@Column(name="RECEIVED_ACTUAL_DATE")
	private Date receivedActualDate;
	
	/**
	 * The team id is a BigDecimal and the team name comes from its own column. Nothing keeps the
	 * pair in step when either one is set.
	 */
	@Column(name="MATCHED_BY_TEAM_ID")
	private BigDecimal matchedByTeamId;
	
	@Column(name="MATCHED_BY_TEAM_NAME")
	private String matchedByTeamName;
	
	@Column(name="RECEIVED_BY_TEAM_ID")
	private BigDecimal receivedByTeamId;
	
	@Column(name="RECEIVED_BY_TEAM_NAME")
	private String receivedByTeamName;
	
	@Column(name="STATUS_NAME")
	private String statusName;
	
	/**
	 * Both counts are taken as stored in the row. This class never recomputes them from detail or
	 * cancel records.
	 */
	@Column(name="DETAILS_COUNT")
	private Integer detailsCount;
	
	@Column(name="CANCEL_COUNT")
	private Integer cancelCount;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="PROCESS_ID")
	private BigDecimal processId;
	
	/**
	 * BigDecimal keeps the exact decimal scale of the amount. Compare amounts with compareTo:
	 * equals also compares scale, so 1.0 and 1.00 are not equal.
	 */
	@Column(name="TOTAL_TYPEO_NET_AMOUNT")
	private BigDecimal totalTypeoNetAmount;
	
	@Column(name="PAYMENT_MODE")
	private Integer paymentMode;
	
	@Column(name="TYPEO_MONEY_CODE")
	private String typeoMoneyCode;
	
	@Column(name="TYPEO_MONEY_NAME")
	private String typeoMoneyName;
	
	@Column(name="PAYMENT_NO")
	private String paymentNo;
	
	/**
	 * This class gives the flag columns no meaning or range. Any Integer value, or null, is
	 * accepted and stored as is.
	 */
	@Column(name="REFUND_FEE_FLAG")
	private Integer refundFeeFlag;
	
	@Column(name="TYPEO_CON_REFUND_FEE_FLAG")
	private Integer typeoConRefundFeeFlag;
	
	@Column(name="CREDIT_FLAG")
	private Integer creditFlag;
	
	@Column(name="PREMIUM_TYPE")
	private Integer premiumType;
	
	@Column(name="NO_APP_FLAG")
	private Integer noAppFlag;
	
	@Column(name="TO_TEAM_ID")
	private BigDecimal toTeamId;
	
	@Column(name="FPO")
	private String fpo;
	
	@Column(name="APPROVE_NO")
	private String approveNo;
	
	public String getApproveNo() {
		return approveNo;
	}

	public void setApproveNo(String approveNo) {
		this.approveNo = approveNo;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	/**
	 * This field is mapped like the others even though it is declared after some accessors. Under
	 * field access, where a field sits in the class has no effect on the mapping.
	 */
	@Column(name="PRINT_CUSTOMER_LETTER_COUNT")
	private Integer printCustomerLetterCount;
	
	/**    
	*
	* @return the cancelCount
	*/
	public Integer getCancelCount() {
		return cancelCount;
	}
	/**    
	 *
	 * @param cancelCount <p>Set parameter cancelCount form system</p>
	 */
	public void setCancelCount(Integer cancelCount) {
		this.cancelCount = cancelCount;
	}
	/**    
	*
	* @return the printCustomerLetterCount
	*/
	public Integer getPrintCustomerLetterCount() {
		return printCustomerLetterCount;
	}
	/**    
	 *
	 * @param printCustomerLetterCount <p>Set parameter printCustomerLetterCount form system</p>
	 */
	public void setPrintCustomerLetterCount(Integer printCustomerLetterCount) {
		this.printCustomerLetterCount = printCustomerLetterCount;
	}
	public Integer getNoAppFlag() {
		return noAppFlag;
	}
	public void setNoAppFlag(Integer noAppFlag) {
		this.noAppFlag = noAppFlag;
	}
	public String getTypeoMoneyCode() {
		return typeoMoneyCode;
	}
	public void setTypeoMoneyCode(String typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
	}
	public Integer getCreditFlag() {
		return creditFlag;
	}
	public void setCreditFlag(Integer creditFlag) {
		this.creditFlag = creditFlag;
	}
	public String getPaymentNo() {
		return paymentNo;
	}
	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}
	public Integer getRefundFeeFlag() {
		return refundFeeFlag;
	}
	public void setRefundFeeFlag(Integer refundFeeFlag) {
		this.refundFeeFlag = refundFeeFlag;
	}
	public Integer getTypeoConRefundFeeFlag() {
		return typeoConRefundFeeFlag;
	}
	public void setTypeoConRefundFeeFlag(Integer typeoConRefundFeeFlag) {
		this.typeoConRefundFeeFlag = typeoConRefundFeeFlag;
	}
	public String getTypeoMoneyName() {
		return typeoMoneyName;
	}
	public void setTypeoMoneyName(String typeoMoneyName) {
		this.typeoMoneyName = typeoMoneyName;
	}
	public Integer getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(Integer paymentMode) {
		this.paymentMode = paymentMode;
	}
	public BigDecimal getTotalTypeoNetAmount() {
		return totalTypeoNetAmount;
	}
	public void setTotalTypeoNetAmount(BigDecimal totalTypeoNetAmount) {
		this.totalTypeoNetAmount = totalTypeoNetAmount;
	}
	public BigDecimal getReceivedByTeamId() {
		return receivedByTeamId;
	}
	public void setReceivedByTeamId(BigDecimal receivedByTeamId) {
		this.receivedByTeamId = receivedByTeamId;
	}
	public String getReceivedByTeamName() {
		return receivedByTeamName;
	}
	public void setReceivedByTeamName(String receivedByTeamName) {
		this.receivedByTeamName = receivedByTeamName;
	}
	public String getReceivedBy() {
		return receivedBy;
	}
	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}
	/**
	 * The getter returns the stored Date object itself, not a copy. A caller that calls setTime on
	 * it changes this entity's field too, and the same holds for every Date getter here.
	 */
	public Date getReceivedDate() {
		return receivedDate;
	}
	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}
	public Date getReceivedActualDate() {
		return receivedActualDate;
	}
	public void setReceivedActualDate(Date receivedActualDate) {
		this.receivedActualDate = receivedActualDate;
	}
	public BigDecimal getMatchedByTeamId() {
		return matchedByTeamId;
	}
	public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
		this.matchedByTeamId = matchedByTeamId;
	}

	public void setDataTypeoMatchingHId(BigDecimal dataTypeoMatchingHId) {
		this.dataTypeoMatchingHId = dataTypeoMatchingHId;
	}
	/**
	 * Neither equals nor hashCode is overridden. Two instances carrying the same key are therefore
	 * equal only when they are the same object, for example inside a HashSet that holds rows
	 * loaded separately.
	 */
	public BigDecimal getDataTypeoMatchingHId() {
		return dataTypeoMatchingHId;
	}

	public void setActualMatchedDate(Date actualMatchedDate) {
		this.actualMatchedDate = actualMatchedDate;
	}
	public Date getActualMatchedDate() {
		return actualMatchedDate;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}
	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}
	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public Integer getSeqNo() {
		return seqNo;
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

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusCode() {
		return statusCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}
	public String getMatchingTaskCode() {
		return matchingTaskCode;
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
	public void setMatchedByTeamName(String matchedByTeamName) {
		this.matchedByTeamName = matchedByTeamName;
	}
	public String getMatchedByTeamName() {
		return matchedByTeamName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setDetailsCount(Integer detailsCount) {
		this.detailsCount = detailsCount;
	}
	public Integer getDetailsCount() {
		return detailsCount;
	}
	/**    
	*
	* @return the bankAccountNo
	*/
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	/**    
	 *
	 * @param bankAccountNo <p>Set parameter bankAccountNo form system</p>
	 */
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	/**    
	*
	* @return the processId
	*/
	public BigDecimal getProcessId() {
		return processId;
	}
	/**    
	 *
	 * @param processId <p>Set parameter processId form system</p>
	 */
	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}
	public Integer getPremiumType() {
		return premiumType;
	}
	public void setPremiumType(Integer premiumType) {
		this.premiumType = premiumType;
	}
	public BigDecimal getToTeamId() {
		return toTeamId;
	}
	public void setToTeamId(BigDecimal toTeamId) {
		this.toTeamId = toTeamId;
	}
	
}
