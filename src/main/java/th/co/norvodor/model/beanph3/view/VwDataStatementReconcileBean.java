/*
 * Maps each row of VW_DATA_STATEMENT_RECONCILE onto one object keyed by DATA_STATEMENT_ID. Each
 * object carries statement line details (dates, codes, amounts, balance), audit columns, and
 * reconcile and recording details. All methods are direct getter and setter pairs, so the provider
 * fills the fields by annotation and callers read or change them with no check or conversion on
 * the way. References to other rows are held as plain numbers rather than JPA associations, so
 * loading one object never loads another.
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
 * No constructor is declared, so the implicit public no-argument one is what the provider
 * instantiates. Every field type is Serializable, so the object can be serialized whole.
 */
@Entity
@Table(name = "VW_DATA_STATEMENT_RECONCILE")
public class VwDataStatementReconcileBean implements Serializable{

	/**
	 * A single-column key held as BigDecimal. BigDecimal.equals compares scale too, so ids of 10
	 * and 10.0 do not match as map or set keys, while compareTo treats them as equal.
	 */
	@Id
	@Column(name = "DATA_STATEMENT_ID")
	private BigDecimal dataStatementId;
	
	/**
	 * A plain numeric column rather than a relationship mapping, so no group object is fetched
	 * along with this row.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "ACCOUNT_NO")
	private String accountNo;
	
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name = "ENTRY_DATE")
	private Date entryDate;
	
	@Column(name = "TRANSACTION_SERIAL_NO")
	private String transactionSerialNo;
	
	@Column(name = "TRANSACTION_CODE")
	private String transactionCode;
	
	@Column(name = "TELLER_NO")
	private String tellerNo;
	
	@Column(name = "SERVICE_BRANCH_NO")
	private String serviceBranchNo;
	
	@Column(name = "AUTHORIZE_USER")
	private String authorizeUser;
	
	@Column(name = "AUTHORIZE_LEVEL")
	private String authorizeLevel;
	
	/**
	 * Debit, credit and transaction amounts, balance and balance value are each read from their
	 * own column. No getter computes one from another, so any check that they agree is the
	 * caller's job.
	 */
	@Column(name = "DEBIT_AMOUNT")
	private BigDecimal debitAmount;
	
	@Column(name = "CREDIT_AMOUNT")
	private BigDecimal creditAmount;
	
	@Column(name = "BALANCE")
	private BigDecimal balance;

	/**
	 * The sign is kept as text beside the numeric balance. Nothing here applies it to BALANCE or
	 * BALANCE_VALUE, so a caller wanting a signed amount must combine them itself.
	 */
	@Column(name = "SIGN_OF_BALANCE")
	private String signOfBalance;
	
	@Column(name = "BALANCE_VALUE")
	private BigDecimal balanceValue;
	
	/**
	 * The class sets none of the audit columns itself; they hold whatever the row or a caller's
	 * setter supplies.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name = "CHEQUE_NO")
	private String chequeNo;
	
	/**
	 * Kept as text exactly as the column holds it. Nothing here ties its value to DEBIT_AMOUNT,
	 * CREDIT_AMOUNT or TRANSACTION_AMOUNT.
	 */
	@Column(name = "DEBIT_CREDIT")
	private String debitCredit;
	
	@Column(name = "TRANSACTION_AMOUNT")
	private BigDecimal transactionAmount;
	
	@Column(name = "REFERENCE_NO")
	private String referenceNo;
	
	@Column(name = "TRANSACTION_NAME")
	private String transactionName;
	
	/**
	 * Flags are Integer wrappers, so a NULL column stays null. Unboxing one to int then throws
	 * NullPointerException, so test for null before comparing with a number; TRANS_FLAG and
	 * REF_TRANS_FLAG behave the same way.
	 */
	@Column(name = "RECONCILE_FLAG")
	private Integer reconcileFlag;
	
	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;
	
	@Column(name = "RECONCILE_REMARK")
	private String reconcileRemark;

	/**
	 * The net amount and its recording date, like the tax fee amount and tax recording date, are
	 * independent columns. None is derived from the statement amounts in this class.
	 */
	@Column(name = "ACCOUNT_NET_AMOUNT")
	private BigDecimal accountNetAmount;

	@Column(name = "ACCOUNT_RECORDING_DATE")
	private Date accountRecordingDate;

	@Column(name = "tax_fee_amount")
	private BigDecimal taxFeeAmount;

	@Column(name = "tax_recording_date")
	private Date taxRecordingDate;

	@Column(name = "RECORDING_CODE")
	private String recordingCode;

	@Column(name = "RECORDING_NAME")
	private String recordingName;

	@Column(name = "TRANS_FLAG")
	private Integer transFlag;

	/**
	 * Another statement's id is held as a raw BigDecimal with no association annotation, so
	 * turning it into a row is up to the caller. The same equals-versus-compareTo rule as for
	 * DATA_STATEMENT_ID applies when matching it against that key.
	 */
	@Column(name = "REF_DATA_STATEMENT_ID")
	private BigDecimal refDataStatementId;

	@Column(name = "REF_TRANS_FLAG")
	private Integer refTransFlag;

	/**
	 * The reconcile status code and description are separate text columns beside the Integer
	 * RECONCILE_FLAG. Nothing here keeps the three in step.
	 */
	@Column(name = "reconcile_status_code")
	private String reconcileStatusCode;

	@Column(name = "reconcile_desc")
	private String reconcileDesc;

	public String getReconcileDesc() {
		return reconcileDesc;
	}

	public void setReconcileDesc(String reconcileDesc) {
		this.reconcileDesc = reconcileDesc;
	}

	public String getReconcileStatusCode() {
		return reconcileStatusCode;
	}

	public void setReconcileStatusCode(String reconcileStatusCode) {
		this.reconcileStatusCode = reconcileStatusCode;
	}

	public Integer getTransFlag() {
		return transFlag;
	}

	public void setTransFlag(Integer transFlag) {
		this.transFlag = transFlag;
	}

	public BigDecimal getRefDataStatementId() {
		return refDataStatementId;
	}

	public void setRefDataStatementId(BigDecimal refDataStatementId) {
		this.refDataStatementId = refDataStatementId;
	}

	public Integer getRefTransFlag() {
		return refTransFlag;
	}

	public void setRefTransFlag(Integer refTransFlag) {
		this.refTransFlag = refTransFlag;
	}

	public String getRecordingName() {
		return recordingName;
	}

	public void setRecordingName(String recordingName) {
		this.recordingName = recordingName;
	}

	public String getRecordingCode() {
		return recordingCode;
	}

	public void setRecordingCode(String recordingCode) {
		this.recordingCode = recordingCode;
	}

	public BigDecimal getTaxFeeAmount() {
		return taxFeeAmount;
	}

	public void setTaxFeeAmount(BigDecimal taxFeeAmount) {
		this.taxFeeAmount = taxFeeAmount;
	}

	public Date getTaxRecordingDate() {
		return taxRecordingDate;
	}

	public void setTaxRecordingDate(Date taxRecordingDate) {
		this.taxRecordingDate = taxRecordingDate;
	}

	public BigDecimal getAccountNetAmount() {
		return accountNetAmount;
	}

	public void setAccountNetAmount(BigDecimal accountNetAmount) {
		this.accountNetAmount = accountNetAmount;
	}

	public Date getAccountRecordingDate() {
		return accountRecordingDate;
	}

	public void setAccountRecordingDate(Date accountRecordingDate) {
		this.accountRecordingDate = accountRecordingDate;
	}

	/**
	 * Returns the stored Date itself, not a copy, so edits to it change this object's value. Every
	 * Date getter in this class behaves the same way.
	 */
	public Date getReconcileDate() {
		return reconcileDate;
	}
	
	public void setReconcileDate(Date reconcileDate) {
		this.reconcileDate = reconcileDate;
	}
	
	public String getReconcileRemark() {
		return reconcileRemark;
	}
	
	public void setReconcileRemark(String reconcileRemark) {
		this.reconcileRemark = reconcileRemark;
	}
	
	public Integer getReconcileFlag() {
		return reconcileFlag;
	}
	
	public void setReconcileFlag(Integer reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}
	
	public String getTransactionName() {
		return transactionName;
	}
	
	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}
	
	public String getDebitCredit() {
		return debitCredit;
	}
	
	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}
	
	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}
	
	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	
	public String getReferenceNo() {
		return referenceNo;
	}
	
	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}
	
	public String getChequeNo() {
		return chequeNo;
	}
	
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}
	
	public String getBankCode() {
		return bankCode;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	/**
	 * Writes the key field directly. JPA forbids changing the id of a managed entity, so set it
	 * only on a new or detached object.
	 */
	public void setDataStatementId(BigDecimal dataStatementId){
		this.dataStatementId=dataStatementId;
	}
	/**
	 * Returns the key exactly as loaded. Two objects with ids of different scale will not match
	 * under equals even when their numeric values agree.
	 */
	public BigDecimal getDataStatementId(){
		return this.dataStatementId;
	}
	public void setDataGroupId(BigDecimal dataGroupId){
		this.dataGroupId=dataGroupId;
	}
	public BigDecimal getDataGroupId(){
		return this.dataGroupId;
	}
	
	public void setAccountNo(String accountNo){
		this.accountNo=accountNo;
	}
	public String getAccountNo(){
		return this.accountNo;
	}
	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate=effectiveDate;
	}
	public Date getEffectiveDate(){
		return this.effectiveDate;
	}
	public void setEntryDate(Date entryDate){
		this.entryDate=entryDate;
	}
	public Date getEntryDate(){
		return this.entryDate;
	}
	public void setTransactionSerialNo(String transactionSerialNo){
		this.transactionSerialNo=transactionSerialNo;
	}
	public String getTransactionSerialNo(){
		return this.transactionSerialNo;
	}
	public void setTransactionCode(String transactionCode){
		this.transactionCode=transactionCode;
	}
	public String getTransactionCode(){
		return this.transactionCode;
	}
	public void setTellerNo(String tellerNo){
		this.tellerNo=tellerNo;
	}
	public String getTellerNo(){
		return this.tellerNo;
	}
	public void setServiceBranchNo(String serviceBranchNo){
		this.serviceBranchNo=serviceBranchNo;
	}
	public String getServiceBranchNo(){
		return this.serviceBranchNo;
	}
	public void setAuthorizeUser(String authorizeUser){
		this.authorizeUser=authorizeUser;
	}
	public String getAuthorizeUser(){
		return this.authorizeUser;
	}
	public void setAuthorizeLevel(String authorizeLevel){
		this.authorizeLevel=authorizeLevel;
	}
	public String getAuthorizeLevel(){
		return this.authorizeLevel;
	}
	public void setDebitAmount(BigDecimal debitAmount){
		this.debitAmount=debitAmount;
	}
	public BigDecimal getDebitAmount(){
		return this.debitAmount;
	}
	public void setCreditAmount(BigDecimal creditAmount){
		this.creditAmount=creditAmount;
	}
	public BigDecimal getCreditAmount(){
		return this.creditAmount;
	}
	public void setBalance(BigDecimal balance){
		this.balance=balance;
	}
	public BigDecimal getBalance(){
		return this.balance;
	}
	public void setSignOfBalance(String signOfBalance){
		this.signOfBalance=signOfBalance;
	}
	public String getSignOfBalance(){
		return this.signOfBalance;
	}
	public void setBalanceValue(BigDecimal balanceValue){
		this.balanceValue=balanceValue;
	}
	public BigDecimal getBalanceValue(){
		return this.balanceValue;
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
	
}
