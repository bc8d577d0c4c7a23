/*
 * Maps one row of mtl_mhaccsys to a JPA entity keyed by the syscod string, with twenty further
 * String columns: accno, accnam, three ref columns, six spc columns, spdtmn and eight more code
 * columns. The key has no generator, so code that creates a row must set syscod itself before
 * persisting it.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="mtl_mhaccsys")
public class MtlMhaccsysBean implements Serializable {

	/**
	 * The key is a caller-supplied String with no generator, so it must be set before the entity
	 * is persisted, and a second row with the same syscod fails on insert.
	 */
	@Id
	@Column(name="syscod")
	private String syscod;
	
	/**
	 * Every non-key column is a String with no length check in this class, so a value longer than
	 * the column allows is caught only by the database on write.
	 */
	@Column(name="accno")
	private String accno;
	
	@Column(name="accnam")
	private String accnam;
	
	/**
	 * The three ref columns and six spc columns are separate fields rather than a list, so adding
	 * another one means adding a new field, a column mapping and a pair of accessors.
	 */
	@Column(name="ref1mn")
	private String ref1mn;
	
	@Column(name="ref2mn")
	private String ref2mn;
	
	@Column(name="ref3mn")
	private String ref3mn;
	
	@Column(name="spc1mn")
	private String spc1mn;

	@Column(name="spc2mn")
	private String spc2mn;
	
	@Column(name="spc3mn")
	private String spc3mn;
	
	@Column(name="spc4mn")
	private String spc4mn;
	
	@Column(name="spc5mn")
	private String spc5mn;
	
	@Column(name="spc6mn")
	private String spc6mn;
	
	@Column(name="spdtmn")
	private String spdtmn;
	
	@Column(name="finins")
	private String finins;
	
	@Column(name="wrtagt")
	private String wrtagt;
	
	@Column(name="chanal")
	private String chanal;
	
	@Column(name="chkbrn")
	private String chkbrn;
	
	@Column(name="paytyp")
	private String paytyp;
	
	@Column(name="sour")
	private String sour;
	
	@Column(name="bankcd")
	private String bankcd;
	
	@Column(name="mrchid")
	private String mrchid;

	/**
	 * These accessors expose the key, and JPA does not permit changing the primary key of an
	 * entity that is already persisted.
	 */
	public String getSyscod() {
		return syscod;
	}

	public void setSyscod(String syscod) {
		this.syscod = syscod;
	}

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public String getAccnam() {
		return accnam;
	}

	public void setAccnam(String accnam) {
		this.accnam = accnam;
	}

	public String getRef1mn() {
		return ref1mn;
	}

	public void setRef1mn(String ref1mn) {
		this.ref1mn = ref1mn;
	}

	public String getRef2mn() {
		return ref2mn;
	}

	public void setRef2mn(String ref2mn) {
		this.ref2mn = ref2mn;
	}

	public String getRef3mn() {
		return ref3mn;
	}

	public void setRef3mn(String ref3mn) {
		this.ref3mn = ref3mn;
	}

	public String getSpc1mn() {
		return spc1mn;
	}

	public void setSpc1mn(String spc1mn) {
		this.spc1mn = spc1mn;
	}

	public String getSpc2mn() {
		return spc2mn;
	}

	public void setSpc2mn(String spc2mn) {
		this.spc2mn = spc2mn;
	}

	public String getSpc3mn() {
		return spc3mn;
	}

	public void setSpc3mn(String spc3mn) {
		this.spc3mn = spc3mn;
	}

	public String getSpc4mn() {
		return spc4mn;
	}

	public void setSpc4mn(String spc4mn) {
		this.spc4mn = spc4mn;
	}

	public String getSpc5mn() {
		return spc5mn;
	}

	public void setSpc5mn(String spc5mn) {
		this.spc5mn = spc5mn;
	}

	public String getSpc6mn() {
		return spc6mn;
	}

	public void setSpc6mn(String spc6mn) {
		this.spc6mn = spc6mn;
	}

	public String getSpdtmn() {
		return spdtmn;
	}

	public void setSpdtmn(String spdtmn) {
		this.spdtmn = spdtmn;
	}

	public String getFinins() {
		return finins;
	}

	public void setFinins(String finins) {
		this.finins = finins;
	}

	public String getWrtagt() {
		return wrtagt;
	}

	public void setWrtagt(String wrtagt) {
		this.wrtagt = wrtagt;
	}

	public String getChanal() {
		return chanal;
	}

	public void setChanal(String chanal) {
		this.chanal = chanal;
	}

	public String getChkbrn() {
		return chkbrn;
	}

	public void setChkbrn(String chkbrn) {
		this.chkbrn = chkbrn;
	}

	public String getPaytyp() {
		return paytyp;
	}

	public void setPaytyp(String paytyp) {
		this.paytyp = paytyp;
	}

	public String getSour() {
		return sour;
	}

	public void setSour(String sour) {
		this.sour = sour;
	}

	public String getBankcd() {
		return bankcd;
	}

	public void setBankcd(String bankcd) {
		this.bankcd = bankcd;
	}

	public String getMrchid() {
		return mrchid;
	}

	/**
	 * Like every setter in this class, this one stores the argument as given, including null or an
	 * empty string.
	 */
	public void setMrchid(String mrchid) {
		this.mrchid = mrchid;
	}
	
}
