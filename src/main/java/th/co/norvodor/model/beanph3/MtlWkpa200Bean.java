/*
 * Maps one row of table mtl_wkpa200 to a JPA entity whose fields mirror its columns one for one.
 * Each getter and setter returns or stores its field unchanged. The row is keyed by two @Id fields
 * together: PA200_ID, drawn from the database sequence MTL_WKPA200_SEQ, and the string PA2ID.
 * equals and hashCode use only that pair, with the numeric key compared by value so a change of
 * scale does not split one row into two. The class applies no conversion or validation to any
 * column.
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
@Table(name = "mtl_wkpa200")
public class MtlWkpa200Bean implements Serializable {

    /**
     * First half of the composite key. Its value comes from MTL_WKPA200_SEQ through the generator
     * named SEQ. equals compares it with compareTo rather than BigDecimal.equals.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MTL_WKPA200_SEQ")
    @Column(name = "PA200_ID")
    private java.math.BigDecimal pa200Id;

    public BigDecimal getPa200Id() {
		return pa200Id;
	}

	public void setPa200Id(BigDecimal pa200Id) {
		this.pa200Id = pa200Id;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	/**
	 * Second half of the composite key. It has no generator, so it is saved as the caller sets it.
	 * Objects.equals in equals treats two null values as equal.
	 */
	@Id
    @Column(name = "PA2ID")
    private java.lang.String pa2id;
    @Column(name = "PA2ACC")
    private java.lang.String pa2acc;
    @Column(name = "PA2BRN")
    private java.lang.String pa2brn;
    @Column(name = "PA2PDT")
    private java.math.BigDecimal pa2pdt;
    @Column(name = "PA2PCD")
    private java.lang.String pa2pcd;
    @Column(name = "PA2TSK")
    private java.lang.String pa2tsk;
    @Column(name = "PA2MFG")
    private java.lang.String pa2mfg;
    @Column(name = "PA2CFG")
    private java.lang.String pa2cfg;
    @Column(name = "PA2ONO")
    private java.lang.String pa2ono;
    @Column(name = "PA2AMT")
    private java.math.BigDecimal pa2amt;
    @Column(name = "PA2EMT")
    private java.math.BigDecimal pa2emt;
    @Column(name = "PA2TMT")
    private java.math.BigDecimal pa2tmt;
    @Column(name = "PA2NMT")
    private java.math.BigDecimal pa2nmt;
    @Column(name = "PA2FLG")
    private java.lang.String pa2flg;
    @Column(name = "PA2REF")
    private java.lang.String pa2ref;
    @Column(name = "PA2POL")
    private java.lang.String pa2pol;
    @Column(name = "PA2MER")
    private java.lang.String pa2mer;
    @Column(name = "PA2CRD")
    private java.lang.String pa2crd;
    @Column(name = "PA2DDT")
    private java.math.BigDecimal pa2ddt;
    @Column(name = "PA2FIL")
    private java.lang.String pa2fil;
    @Column(name = "PA2DTE")
    private java.math.BigDecimal pa2dte;
    @Column(name = "PA2TME")
    private java.math.BigDecimal pa2tme;

    /**
     * Plays no part in equals or hashCode, so two beans that differ only here are equal.
     */
    @Column(name = "data_group_id")
    private java.math.BigDecimal dataGroupId;

    public void setPa2id(java.lang.String pa2id) {
            this.pa2id = pa2id;
    }

    public java.lang.String getPa2id() {
            return this.pa2id;
    }

    public void setPa2acc(java.lang.String pa2acc) {
            this.pa2acc = pa2acc;
    }

    public java.lang.String getPa2acc() {
            return this.pa2acc;
    }

    public void setPa2brn(java.lang.String pa2brn) {
            this.pa2brn = pa2brn;
    }

    public java.lang.String getPa2brn() {
            return this.pa2brn;
    }

    public void setPa2pdt(java.math.BigDecimal pa2pdt) {
            this.pa2pdt = pa2pdt;
    }

    public java.math.BigDecimal getPa2pdt() {
            return this.pa2pdt;
    }

    public void setPa2pcd(java.lang.String pa2pcd) {
            this.pa2pcd = pa2pcd;
    }

    public java.lang.String getPa2pcd() {
            return this.pa2pcd;
    }

    public void setPa2tsk(java.lang.String pa2tsk) {
            this.pa2tsk = pa2tsk;
    }

    public java.lang.String getPa2tsk() {
            return this.pa2tsk;
    }

    public void setPa2mfg(java.lang.String pa2mfg) {
            this.pa2mfg = pa2mfg;
    }

    public java.lang.String getPa2mfg() {
            return this.pa2mfg;
    }

    public void setPa2cfg(java.lang.String pa2cfg) {
            this.pa2cfg = pa2cfg;
    }

    public java.lang.String getPa2cfg() {
            return this.pa2cfg;
    }

    public void setPa2ono(java.lang.String pa2ono) {
            this.pa2ono = pa2ono;
    }

    public java.lang.String getPa2ono() {
            return this.pa2ono;
    }

    public void setPa2amt(java.math.BigDecimal pa2amt) {
            this.pa2amt = pa2amt;
    }

    public java.math.BigDecimal getPa2amt() {
            return this.pa2amt;
    }

    public void setPa2emt(java.math.BigDecimal pa2emt) {
            this.pa2emt = pa2emt;
    }

    public java.math.BigDecimal getPa2emt() {
            return this.pa2emt;
    }

    public void setPa2tmt(java.math.BigDecimal pa2tmt) {
            this.pa2tmt = pa2tmt;
    }

    public java.math.BigDecimal getPa2tmt() {
            return this.pa2tmt;
    }

    public void setPa2nmt(java.math.BigDecimal pa2nmt) {
            this.pa2nmt = pa2nmt;
    }

    public java.math.BigDecimal getPa2nmt() {
            return this.pa2nmt;
    }

    public void setPa2flg(java.lang.String pa2flg) {
            this.pa2flg = pa2flg;
    }

    public java.lang.String getPa2flg() {
            return this.pa2flg;
    }

    public void setPa2ref(java.lang.String pa2ref) {
            this.pa2ref = pa2ref;
    }

    public java.lang.String getPa2ref() {
            return this.pa2ref;
    }

    public void setPa2pol(java.lang.String pa2pol) {
            this.pa2pol = pa2pol;
    }

    public java.lang.String getPa2pol() {
            return this.pa2pol;
    }

    public void setPa2mer(java.lang.String pa2mer) {
            this.pa2mer = pa2mer;
    }

    public java.lang.String getPa2mer() {
            return this.pa2mer;
    }

    public void setPa2crd(java.lang.String pa2crd) {
            this.pa2crd = pa2crd;
    }

    public java.lang.String getPa2crd() {
            return this.pa2crd;
    }

    public void setPa2ddt(java.math.BigDecimal pa2ddt) {
            this.pa2ddt = pa2ddt;
    }

    public java.math.BigDecimal getPa2ddt() {
            return this.pa2ddt;
    }

    public void setPa2fil(java.lang.String pa2fil) {
            this.pa2fil = pa2fil;
    }

    public java.lang.String getPa2fil() {
            return this.pa2fil;
    }

    public void setPa2dte(java.math.BigDecimal pa2dte) {
            this.pa2dte = pa2dte;
    }

    public java.math.BigDecimal getPa2dte() {
            return this.pa2dte;
    }

    public void setPa2tme(java.math.BigDecimal pa2tme) {
            this.pa2tme = pa2tme;
    }

    public java.math.BigDecimal getPa2tme() {
            return this.pa2tme;
    }

    /**
     * Two beans are one row when PA2ID and PA200_ID match, as Hibernate compares the key; PA200_ID
     * is compared with compareTo, so a key read back with the column's scale still matches.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. It accepts subclasses, so a
        // subclass instance with the same keys can compare equal.
        if (!(o instanceof MtlWkpa200Bean)) {
            return false;
        }
        MtlWkpa200Bean other = (MtlWkpa200Bean) o;
        // Both keys must match. Example: with the same pa2id, pa200Id new BigDecimal("12") against
        // new BigDecimal("12.0") gives true, since compareTo returns 0 although the scales are 0
        // and 1. A null pa200Id matches only another null pa200Id.
        return Objects.equals(pa2id, other.pa2id)
                && (pa200Id == null ? other.pa200Id == null : other.pa200Id != null && pa200Id.compareTo(other.pa200Id) == 0);
    }

    @Override
    public int hashCode() {
        // Hashes pa200Id through intValue so that 12 and 12.0 both contribute 12 and stay
        // consistent with the compareTo test in equals. The fraction is dropped and only the low
        // 32 bits are kept, so 12.3 and 12.8 share a hash. That costs only bucket spread, never a
        // wrong equals result.
        return Objects.hash(pa2id, pa200Id == null ? null : pa200Id.intValue());
    }

}
