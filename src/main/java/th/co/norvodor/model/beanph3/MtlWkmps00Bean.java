/*
 * Maps one row of table mtl_wkmps00 to a JPA entity whose fields mirror its columns one for one.
 * Each getter and setter returns or stores its field unchanged. The row is keyed by two @Id fields
 * together: MPOS_ID, drawn from the database sequence MTL_WKMPS00_SEQ, and the string MPSID.
 * equals and hashCode read only those two keys, so hash-based collections treat beans with the
 * same pair as one row whatever the other columns hold. Numeric columns are held as BigDecimal and
 * the rest as String, with no conversion or validation in the class.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "mtl_wkmps00")
public class MtlWkmps00Bean implements Serializable {

	/**
	 * First half of the composite key. Its value comes from MTL_WKMPS00_SEQ through the generator
	 * named SEQ. equals compares it by numeric value, not by scale.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_WKMPS00_SEQ")
	@Column(name = "MPOS_ID")
	private java.math.BigDecimal mposId;

	/**
	 * Second half of the composite key. It has no generator, so it is saved as the caller sets it.
	 * equals compares it with Objects.equals, so two null values count as equal.
	 */
	@Id
	@Column(name = "MPSID")
	private java.lang.String mpsid;
	@Column(name = "MPSACC")
	private java.lang.String mpsacc;
	@Column(name = "MPSBRN")
	private java.lang.String mpsbrn;
	@Column(name = "MPSPDT")
	private java.math.BigDecimal mpspdt;
	@Column(name = "MPSPCD")
	private java.lang.String mpspcd;
	@Column(name = "MPSTSK")
	private java.lang.String mpstsk;
	@Column(name = "MPSMFG")
	private java.lang.String mpsmfg;
	@Column(name = "MPSCFG")
	private java.lang.String mpscfg;
	@Column(name = "MPSONO")
	private java.lang.String mpsono;
	@Column(name = "MPSAMT")
	private java.math.BigDecimal mpsamt;
	@Column(name = "MPSEMT")
	private java.math.BigDecimal mpsemt;
	@Column(name = "MPSTMT")
	private java.math.BigDecimal mpstmt;
	@Column(name = "MPSNMT")
	private java.math.BigDecimal mpsnmt;
	@Column(name = "MPSFLG")
	private java.lang.String mpsflg;
	@Column(name = "MPSREF")
	private java.lang.String mpsref;
	@Column(name = "MPSPOL")
	private java.lang.String mpspol;
	@Column(name = "MPSMER")
	private java.lang.String mpsmer;
	@Column(name = "MPSCRD")
    private java.lang.String mpscrd;
	@Column(name = "MPSSTS")
	private java.lang.String mpssts;
	@Column(name = "MPSMDT")
	private java.math.BigDecimal mpsmdt;
	@Column(name = "MPSSDT")
	private java.math.BigDecimal mpssdt;
	@Column(name = "MPSDTE")
	private java.math.BigDecimal mpsdte;
	@Column(name = "MPSTME")
	private java.math.BigDecimal mpstme;

	/**
	 * Plays no part in equals or hashCode, so two beans that differ only here are equal.
	 */
	@Column(name = "data_group_id")
	private java.math.BigDecimal dataGroupId;

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public java.math.BigDecimal getMposId() {
		return mposId;
	}

	public void setMposId(java.math.BigDecimal mposId) {
		this.mposId = mposId;
	}

	public void setMpsid(java.lang.String mpsid) {
		this.mpsid = mpsid;
	}

	public java.lang.String getMpsid() {
		return this.mpsid;
	}

	public void setMpsacc(java.lang.String mpsacc) {
		this.mpsacc = mpsacc;
	}

	public java.lang.String getMpsacc() {
		return this.mpsacc;
	}

	public void setMpsbrn(java.lang.String mpsbrn) {
		this.mpsbrn = mpsbrn;
	}

	public java.lang.String getMpsbrn() {
		return this.mpsbrn;
	}

	public void setMpspdt(java.math.BigDecimal mpspdt) {
		this.mpspdt = mpspdt;
	}

	public java.math.BigDecimal getMpspdt() {
		return this.mpspdt;
	}

	public void setMpspcd(java.lang.String mpspcd) {
		this.mpspcd = mpspcd;
	}

	public java.lang.String getMpspcd() {
		return this.mpspcd;
	}

	public void setMpstsk(java.lang.String mpstsk) {
		this.mpstsk = mpstsk;
	}

	public java.lang.String getMpstsk() {
		return this.mpstsk;
	}

	public void setMpsmfg(java.lang.String mpsmfg) {
		this.mpsmfg = mpsmfg;
	}

	public java.lang.String getMpsmfg() {
		return this.mpsmfg;
	}

	public void setMpscfg(java.lang.String mpscfg) {
		this.mpscfg = mpscfg;
	}

	public java.lang.String getMpscfg() {
		return this.mpscfg;
	}

	public void setMpsono(java.lang.String mpsono) {
		this.mpsono = mpsono;
	}

	public java.lang.String getMpsono() {
		return this.mpsono;
	}

	public void setMpsamt(java.math.BigDecimal mpsamt) {
		this.mpsamt = mpsamt;
	}

	public java.math.BigDecimal getMpsamt() {
		return this.mpsamt;
	}

	public void setMpsemt(java.math.BigDecimal mpsemt) {
		this.mpsemt = mpsemt;
	}

	public java.math.BigDecimal getMpsemt() {
		return this.mpsemt;
	}

	public void setMpstmt(java.math.BigDecimal mpstmt) {
		this.mpstmt = mpstmt;
	}

	public java.math.BigDecimal getMpstmt() {
		return this.mpstmt;
	}

	public void setMpsnmt(java.math.BigDecimal mpsnmt) {
		this.mpsnmt = mpsnmt;
	}

	public java.math.BigDecimal getMpsnmt() {
		return this.mpsnmt;
	}

	public void setMpsflg(java.lang.String mpsflg) {
		this.mpsflg = mpsflg;
	}

	public java.lang.String getMpsflg() {
		return this.mpsflg;
	}

	public void setMpsref(java.lang.String mpsref) {
		this.mpsref = mpsref;
	}

	public java.lang.String getMpsref() {
		return this.mpsref;
	}

	public void setMpspol(java.lang.String mpspol) {
		this.mpspol = mpspol;
	}

	public java.lang.String getMpspol() {
		return this.mpspol;
	}

	public void setMpsmer(java.lang.String mpsmer) {
		this.mpsmer = mpsmer;
	}

	public java.lang.String getMpsmer() {
		return this.mpsmer;
	}

	public void setMpscrd(java.lang.String mpscrd) {
		this.mpscrd = mpscrd;
	}

	public java.lang.String getMpscrd() {
		return this.mpscrd;
	}

	public void setMpssts(java.lang.String mpssts) {
		this.mpssts = mpssts;
	}

	public java.lang.String getMpssts() {
		return this.mpssts;
	}

	public void setMpsmdt(java.math.BigDecimal mpsmdt) {
		this.mpsmdt = mpsmdt;
	}

	public java.math.BigDecimal getMpsmdt() {
		return this.mpsmdt;
	}

	public void setMpssdt(java.math.BigDecimal mpssdt) {
		this.mpssdt = mpssdt;
	}

	public java.math.BigDecimal getMpssdt() {
		return this.mpssdt;
	}

	public void setMpsdte(java.math.BigDecimal mpsdte) {
		this.mpsdte = mpsdte;
	}

	public java.math.BigDecimal getMpsdte() {
		return this.mpsdte;
	}

	public void setMpstme(java.math.BigDecimal mpstme) {
		this.mpstme = mpstme;
	}

	public java.math.BigDecimal getMpstme() {
		return this.mpstme;
	}

	/**
	 * Two beans are one row when MPSID and MPOS_ID match, as Hibernate compares the key; MPOS_ID
	 * is compared with compareTo, so a key read back with the column's scale still matches.
	 */
	@Override
	public boolean equals(Object o) {
		// The same instance returns true before any field is read.
		if (this == o) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false. It is true for a subclass,
		// so a subclass instance with the same keys can compare equal.
		if (!(o instanceof MtlWkmps00Bean)) {
			return false;
		}
		MtlWkmps00Bean other = (MtlWkmps00Bean) o;
		// Both keys must match. Example: with the same mpsid, mposId new BigDecimal("7") against
		// new BigDecimal("7.00") gives true, because compareTo returns 0 where BigDecimal.equals
		// would see the differing scale and return false. A null mposId against a non-null one
		// gives false.
		return Objects.equals(mpsid, other.mpsid)
				&& (mposId == null ? other.mposId == null : other.mposId != null && mposId.compareTo(other.mposId) == 0);
	}

	@Override
	public int hashCode() {
		// Hashes mposId through intValue so that keys equal by compareTo, such as 7 and 7.00, both
		// contribute 7 and agree with equals. intValue drops the fraction and keeps only the low
		// 32 bits. So 7.2 and 7.9, or values beyond the int range, can share a hash, which only
		// spreads buckets less.
		return Objects.hash(mpsid, mposId == null ? null : mposId.intValue());
	}

}
