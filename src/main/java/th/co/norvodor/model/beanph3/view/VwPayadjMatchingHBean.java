/*
 * Maps each row of the view vw_payadj_matching_h onto a JPA entity keyed by the single column
 * DATA_PAYADJ_MATCHING_H_ID. Each row combines the header's own status, audit and event columns
 * with values the view joins in: team names, a status name, detail and cancel counts, a letter
 * reference and a total amount. The accessors only store and return fields, so whatever the view
 * yields, null included, passes straight to callers.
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
@Table(name = "vw_payadj_matching_h")
public class VwPayadjMatchingHBean implements Serializable {
	
	@Id
	@Column(name = "DATA_PAYADJ_MATCHING_H_ID")
	private BigDecimal dataPayadjMatchingHId;
	/**
	 * Matching, cancelling, dropping and receiving are each recorded as separate user and date
	 * columns. The receive and match events also keep a second actual date, and the class never
	 * checks that any of these are set or ordered.
	 */
	@Column(name = "ACTUAL_MATCHED_DATE")
	private Date actualMatchedDate;
	@Column(name = "MATCHED_BY")
	private String matchedBy;
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	@Column(name = "CANCEL_BY")
	private String cancelBy;
	@Column(name = "CANCEL_DATE")
	private Date cancelDate;
	@Column(name = "DROP_DATA_DATE")
	private Date dropDataDate;
	/**
	 * STATUS_CODE and STATUS_NAME are independent fields. Setting the code never updates the name,
	 * so after a change the name matches only if the view is reloaded.
	 */
	@Column(name = "STATUS_CODE")
	private String statusCode;
	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;
	/**
	 * FLAG_SEND is a String, while CHANGE_FLAG further down is an Integer. Each must be compared
	 * using its own type.
	 */
	@Column(name = "FLAG_SEND")
	private String flagSend;
	@Column(name = "CREATED_BY")
	private String createdBy;
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	@Column(name = "RECEIVED_BY")
	private String receivedBy;
	@Column(name = "RECEIVED_DATE")
	private Date receivedDate;
	@Column(name = "RECEIVED_ACTUAL_DATE")
	private Date receivedActualDate;
	/**
	 * Team ids and team names come in pairs that the view supplies together. Setting an id here
	 * does not reload its name.
	 */
	@Column(name = "MATCHED_BY_TEAM_ID")
	private BigDecimal matchedByTeamId;
	@Column(name = "MATCHED_BY_TEAM_NAME")
	private String matchedByTeamName;
	@Column(name = "RECEIVED_BY_TEAM_ID")
	private BigDecimal receivedByTeamId;
	@Column(name = "RECEIVED_BY_TEAM_NAME")
	private String receivedByTeamName;
	@Column(name = "STATUS_NAME")
	private String statusName;
	/**
	 * DETAILS_COUNT and CANCEL_COUNT are Integer wrappers. When the view returns NULL they hold
	 * null rather than zero, and unboxing them then throws a NullPointerException.
	 */
	@Column(name = "DETAILS_COUNT")
	private Integer detailsCount;
	@Column(name = "CANCEL_COUNT")
	private Integer cancelCount;
	@Column(name = "PROCESS_ID")
	private BigDecimal processId;
	/**
	 * payment_no, letter_team_id and letter_name are written in lower case, unlike the other
	 * columns. Whether they resolve depends on the database's rules for matching identifier case.
	 */
	@Column(name = "payment_no")
	private String paymentNo;
	@Column(name = "letter_team_id")
	private BigDecimal letterTeamId;
	@Column(name = "LETTER_ID")
	private Integer letterId;
	/**
	 * The total is held as BigDecimal, so it keeps the scale the view returns. Using compareTo
	 * rather than equals treats 10.0 and 10.00 as the same amount.
	 */
	@Column(name = "TOTAL_TYPEO_NET_AMOUNT")
	private BigDecimal totalTypeoNetAmount;
	@Column(name = "letter_name")
	private String letterName;
	@Column(name = "CHANGE_FLAG")
	private Integer changeFlag;
	
	
	/**
	 * The accessors for the count, flag, amount and process columns are listed before the key's
	 * accessors, but the order in which methods are declared has no effect on the mapping.
	 */
	public Integer getCancelCount() {
		return cancelCount;
	}

	public void setCancelCount(Integer cancelCount) {
		this.cancelCount = cancelCount;
	}

	public Integer getChangeFlag() {
		return changeFlag;
	}

	public void setChangeFlag(Integer changeFlag) {
		this.changeFlag = changeFlag;
	}

	public BigDecimal getTotalTypeoNetAmount() {
		return totalTypeoNetAmount;
	}

	public void setTotalTypeoNetAmount(BigDecimal totalTypeoNetAmount) {
		this.totalTypeoNetAmount = totalTypeoNetAmount;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	/**
	 * DATA_PAYADJ_MATCHING_H_ID is the identity column, so set it only on instances the
	 * persistence context is not managing. JPA does not allow changing the key of a managed
	 * entity.
	 */
	public void setDataPayadjMatchingHId(BigDecimal dataPayadjMatchingHId){
		this.dataPayadjMatchingHId=dataPayadjMatchingHId;
	}

	public BigDecimal getDataPayadjMatchingHId(){
		return this.dataPayadjMatchingHId;
	}

	/**
	 * The Date setters and getters keep and return the same reference they were given, so a caller
	 * holding that Date shares it with the entity.
	 */
	public void setActualMatchedDate(Date actualMatchedDate){
		this.actualMatchedDate=actualMatchedDate;
	}

	public Date getActualMatchedDate(){
		return this.actualMatchedDate;
	}

	public void setMatchedBy(String matchedBy){
		this.matchedBy=matchedBy;
	}

	public String getMatchedBy(){
		return this.matchedBy;
	}

	public void setMatchedDate(Date matchedDate){
		this.matchedDate=matchedDate;
	}

	public Date getMatchedDate(){
		return this.matchedDate;
	}

	public void setSeqNo(Integer seqNo){
		this.seqNo=seqNo;
	}

	public Integer getSeqNo(){
		return this.seqNo;
	}

	public void setCancelBy(String cancelBy){
		this.cancelBy=cancelBy;
	}

	public String getCancelBy(){
		return this.cancelBy;
	}

	public void setCancelDate(Date cancelDate){
		this.cancelDate=cancelDate;
	}

	public Date getCancelDate(){
		return this.cancelDate;
	}

	public void setDropDataDate(Date dropDataDate){
		this.dropDataDate=dropDataDate;
	}

	public Date getDropDataDate(){
		return this.dropDataDate;
	}

	public void setStatusCode(String statusCode){
		this.statusCode=statusCode;
	}

	public String getStatusCode(){
		return this.statusCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode){
		this.matchingTaskCode=matchingTaskCode;
	}

	public String getMatchingTaskCode(){
		return this.matchingTaskCode;
	}

	public void setFlagSend(String flagSend){
		this.flagSend=flagSend;
	}

	public String getFlagSend(){
		return this.flagSend;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy=createdBy;
	}

	public String getCreatedBy(){
		return this.createdBy;
	}

	public void setCreatedDate(Date createdDate){
		this.createdDate=createdDate;
	}

	public Date getCreatedDate(){
		return this.createdDate;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy=updatedBy;
	}

	public String getUpdatedBy(){
		return this.updatedBy;
	}

	public void setUpdatedDate(Date updatedDate){
		this.updatedDate=updatedDate;
	}

	public Date getUpdatedDate(){
		return this.updatedDate;
	}

	public void setReceivedBy(String receivedBy){
		this.receivedBy=receivedBy;
	}

	public String getReceivedBy(){
		return this.receivedBy;
	}

	public void setReceivedDate(Date receivedDate){
		this.receivedDate=receivedDate;
	}

	public Date getReceivedDate(){
		return this.receivedDate;
	}

	public void setReceivedActualDate(Date receivedActualDate){
		this.receivedActualDate=receivedActualDate;
	}

	public Date getReceivedActualDate(){
		return this.receivedActualDate;
	}

	public void setMatchedByTeamId(BigDecimal matchedByTeamId){
		this.matchedByTeamId=matchedByTeamId;
	}

	public BigDecimal getMatchedByTeamId(){
		return this.matchedByTeamId;
	}

	public void setMatchedByTeamName(String matchedByTeamName){
		this.matchedByTeamName=matchedByTeamName;
	}

	public String getMatchedByTeamName(){
		return this.matchedByTeamName;
	}

	public void setReceivedByTeamId(BigDecimal receivedByTeamId){
		this.receivedByTeamId=receivedByTeamId;
	}

	public BigDecimal getReceivedByTeamId(){
		return this.receivedByTeamId;
	}

	public void setReceivedByTeamName(String receivedByTeamName){
		this.receivedByTeamName=receivedByTeamName;
	}

	public String getReceivedByTeamName(){
		return this.receivedByTeamName;
	}

	public void setStatusName(String statusName){
		this.statusName=statusName;
	}

	public String getStatusName(){
		return this.statusName;
	}

	public void setDetailsCount(Integer detailsCount){
		this.detailsCount=detailsCount;
	}

	public Integer getDetailsCount(){
		return this.detailsCount;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	/**
	 * LETTER_ID is an Integer, while letter_team_id is a BigDecimal, so the two ids cannot be
	 * compared without converting one of them.
	 */
	public Integer getLetterId() {
		return letterId;
	}

	public void setLetterId(Integer letterId) {
		this.letterId = letterId;
	}

	public String getLetterName() {
		return letterName;
	}

	public void setLetterName(String letterName) {
		this.letterName = letterName;
	}
	
}
