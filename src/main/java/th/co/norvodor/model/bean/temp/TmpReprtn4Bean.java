/*
 * Maps one row of TMP_REPRTN4 to a JPA entity keyed by the numeric transactionId. Every other
 * column except createdDate and matchingHeaderId is kept as a plain String. The accessors only
 * copy references in and out, and the provider reaches the fields directly because @Id is placed
 * on a field. equals and hashCode look at transactionId only, so instances with the same key count
 * as the same row whatever their other values.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_REPRTN4")
public class TmpReprtn4Bean implements Serializable {
 
    /**
     * Fixed at 1L; altering it makes earlier serialized forms fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * BigDecimal key whose equals counts scale, so 7 and 7.00 are different keys here and hash
     * differently.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    /**
     * Columns are named explicitly, so JPQL refers to field names such as rtncur, and native SQL
     * to column names such as RTNCUR.
     */
    @Column(name = "RTNCUR")
    private String rtncur;
    @Column(name = "RTNCOM")
    private String rtncom;
    @Column(name = "RTNPOL")
    private String rtnpol;
    /**
     * Held as text like the other columns, so any comparison in Java follows string order unless a
     * caller converts the value first. For example, "10".compareTo("9") is negative.
     */
    @Column(name = "RTNPRCYY")
    private String rtnprcyy;
    @Column(name = "RTNPRCMM")
    private String rtnprcmm;
    @Column(name = "RTNPRCDD")
    private String rtnprcdd;
    @Column(name = "RTNDUETY")
    private String rtnduety;
    @Column(name = "RTNAPLSEQ")
    private String rtnaplseq;
    @Column(name = "RTNDUEYY")
    private String rtndueyy;
    @Column(name = "RTNDUEMM")
    private String rtnduemm;
    @Column(name = "RTNDUEDD")
    private String rtnduedd;
    @Column(name = "RTNSOUR")
    private String rtnsour;
    @Column(name = "RTNPREM")
    private String rtnprem;
    @Column(name = "RTNPAYDTE")
    private String rtnpaydte;
    @Column(name = "RTNINDC")
    private String rtnindc;
    @Column(name = "RTNREJRSN")
    private String rtnrejrsn;
    @Column(name = "RTNDET")
    private String rtndet;
    @Column(name = "RTNCHARGE")
    private String rtncharge;
    @Column(name = "RTNDBYY")
    private String rtndbyy;
    @Column(name = "RTNDBMM")
    private String rtndbmm;
    @Column(name = "RTNDBDD")
    private String rtndbdd;
    @Column(name = "RTNLGNO")
    private String rtnlgno;
    @Column(name = "RTNSEQNO")
    private String rtnseqno;
    @Column(name = "RTNSNDOFF")
    private String rtnsndoff;
    @Column(name = "RTNTRNOFF")
    private String rtntrnoff;
    @Column(name = "RTNDEST")
    private String rtndest;
    @Column(name = "RTNFSUSP")
    private String rtnfsusp;
    @Column(name = "RTNCRDCHRG")
    private String rtncrdchrg;
    @Column(name = "RTNFILL")
    private String rtnfill;     
    /**
     * A mutable java.util.Date; its getter and setter pass the same object through without copying
     * it.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    /**
     * Not part of equals or hashCode, so changing it does not affect membership in a set or map.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    
    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }
    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }
    /**
     * Required by JPA so the provider can build instances when it loads rows; every field starts
     * null.
     */
    public TmpReprtn4Bean() {
    }

    /**
     * Sets only the key. The remaining columns stay null and are written as NULL if the instance
     * is persisted unchanged.
     */
    public TmpReprtn4Bean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    /**
     * Changing the key after the instance is placed in a hash-based collection changes its
     * hashCode and strands it there.
     */
    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getRtncur() {
        return rtncur;
    }

    public void setRtncur(String rtncur) {
        this.rtncur = rtncur;
    }

    public String getRtncom() {
        return rtncom;
    }

    public void setRtncom(String rtncom) {
        this.rtncom = rtncom;
    }

    public String getRtnpol() {
        return rtnpol;
    }

    public void setRtnpol(String rtnpol) {
        this.rtnpol = rtnpol;
    }

    public String getRtnprcyy() {
        return rtnprcyy;
    }

    public void setRtnprcyy(String rtnprcyy) {
        this.rtnprcyy = rtnprcyy;
    }

    public String getRtnprcmm() {
        return rtnprcmm;
    }

    public void setRtnprcmm(String rtnprcmm) {
        this.rtnprcmm = rtnprcmm;
    }

    public String getRtnprcdd() {
        return rtnprcdd;
    }

    public void setRtnprcdd(String rtnprcdd) {
        this.rtnprcdd = rtnprcdd;
    }

    public String getRtnduety() {
        return rtnduety;
    }

    public void setRtnduety(String rtnduety) {
        this.rtnduety = rtnduety;
    }

    public String getRtnaplseq() {
        return rtnaplseq;
    }

    public void setRtnaplseq(String rtnaplseq) {
        this.rtnaplseq = rtnaplseq;
    }

    public String getRtndueyy() {
        return rtndueyy;
    }

    public void setRtndueyy(String rtndueyy) {
        this.rtndueyy = rtndueyy;
    }

    public String getRtnduemm() {
        return rtnduemm;
    }

    public void setRtnduemm(String rtnduemm) {
        this.rtnduemm = rtnduemm;
    }

    public String getRtnduedd() {
        return rtnduedd;
    }

    public void setRtnduedd(String rtnduedd) {
        this.rtnduedd = rtnduedd;
    }

    public String getRtnsour() {
        return rtnsour;
    }

    public void setRtnsour(String rtnsour) {
        this.rtnsour = rtnsour;
    }

    public String getRtnprem() {
        return rtnprem;
    }

    public void setRtnprem(String rtnprem) {
        this.rtnprem = rtnprem;
    }

    public String getRtnpaydte() {
        return rtnpaydte;
    }

    public void setRtnpaydte(String rtnpaydte) {
        this.rtnpaydte = rtnpaydte;
    }

    public String getRtnindc() {
        return rtnindc;
    }

    public void setRtnindc(String rtnindc) {
        this.rtnindc = rtnindc;
    }

    public String getRtnrejrsn() {
        return rtnrejrsn;
    }

    public void setRtnrejrsn(String rtnrejrsn) {
        this.rtnrejrsn = rtnrejrsn;
    }

    public String getRtndet() {
        return rtndet;
    }

    public void setRtndet(String rtndet) {
        this.rtndet = rtndet;
    }

    public String getRtncharge() {
        return rtncharge;
    }

    public void setRtncharge(String rtncharge) {
        this.rtncharge = rtncharge;
    }

    public String getRtndbyy() {
        return rtndbyy;
    }

    public void setRtndbyy(String rtndbyy) {
        this.rtndbyy = rtndbyy;
    }

    public String getRtndbmm() {
        return rtndbmm;
    }

    public void setRtndbmm(String rtndbmm) {
        this.rtndbmm = rtndbmm;
    }

    public String getRtndbdd() {
        return rtndbdd;
    }

    public void setRtndbdd(String rtndbdd) {
        this.rtndbdd = rtndbdd;
    }

    public String getRtnlgno() {
        return rtnlgno;
    }

    public void setRtnlgno(String rtnlgno) {
        this.rtnlgno = rtnlgno;
    }

    public String getRtnseqno() {
        return rtnseqno;
    }

    public void setRtnseqno(String rtnseqno) {
        this.rtnseqno = rtnseqno;
    }

    public String getRtnsndoff() {
        return rtnsndoff;
    }

    public void setRtnsndoff(String rtnsndoff) {
        this.rtnsndoff = rtnsndoff;
    }

    public String getRtntrnoff() {
        return rtntrnoff;
    }

    public void setRtntrnoff(String rtntrnoff) {
        this.rtntrnoff = rtntrnoff;
    }

    public String getRtndest() {
        return rtndest;
    }

    public void setRtndest(String rtndest) {
        this.rtndest = rtndest;
    }

    public String getRtnfsusp() {
        return rtnfsusp;
    }

    public void setRtnfsusp(String rtnfsusp) {
        this.rtnfsusp = rtnfsusp;
    }

    public String getRtncrdchrg() {
        return rtncrdchrg;
    }

    public void setRtncrdchrg(String rtncrdchrg) {
        this.rtncrdchrg = rtncrdchrg;
    }

    public String getRtnfill() {
        return rtnfill;
    }

    /**
     * Like every setter here, this stores the value with no trimming or length check; a value too
     * long for its column fails only when the row is written.
     */
    public void setRtnfill(String rtnfill) {
        this.rtnfill = rtnfill;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int hashCode() {
        // A null key gives 0; otherwise the result is exactly transactionId.hashCode(), consistent
        // with equals using the key alone.
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TmpReprtn4Bean)) {
            // instanceof is false for null, so equals(null) returns false; a subclass instance
            // passes this check.
            return false;
        }
        TmpReprtn4Bean other = (TmpReprtn4Bean) object;
        // With both keys null, neither clause holds and the method returns true. With only one key
        // null, or with keys that differ in value or in scale, it returns false.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The prefix is a fixed literal, unrelated to this class's package or name, and only the
        // key is shown.
        return "vsm.exam.entities.mtram.TmpReprtn4[ transactionId=" + transactionId + " ]";
    }
    
}
