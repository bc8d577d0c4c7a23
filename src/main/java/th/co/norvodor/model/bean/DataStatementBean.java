/*
 * Maps one row of data_statement to a JPA entity and links it to three other entities that load
 * together with it. Each instance eagerly carries an additional-information row and an init row,
 * both joined on its own DATA_STATEMENT_ID, and the bank row whose key equals BANK_CODE. A single
 * find or query therefore fetches up to four rows. Persist, merge and remove on a statement
 * cascade to the two DATA_STATEMENT_ID children but not to the bank. The getters and setters only
 * read and write fields.
 */
package th.co.norvodor.model.bean;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.master.MstBankBean;

@Entity
@Table(name = "data_statement")
public class DataStatementBean implements Serializable {

	/**
	 * GenerationType.AUTO leaves the strategy to the provider, and the named SEQ generator points
	 * it at DATA_STATEMENT_SEQ. As with any generated id, a new instance should reach persist with
	 * this field left null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_STATEMENT_SEQ")
	@Column(name = "DATA_STATEMENT_ID")
	private BigDecimal dataStatementId;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * This is the only writable mapping of the BANK_CODE column; the mstBankBean association reads
	 * the same column but never writes it, so the stored bank code is always set through this
	 * field.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "ENTRY_DATE")
	private Date entryDate;

	/**
	 * Serial numbers, codes, teller and branch numbers are kept as strings, so leading zeros
	 * survive and nothing here checks that they are numeric.
	 */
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
	 * The amounts are BigDecimal with no declared scale, so compare them with compareTo; equals
	 * treats 5.0 and 5.00 as different values.
	 */
	@Column(name = "DEBIT_AMOUNT")
	private BigDecimal debitAmount;

	@Column(name = "CREDIT_AMOUNT")
	private BigDecimal creditAmount;

	@Column(name = "BALANCE")
	private BigDecimal balance;

	@Column(name = "SIGN_OF_BALANCE")
	private String signOfBalance;

	@Column(name = "BALANCE_VALUE")
	private BigDecimal balanceValue;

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

	@Column(name = "DEBIT_CREDIT")
	private String debitCredit;

	@Column(name = "TRANSACTION_AMOUNT")
	private BigDecimal transactionAmount;

	@Column(name = "REFERENCE_NO")
	private String referenceNo;

	/**
	 * This flag, TRANS_FLAG and REF_TRANS_FLAG are Integer fields, so they load as null when the
	 * column is empty. Unboxing one to int without a null check throws NullPointerException.
	 */
	@Column(name = "RECONCILE_FLAG")
	private Integer reconcileFlag;

	@Column(name = "RECONCILE_DATE")
	private Date reconcileDate;

	@Column(name = "RECONCILE_REMARK")
	private String reconcileRemark;

	/**
	 * This is a bare id with no mapped association, so nothing here loads the row it names or
	 * checks that the row exists.
	 */
	@Column(name = "MTI_PAYMENT_HEADER_ID")
	private BigDecimal mtiPaymentHeaderId;

	@Column(name = "AUTH_DATE")
	private Date authDate;

	@Column(name = "TRANS_FLAG")
	private Integer transFlag;

	/**
	 * This is a plain numeric column, not an association. Setting it links no entity, and nothing
	 * here confirms that a statement with that id exists.
	 */
	@Column(name = "REF_DATA_STATEMENT_ID")
	private BigDecimal refDataStatementId;

	@Column(name = "REF_TRANS_FLAG")
	private Integer refTransFlag;
	
	@Column(name = "data_file")
	private String dataFile;
	
	@Column(name = "BATCH_NO")
	private String batchNo;
	
	@Column(name = "STATEMENT_NO")
	private String statementNo;
	
	/**
	 * Stored as a String, so sorting or comparing by this value is textual: "10" sorts before "9",
	 * and "007" and "7" count as different values.
	 */
	@Column(name = "SEQUENCE_NO")
	private String sequenceNo;
	
	@Column(name = "TRANSACTION_DES")
	private String transactionDes;
	
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	/**
	 * This joins this entity's own DATA_STATEMENT_ID to the primary key of
	 * DataStatementAddInfoBean, and the column is read-only on this side. The pair is therefore
	 * linked only when the child's key equals this statement's id; a child saved under any other
	 * id never loads back here, and the field reads null. CascadeType.ALL passes persist, merge,
	 * remove and refresh on to the child, and EAGER loads the child with every statement.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "DATA_STATEMENT_ID", updatable = false, insertable = false)
	private DataStatementAddInfoBean dataStatementAddInfoBean;

	/**
	 * DataStatementInitBean uses the same shared-key mapping as the additional-information link.
	 * Both children are found by this statement's id, so both must carry that id, and both are
	 * removed when the statement is removed through the entity manager.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "DATA_STATEMENT_ID", updatable = false, insertable = false)
	private DataStatementInitBean dataStatementInitBean;

	/**
	 * Matches BANK_CODE against the primary key of MstBankBean. The column is neither insertable
	 * nor updatable here, so changing mstBankBean alone never changes the stored bank code. No
	 * cascade is set, so persist, merge and remove on this statement never reach the bank row.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)
	private MstBankBean mstBankBean;

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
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

	public Date getAuthDate() {
		return authDate;
	}

	public void setAuthDate(Date authDate) {
		this.authDate = authDate;
	}

	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}

	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}

	public BigDecimal getDataStatementId() {
		return dataStatementId;
	}

	/**
	 * Changing the id also changes which additional-information and init rows the two one-to-one
	 * links resolve to on the next load, because they join through this same column.
	 */
	public void setDataStatementId(BigDecimal dataStatementId) {
		this.dataStatementId = dataStatementId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getBankCode() {
		return bankCode;
	}

	/**
	 * This changes only the stored code. mstBankBean keeps the bank loaded earlier until the
	 * entity is refreshed or read again, so set both if the object is used before a reload.
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public String getTransactionSerialNo() {
		return transactionSerialNo;
	}

	public void setTransactionSerialNo(String transactionSerialNo) {
		this.transactionSerialNo = transactionSerialNo;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTellerNo() {
		return tellerNo;
	}

	public void setTellerNo(String tellerNo) {
		this.tellerNo = tellerNo;
	}

	public String getServiceBranchNo() {
		return serviceBranchNo;
	}

	public void setServiceBranchNo(String serviceBranchNo) {
		this.serviceBranchNo = serviceBranchNo;
	}

	public String getAuthorizeUser() {
		return authorizeUser;
	}

	public void setAuthorizeUser(String authorizeUser) {
		this.authorizeUser = authorizeUser;
	}

	public String getAuthorizeLevel() {
		return authorizeLevel;
	}

	public void setAuthorizeLevel(String authorizeLevel) {
		this.authorizeLevel = authorizeLevel;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getSignOfBalance() {
		return signOfBalance;
	}

	public void setSignOfBalance(String signOfBalance) {
		this.signOfBalance = signOfBalance;
	}

	public BigDecimal getBalanceValue() {
		return balanceValue;
	}

	public void setBalanceValue(BigDecimal balanceValue) {
		this.balanceValue = balanceValue;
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

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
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

	public Integer getReconcileFlag() {
		return reconcileFlag;
	}

	public void setReconcileFlag(Integer reconcileFlag) {
		this.reconcileFlag = reconcileFlag;
	}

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

	public BigDecimal getMtiPaymentHeaderId() {
		return mtiPaymentHeaderId;
	}

	public void setMtiPaymentHeaderId(BigDecimal mtiPaymentHeaderId) {
		this.mtiPaymentHeaderId = mtiPaymentHeaderId;
	}

	public DataStatementAddInfoBean getDataStatementAddInfoBean() {
		return dataStatementAddInfoBean;
	}

	/**
	 * Because of cascade ALL, an object set here is persisted or merged along with the statement.
	 * Its key must still equal dataStatementId for the link to hold when the statement is read
	 * back.
	 */
	public void setDataStatementAddInfoBean(DataStatementAddInfoBean dataStatementAddInfoBean) {
		this.dataStatementAddInfoBean = dataStatementAddInfoBean;
	}

	public DataStatementInitBean getDataStatementInitBean() {
		return dataStatementInitBean;
	}

	public void setDataStatementInitBean(DataStatementInitBean dataStatementInitBean) {
		this.dataStatementInitBean = dataStatementInitBean;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getStatementNo() {
		return statementNo;
	}

	public void setStatementNo(String statementNo) {
		this.statementNo = statementNo;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getTransactionDes() {
		return transactionDes;
	}

	public void setTransactionDes(String transactionDes) {
		this.transactionDes = transactionDes;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}
	
	
	

}
