/*
 * Maps each row of table TMP_MHMAST01 to one object keyed by TRANSACTION_ID, with every other
 * column held in its own field and exposed through plain getter and setter pairs that store and
 * return values unchanged, without validation. Almost every column is a String; the exceptions are
 * the BigDecimal key and MATCHING_HEADER_ID, the Integer STATUS_FLAG and SEND_AS400_FLAG, and the
 * Date CREATED_DATE. Equality and hashing use transactionId alone, so two instances with the same
 * key behave as one in sets and maps whatever their other fields hold. TRANSACTION_ID and
 * MATCHING_HEADER_ID are also the two identifier columns of the TMP_MHMAST02 entity, though
 * nothing here declares a link between the tables.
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
 * JPA creates, loads and saves instances through the field mappings below; because the class is
 * also Serializable, every field type used must stay serializable, as BigDecimal, String, Integer
 * and Date are.
 */
@Entity
@Table(name = "TMP_MHMAST01")
public class TmpMhmast01Bean implements Serializable {

    /**
     * A fixed value keeps the serialized form's identity stable when fields change; altering it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    
    /**
     * Every column from REF1 through MSPGID is mapped as a String, so values arrive exactly as the
     * driver returns them, with no numeric or date conversion here; any parsing, trimming or
     * padding is up to the caller.
     */
    @Column(name = "REF1")
    private String ref1;
    @Column(name = "REF2")
    private String ref2;
    @Column(name = "REF3")
    private String ref3;
    @Column(name = "SERBRN")
    private String serbrn;
    @Column(name = "BRNCOD")
    private String brncod;
    @Column(name = "SYSCOD")
    private String syscod;
    @Column(name = "CMPACC")
    private String cmpacc;
    @Column(name = "PAYYY")
    private String payyy;
    @Column(name = "PAYMM")
    private String paymm;
    @Column(name = "PAYDD")
    private String paydd;
    @Column(name = "MSPYTM")
    private String mspytm;
    @Column(name = "PAYIN")
    private String payin;
    @Column(name = "PAYNAME")
    private String payname;
    @Column(name = "CRNO")
    private String crno;
    @Column(name = "MTCH")
    private String mtch;
    @Column(name = "MAPPOL")
    private String mappol;
    @Column(name = "TRNTYP")
    private String trntyp;
    @Column(name = "TRNCOD")
    private String trncod;
    @Column(name = "CHQNO")
    private String chqno;
    @Column(name = "CQBRNC")
    private String cqbrnc;
    @Column(name = "MOPREM")
    private String moprem;
    @Column(name = "SPACE1")
    private String space1;
    @Column(name = "SPACE2")
    private String space2;
    @Column(name = "SPACE3")
    private String space3;
    @Column(name = "SPACE4")
    private String space4;
    @Column(name = "SPACE5")
    private String space5;
    @Column(name = "SPACE6")
    private String space6;
    
    @Column(name = "SPCYY")
    private String spcyy;
    @Column(name = "SPCMM")
    private String spcmm;
    @Column(name = "SPCDD")
    private String spcdd;
    @Column(name = "RUNYY")
    private String runyy;
    @Column(name = "RUNMM")
    private String runmm;
    @Column(name = "RUNDD")
    private String rundd;
    @Column(name = "REFYY")
    private String refyy;
    @Column(name = "REFMM")
    private String refmm;
    @Column(name = "REFDD")
    private String refdd;
    @Column(name = "RENOTE")
    private String renote;
    @Column(name = "CURKEY")
    private String curkey;
    @Column(name = "PAYTYP")
    private String paytyp;
    /**
     * Held as text, so sorting these values in Java is lexical rather than numeric: "10" sorts
     * before "9" unless callers pad or parse them.
     */
    @Column(name = "SEQUENCE_NO")
    private String sequenceNo;
    @Column(name = "RPTTYP")
    private String rpttyp;
    @Column(name = "DELCOD")
    private String delcod;
    @Column(name = "NUMSND")
    private String numsnd;
    @Column(name = "IDADV")
    private String idadv;
    @Column(name = "PRJID")
    private String prjid;
    @Column(name = "SMS")
    private String sms;
    @Column(name = "EMAIL")
    private String email;
    @Column(name = "MSHMNO")
    private String mshmno;
    @Column(name = "MSMBNO")
    private String msmbno;
    @Column(name = "MSLOCT")
    private String msloct;
    @Column(name = "MSTRDT")
    private String mstrdt;
    @Column(name = "MSTRTM")
    private String mstrtm;
    @Column(name = "MSKIDT")
    private String mskidt;
    @Column(name = "MSKITM")
    private String mskitm;
    @Column(name = "MSUPTY")
    private String msupty;
    @Column(name = "MSWKTY")
    private String mswkty;
    @Column(name = "MSWKGP")
    private String mswkgp;
    @Column(name = "MSFGCS")
    private String msfgcs;
    @Column(name = "MSWKCD")
    private String mswkcd;
    @Column(name = "MSMTTY")
    private String msmtty;
    @Column(name = "MSAGNO")
    private String msagno;
    @Column(name = "MSAOOF")
    private String msaoof;
    @Column(name = "MSLIAS")
    private String mslias;
    @Column(name = "MSAODC")
    private String msaodc;
    @Column(name = "MSCSDC")
    private String mscsdc;
    @Column(name = "MSTPRC")
    private String mstprc;
    @Column(name = "MSIFPO")
    private String msifpo;
    @Column(name = "MSAOUS")
    private String msaous;
    @Column(name = "MSLSDT")
    private String mslsdt;
    @Column(name = "MSLSTM")
    private String mslstm;
    @Column(name = "MSLSUS")
    private String mslsus;
    @Column(name = "MSLSPG")
    private String mslspg;
    
    @Column(name = "SYSYY")
    private String sysyy;
    @Column(name = "SYSMM")
    private String sysmm;
    @Column(name = "SYSDD")
    private String sysdd;
    @Column(name = "USERID")
    private String userid;
    @Column(name = "MSPGID")
    private String mspgid;
    
    /**
     * java.util.Date is mutable and both accessors pass the same reference through, so changing a
     * Date obtained from getCreatedDate, or one after handing it to setCreatedDate, also changes
     * this entity's value.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    
    /**
     * A bare BigDecimal with no relationship annotation, so no join or foreign-key behaviour comes
     * from this mapping; it stays null until set or loaded.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    
    /**
     * An Integer rather than an int so a NULL column loads as null; unboxing a null from
     * getStatusFlag into an int throws NullPointerException.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;
    
    /**
     * Follows the same nullable Integer rule as STATUS_FLAG; SEND_AS400_DESC below is a separate
     * String column, and this class keeps no link between the two.
     */
    @Column(name = "SEND_AS400_FLAG")
    private Integer sendAs400Flag;
    
    @Column(name = "SEND_AS400_DESC")
    private String sendAs400Desc;
    
    @Column(name = "BRNH3")
    private String brnh3;
    @Column(name = "SPACE9")
    private String space9;
    
    public String getSpace9() {
		return space9;
	}

	public void setSpace9(String space9) {
		this.space9 = space9;
	}
    
    public String getSpace8() {
		return space8;
	}

	public void setSpace8(String space8) {
		this.space8 = space8;
	}
	
    /**
     * Declared after its accessors, but the mapping comes from the annotation on the field, so its
     * position in the class makes no difference to persistence.
     */
    @Column(name = "SPACE8")
    private String space8;
	
	public String getBrnh3() {
		return brnh3;
	}

	public void setBrnh3(String brnh3) {
		this.brnh3 = brnh3;
	}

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
	 * JPA uses the no-argument constructor to create instances when loading rows; it leaves every
	 * field null, including the key.
	 */
	public TmpMhmast01Bean() {
    }

    /**
     * Sets only the key. Since equals and hashCode look at transactionId alone, an instance built
     * this way equals any loaded row with the same key value and scale, for example new
     * BigDecimal("7") against a loaded TRANSACTION_ID of 7.
     */
    public TmpMhmast01Bean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * Changing the key changes hashCode, so an instance already in a HashSet or used as a HashMap
	 * key must be removed before this call and re-added after, or lookups will no longer find it.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}

	public String getRef2() {
		return ref2;
	}

	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}

	public String getRef3() {
		return ref3;
	}

	public void setRef3(String ref3) {
		this.ref3 = ref3;
	}

	public String getSerbrn() {
		return serbrn;
	}

	public void setSerbrn(String serbrn) {
		this.serbrn = serbrn;
	}

	public String getBrncod() {
		return brncod;
	}

	public void setBrncod(String brncod) {
		this.brncod = brncod;
	}

	public String getSyscod() {
		return syscod;
	}

	public void setSyscod(String syscod) {
		this.syscod = syscod;
	}

	public String getCmpacc() {
		return cmpacc;
	}

	public void setCmpacc(String cmpacc) {
		this.cmpacc = cmpacc;
	}

	public String getPayyy() {
		return payyy;
	}

	public void setPayyy(String payyy) {
		this.payyy = payyy;
	}

	public String getPaymm() {
		return paymm;
	}

	public void setPaymm(String paymm) {
		this.paymm = paymm;
	}

	public String getPaydd() {
		return paydd;
	}

	public void setPaydd(String paydd) {
		this.paydd = paydd;
	}

	public String getMspytm() {
		return mspytm;
	}

	public void setMspytm(String mspytm) {
		this.mspytm = mspytm;
	}

	public String getPayin() {
		return payin;
	}

	public void setPayin(String payin) {
		this.payin = payin;
	}

	public String getPayname() {
		return payname;
	}

	public void setPayname(String payname) {
		this.payname = payname;
	}

	public String getCrno() {
		return crno;
	}

	public void setCrno(String crno) {
		this.crno = crno;
	}

	public String getMtch() {
		return mtch;
	}

	public void setMtch(String mtch) {
		this.mtch = mtch;
	}

	public String getMappol() {
		return mappol;
	}

	public void setMappol(String mappol) {
		this.mappol = mappol;
	}

	public String getTrntyp() {
		return trntyp;
	}

	public void setTrntyp(String trntyp) {
		this.trntyp = trntyp;
	}

	public String getTrncod() {
		return trncod;
	}

	public void setTrncod(String trncod) {
		this.trncod = trncod;
	}

	public String getChqno() {
		return chqno;
	}

	public void setChqno(String chqno) {
		this.chqno = chqno;
	}

	public String getCqbrnc() {
		return cqbrnc;
	}

	public void setCqbrnc(String cqbrnc) {
		this.cqbrnc = cqbrnc;
	}

	public String getMoprem() {
		return moprem;
	}

	public void setMoprem(String moprem) {
		this.moprem = moprem;
	}

	public String getSpace1() {
		return space1;
	}

	public void setSpace1(String space1) {
		this.space1 = space1;
	}

	public String getSpace2() {
		return space2;
	}

	public void setSpace2(String space2) {
		this.space2 = space2;
	}

	public String getSpace3() {
		return space3;
	}

	public void setSpace3(String space3) {
		this.space3 = space3;
	}

	public String getSpace4() {
		return space4;
	}

	public void setSpace4(String space4) {
		this.space4 = space4;
	}

	public String getSpace5() {
		return space5;
	}

	public void setSpace5(String space5) {
		this.space5 = space5;
	}

	public String getSpace6() {
		return space6;
	}

	public void setSpace6(String space6) {
		this.space6 = space6;
	}

	public String getSpcyy() {
		return spcyy;
	}

	public void setSpcyy(String spcyy) {
		this.spcyy = spcyy;
	}

	public String getSpcmm() {
		return spcmm;
	}

	public void setSpcmm(String spcmm) {
		this.spcmm = spcmm;
	}

	public String getSpcdd() {
		return spcdd;
	}

	public void setSpcdd(String spcdd) {
		this.spcdd = spcdd;
	}

	public String getRunyy() {
		return runyy;
	}

	public void setRunyy(String runyy) {
		this.runyy = runyy;
	}

	public String getRunmm() {
		return runmm;
	}

	public void setRunmm(String runmm) {
		this.runmm = runmm;
	}

	public String getRundd() {
		return rundd;
	}

	public void setRundd(String rundd) {
		this.rundd = rundd;
	}

	public String getRefyy() {
		return refyy;
	}

	public void setRefyy(String refyy) {
		this.refyy = refyy;
	}

	public String getRefmm() {
		return refmm;
	}

	public void setRefmm(String refmm) {
		this.refmm = refmm;
	}

	public String getRefdd() {
		return refdd;
	}

	public void setRefdd(String refdd) {
		this.refdd = refdd;
	}

	public String getRenote() {
		return renote;
	}

	public void setRenote(String renote) {
		this.renote = renote;
	}

	public String getCurkey() {
		return curkey;
	}

	public void setCurkey(String curkey) {
		this.curkey = curkey;
	}

	public String getPaytyp() {
		return paytyp;
	}

	public void setPaytyp(String paytyp) {
		this.paytyp = paytyp;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getRpttyp() {
		return rpttyp;
	}

	public void setRpttyp(String rpttyp) {
		this.rpttyp = rpttyp;
	}

	public String getDelcod() {
		return delcod;
	}

	public void setDelcod(String delcod) {
		this.delcod = delcod;
	}

	public String getNumsnd() {
		return numsnd;
	}

	public void setNumsnd(String numsnd) {
		this.numsnd = numsnd;
	}

	public String getIdadv() {
		return idadv;
	}

	public void setIdadv(String idadv) {
		this.idadv = idadv;
	}

	public String getPrjid() {
		return prjid;
	}

	public void setPrjid(String prjid) {
		this.prjid = prjid;
	}

	public String getSms() {
		return sms;
	}

	public void setSms(String sms) {
		this.sms = sms;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMshmno() {
		return mshmno;
	}

	public void setMshmno(String mshmno) {
		this.mshmno = mshmno;
	}

	public String getMsmbno() {
		return msmbno;
	}

	public void setMsmbno(String msmbno) {
		this.msmbno = msmbno;
	}

	public String getMsloct() {
		return msloct;
	}

	public void setMsloct(String msloct) {
		this.msloct = msloct;
	}

	public String getMstrdt() {
		return mstrdt;
	}

	public void setMstrdt(String mstrdt) {
		this.mstrdt = mstrdt;
	}

	public String getMstrtm() {
		return mstrtm;
	}

	public void setMstrtm(String mstrtm) {
		this.mstrtm = mstrtm;
	}

	public String getMskidt() {
		return mskidt;
	}

	public void setMskidt(String mskidt) {
		this.mskidt = mskidt;
	}

	public String getMskitm() {
		return mskitm;
	}

	public void setMskitm(String mskitm) {
		this.mskitm = mskitm;
	}

	public String getMsupty() {
		return msupty;
	}

	public void setMsupty(String msupty) {
		this.msupty = msupty;
	}

	public String getMswkty() {
		return mswkty;
	}

	public void setMswkty(String mswkty) {
		this.mswkty = mswkty;
	}

	public String getMswkgp() {
		return mswkgp;
	}

	public void setMswkgp(String mswkgp) {
		this.mswkgp = mswkgp;
	}

	public String getMsfgcs() {
		return msfgcs;
	}

	public void setMsfgcs(String msfgcs) {
		this.msfgcs = msfgcs;
	}

	public String getMswkcd() {
		return mswkcd;
	}

	public void setMswkcd(String mswkcd) {
		this.mswkcd = mswkcd;
	}

	public String getMsmtty() {
		return msmtty;
	}

	public void setMsmtty(String msmtty) {
		this.msmtty = msmtty;
	}

	public String getMsagno() {
		return msagno;
	}

	public void setMsagno(String msagno) {
		this.msagno = msagno;
	}

	public String getMsaoof() {
		return msaoof;
	}

	public void setMsaoof(String msaoof) {
		this.msaoof = msaoof;
	}

	public String getMslias() {
		return mslias;
	}

	public void setMslias(String mslias) {
		this.mslias = mslias;
	}

	public String getMsaodc() {
		return msaodc;
	}

	public void setMsaodc(String msaodc) {
		this.msaodc = msaodc;
	}

	public String getMscsdc() {
		return mscsdc;
	}

	public void setMscsdc(String mscsdc) {
		this.mscsdc = mscsdc;
	}

	public String getMstprc() {
		return mstprc;
	}

	public void setMstprc(String mstprc) {
		this.mstprc = mstprc;
	}

	public String getMsifpo() {
		return msifpo;
	}

	public void setMsifpo(String msifpo) {
		this.msifpo = msifpo;
	}

	public String getMsaous() {
		return msaous;
	}

	public void setMsaous(String msaous) {
		this.msaous = msaous;
	}

	public String getMslsdt() {
		return mslsdt;
	}

	public void setMslsdt(String mslsdt) {
		this.mslsdt = mslsdt;
	}

	public String getMslstm() {
		return mslstm;
	}

	public void setMslstm(String mslstm) {
		this.mslstm = mslstm;
	}

	public String getMslsus() {
		return mslsus;
	}

	public void setMslsus(String mslsus) {
		this.mslsus = mslsus;
	}

	public String getMslspg() {
		return mslspg;
	}

	public void setMslspg(String mslspg) {
		this.mslspg = mslspg;
	}

	public String getSysyy() {
		return sysyy;
	}

	public void setSysyy(String sysyy) {
		this.sysyy = sysyy;
	}

	public String getSysmm() {
		return sysmm;
	}

	public void setSysmm(String sysmm) {
		this.sysmm = sysmm;
	}

	public String getSysdd() {
		return sysdd;
	}

	public void setSysdd(String sysdd) {
		this.sysdd = sysdd;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getMspgid() {
		return mspgid;
	}

	public void setMspgid(String mspgid) {
		this.mspgid = mspgid;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * Derived from transactionId alone, with 0 for a null key. BigDecimal's hash depends on scale,
	 * so keys 7 and 7.00 hash differently, in step with equals, which also treats them as
	 * different.
	 */
	@Override
    public int hashCode() {
        // Starting from 0 and adding once means the result is exactly the key's hash, or 0 when
        // the key is null.
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    /**
     * Accepts any object. A null argument or a non-matching type fails the instanceof test below
     * and returns false, while subclasses pass it.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TmpMhmast01Bean)) {
            return false;
        }
        // The cast cannot fail here because the instanceof check above has already passed.
        TmpMhmast01Bean other = (TmpMhmast01Bean) object;
        // Case by case: this key null and the other non-null gives false; this key non-null and
        // the other null gives false through BigDecimal.equals(null); two non-null keys are
        // compared with BigDecimal.equals, where 7 and 7.0 are unequal because their scales
        // differ.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        // Reached when both keys are equal, and also when both keys are null, so two freshly
        // constructed instances compare equal.
        return true;
    }

    /**
     * Only the key appears, after a fixed text prefix, and an unset key prints as null; no other
     * column is included.
     */
    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.TmpMhmast01[ transactionId=" + transactionId + " ]";
    }
    
}
