/*
 * Maps one row of DATA_STATEMENT_MT940 through JPA: a single statement line for a bank code and
 * account number. It holds reference, statement and sequence numbers, four balance columns,
 * effective and entry dates, a debit/credit marker with separate debit and credit amounts, a
 * running balance and transaction detail codes. It also holds two integer flags, a resend count
 * and create and update audit fields. The id comes from a sequence on insert, while dataGroupId is
 * a plain number set by the caller rather than a mapped relation.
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
 * @see <code>DATA_STATEMENT_MT940</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_MT940")
public class DataStatementMt940Bean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 makes each insert pull its own value from DATA_STATEMENT_MT940_SEQ, so the
     * id equals the sequence value. Leave it unset on new rows so the sequence supplies it at
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_STATEMENT_MT940_SEQ", allocationSize = 1)
    @Column(name = "DATA_STATEMENT_MT940_ID")
    private BigDecimal dataStatementMt940Id;

    /**
     * This column shares its name with the key of DataStatementHeaderPlusBean and a column of
     * DataStatementTmpBean. Only a number is stored here, so any join on it is written in a query;
     * JPA does not load the related row.
     */
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "ACCOUNT_NO")
    private String accountNo;

    /**
     * Reference, statement and sequence numbers are Strings, so leading zeros survive and they
     * sort as text: "10" comes before "9".
     */
    @Column(name = "TRAN_REF_NO")
    private String tranRefNo;

    @Column(name = "STATEMENT_NO")
    private String statementNo;

    @Column(name = "SEQUENCE_NO")
    private String sequenceNo;

    /**
     * Each of the four balances is stored exactly as set; nothing here derives one from another or
     * from the line amounts.
     */
    @Column(name = "FIRST_OPENING_BALANCE")
    private BigDecimal firstOpeningBalance;

    @Column(name = "INTER_OPENING_BALANCE")
    private BigDecimal interOpeningBalance;

    @Column(name = "INTER_CLOSING_BALANCE")
    private BigDecimal interClosingBalance;

    @Column(name = "FINAL_CLOSING_BALANCE")
    private BigDecimal finalClosingBalance;

    /**
     * Effective and entry dates are stored independently, and nothing here requires them to match.
     */
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "ENTRY_DATE")
    private Date entryDate;

    /**
     * The debit/credit marker is text stored beside both debitAmount and creditAmount; all three
     * are kept as set, and none is computed from the others.
     */
    @Column(name = "DEBIT_CREDIT")
    private String debitCredit;

    @Column(name = "DEBIT_AMOUNT")
    private BigDecimal debitAmount;

    @Column(name = "CREDIT_AMOUNT")
    private BigDecimal creditAmount;

    /**
     * The running balance is nullable and separate from the four balances above.
     */
    @Column(name = "BALANCE")
    private BigDecimal balance;

    /**
     * These transaction detail columns are all Strings with no format or allowed values enforced
     * here.
     */
    @Column(name = "TRAN_TYPE_IDEN_CODE")
    private String tranTypeIdenCode;

    @Column(name = "CHEQUE_NO")
    private String chequeNo;

    @Column(name = "ACC_SER_INS_REF")
    private String accSerInsRef;

    @Column(name = "TRANSACTION_CODE")
    private String transactionCode;

    @Column(name = "SERVICE_BRANCH_NO")
    private String serviceBranchNo;

    @Column(name = "TRANSACTION_SERIAL_NO")
    private String transactionSerialNo;

    @Column(name = "TELLER_NO")
    private String tellerNo;

    @Column(name = "TRANSACTION_DES")
    private String transactionDes;

    /**
     * The flags are boxed Integers, so null, 0 and 1 are three distinct stored states. Comparing
     * one to an int primitive unboxes it and throws NullPointerException when the column is null.
     */
    @Column(name = "AS400_FLAG")
    private Integer as400Flag;

    @Column(name = "MTRAM_FLAG")
    private Integer mtramFlag;

    /**
     * A new row has null here, not 0, until a caller sets it, so incrementing it needs a null
     * check first.
     */
    @Column(name = "RE_SEND_COUNT")
    private Integer reSendCount;

    /**
     * The audit columns have no listener or callback here; callers fill createdBy and createdDate
     * on insert, and updatedBy and updatedDate on change.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getDataStatementMt940Id() {
        return dataStatementMt940Id;
    }

    public void setDataStatementMt940Id(BigDecimal dataStatementMt940Id) {
        this.dataStatementMt940Id = dataStatementMt940Id;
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

    public String getTranRefNo() {
        return tranRefNo;
    }

    public void setTranRefNo(String tranRefNo) {
        this.tranRefNo = tranRefNo;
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

    public BigDecimal getFirstOpeningBalance() {
        return firstOpeningBalance;
    }

    public void setFirstOpeningBalance(BigDecimal firstOpeningBalance) {
        this.firstOpeningBalance = firstOpeningBalance;
    }

    public BigDecimal getInterOpeningBalance() {
        return interOpeningBalance;
    }

    public void setInterOpeningBalance(BigDecimal interOpeningBalance) {
        this.interOpeningBalance = interOpeningBalance;
    }

    public BigDecimal getInterClosingBalance() {
        return interClosingBalance;
    }

    public void setInterClosingBalance(BigDecimal interClosingBalance) {
        this.interClosingBalance = interClosingBalance;
    }

    public BigDecimal getFinalClosingBalance() {
        return finalClosingBalance;
    }

    public void setFinalClosingBalance(BigDecimal finalClosingBalance) {
        this.finalClosingBalance = finalClosingBalance;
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

    public String getDebitCredit() {
        return debitCredit;
    }

    public void setDebitCredit(String debitCredit) {
        this.debitCredit = debitCredit;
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

    public String getTranTypeIdenCode() {
        return tranTypeIdenCode;
    }

    public void setTranTypeIdenCode(String tranTypeIdenCode) {
        this.tranTypeIdenCode = tranTypeIdenCode;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getAccSerInsRef() {
        return accSerInsRef;
    }

    public void setAccSerInsRef(String accSerInsRef) {
        this.accSerInsRef = accSerInsRef;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getServiceBranchNo() {
        return serviceBranchNo;
    }

    public void setServiceBranchNo(String serviceBranchNo) {
        this.serviceBranchNo = serviceBranchNo;
    }

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public void setTransactionSerialNo(String transactionSerialNo) {
        this.transactionSerialNo = transactionSerialNo;
    }

    public String getTellerNo() {
        return tellerNo;
    }

    public void setTellerNo(String tellerNo) {
        this.tellerNo = tellerNo;
    }

    public String getTransactionDes() {
        return transactionDes;
    }

    public void setTransactionDes(String transactionDes) {
        this.transactionDes = transactionDes;
    }

    public Integer getAs400Flag() {
        return as400Flag;
    }

    public void setAs400Flag(Integer as400Flag) {
        this.as400Flag = as400Flag;
    }

    public Integer getMtramFlag() {
        return mtramFlag;
    }

    public void setMtramFlag(Integer mtramFlag) {
        this.mtramFlag = mtramFlag;
    }

    public Integer getReSendCount() {
        return reSendCount;
    }

    public void setReSendCount(Integer reSendCount) {
        this.reSendCount = reSendCount;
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
}
