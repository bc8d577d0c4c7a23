/*
 * Maps rows of the vw_billpayment_summary_total view, which carry the overall, debit and credit
 * transaction counts and the debit and credit sums for a bank account number. The provider fills
 * every field from its column, and the getters return the stored values; the class does no
 * arithmetic of its own.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps vw_billpayment_summary_total. Its identity is the five totals together with the account
 * number.
 */
@Entity
@Table(name = "vw_billpayment_summary_total")
public class VwBillpaymentSummaryTotal implements Serializable {

    /**
     * Because the totals are key columns, a change in any count or sum in the view shows up as a
     * different row identity, not as new values on the same entity. For example, an account whose
     * COUNT_ALL moves from 5 to 6 maps to a new key.
     */
    @Id
    @Column(name = "COUNT_ALL")
    private BigDecimal countAll;

    @Id
    @Column(name = "COUNT_DEBIT")
    private BigDecimal countDebit;

    @Id
    @Column(name = "COUNT_CREDIT")
    private BigDecimal countCredit;

    @Id
    @Column(name = "SUM_DEBIT")
    private BigDecimal sumDebit;

    @Id
    @Column(name = "SUM_CREDIT")
    private BigDecimal sumCredit;

    /**
     * Part of the identity, so it tells apart rows whose totals are equal. It is read along with the totals.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public BigDecimal getCountAll() {
        return countAll;
    }

    public void setCountAll(BigDecimal countAll) {
        this.countAll = countAll;
    }

    public BigDecimal getCountDebit() {
        return countDebit;
    }

    public void setCountDebit(BigDecimal countDebit) {
        this.countDebit = countDebit;
    }

    public BigDecimal getCountCredit() {
        return countCredit;
    }

    public void setCountCredit(BigDecimal countCredit) {
        this.countCredit = countCredit;
    }

    public BigDecimal getSumDebit() {
        return sumDebit;
    }

    public void setSumDebit(BigDecimal sumDebit) {
        this.sumDebit = sumDebit;
    }

    public BigDecimal getSumCredit() {
        return sumCredit;
    }

    public void setSumCredit(BigDecimal sumCredit) {
        this.sumCredit = sumCredit;
    }

}
