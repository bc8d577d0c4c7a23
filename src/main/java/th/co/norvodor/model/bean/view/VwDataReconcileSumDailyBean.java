/*
 * Maps each row of VW_DATA_RECONCILE_SUM_DAILY to a JPA entity keyed by bank code, account number
 * and effective date. It carries count and sum columns for BP and ST credit and debit entries,
 * plus a status code. Every value is held as read from its column, and the accessors store and
 * return fields as they are, with no validation, rounding or derived totals, so any arithmetic
 * across the columns happens in callers.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_DATA_RECONCILE_SUM_DAILY</code>
 *
 */
@Entity
@Table(name = "VW_DATA_RECONCILE_SUM_DAILY")
public class VwDataReconcileSumDailyBean implements Serializable {

    /**
     * Fixed at 1 so serialized instances keep their stream identity across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * BANK_CODE, ACCOUNT_NO and EFFECTIVE_DATE together form the identity, so a row is distinct
     * only by all three, and two rows equal on all three map to one instance within a persistence
     * context.
     */
    @Id
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Id
    @Column(name = "ACCOUNT_NO")
    private String accountNo;

    @Id
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    /**
     * Counts use BigDecimal rather than int, so a NULL column yields null instead of 0; callers
     * must check for null before calling intValue or similar.
     */
    @Column(name = "COUNT_BP_CREDIT")
    private BigDecimal countBpCredit;

    @Column(name = "SUM_BP_CREDIT")
    private BigDecimal sumBpCredit;

    @Column(name = "COUNT_BP_DEBIT")
    private BigDecimal countBpDebit;

    @Column(name = "SUM_BP_DEBIT")
    private BigDecimal sumBpDebit;

    /**
     * SUM_BP_CREDIT_AMOUNT is mapped separately from SUM_BP_CREDIT; nothing in this class derives
     * one from the other or keeps them in step.
     */
    @Column(name = "SUM_BP_CREDIT_AMOUNT")
    private BigDecimal sumBpCreditAmount;

    @Column(name = "COUNT_ST_CREDIT")
    private BigDecimal countStCredit;

    @Column(name = "SUM_ST_CREDIT")
    private BigDecimal sumStCredit;

    @Column(name = "COUNT_ST_DEBIT")
    private BigDecimal countStDebit;

    @Column(name = "SUM_ST_DEBIT")
    private BigDecimal sumStDebit;

    /**
     * Status is a free string; no set of allowed codes is enforced here.
     */
    @Column(name = "STATUS_CODE")
    private String statusCode;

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

    public BigDecimal getCountBpCredit() {
        return countBpCredit;
    }

    public void setCountBpCredit(BigDecimal countBpCredit) {
        this.countBpCredit = countBpCredit;
    }

    public BigDecimal getSumBpCredit() {
        return sumBpCredit;
    }

    public void setSumBpCredit(BigDecimal sumBpCredit) {
        this.sumBpCredit = sumBpCredit;
    }

    public BigDecimal getCountBpDebit() {
        return countBpDebit;
    }

    public void setCountBpDebit(BigDecimal countBpDebit) {
        this.countBpDebit = countBpDebit;
    }

    public BigDecimal getSumBpDebit() {
        return sumBpDebit;
    }

    public void setSumBpDebit(BigDecimal sumBpDebit) {
        this.sumBpDebit = sumBpDebit;
    }

    public BigDecimal getSumBpCreditAmount() {
        return sumBpCreditAmount;
    }

    public void setSumBpCreditAmount(BigDecimal sumBpCreditAmount) {
        this.sumBpCreditAmount = sumBpCreditAmount;
    }

    public BigDecimal getCountStCredit() {
        return countStCredit;
    }

    public void setCountStCredit(BigDecimal countStCredit) {
        this.countStCredit = countStCredit;
    }

    public BigDecimal getSumStCredit() {
        return sumStCredit;
    }

    public void setSumStCredit(BigDecimal sumStCredit) {
        this.sumStCredit = sumStCredit;
    }

    public BigDecimal getCountStDebit() {
        return countStDebit;
    }

    public void setCountStDebit(BigDecimal countStDebit) {
        this.countStDebit = countStDebit;
    }

    public BigDecimal getSumStDebit() {
        return sumStDebit;
    }

    public void setSumStDebit(BigDecimal sumStDebit) {
        this.sumStDebit = sumStDebit;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
