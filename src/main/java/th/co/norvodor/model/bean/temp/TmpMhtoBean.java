/*
 * Maps one row of the TMP_MHTO table to a JPA entity whose primary key is the numeric
 * transactionId. Every other column except createdDate and matchingHeaderId is held as a String,
 * so values go in and come out as text with no conversion or checks. Because @Id sits on a field,
 * the persistence provider reads and writes the fields directly, and the getters and setters serve
 * only application code. equals and hashCode rest on transactionId alone, so two instances with
 * the same key stand for the same row whatever their other columns hold.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An instance built by either constructor is transient until a persistence context persists or
 * merges it. Nothing in this class generates transactionId, so a caller or the database must
 * supply it before the row can be stored under that key.
 */
@Entity
@Table(name = "TMP_MHTO")
public class TmpMhtoBean implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key is a BigDecimal, and BigDecimal.equals counts scale, so an id of 5 and an id of 5.0
     * are different keys to equals and hashCode below.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    @Column(name = "MOAPPN")
    private String moappn;
    @Column(name = "MOPAYD")
    private String mopayd;
    @Column(name = "MOPAYT")
    private String mopayt;
    @Column(name = "MOBSEQ")
    private String mobseq;
    @Column(name = "MOSTAT")
    private String mostat;
    @Column(name = "MOACNO")
    private String moacno;
    @Column(name = "MODPSD")
    private String modpsd;
    @Column(name = "MODPTY")
    private String modpty;
    @Column(name = "MOAMNT")
    private String moamnt;
    @Column(name = "MOCDCN")
    private String mocdcn;
    @Column(name = "MOMCID")
    private String momcid;
    @Column(name = "MOTCSN")
    private String motcsn;
    @Column(name = "MOCSNM")
    private String mocsnm;
    @Column(name = "MOCCNM")
    private String moccnm;
    @Column(name = "MOWTDD")
    private String mowtdd;
    @Column(name = "MOPVNO")
    private String mopvno;
    @Column(name = "MOPVSQ")
    private String mopvsq;
    @Column(name = "MOPLTD")
    private String mopltd;
    @Column(name = "MODEPT")
    private String modept;
    @Column(name = "MOOFFC")
    private String mooffc;
    @Column(name = "MORMRK")
    private String mormrk;
    @Column(name = "MOFL01")
    private String mofl01;
    @Column(name = "MOFL02")
    private String mofl02;
    @Column(name = "MOLSDT")
    private String molsdt;
    @Column(name = "MOLSTM")
    private String molstm;
    @Column(name = "MOLSUI")
    private String molsui;
    @Column(name = "MOLSPG")
    private String molspg;
    @Column(name = "MOCRTD")
    private String mocrtd;
    @Column(name = "MOCRTT")
    private String mocrtt;
    @Column(name = "MOCRTU")
    private String mocrtu;
    @Column(name = "MOCRPG")
    private String mocrpg;
    /**
     * Besides the two BigDecimal columns, this is the only non-String field; it holds a mutable
     * java.util.Date.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    /**
     * The field name moptype differs from its column MOPTYP, so JPQL queries must say moptype and
     * native queries MOPTYP.
     */
    @Column(name = "MOPTYP")
    private String moptype;
    @Column(name = "MODPSQ")
    private String modpsq;
    @Column(name = "MOADR1")
    private String moadr1;
    @Column(name = "MOADR2")
    private String moadr2;
    @Column(name = "MOWTDU")
    private String mowtdu;
    /**
     * A numeric column kept as BigDecimal like the key. It takes no part in equals or hashCode, so
     * changing it does not move an instance within a HashSet or HashMap.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    @Column(name = "MOGRUP")
    private String mogrup;
    @Column(name = "MOADR3")
    private String moadr3;
    @Column(name = "MORBNK")
    private String morbnk;
    @Column(name = "MORBBR")
    private String morbbr;
    @Column(name = "MOSNDB")
    private String mosndb;
    @Column(name = "MORCVN")
    private String morcvn;
    @Column(name = "MODPDT")
    private String modpdt;
    @Column(name = "MOTUPF")
    private String motupf;
    @Column(name = "MOUBAK")
    private String moubak;
    @Column(name = "MOUBCH")
    private String moubch;
    @Column(name = "MOUACC")
    private String mouacc;
    @Column(name = "MORSRO")
    private String morsro;
    @Column(name = "MOSLID")
    private String moslid;
    @Column(name = "MOSSUQ")
    private String mossuq;
    @Column(name = "MOACSQ")
    private String moacsq;
    @Column(name = "MOCHQY")
    private String mochqy;
    @Column(name = "MOCHQN")
    private String mochqn;
    @Column(name = "MOPSRN")
    private String mopsrn;

    /**
     * The provider uses field access, so the order of these accessors and any logic placed in them
     * have no effect on how rows are loaded or stored.
     */
    public String getMoacsq() {
        return moacsq;
    }

    /**
     * Like every setter here, this stores the given reference as is, with no trimming, length or
     * format check. A value longer than the column allows fails only when the provider writes the
     * row.
     */
    public void setMoacsq(String moacsq) {
        this.moacsq = moacsq;
    }

    public String getMochqy() {
        return mochqy;
    }

    public void setMochqy(String mochqy) {
        this.mochqy = mochqy;
    }

    public String getMochqn() {
        return mochqn;
    }

    public void setMochqn(String mochqn) {
        this.mochqn = mochqn;
    }

    public String getMopsrn() {
        return mopsrn;
    }

    public void setMopsrn(String mopsrn) {
        this.mopsrn = mopsrn;
    }

    /**
     * Static, so it is not an instance bean property; it only exposes the constant declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getMoubak() {
        return moubak;
    }

    public void setMoubak(String moubak) {
        this.moubak = moubak;
    }

    public String getMoubch() {
        return moubch;
    }

    public void setMoubch(String moubch) {
        this.moubch = moubch;
    }

    public String getMouacc() {
        return mouacc;
    }

    public void setMouacc(String mouacc) {
        this.mouacc = mouacc;
    }

    public String getMorsro() {
        return morsro;
    }

    public void setMorsro(String morsro) {
        this.morsro = morsro;
    }

    public String getMoslid() {
        return moslid;
    }

    public void setMoslid(String moslid) {
        this.moslid = moslid;
    }

    public String getMossuq() {
        return mossuq;
    }

    public void setMossuq(String mossuq) {
        this.mossuq = mossuq;
    }

    public String getMotupf() {
        return motupf;
    }

    public void setMotupf(String motupf) {
        this.motupf = motupf;
    }

    public String getModpdt() {
        return modpdt;
    }

    public void setModpdt(String modpdt) {
        this.modpdt = modpdt;
    }

    public String getMogrup() {
        return mogrup;
    }

    public void setMogrup(String mogrup) {
        this.mogrup = mogrup;
    }

    public String getMoadr3() {
        return moadr3;
    }

    public void setMoadr3(String moadr3) {
        this.moadr3 = moadr3;
    }

    public String getMorbnk() {
        return morbnk;
    }

    public void setMorbnk(String morbnk) {
        this.morbnk = morbnk;
    }

    public String getMorbbr() {
        return morbbr;
    }

    public void setMorbbr(String morbbr) {
        this.morbbr = morbbr;
    }

    public String getMosndb() {
        return mosndb;
    }

    public void setMosndb(String mosndb) {
        this.mosndb = mosndb;
    }

    public String getMorcvn() {
        return morcvn;
    }

    public void setMorcvn(String morcvn) {
        this.morcvn = morcvn;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }

    public String getMoadr1() {
        return moadr1;
    }

    public void setMoadr1(String moadr1) {
        this.moadr1 = moadr1;
    }

    public String getMoadr2() {
        return moadr2;
    }

    public void setMoadr2(String moadr2) {
        this.moadr2 = moadr2;
    }

    public String getMowtdu() {
        return mowtdu;
    }

    public void setMowtdu(String mowtdu) {
        this.mowtdu = mowtdu;
    }

    public String getModpsq() {
        return modpsq;
    }

    public void setModpsq(String modpsq) {
        this.modpsq = modpsq;
    }

    public String getMoptype() {
        return moptype;
    }

    public void setMoptype(String moptype) {
        this.moptype = moptype;
    }

    /**
     * JPA needs this no-argument constructor to build the entity when it loads rows; every field
     * starts null.
     */
    public TmpMhtoBean() {
    }

    /**
     * Sets only the key. Every other column stays null until its setter is called, and is written
     * as NULL if the instance is persisted in that state.
     */
    public TmpMhtoBean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    /**
     * Changing the key of an instance already held in a HashSet, or used as a HashMap key, changes
     * its hashCode, so the collection can no longer find it.
     */
    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getMoappn() {
        return moappn;
    }

    public void setMoappn(String moappn) {
        this.moappn = moappn;
    }

    public String getMopayd() {
        return mopayd;
    }

    public void setMopayd(String mopayd) {
        this.mopayd = mopayd;
    }

    public String getMopayt() {
        return mopayt;
    }

    public void setMopayt(String mopayt) {
        this.mopayt = mopayt;
    }

    public String getMobseq() {
        return mobseq;
    }

    public void setMobseq(String mobseq) {
        this.mobseq = mobseq;
    }

    public String getMostat() {
        return mostat;
    }

    public void setMostat(String mostat) {
        this.mostat = mostat;
    }

    public String getMoacno() {
        return moacno;
    }

    public void setMoacno(String moacno) {
        this.moacno = moacno;
    }

    public String getModpsd() {
        return modpsd;
    }

    public void setModpsd(String modpsd) {
        this.modpsd = modpsd;
    }

    public String getModpty() {
        return modpty;
    }

    public void setModpty(String modpty) {
        this.modpty = modpty;
    }

    public String getMoamnt() {
        return moamnt;
    }

    public void setMoamnt(String moamnt) {
        this.moamnt = moamnt;
    }

    public String getMocdcn() {
        return mocdcn;
    }

    public void setMocdcn(String mocdcn) {
        this.mocdcn = mocdcn;
    }

    public String getMomcid() {
        return momcid;
    }

    public void setMomcid(String momcid) {
        this.momcid = momcid;
    }

    public String getMotcsn() {
        return motcsn;
    }

    public void setMotcsn(String motcsn) {
        this.motcsn = motcsn;
    }

    public String getMocsnm() {
        return mocsnm;
    }

    public void setMocsnm(String mocsnm) {
        this.mocsnm = mocsnm;
    }

    public String getMoccnm() {
        return moccnm;
    }

    public void setMoccnm(String moccnm) {
        this.moccnm = moccnm;
    }

    public String getMowtdd() {
        return mowtdd;
    }

    public void setMowtdd(String mowtdd) {
        this.mowtdd = mowtdd;
    }

    public String getMopvno() {
        return mopvno;
    }

    public void setMopvno(String mopvno) {
        this.mopvno = mopvno;
    }

    public String getMopvsq() {
        return mopvsq;
    }

    public void setMopvsq(String mopvsq) {
        this.mopvsq = mopvsq;
    }

    public String getMopltd() {
        return mopltd;
    }

    public void setMopltd(String mopltd) {
        this.mopltd = mopltd;
    }

    public String getModept() {
        return modept;
    }

    public void setModept(String modept) {
        this.modept = modept;
    }

    public String getMooffc() {
        return mooffc;
    }

    public void setMooffc(String mooffc) {
        this.mooffc = mooffc;
    }

    public String getMormrk() {
        return mormrk;
    }

    public void setMormrk(String mormrk) {
        this.mormrk = mormrk;
    }

    public String getMofl01() {
        return mofl01;
    }

    public void setMofl01(String mofl01) {
        this.mofl01 = mofl01;
    }

    public String getMofl02() {
        return mofl02;
    }

    public void setMofl02(String mofl02) {
        this.mofl02 = mofl02;
    }

    public String getMolsdt() {
        return molsdt;
    }

    public void setMolsdt(String molsdt) {
        this.molsdt = molsdt;
    }

    public String getMolstm() {
        return molstm;
    }

    public void setMolstm(String molstm) {
        this.molstm = molstm;
    }

    public String getMolsui() {
        return molsui;
    }

    public void setMolsui(String molsui) {
        this.molsui = molsui;
    }

    public String getMolspg() {
        return molspg;
    }

    public void setMolspg(String molspg) {
        this.molspg = molspg;
    }

    public String getMocrtd() {
        return mocrtd;
    }

    public void setMocrtd(String mocrtd) {
        this.mocrtd = mocrtd;
    }

    public String getMocrtt() {
        return mocrtt;
    }

    public void setMocrtt(String mocrtt) {
        this.mocrtt = mocrtt;
    }

    public String getMocrtu() {
        return mocrtu;
    }

    public void setMocrtu(String mocrtu) {
        this.mocrtu = mocrtu;
    }

    public String getMocrpg() {
        return mocrpg;
    }

    public void setMocrpg(String mocrpg) {
        this.mocrpg = mocrpg;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this entity's
     * state too.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show up
     * in this entity.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds the key's hash. A null transactionId gives 0; a non-null one gives
        // exactly transactionId.hashCode(). This matches equals, which also looks only at the key.
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TmpMhtoBean)) {
            // instanceof is false for null, so equals(null) returns false here. It is true for
            // subclass instances as well.
            return false;
        }
        TmpMhtoBean other = (TmpMhtoBean) object;
        // Trace: with both keys null, both clauses are false and control falls through to true.
        // With this key null and the other set, the first clause holds, giving false. With this
        // key set, BigDecimal.equals decides, and it also returns false when the other key is
        // null.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        // Reached when both keys are equal in value and scale, or both are null.
        return true;
    }

    @Override
    public String toString() {
        // The prefix is a fixed literal, not taken from the class name, so renaming or moving the
        // class leaves this text unchanged. Only the key is printed; none of the other columns
        // appear.
        return "vsm.exam.entities.mtram.TmpMhto[ transactionId=" + transactionId + " ]";
    }
    
}
