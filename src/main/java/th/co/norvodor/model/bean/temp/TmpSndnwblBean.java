/*
 * Maps each row of the TMP_SNDNWBL table onto one mutable, serializable object. A JPA provider
 * fills and saves the object through direct field access, because the @Id annotation sits on a
 * field. Every column other than the key, the matching header id and the two integer flags is held
 * as a String, so the bean stores text exactly as given and does no parsing or checking. Identity
 * rests on transactionId alone: equals, hashCode and toString read only that field. The key should
 * therefore be set before an instance goes into a hash-based collection and left alone while it is
 * there.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The table is named explicitly, so renaming the class leaves the mapping intact, but the entity
 * name used in JPQL still follows the simple class name.
 */
@Entity
@Table(name = "TMP_SNDNWBL")
public class TmpSndnwblBean implements Serializable {
    
    /**
     * Primary key held as BigDecimal. No generation strategy is declared, so the key must be
     * assigned through the constructor or the setter before the entity is persisted.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;

    /**
     * Each field from here down to resv05 maps one to one to the column of the same name in upper
     * case. No length, format or nullability rule is declared here, so any such limit comes only
     * from the table definition.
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

    @Column(name = "APNOC")
    private String apnoc;

    @Column(name = "MEDMTP")
    private String medmtp;

    @Column(name = "CHANAL")
    private String chanal;
    
    @Column(name = "RESV01")
    private String resv01;

    @Column(name = "ARSMMC")
    private String arsmmc;

    @Column(name = "CIS")
    private String cis;

    @Column(name = "REGID")
    private String regid;

    @Column(name = "REGDAT")
    private String regdat;

    @Column(name = "AO")
    private String ao;

    @Column(name = "BRNORG")
    private String brnorg;

    @Column(name = "TYPEAD")
    private String typead;

    @Column(name = "REL")
    private String rel;

    @Column(name = "RESV02")
    private String resv02;

    @Column(name = "RESV03")
    private String resv03;

    @Column(name = "RESV05")
    private String resv05;
    
    /**
     * Numeric link held as BigDecimal like the key. Nothing here constrains it, so it may be null.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    
    /**
     * Both flags use Integer rather than int, so a NULL column loads as null instead of failing or
     * becoming zero. Callers must check for null before unboxing.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;            
    
    @Column(name = "SEND_AS400_FLAG")
    private Integer sendAs400Flag;            
    
    @Column(name = "SEND_AS400_DESC")
    private String sendAs400Desc;
    
    
    /**
     * The flag, description and matching header accessors sit before the constructors, but like
     * every pair below they are plain reads and writes with no validation.
     */
    public String getSendAs400Desc() {
        return sendAs400Desc;
    }

    public void setSendAs400Desc(String sendAs400Desc) {
        this.sendAs400Desc = sendAs400Desc;
    }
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
     * JPA needs this no-argument constructor to create an instance before it fills the fields from
     * a row.
     */
    public TmpSndnwblBean() {
    }

    /**
     * Sets only the key and leaves every other field null. That is enough for a lookup or
     * comparison object, because equals and hashCode look at nothing else.
     */
    public TmpSndnwblBean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    /**
     * Changing the key changes hashCode, so an instance already stored in a HashSet, or used as a
     * HashMap key, would no longer be found after this call.
     */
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

    public String getApnoc() {
        return apnoc;
    }

    public void setApnoc(String apnoc) {
        this.apnoc = apnoc;
    }

    public String getMedmtp() {
        return medmtp;
    }

    public void setMedmtp(String medmtp) {
        this.medmtp = medmtp;
    }

    public String getChanal() {
        return chanal;
    }

    public void setChanal(String chanal) {
        this.chanal = chanal;
    }
    public String getResv01() {
        return resv01;
    }

    public void setResv01(String resv01) {
        this.resv01 = resv01;
    }
    public String getArsmmc() {
        return arsmmc;
    }

    public void setArsmmc(String arsmmc) {
        this.arsmmc = arsmmc;
    }

    public String getCis() {
        return cis;
    }

    public void setCis(String cis) {
        this.cis = cis;
    }

    public String getRegid() {
        return regid;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public String getRegdat() {
        return regdat;
    }

    public void setRegdat(String regdat) {
        this.regdat = regdat;
    }

    public String getAo() {
        return ao;
    }

    public void setAo(String ao) {
        this.ao = ao;
    }

    public String getBrnorg() {
        return brnorg;
    }

    public void setBrnorg(String brnorg) {
        this.brnorg = brnorg;
    }

    public String getTypead() {
        return typead;
    }

    public void setTypead(String typead) {
        this.typead = typead;
    }

    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public String getResv02() {
        return resv02;
    }

    public void setResv02(String resv02) {
        this.resv02 = resv02;
    }

    public String getResv03() {
        return resv03;
    }

    public void setResv03(String resv03) {
        this.resv03 = resv03;
    }

    public String getResv05() {
        return resv05;
    }

    public void setResv05(String resv05) {
        this.resv05 = resv05;
    }
    
    /**
     * Derived from transactionId only, with 0 for a null key, which keeps it consistent with
     * equals below.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // the cast.
        if (!(object instanceof TmpSndnwblBean)) {
            return false;
        }
        TmpSndnwblBean other = (TmpSndnwblBean) object;
        // Returns false only when the keys differ: a null key against a non-null one, or two
        // non-null keys that BigDecimal.equals rejects. Two instances whose keys are both null
        // pass both tests and compare equal, however different their other fields are.
        // BigDecimal.equals also compares scale, so keys new BigDecimal("5") and new
        // BigDecimal("5.0") are unequal here and hash differently too.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints a fixed label followed by the key, for example ending in "[ transactionId=42 ]",
        // or "transactionId=null" before a key is set. No other column value appears in the text.
        return "vsm.exam.entities.mtram.TmpSndnwbl[ transactionId=" + transactionId + " ]";
    }
    
}
