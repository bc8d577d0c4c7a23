/*
 * Maps one row of DATA_STATEMENT_TMP through JPA: a statement line for a bank code and account. It
 * holds dates, transaction codes, authorization details, debit, credit and transaction amounts,
 * and a balance with separate sign and value columns. It also holds reconcile status fields, links
 * to other rows by id, file and batch details and an import status code. The key is assigned by
 * the caller, and every link to another row is a plain number, so joins happen in queries and no
 * field is derived from another.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATEMENT_TMP</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_TMP")
public class DataStatementTmpBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * There is no generator, so every new row needs its dataStatementId set before persist. The
     * same value can key a DataStatementSendDlBean row, since that entity uses this column name as
     * its key.
     */
    @Id
    @Column(name = "DATA_STATEMENT_ID")
    private BigDecimal dataStatementId;

    /**
     * This column shares its name with the key of DataStatementHeaderPlusBean and a column of
     * DataStatementMt940Bean. It is a plain number, so no JPA join loads those rows.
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

    /**
     * The authorize user, authorize level and authDate are separate nullable columns, and nothing
     * here requires them to be set together.
     */
    @Column(name = "AUTHORIZE_USER")
    private String authorizeUser;

    @Column(name = "AUTHORIZE_LEVEL")
    private String authorizeLevel;

    /**
     * Debit, credit and transaction amounts are each stored as given beside the debitCredit
     * marker; nothing here computes one from the others.
     */
    @Column(name = "DEBIT_AMOUNT")
    private BigDecimal debitAmount;

    @Column(name = "CREDIT_AMOUNT")
    private BigDecimal creditAmount;

    /**
     * The balance, signOfBalance and balanceValue are three independent columns. The sign is text,
     * so whatever combination the writer sets is kept, and nothing here applies the sign to either
     * number.
     */
    @Column(name = "BALANCE")
    private BigDecimal balance;

    @Column(name = "SIGN_OF_BALANCE")
    private String signOfBalance;

    @Column(name = "BALANCE_VALUE")
    private BigDecimal balanceValue;

    /**
     * The audit columns have no callback here, so callers fill created fields on insert and
     * updated fields on change.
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

    /**
     * The reconcile flag is a boxed Integer, so null, 0 and other values are distinct states.
     * Comparing it to an int primitive unboxes it and throws NullPointerException when the column
     * is null.
     */
    @Column(name = "RECONCILE_FLAG")
    private Integer reconcileFlag;

    /**
     * The reconcile date and remark are kept apart from the flag; nothing here sets them when the
     * flag changes.
     */
    @Column(name = "RECONCILE_DATE")
    private Date reconcileDate;

    @Column(name = "RECONCILE_REMARK")
    private String reconcileRemark;

    /**
     * This is a plain number column with no mapped relation, so the row it names is not loaded
     * with this entity.
     */
    @Column(name = "MTI_PAYMENT_HEADER_ID")
    private BigDecimal mtiPaymentHeaderId;

    @Column(name = "AUTH_DATE")
    private Date authDate;

    /**
     * The transFlag and refTransFlag are nullable Integers with no values enforced here;
     * refTransFlag sits beside refDataStatementId but is stored independently of it.
     */
    @Column(name = "TRANS_FLAG")
    private Integer transFlag;

    /**
     * This holds a statement id as a plain number; JPA does not check that a row with that id
     * exists.
     */
    @Column(name = "REF_DATA_STATEMENT_ID")
    private BigDecimal refDataStatementId;

    @Column(name = "REF_TRANS_FLAG")
    private Integer refTransFlag;

    /**
     * The data file, batch, statement and sequence numbers are Strings, so leading zeros are kept
     * and ordering on them is textual: "010" sorts before "9".
     */
    @Column(name = "DATA_FILE")
    private String dataFile;

    @Column(name = "BATCH_NO")
    private String batchNo;

    @Column(name = "STATEMENT_NO")
    private String statementNo;

    @Column(name = "SEQUENCE_NO")
    private String sequenceNo;

    @Column(name = "TRANSACTION_DES")
    private String transactionDes;

    /**
     * The import status code is free text with no allowed values enforced here.
     */
    @Column(name = "STATUS_IMP_CODE")
    private String statusImpCode;

    public BigDecimal getDataStatementId() {
        return dataStatementId;
    }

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

    public Date getAuthDate() {
        return authDate;
    }

    public void setAuthDate(Date authDate) {
        this.authDate = authDate;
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

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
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
