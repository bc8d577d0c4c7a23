/*
 * Maps each row of the TMP_SNDNWBLW table to one serializable JPA entity keyed by transactionId,
 * using field access as the field-level @Id implies. For the fields it shares with TmpSndnwblBean,
 * it uses the same column names and types. It leaves out several of that bean's string columns and
 * adds createdDate, its only date-typed value. Equality, hashing and toString depend on the key
 * alone, so the key should be fixed before an instance is placed in a hash-based collection.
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
@Table(name = "TMP_SNDNWBLW")
public class TmpSndnwblwBean implements Serializable {
    /**
     * Fixes the serialization version so that instances written by one build can be read by
     * another build with compatible fields. Changing the number makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The key is a BigDecimal with no generation strategy declared, so callers assign it before
     * persisting.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;

    /**
     * The string columns map one to one by upper-case name with no length or format checks, so
     * values are stored exactly as set.
     */
    @Column(name = "SNDMM")
    private String sndmm;
    
    @Column(name = "SNDOFF")
    private String sndoff;

    @Column(name = "APPNO")
    private String appno;

    @Column(name = "SNNSTS")
    private String snnsts;
    
    @Column(name = "SNDDD")
    private String snddd;
    
    @Column(name = "SNDYY")
    private String sndyy;

    @Column(name = "SNDNO")
    private String sndno;

    @Column(name = "SNDAGT")
    private String sndagt;

    @Column(name = "AREBNK")
    private String arebnk;

    @Column(name = "DIVBNK")
    private String divbnk;

    @Column(name = "FININS")
    private String finins;

    @Column(name = "FINBRN")
    private String finbrn;

    @Column(name = "DEBFPR")
    private String debfpr;

    @Column(name = "MEDFEE")
    private String medfee;

    @Column(name = "NETPAY")
    private String netpay;

    @Column(name = "SNDNOB")
    private String sndnob;

    @Column(name = "SNDDED")
    private String sndded;

    @Column(name = "AMTDED")
    private String amtded;
    
    @Column(name = "SNDRSV")
    private String sndrsv;
    
    @Column(name = "EFFDD")
    private String effdd;
    
    @Column(name = "EFFMM")
    private String effmm;

    @Column(name = "EFFYY")
    private String effyy;

    @Column(name = "DUPMAR")
    private String dupmar;

    @Column(name = "PHNAME")
    private String phname;

    @Column(name = "PHSUR")
    private String phsur;

    @Column(name = "ARREBR")
    private String arrebr;

    @Column(name = "ARSMMC")
    private String arsmmc;

    /**
     * java.util.Date is mutable, and the getter and setter pass the same object through without
     * copying. Changing a Date after passing it in, or one obtained from the getter, changes this
     * entity's value as well.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    
    /**
     * Integer wrappers let NULL column values load as null. Unboxing them without a null check
     * throws NullPointerException.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;            
    
    @Column(name = "SEND_AS400_FLAG")
    private Integer sendAs400Flag;            
    
    @Column(name = "SEND_AS400_DESC")
    private String sendAs400Desc;
    
  
    public String getSendAs400Desc() {
        return sendAs400Desc;
    }

    public void setSendAs400Desc(String sendAs400Desc) {
        this.sendAs400Desc = sendAs400Desc;
    }
    /**
     * The flag accessors read and write the fields directly, with no range check on the values.
     */
    public Integer getSendAs400Flag() {
        return sendAs400Flag;
    }

    public void setSendAs400Flag(Integer sendAs400Flag) {
        this.sendAs400Flag = sendAs400Flag;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }
  
    
    /**
     * No-argument constructor that JPA uses to instantiate a row before filling its fields.
     */
    public TmpSndnwblwBean() {
    }

    /**
     * Sets only the key; every other field stays null until set, which is all that equals and
     * hashCode need.
     */
    public TmpSndnwblwBean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getSndmm() {
        return sndmm;
    }

    public void setSndmm(String sndmm) {
        this.sndmm = sndmm;
    }

    public String getSndoff() {
        return sndoff;
    }

    public void setSndoff(String sndoff) {
        this.sndoff = sndoff;
    }

    public String getAppno() {
        return appno;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public String getSnnsts() {
        return snnsts;
    }

    public void setSnnsts(String snnsts) {
        this.snnsts = snnsts;
    }
     public String getSnddd() {
        return snddd;
    }

    public void setSnddd(String snddd) {
        this.snddd = snddd;
    }
    public String getSndyy() {
        return sndyy;
    }

    public void setSndyy(String sndyy) {
        this.sndyy = sndyy;
    }

    public String getSndno() {
        return sndno;
    }

    public void setSndno(String sndno) {
        this.sndno = sndno;
    }

    public String getSndagt() {
        return sndagt;
    }

    public void setSndagt(String sndagt) {
        this.sndagt = sndagt;
    }

    public String getArebnk() {
        return arebnk;
    }

    public void setArebnk(String arebnk) {
        this.arebnk = arebnk;
    }

    public String getDivbnk() {
        return divbnk;
    }

    public void setDivbnk(String divbnk) {
        this.divbnk = divbnk;
    }

    public String getFinins() {
        return finins;
    }

    public void setFinins(String finins) {
        this.finins = finins;
    }

    public String getFinbrn() {
        return finbrn;
    }

    public void setFinbrn(String finbrn) {
        this.finbrn = finbrn;
    }

    public String getDebfpr() {
        return debfpr;
    }

    public void setDebfpr(String debfpr) {
        this.debfpr = debfpr;
    }

    public String getMedfee() {
        return medfee;
    }

    public void setMedfee(String medfee) {
        this.medfee = medfee;
    }

    public String getNetpay() {
        return netpay;
    }

    public void setNetpay(String netpay) {
        this.netpay = netpay;
    }

    public String getSndnob() {
        return sndnob;
    }

    public void setSndnob(String sndnob) {
        this.sndnob = sndnob;
    }

    public String getSndded() {
        return sndded;
    }

    public void setSndded(String sndded) {
        this.sndded = sndded;
    }

    public String getAmtded() {
        return amtded;
    }

    public void setAmtded(String amtded) {
        this.amtded = amtded;
    }
    public String getSndrsv() {
        return sndrsv;
    }

    public void setSndrsv(String sndrsv) {
        this.sndrsv = sndrsv;
    }

    public String getEffdd() {
        return effdd;
    }

    public void setEffdd(String effdd) {
        this.effdd = effdd;
    }
    public String getEffmm() {
        return effmm;
    }

    public void setEffmm(String effmm) {
        this.effmm = effmm;
    }

    public String getEffyy() {
        return effyy;
    }

    public void setEffyy(String effyy) {
        this.effyy = effyy;
    }

    public String getDupmar() {
        return dupmar;
    }

    public void setDupmar(String dupmar) {
        this.dupmar = dupmar;
    }

    public String getPhname() {
        return phname;
    }

    public void setPhname(String phname) {
        this.phname = phname;
    }

    public String getPhsur() {
        return phsur;
    }

    public void setPhsur(String phsur) {
        this.phsur = phsur;
    }

    public String getArrebr() {
        return arrebr;
    }

    public void setArrebr(String arrebr) {
        this.arrebr = arrebr;
    }

    public String getArsmmc() {
        return arsmmc;
    }

    public void setArsmmc(String arsmmc) {
        this.arsmmc = arsmmc;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * The hash comes from transactionId alone, or 0 when it is null, so it stays consistent with
     * equals. Changing the key while the instance sits in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and any object that is not this type; subclasses still pass the instanceof
        // test.
        if (!(object instanceof TmpSndnwblwBean)) {
            return false;
        }
        TmpSndnwblwBean other = (TmpSndnwblwBean) object;
        // Two null keys count as equal, so all instances without a key are equal to each other.
        // Non-null keys use BigDecimal.equals, which also compares scale, so 10 and 10.00 are
        // different keys.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key appears, for example ending in "[ transactionId=7 ]", so createdDate and
        // the other columns never show up in this text.
        return "vsm.exam.entities.mtram.TmpSndnwblw[ transactionId=" + transactionId + " ]";
    }
    
}
