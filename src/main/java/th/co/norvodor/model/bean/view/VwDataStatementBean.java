/*
 * Maps each row of VW_DATA_STATEMENT onto a JPA entity holding one statement entry: bank and
 * account identifiers, entry and effective dates, debit, credit and balance amounts, reconcile and
 * recording details, audit columns and a referenced statement id. The key is drawn from the
 * DATA_STATEMENT_SEQ sequence when the provider persists a new instance. The same key joins a
 * DataStatementAddInfoBean that loads eagerly with every row. Every other member is a plain
 * accessor pair with no checks or derived values, so nulls and any BigDecimal scale pass through
 * unchanged.
 */
package th.co.norvodor.model.bean.view;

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

import th.co.norvodor.model.bean.DataStatementAddInfoBean;

/**
 * The entity name defaults to the simple class name, so JPQL queries name VwDataStatementBean
 * rather than the table.
 */
@Entity
@Table(name = "VW_DATA_STATEMENT")
public class VwDataStatementBean implements Serializable {
     
     
   	// items
                 @Id
                 @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
                 @SequenceGenerator(name = "SEQ", sequenceName = "DATA_STATEMENT_SEQ")
                 @Column(name = "DATA_STATEMENT_ID")
                 private BigDecimal dataStatementId;                 
                  
                 /**
                  * Held as BigDecimal like the key, so large numeric ids keep full precision with
                  * no int or long overflow.
                  */
                 @Column(name = "DATA_GROUP_ID")
                 private BigDecimal dataGroupId;                 
                  
                 @Column(name = "BANK_CODE")
                 private String bankCode;                 
				  
                 @Column(name = "ACCOUNT_NO")
                 private String accountNo;                 
                  
                 /**
                  * The setters store the caller's Date instance without copying it, so if the
                  * caller later mutates that object, the value this entity writes changes too.
                  */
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
      * Debit, credit and balance are independent columns; nothing in this class derives balance
      * from debitAmount and creditAmount or checks them against each other.
      */
     @Column(name = "DEBIT_AMOUNT")
     private BigDecimal debitAmount;                 
      
     @Column(name = "CREDIT_AMOUNT")
     private BigDecimal creditAmount;                 
      
     @Column(name = "BALANCE")
     private BigDecimal balance;                 
      
     /**
      * signOfBalance is a free String and balanceValue a separate BigDecimal; no code here applies
      * the sign to the value or validates the String's contents.
      */
     @Column(name = "SIGN_OF_BALANCE")
     private String signOfBalance;                 
      
     @Column(name = "BALANCE_VALUE")
     private BigDecimal balanceValue;                 
				  
                 /**
                  * The audit columns are ordinary fields with no JPA lifecycle callbacks in this
                  * class, so createdBy, createdDate, updatedBy and updatedDate are written only
                  * with what callers set.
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
                 
                 @Column(name = "DEBIT_CREDIT")
                 private String debitCredit;                   
                 
                 @Column(name = "TRANSACTION_AMOUNT")
                 private BigDecimal transactionAmount;                   
                 
                 @Column(name = "REFERENCE_NO")
                 private String referenceNo;                          
                 
     @Column(name = "TRANSACTION_NAME")
     private String transactionName;                   
     
     
     /**
      * An Integer wrapper, so an unset flag stays null and persists as null rather than as zero.
      */
     @Column(name = "RECONCILE_FLAG")
     private Integer reconcileFlag;                   
    
     @Column(name = "RECONCILE_DATE")
     private Date reconcileDate;                                                                                                                              
	 
     @Column(name = "RECONCILE_REMARK")
     private String reconcileRemark;  
     
     @Column(name = "ACCOUNT_NET_AMOUNT")
     private BigDecimal accountNetAmount;
     
     @Column(name = "ACCOUNT_RECORDING_DATE")
     private Date accountRecordingDate;
     
     @Column(name = "tax_fee_amount")
     private BigDecimal taxFeeAmount;
     
     @Column(name = "tax_recording_date")
     private Date taxRecordingDate; 
     
     @Column(name = "RECORDING_CODE")
     private String recordingCode ;
     
     @Column(name = "RECORDING_NAME")
     private String recordingName ;
     
     @Column(name = "TRANS_FLAG")
     private Integer transFlag;
     
     /**
      * A plain numeric column, not a mapped association, so loading a row never fetches the
      * statement it refers to; reaching that row takes a separate lookup by this id.
      */
     @Column(name = "REF_DATA_STATEMENT_ID")
     private BigDecimal refDataStatementId;
     
     @Column(name = "REF_TRANS_FLAG")
     private Integer refTransFlag;   
          
     /**
      * With cascade ALL, persist, merge, remove, refresh and detach on this entity also apply to
      * the attached bean, and EAGER loads that bean with each row read. The join column is
      * DATA_STATEMENT_ID, this entity's own key, marked not insertable and not updatable, so the
      * provider writes that column only through dataStatementId. The association's value is
      * therefore whichever add-info row has a primary key equal to this row's key.
      */
     @OneToOne(cascade = {CascadeType.ALL}, fetch = FetchType.EAGER)
	 @JoinColumn(name = "DATA_STATEMENT_ID", updatable = false, insertable = false)
	 private DataStatementAddInfoBean dataStatementAddInfoBean;
                
     
	 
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

	/**
	 * Returns the bean loaded with this row; the one-to-one is optional by default, so the result
	 * is null when no add-info row has this key.
	 */
	public DataStatementAddInfoBean getDataStatementAddInfoBean() {
		return dataStatementAddInfoBean;
	}

	/**
	 * Replacing the bean never changes DATA_STATEMENT_ID, because the join column is read-only on
	 * the association. Because of cascade ALL, a later persist or merge of this entity carries the
	 * new bean along, and a remove deletes it.
	 */
	public void setDataStatementAddInfoBean(DataStatementAddInfoBean dataStatementAddInfoBean) {
		this.dataStatementAddInfoBean = dataStatementAddInfoBean;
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
	 * Sets the key that both identifies this row and selects which DataStatementAddInfoBean loads;
	 * new instances get it from DATA_STATEMENT_SEQ when the provider persists them.
	 */
	public void setDataStatementId(BigDecimal dataStatementId) {
  this.dataStatementId = dataStatementId;
 }

 public BigDecimal getDataStatementId() {
  return dataStatementId;
 }

 public void setDataGroupId(BigDecimal dataGroupId) {
  this.dataGroupId = dataGroupId;
 }

 public BigDecimal getDataGroupId() {
  return dataGroupId;
 }

 public void setAccountNo(String accountNo) {
  this.accountNo = accountNo;
 }

 public String getAccountNo() {
  return accountNo;
 }

 public void setEffectiveDate(Date effectiveDate) {
  this.effectiveDate = effectiveDate;
 }

 public Date getEffectiveDate() {
  return effectiveDate;
 }

 public void setEntryDate(Date entryDate) {
  this.entryDate = entryDate;
 }

 public Date getEntryDate() {
  return entryDate;
 }

 public void setTransactionSerialNo(String transactionSerialNo) {
  this.transactionSerialNo = transactionSerialNo;
 }

 public String getTransactionSerialNo() {
  return transactionSerialNo;
 }

 public void setTransactionCode(String transactionCode) {
  this.transactionCode = transactionCode;
 }

 public String getTransactionCode() {
  return transactionCode;
 }

 public void setTellerNo(String tellerNo) {
  this.tellerNo = tellerNo;
 }

 public String getTellerNo() {
  return tellerNo;
 }

 public void setServiceBranchNo(String serviceBranchNo) {
  this.serviceBranchNo = serviceBranchNo;
 }

 public String getServiceBranchNo() {
  return serviceBranchNo;
 }

 public void setAuthorizeUser(String authorizeUser) {
  this.authorizeUser = authorizeUser;
 }

 public String getAuthorizeUser() {
  return authorizeUser;
 }

 public void setAuthorizeLevel(String authorizeLevel) {
  this.authorizeLevel = authorizeLevel;
 }

 public String getAuthorizeLevel() {
  return authorizeLevel;
 }

 public void setDebitAmount(BigDecimal debitAmount) {
  this.debitAmount = debitAmount;
 }

 public BigDecimal getDebitAmount() {
  return debitAmount;
 }

 public void setCreditAmount(BigDecimal creditAmount) {
  this.creditAmount = creditAmount;
 }

 public BigDecimal getCreditAmount() {
  return creditAmount;
 }

 /**
  * BigDecimal is immutable, so unlike with the Date fields, storing the caller's instance leaves
  * no way to change this value from outside afterward.
  */
 public void setBalance(BigDecimal balance) {
  this.balance = balance;
 }

 public BigDecimal getBalance() {
  return balance;
 }

 public void setSignOfBalance(String signOfBalance) {
  this.signOfBalance = signOfBalance;
 }

 public String getSignOfBalance() {
  return signOfBalance;
 }

 public void setBalanceValue(BigDecimal balanceValue) {
  this.balanceValue = balanceValue;
 }

 public BigDecimal getBalanceValue() {
  return balanceValue;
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

 /**
  * Only stores the value; nothing here refreshes updatedDate on merge, so an update that skips
  * this setter keeps the earlier date.
  */
 public void setUpdatedDate(Date updatedDate) {
  this.updatedDate = updatedDate;
 }

 public Date getUpdatedDate() {
  return updatedDate;
 }




}
