/*
 * Holds one row of TMP_EXPORT_BPCCN as a JPA entity whose identity is the pair of
 * DATA_STATEMENT_ID and PROCESS_ID, both marked @Id. The other columns fall into several groups:
 * statement data (bank, account, dates, serial and transaction codes, teller and branch), amounts
 * and balance, audit columns, reconcile and flag columns, and original and new reference values.
 * Every field has a getter and setter that read or write it unchanged. Nothing is derived, checked
 * or linked between fields, so keeping amounts, signs and flags consistent is left to the callers.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="TMP_EXPORT_BPCCN")
public class TmpExportBpccnBean implements Serializable{

    /**
     * First key part; instances match only when both dataStatementId and processId are equal, so
     * one statement id can appear once per processId.
     */
    @Id
    @Column(name="DATA_STATEMENT_ID")
    private BigDecimal dataStatementId;
    /**
     * A plain number, not a relationship, so JPA loads no group entity through it.
     */
    @Column(name="DATA_GROUP_ID")
    private BigDecimal dataGroupId;
    @Column(name="BANK_CODE")
    private String bankCode;
    @Column(name="ACCOUNT_NO")
    private String accountNo;
    /**
     * Date fields keep the caller's own object, so mutating a Date after setting it changes this
     * entity too.
     */
    @Column(name="EFFECTIVE_DATE")
    private Date effectiveDate;
    @Column(name="ENTRY_DATE")
    private Date entryDate;
    @Column(name="TRANSACTION_SERIAL_NO")
    private String transactionSerialNo;
    @Column(name="TRANSACTION_CODE")
    private String transactionCode;
    @Column(name="TELLER_NO")
    private String tellerNo;
    @Column(name="SERVICE_BRANCH_NO")
    private String serviceBranchNo;
    @Column(name="AUTHORIZE_USER")
    private String authorizeUser;
    @Column(name="AUTHORIZE_LEVEL")
    private String authorizeLevel;
    /**
     * Debit, credit and balance are separate columns; nothing here computes the balance from the
     * amounts.
     */
    @Column(name="DEBIT_AMOUNT")
    private BigDecimal debitAmount;
    @Column(name="CREDIT_AMOUNT")
    private BigDecimal creditAmount;
    @Column(name="BALANCE")
    private BigDecimal balance;
    /**
     * The sign and the value of the balance are stored apart, and no code here keeps them in
     * agreement with balance.
     */
    @Column(name="SIGN_OF_BALANCE")
    private String signOfBalance;
    @Column(name="BALANCE_VALUE")
    private BigDecimal balanceValue;
    /**
     * No callback or listener is declared, so the four audit columns are filled only by whoever
     * sets them.
     */
    @Column(name="CREATED_BY")
    private String createdBy;
    @Column(name="CREATED_DATE")
    private Date createdDate;
    @Column(name="UPDATED_BY")
    private String updatedBy;
    @Column(name="UPDATED_DATE")
    private Date updatedDate;
    @Column(name="CHEQUE_NO")
    private String chequeNo;
    /**
     * Direction and amount columns that sit beside debitAmount and creditAmount; neither pair is
     * derived from the other.
     */
    @Column(name="DEBIT_CREDIT")
    private String debitCredit;
    @Column(name="TRANSACTION_AMOUNT")
    private BigDecimal transactionAmount;
    @Column(name="REFERENCE_NO")
    private String referenceNo;
    /**
     * The Integer flags are wrappers, so a NULL column loads as null; unboxing one without a null
     * check throws NullPointerException.
     */
    @Column(name="RECONCILE_FLAG")
    private Integer reconcileFlag;
    @Column(name="RECONCILE_DATE")
    private Date reconcileDate;
    @Column(name="RECONCILE_REMARK")
    private String reconcileRemark;
    /**
     * Scalar number only; no join is mapped, so JPA fetches no payment header through it.
     */
    @Column(name="MTI_PAYMENT_HEADER_ID")
    private BigDecimal mtiPaymentHeaderId;
    @Column(name="AUTH_DATE")
    private Date authDate;
    @Column(name="TRANS_FLAG")
    private Integer transFlag;
    /**
     * Also a plain number; no mapping ties it to dataStatementId, so JPA follows no reference
     * through it.
     */
    @Column(name="REF_DATA_STATEMENT_ID")
    private BigDecimal refDataStatementId;
    @Column(name="REF_TRANS_FLAG")
    private Integer refTransFlag;
    /**
     * Second key part, held as a string; together with dataStatementId it identifies the row, even
     * though it is declared well below the first.
     */
    @Id
    @Column(name="PROCESS_ID")
    private String processId;
    @Column(name="CCN_FLAG")
    private Integer ccnFlag;
    @Column(name="REF1")
    private String ref1;
    @Column(name="REF2")
    private String ref2;
    /**
     * newRef1, newRef2 and newServiceBranchNo sit beside ref1, ref2 and serviceBranchNo; setting a
     * new value leaves the original column as it was.
     */
    @Column(name="NEW_REF1")
    private String newRef1;
    @Column(name="NEW_REF2")
    private String newRef2;
    @Column(name="NEW_SERVICE_BRANCH_NO")
    private String newServiceBranchNo;

    /**
     * Returns the stored BigDecimal itself, which is immutable, so callers cannot change the key
     * through it.
     */
    public BigDecimal getDataStatementId(){
        return dataStatementId;
    }
    public void setDataStatementId(BigDecimal dataStatementId){
        this.dataStatementId = dataStatementId;
    }

    public BigDecimal getDataGroupId(){
        return dataGroupId;
    }
    public void setDataGroupId(BigDecimal dataGroupId){
        this.dataGroupId = dataGroupId;
    }

    public String getBankCode(){
        return bankCode;
    }
    public void setBankCode(String bankCode){
        this.bankCode = bankCode;
    }

    public String getAccountNo(){
        return accountNo;
    }
    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }

    public Date getEffectiveDate(){
        return effectiveDate;
    }
    /**
     * The Date is stored as passed, not copied.
     */
    public void setEffectiveDate(Date effectiveDate){
        this.effectiveDate = effectiveDate;
    }

    public Date getEntryDate(){
        return entryDate;
    }
    public void setEntryDate(Date entryDate){
        this.entryDate = entryDate;
    }

    public String getTransactionSerialNo(){
        return transactionSerialNo;
    }
    public void setTransactionSerialNo(String transactionSerialNo){
        this.transactionSerialNo = transactionSerialNo;
    }

    public String getTransactionCode(){
        return transactionCode;
    }
    public void setTransactionCode(String transactionCode){
        this.transactionCode = transactionCode;
    }

    public String getTellerNo(){
        return tellerNo;
    }
    public void setTellerNo(String tellerNo){
        this.tellerNo = tellerNo;
    }

    public String getServiceBranchNo(){
        return serviceBranchNo;
    }
    public void setServiceBranchNo(String serviceBranchNo){
        this.serviceBranchNo = serviceBranchNo;
    }

    public String getAuthorizeUser(){
        return authorizeUser;
    }
    public void setAuthorizeUser(String authorizeUser){
        this.authorizeUser = authorizeUser;
    }

    public String getAuthorizeLevel(){
        return authorizeLevel;
    }
    public void setAuthorizeLevel(String authorizeLevel){
        this.authorizeLevel = authorizeLevel;
    }

    public BigDecimal getDebitAmount(){
        return debitAmount;
    }
    public void setDebitAmount(BigDecimal debitAmount){
        this.debitAmount = debitAmount;
    }

    public BigDecimal getCreditAmount(){
        return creditAmount;
    }
    public void setCreditAmount(BigDecimal creditAmount){
        this.creditAmount = creditAmount;
    }

    public BigDecimal getBalance(){
        return balance;
    }
    /**
     * Any BigDecimal is accepted, null and negative included; no scale or range is checked.
     */
    public void setBalance(BigDecimal balance){
        this.balance = balance;
    }

    public String getSignOfBalance(){
        return signOfBalance;
    }
    public void setSignOfBalance(String signOfBalance){
        this.signOfBalance = signOfBalance;
    }

    public BigDecimal getBalanceValue(){
        return balanceValue;
    }
    public void setBalanceValue(BigDecimal balanceValue){
        this.balanceValue = balanceValue;
    }

    public String getCreatedBy(){
        return createdBy;
    }
    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }

    public Date getCreatedDate(){
        return createdDate;
    }
    public void setCreatedDate(Date createdDate){
        this.createdDate = createdDate;
    }

    public String getUpdatedBy(){
        return updatedBy;
    }
    public void setUpdatedBy(String updatedBy){
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDate(){
        return updatedDate;
    }
    public void setUpdatedDate(Date updatedDate){
        this.updatedDate = updatedDate;
    }

    public String getChequeNo(){
        return chequeNo;
    }
    public void setChequeNo(String chequeNo){
        this.chequeNo = chequeNo;
    }

    public String getDebitCredit(){
        return debitCredit;
    }
    public void setDebitCredit(String debitCredit){
        this.debitCredit = debitCredit;
    }

    public BigDecimal getTransactionAmount(){
        return transactionAmount;
    }
    public void setTransactionAmount(BigDecimal transactionAmount){
        this.transactionAmount = transactionAmount;
    }

    public String getReferenceNo(){
        return referenceNo;
    }
    public void setReferenceNo(String referenceNo){
        this.referenceNo = referenceNo;
    }

    public Integer getReconcileFlag(){
        return reconcileFlag;
    }
    /**
     * No range is checked, so any Integer, null included, is stored.
     */
    public void setReconcileFlag(Integer reconcileFlag){
        this.reconcileFlag = reconcileFlag;
    }

    public Date getReconcileDate(){
        return reconcileDate;
    }
    public void setReconcileDate(Date reconcileDate){
        this.reconcileDate = reconcileDate;
    }

    public String getReconcileRemark(){
        return reconcileRemark;
    }
    public void setReconcileRemark(String reconcileRemark){
        this.reconcileRemark = reconcileRemark;
    }

    public BigDecimal getMtiPaymentHeaderId(){
        return mtiPaymentHeaderId;
    }
    public void setMtiPaymentHeaderId(BigDecimal mtiPaymentHeaderId){
        this.mtiPaymentHeaderId = mtiPaymentHeaderId;
    }

    public Date getAuthDate(){
        return authDate;
    }
    public void setAuthDate(Date authDate){
        this.authDate = authDate;
    }

    public Integer getTransFlag(){
        return transFlag;
    }
    public void setTransFlag(Integer transFlag){
        this.transFlag = transFlag;
    }

    public BigDecimal getRefDataStatementId(){
        return refDataStatementId;
    }
    public void setRefDataStatementId(BigDecimal refDataStatementId){
        this.refDataStatementId = refDataStatementId;
    }

    public Integer getRefTransFlag(){
        return refTransFlag;
    }
    public void setRefTransFlag(Integer refTransFlag){
        this.refTransFlag = refTransFlag;
    }

    public String getProcessId(){
        return processId;
    }
    /**
     * JPA does not allow the key of a managed entity to change, so set processId and
     * dataStatementId before persisting and leave them alone afterwards.
     */
    public void setProcessId(String processId){
        this.processId = processId;
    }

    public Integer getCcnFlag(){
        return ccnFlag;
    }
    /**
     * Written as given; this class does not tie it to transFlag or refTransFlag.
     */
    public void setCcnFlag(Integer ccnFlag){
        this.ccnFlag = ccnFlag;
    }

    public String getRef1(){
        return ref1;
    }
    public void setRef1(String ref1){
        this.ref1 = ref1;
    }

    public String getRef2(){
        return ref2;
    }
    public void setRef2(String ref2){
        this.ref2 = ref2;
    }

    public String getNewRef1(){
        return newRef1;
    }
    public void setNewRef1(String newRef1){
        this.newRef1 = newRef1;
    }

    public String getNewRef2(){
        return newRef2;
    }
    public void setNewRef2(String newRef2){
        this.newRef2 = newRef2;
    }

    public String getNewServiceBranchNo(){
        return newServiceBranchNo;
    }
    /**
     * Writes only NEW_SERVICE_BRANCH_NO; serviceBranchNo keeps its own value, and the two are
     * written back as separate columns.
     */
    public void setNewServiceBranchNo(String newServiceBranchNo){
        this.newServiceBranchNo = newServiceBranchNo;
    }
}
