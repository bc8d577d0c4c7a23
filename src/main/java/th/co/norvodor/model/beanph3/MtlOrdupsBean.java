/*
 * Maps each row of table mtl_ordups to one mutable object, identified by a four-part key rather
 * than a generated id. Four fields carry @Id, so the JPA provider identifies a row by
 * psCodeCompany, createDate, policyNumber and psSeq together, and the caller must set all four
 * before persisting or looking up a row. Besides the key, the row holds an amount, several String
 * columns, three groups of user id with numeric date and time, and four numbered slots that share
 * the same six columns. The annotations are on fields, so the provider reads fields directly and
 * the accessors serve application code.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "mtl_ordups")
public class MtlOrdupsBean implements Serializable {

	/**
	 * JPA needs a no-argument constructor to build instances from rows it reads. Declaring it
	 * explicitly keeps it in place if another constructor is added later.
	 */
	public MtlOrdupsBean () {
		
	}

	@Id 

	@Column(name = "PS_CODE_COMPANY")
	private String psCodeCompany;

	/**
	 * This key part is a String, so two texts that name the same day in different forms count as
	 * different keys.
	 */
	@Id
	@Column(name = "CREATE_DATE")
	private String createDate;

	@Id
	@Column(name = "POLICY_NUMBER")
	private String policyNumber;

	/**
	 * psSeq is a BigDecimal key part, and BigDecimal.equals treats 1 and 1.0 as different, so the
	 * scale read from the column matters when keys are compared in memory.
	 */
	@Id
	@Column(name = "PS_SEQ")
	private BigDecimal psSeq;
	
	

	/**
	 * PS_AMOUNT is stored apart from PS1AMT to PS4AMT; nothing here sums the slot amounts or
	 * checks them against it.
	 */
	@Column(name = "PS_AMOUNT")
	private BigDecimal psAmount;

	@Column(name = "PS_KA_KC")
	private String psKaKc;

	@Column(name = "STS_TR_REPRTN")
	private String stsTrReprtn;

	@Column(name = "HOLD_FLAG")
	private String holdFlag;

	/**
	 * PS_CRT_*, PS_TR_* and PS_LS_* each pair a user id string with a numeric date and a numeric
	 * time, kept as BigDecimal with no date type built from them.
	 */
	@Column(name ="PS_CRT_USERID")
	private String psCrtUserid ;

	@Column(name = "PS_CRT_DATE")
	private BigDecimal psCrtDate;

	@Column(name = "PS_CRT_TIME")
	private BigDecimal psCrtTime;

	@Column(name = "PS_TR_USERID")
	private String psTrUserid ;

	@Column(name = "PS_TR_DATE")
	private BigDecimal psTrDate;

	@Column(name = "PS_TR_TIME")
	private BigDecimal psTrTime;

	@Column(name ="PS_LS_USERID")
	private String psLsUserid;

	@Column(name = "PS_LS_DATE")
	private BigDecimal psLsDate;

	@Column(name = "PS_LS_TIME")
	private BigDecimal psLsTime;

	@Column(name = "PS_FILLER")
	private String psFiller;

	/**
	 * Slot 1 of four with the same shape: PYCHN, MCID, CRNAME, CRNO and DDATE as Strings, and AMT
	 * as a BigDecimal. The DDATE columns are text, unlike the numeric PS_CRT_DATE family, so dates
	 * are handled differently in the two groups.
	 */
	@Column(name = "PS1PYCHN")
	private String ps1pychn;

	@Column(name = "PS1MCID")
	private String ps1mcid;

	@Column(name = "PS1CRNAME")
	private String ps1crname;

	@Column(name = "PS1CRNO")
	private String ps1crno;

	@Column(name = "PS1DDATE")
	private String ps1ddate;

	@Column(name = "PS1AMT")
	private BigDecimal ps1amt;

	/**
	 * Slots 2 to 4 repeat slot 1's columns, so a change to one slot's shape has to be mirrored
	 * across all four.
	 */
	@Column(name = "PS2PYCHN")
	private String ps2pychn;

	@Column(name = "PS2MCID")
	private String ps2mcid;

	@Column(name = "PS2CRNAME")
	private String ps2crname;

	@Column(name = "PS2CRNO")
	private String ps2crno;

	@Column(name =  "PS2DDATE")
	private String ps2ddate;

	@Column(name = "PS2AMT")
	private BigDecimal ps2amt;

	@Column(name = "PS3PYCHN")
	private String ps3pychn;

	@Column(name = "PS3MCID")
	private String ps3mcid;

	@Column(name = "PS3CRNAME")
	private String ps3crname;

	@Column(name = "PS3CRNO")
	private String ps3crno;

	@Column(name = "PS3DDATE")
	private String ps3ddate;
 
	@Column(name ="PS3AMT")
	private BigDecimal ps3amt;

	@Column(name = "PS4PYCHN")
	private String ps4pychn;

	@Column(name = "PS4MCID")
	private String ps4mcid;

	@Column(name = "PS4CRNAME")
	private String ps4crname;

	@Column(name = "PS4CRNO")
	private String ps4crno;

	@Column(name = "PS4DDATE")
	private String ps4ddate;

	@Column(name = "PS4AMT")
	private BigDecimal ps4amt;

	/**
	 * PS_RSV, like PS_FILLER, is a plain String column that is only stored.
	 */
	@Column(name = "PS_RSV")
	private String psRsv;

	/**
	 * Uses the same column name, DATA_GROUP_ID, as the mtl_MT04F and mtl_ordaupp entities, and is
	 * likewise a BigDecimal.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/**
	 * Key setters assign directly. JPA leaves the effect of changing a primary key on a managed
	 * instance undefined, so set all four key fields before persisting and leave them unchanged
	 * afterwards.
	 */
	public void setPsCodeCompany(String psCodeCompany ) {
		this.psCodeCompany = psCodeCompany;
	}
	
	public String getPsCodeCompany() {
		return psCodeCompany;
	}
	
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	
	public String getPolicyNumber() {
		return policyNumber;
	}
	
	public void setPsSeq(BigDecimal psSeq) {
		this.psSeq = psSeq;
	}
	
	public BigDecimal getPsSeq() {
		return psSeq;
	}
	
	/**
	 * Non-key setters assign without validation and accept null; on a managed instance the new
	 * value is written at the next flush.
	 */
	public void setPsAmount(BigDecimal psAmount) {
		this.psAmount = psAmount;
	}
	
	public BigDecimal getPsAmount() {
		return psAmount;
	}
	
	public void setPsKaKc(String psKaKc) {
		this.psKaKc = psKaKc;
	}
	
	public String getPsKaKc() {
		return psKaKc;
	}
	
	public void setStsTrReprtn(String stsTrReprtn) {
		this.stsTrReprtn = stsTrReprtn;
	}
	
	public String getStsTrReprtn() {
		return stsTrReprtn;
	}
	
	public void setHoldFlag(String holdFlag) {
		this.holdFlag = holdFlag;
	}
	
	public String getHoldFlag() {
		return holdFlag;
	}
	
	public void setPsCrtUserid(String psCrtUserid) {
		this.psCrtUserid = psCrtUserid;
	}
	
	public String getPsCrtUserid() {
		return psCrtUserid;
	}
	
	public void setPsCrtDate(BigDecimal psCrtDate) {
		this.psCrtDate = psCrtDate;
	}
	
	public BigDecimal getPsCrtDate() {
		return psCrtDate;
	}
	
	public void setPsCrtTime(BigDecimal psCrtTime) {
		this.psCrtTime = psCrtTime;
	}
	
	public BigDecimal getPsCrtTime() {
		return psCrtTime;
	}
	
	public void setPsTrUserid(String psTrUserid) {
		this.psTrUserid = psTrUserid;
	}
	
	public String getPsTrUserid() {
		return psTrUserid;
	}
	
	public void setPsTrDate(BigDecimal psTrDate) {
		this.psTrDate = psTrDate;
	}
	
	public BigDecimal getPsTrDate() {
		return psTrDate;
	}
	
	public void setPsTrTime(BigDecimal psTrTime) {
		this.psTrTime = psTrTime;
	}
	
	public BigDecimal getPsTrTime() {
		return psTrTime;
	}
	
	public void setPsLsUserid(String psLsUserid) {
		this.psLsUserid = psLsUserid;
	}
	
	public String getPsLsUserid() {
		return psLsUserid;
	}
	
	public void setPsLsDate(BigDecimal psLsDate) {
		this.psLsDate = psLsDate;
	}
	
	public BigDecimal getPsLsDate() {
		return psLsDate;
	}
	
	public void setPsLsTime(BigDecimal psLsTime) {
		this.psLsTime = psLsTime;
	}
	
	public BigDecimal getPsLsTime() {
		return psLsTime;
	}
	
	public void setPsFiller(String psFiller) {
		this.psFiller = psFiller;
	}
	
	public String getPsFiller() {
		return psFiller;
	}
	
	public void setPs1pychn(String ps1pychn) {
		this.ps1pychn = ps1pychn;
	}
	
	public String getPs1pychn() {
		return ps1pychn;
	}
	
	public void setPs1mcid(String ps1mcid) {
		this.ps1mcid = ps1mcid;
	}
	
	public String getPs1mcid() {
		return ps1mcid;
	}
	
	public void setPs1crname(String ps1crname) {
		this.ps1crname = ps1crname;
	}
	
	public String getPs1crname() {
		return ps1crname;
	}
	
	public void setPs1crno(String ps1crno) {
		this.ps1crno = ps1crno;
	}
	
	public String getPs1crno() {
		return ps1crno;
	}
	
	public void setPs1ddate(String ps1ddate) {
		this.ps1ddate = ps1ddate;
	}
	
	public String getPs1ddate() {
		return ps1ddate;
	}
	
	public void setPs1amt(BigDecimal ps1amt) {
		this.ps1amt = ps1amt;
	}
	
	public BigDecimal getPs1amt() {
		return ps1amt;
	}
	
	public void setPs2pychn(String ps2pychn) {
		this.ps2pychn = ps2pychn;
	}
	
	public String getPs2pychn() {
		return ps2pychn;
	}
	
	public void setPs2mcid(String ps2mcid) {
		this.ps2mcid = ps2mcid;
	}
	
	public String getPs2mcid() {
		return ps2mcid;
	}
	
	public void setPs2crname(String ps2crname) {
		this.ps2crname = ps2crname;
	}
	
	public String getPs2crname() {
		return ps2crname;
	}
	
	public void setPs2crno(String ps2crno) {
		this.ps2crno = ps2crno;
	}
	
	public String getPs2crno() {
		return ps2crno;
	}
	
	public void setPs2ddate(String ps2ddate) {
		this.ps2ddate = ps2ddate;
	}
	
	public String getPs2ddate() {
		return ps2ddate;
	}
	
	public void setPs2amt(BigDecimal ps2amt) {
		this.ps2amt = ps2amt;
	}
	
	public BigDecimal getPs2amt() {
		return ps2amt;
	}
	
	public void setPs3pychn(String ps3pychn) {
		this.ps3pychn = ps3pychn;
	}
	
	public String getPs3pychn() {
		return ps3pychn;
	}
	
	public void setPs3mcid(String ps3mcid) {
		this.ps3mcid = ps3mcid;
	}
	
	public String getPs3mcid() {
		return ps3mcid;
	}
	
	public void setPs3crname(String ps3crname) {
		this.ps3crname = ps3crname;
	}
	
	public String getPs3crname() {
		return ps3crname;
	}
	
	public void setPs3crno(String ps3crno) {
		this.ps3crno = ps3crno;
	}
	
	public String getPs3crno() {
		return ps3crno;
	}
	
	public void setPs3ddate(String ps3ddate) {
		this.ps3ddate = ps3ddate;
	}
	
	public String getPs3ddate() {
		return ps3ddate;
	}
	
	public void setPs3amt(BigDecimal ps3amt) {
		this.ps3amt = ps3amt;
	}
	
	public BigDecimal getPs3amt() {
		return ps3amt;
	}
	
	public void setPs4pychn(String ps4pychn) {
		this.ps4pychn = ps4pychn;
	}
	
	public String getPs4pychn() {
		return ps4pychn;
	}
	
	public void setPs4mcid(String ps4mcid) {
		this.ps4mcid = ps4mcid;
	}
	
	public String getPs4mcid() {
		return ps4mcid;
	}
	
	public void setPs4crname(String ps4crname) {
		this.ps4crname = ps4crname;
	}
	
	public String getPs4crname() {
		return ps4crname;
	}
	
	public void setPs4crno(String ps4crno) {
		this.ps4crno = ps4crno;
	}
	
	public String getPs4crno() {
		return ps4crno;
	}
	
	public void setPs4ddate(String ps4ddate) {
		this.ps4ddate = ps4ddate;
	}
	
	public String getPs4ddate() {
		return ps4ddate;
	}
	
	public void setPs4amt(BigDecimal ps4amt) {
		this.ps4amt = ps4amt;
	}
	
	public BigDecimal getPs4amt() {
		return ps4amt;
	}
	
	public void setPsRsv(String psRsv) {
		this.psRsv = psRsv;
	}
	
	public String getPsRsv() {
		return psRsv;
	}
	
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}
}
