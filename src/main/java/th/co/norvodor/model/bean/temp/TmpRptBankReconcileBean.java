/*
 * Maps TMP_RPT_BANK_RECONCILE rows to a JPA entity keyed on two fields, with plain accessors for
 * the remaining report columns. Amounts, dates, types and text are carried as they are, and only
 * the two key fields feed equals and hashCode.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps TMP_RPT_BANK_RECONCILE, where a row is identified by bankAccountNo and rSeq together.
 * equals and hashCode are based on bankAccountNo and rSeq, so two instances are equal when both
 * key fields match.
 */
@Entity
@Table(name = "TMP_RPT_BANK_RECONCILE")
public class TmpRptBankReconcileBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding or
     * changing members alters that value, and instances serialized before the change no longer
     * read back.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Id
    @Column(name = "R_SEQ")
    private Integer rSeq;

    @Column(name = "DATE_AS_OFF")
    private Date dateAsOff;

    @Column(name = "R_TYPE")
    private Integer rType;

    @Column(name = "R_DETAIL")
    private String rDetail;

    /**
     * Ignored by equals, so two instances with the same key but different amounts compare equal.
     */
    @Column(name = "R_AMOUNT")
    private BigDecimal rAmount;

    @Column(name = "PROCESS_ID")
    private String processId;

    @Column(name = "R_MONTH")
    private String rMonth;

    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "RECONCILE_DATE")
    private Date reconcileDate;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Integer getrSeq() {
        return rSeq;
    }

    public void setrSeq(Integer rSeq) {
        this.rSeq = rSeq;
    }

    public Date getDateAsOff() {
        return dateAsOff;
    }

    public void setDateAsOff(Date dateAsOff) {
        this.dateAsOff = dateAsOff;
    }

    public Integer getrType() {
        return rType;
    }

    public void setrType(Integer rType) {
        this.rType = rType;
    }

    public String getrDetail() {
        return rDetail;
    }

    public void setrDetail(String rDetail) {
        this.rDetail = rDetail;
    }

    public BigDecimal getrAmount() {
        return rAmount;
    }

    public void setrAmount(BigDecimal rAmount) {
        this.rAmount = rAmount;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getrMonth() {
        return rMonth;
    }

    public void setrMonth(String rMonth) {
        this.rMonth = rMonth;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getReconcileDate() {
        return reconcileDate;
    }

    public void setReconcileDate(Date reconcileDate) {
        this.reconcileDate = reconcileDate;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early; instanceof then rejects null and unrelated types.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmpRptBankReconcileBean)) {
            return false;
        }
        TmpRptBankReconcileBean other = (TmpRptBankReconcileBean) o;
        // Objects.equals treats two nulls as equal, so two instances with both key parts unset
        // compare equal. Integer rSeq values compare by value, not by reference.
        return Objects.equals(getBankAccountNo(), other.getBankAccountNo())
                && Objects.equals(getrSeq(), other.getrSeq());
    }

    @Override
    public int hashCode() {
        // Objects.hash(a, b) computes 31 * (31 + hash(a)) + hash(b), counting null as 0, so both
        // keys null give 961. The result changes if either key part changes after the instance
        // goes into a HashSet or HashMap.
        return Objects.hash(getBankAccountNo(), getrSeq());
    }
}
