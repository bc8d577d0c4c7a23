/*
 * Maps one row of table MTL_WKDWL00 to a JPA entity whose key is a sequence-generated BigDecimal,
 * with the remaining columns held as Strings or BigDecimals behind plain accessors. Field
 * placement of @Id gives field access, so the provider bypasses the getters and setters when
 * loading and saving, and none of them validate or transform values.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Relies on the implicit no-argument constructor for JPA instantiation; any added constructor with
 * parameters must be paired with an explicit no-argument one.
 */
@Entity
@Table(name = "MTL_WKDWL00")
public class MtlWkdwl00Bean implements Serializable {


	/**
	 * The key is DWLID_MTRAM, not DWLID; it is null until persist, when the provider draws it from
	 * MTL_WKDWL00_SEQ via the generator named SEQ, and the default allocationSize of 50 means
	 * values can arrive in blocks with gaps.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="MTL_WKDWL00_SEQ")
	@Column(name = "DWLID_MTRAM")
	private BigDecimal dwlidMtram;
	
	/**
	 * An ordinary String column with no uniqueness declared on this mapping, so several rows may
	 * carry the same value and lookups by it can return more than one entity.
	 */
	@Column(name = "DWLID")
	private String dwlid;
	
	@Column(name = "DWLACC")
	private String dwlacc;
	
	@Column(name = "DWLBRN")
	private String dwlbrn;
	
	/**
	 * BigDecimal columns keep the scale read from the database, so 10.0 and 10.00 are unequal
	 * under equals but equal under compareTo; use compareTo when testing values.
	 */
	@Column(name = "DWLPDT")
	private BigDecimal dwlpdt ; 
	
	@Column(name = "DWLPCD")
	private String dwlpcd;
	
	@Column(name = "DWLTSK")
	private String dwltsk;
	
	@Column(name = "DWLMFG")
	private String dwlmfg;
	
	@Column(name = "DWLCFG")
	private String dwlcfg;
	
	@Column(name = "DWLONO")
	private String dwlono;
	
	@Column(name = "DWLAMT")
	private BigDecimal dwlamt;
	
	@Column(name = "DWLEMT")
	private BigDecimal dwlemt;
	
	@Column(name = "DWLTMT")
	private BigDecimal dwltmt;
	
	@Column(name = "DWLNMT")
	private BigDecimal dwlnmt;
	
	@Column(name = "DWLFLG")
	private String dwlflg;
	
	@Column(name = "DWLREF")
	private String dwlref;
	
	@Column(name = "DWLPOL")
	private String dwlpol;
	
	@Column(name = "DWLMER")
	private String dwlmer;
	
	@Column(name = "DWLCRD")
	private String dwlcrd;
	
	@Column(name = "DWLDDT")
	private BigDecimal dwlddt;
	
	@Column(name = "DWLDTE")
	private BigDecimal dwldte;
	
	@Column(name = "DWLTME")
	private BigDecimal dwltme;
	
	@Column(name = "DWL_DATAGROUP_ID")
	private BigDecimal dwlDatagroupId;
	
	@Column(name = "DWLFIL")
	private String dwlfil;
	
	@Column(name = "DWLLOG")
	private String dwllog;
	
	
	/**
	 * These two columns are declared after the rest but map the same way; their accessors come
	 * first in the class, which has no effect on the mapping.
	 */
	@Column(name = "DWLCNM")  
    private String dwlcnm;
	
	@Column(name = "DWLPTM")
    private BigDecimal dwlptm;

	/**
	 * Accessors assign and return the field unchanged, so null passes straight through to the
	 * column and any constraint violation appears only at flush or commit.
	 */
	public String getDwlcnm() {
		return dwlcnm;
	}

	public void setDwlcnm(String dwlcnm) {
		this.dwlcnm = dwlcnm;
	}

	public BigDecimal getDwlptm() {
		return dwlptm;
	}

	public void setDwlptm(BigDecimal dwlptm) {
		this.dwlptm = dwlptm;
	}

	/**
	 * Without equals or hashCode overrides, instances are compared by identity, so two copies of
	 * the same row from different persistence contexts are not equal; compare this key value
	 * instead.
	 */
	public BigDecimal getDwlidMtram() {
		return dwlidMtram;
	}

	public void setDwlidMtram(BigDecimal dwlidMtram) {
		this.dwlidMtram = dwlidMtram;
	}

	public String getDwlid() {
		return dwlid;
	}

	public void setDwlid(String dwlid) {
		this.dwlid = dwlid;
	}

	public String getDwlacc() {
		return dwlacc;
	}

	public void setDwlacc(String dwlacc) {
		this.dwlacc = dwlacc;
	}

	public String getDwlbrn() {
		return dwlbrn;
	}

	public void setDwlbrn(String dwlbrn) {
		this.dwlbrn = dwlbrn;
	}

	public BigDecimal getDwlpdt() {
		return dwlpdt;
	}

	public void setDwlpdt(BigDecimal dwlpdt) {
		this.dwlpdt = dwlpdt;
	}

	public String getDwlpcd() {
		return dwlpcd;
	}

	public void setDwlpcd(String dwlpcd) {
		this.dwlpcd = dwlpcd;
	}

	public String getDwltsk() {
		return dwltsk;
	}

	public void setDwltsk(String dwltsk) {
		this.dwltsk = dwltsk;
	}

	public String getDwlmfg() {
		return dwlmfg;
	}

	public void setDwlmfg(String dwlmfg) {
		this.dwlmfg = dwlmfg;
	}

	public String getDwlcfg() {
		return dwlcfg;
	}

	public void setDwlcfg(String dwlcfg) {
		this.dwlcfg = dwlcfg;
	}

	public String getDwlono() {
		return dwlono;
	}

	public void setDwlono(String dwlono) {
		this.dwlono = dwlono;
	}

	public BigDecimal getDwlamt() {
		return dwlamt;
	}

	public void setDwlamt(BigDecimal dwlamt) {
		this.dwlamt = dwlamt;
	}

	public BigDecimal getDwlemt() {
		return dwlemt;
	}

	public void setDwlemt(BigDecimal dwlemt) {
		this.dwlemt = dwlemt;
	}

	public BigDecimal getDwltmt() {
		return dwltmt;
	}

	public void setDwltmt(BigDecimal dwltmt) {
		this.dwltmt = dwltmt;
	}

	public BigDecimal getDwlnmt() {
		return dwlnmt;
	}

	public void setDwlnmt(BigDecimal dwlnmt) {
		this.dwlnmt = dwlnmt;
	}

	public String getDwlflg() {
		return dwlflg;
	}

	public void setDwlflg(String dwlflg) {
		this.dwlflg = dwlflg;
	}

	public String getDwlref() {
		return dwlref;
	}

	public void setDwlref(String dwlref) {
		this.dwlref = dwlref;
	}

	public String getDwlpol() {
		return dwlpol;
	}

	public void setDwlpol(String dwlpol) {
		this.dwlpol = dwlpol;
	}

	public String getDwlmer() {
		return dwlmer;
	}

	public void setDwlmer(String dwlmer) {
		this.dwlmer = dwlmer;
	}

	public String getDwlcrd() {
		return dwlcrd;
	}

	public void setDwlcrd(String dwlcrd) {
		this.dwlcrd = dwlcrd;
	}

	public BigDecimal getDwlddt() {
		return dwlddt;
	}

	public void setDwlddt(BigDecimal dwlddt) {
		this.dwlddt = dwlddt;
	}

	public BigDecimal getDwldte() {
		return dwldte;
	}

	public void setDwldte(BigDecimal dwldte) {
		this.dwldte = dwldte;
	}

	public BigDecimal getDwltme() {
		return dwltme;
	}

	public void setDwltme(BigDecimal dwltme) {
		this.dwltme = dwltme;
	}

	public BigDecimal getDwlDatagroupId() {
		return dwlDatagroupId;
	}

	public void setDwlDatagroupId(BigDecimal dwlDatagroupId) {
		this.dwlDatagroupId = dwlDatagroupId;
	}

	public String getDwlfil() {
		return dwlfil;
	}

	public void setDwlfil(String dwlfil) {
		this.dwlfil = dwlfil;
	}

	public String getDwllog() {
		return dwllog;
	}

	/**
	 * On a managed instance, changes made through any setter are detected and written at the next
	 * flush without a separate update call.
	 */
	public void setDwllog(String dwllog) {
		this.dwllog = dwllog;
	}
	
	
}
