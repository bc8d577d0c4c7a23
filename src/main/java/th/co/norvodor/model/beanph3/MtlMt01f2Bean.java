/*
 * Maps one row of the mtl_mt01f2 table to a mutable JPA entity with eleven columns, each read and
 * written only through a getter and setter pair that stores and returns the value unchanged.
 * Decimal columns are held as BigDecimal and character columns as String. Any value, null
 * included, passes through to and from the database with no check or conversion here.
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
 *
 * @see <code>MTL_MT01F2</code>
 *
 */
@Entity
@Table(name = "mtl_mt01f2")
public class MtlMt01f2Bean implements Serializable {

	/**
	 * Fixed at 1 so a serialized bean stays readable after recompiling; it has to be changed by
	 * hand if a change to the fields makes older serialized forms incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Left null on a new bean; the JPA provider fills it from the database sequence MT01F2_ID_SEQ,
	 * through the generator named SEQ declared beside it, when the bean is persisted, so an insert
	 * needs no value here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT01F2_ID_SEQ")
	@Column(name = "MT01F2_ID")
	private BigDecimal mt01f2Id;

	@Column(name = "M2RNNO")
	private BigDecimal m2rnno;

	@Column(name = "M2ACCT")
	private String m2acct;

	@Column(name = "M2ATFG")
	private String m2atfg;

	@Column(name = "M2ENTD")
	private BigDecimal m2entd;

	@Column(name = "M2PRCD")
	private BigDecimal m2prcd;

	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal by equals but compareTo
	 * returns 0 for them; compare amounts with compareTo.
	 */
	@Column(name = "M2AMNT")
	private BigDecimal m2amnt;

	@Column(name = "M2BRNH")
	private String m2brnh;

	@Column(name = "M2POLN")
	private String m2poln;

	@Column(name = "M2TLNO")
	private String m2tlno;

	/**
	 * Plain numeric column with no association mapped, so the provider neither loads nor checks
	 * any row this value may point at.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getMt01f2Id() {
		return mt01f2Id;
	}

	public void setMt01f2Id(BigDecimal mt01f2Id) {
		this.mt01f2Id = mt01f2Id;
	}

	public BigDecimal getM2rnno() {
		return m2rnno;
	}

	public void setM2rnno(BigDecimal m2rnno) {
		this.m2rnno = m2rnno;
	}

	public String getM2acct() {
		return m2acct;
	}

	public void setM2acct(String m2acct) {
		this.m2acct = m2acct;
	}

	public String getM2atfg() {
		return m2atfg;
	}

	public void setM2atfg(String m2atfg) {
		this.m2atfg = m2atfg;
	}

	public BigDecimal getM2entd() {
		return m2entd;
	}

	public void setM2entd(BigDecimal m2entd) {
		this.m2entd = m2entd;
	}

	public BigDecimal getM2prcd() {
		return m2prcd;
	}

	public void setM2prcd(BigDecimal m2prcd) {
		this.m2prcd = m2prcd;
	}

	public BigDecimal getM2amnt() {
		return m2amnt;
	}

	public void setM2amnt(BigDecimal m2amnt) {
		this.m2amnt = m2amnt;
	}

	public String getM2brnh() {
		return m2brnh;
	}

	public void setM2brnh(String m2brnh) {
		this.m2brnh = m2brnh;
	}

	public String getM2poln() {
		return m2poln;
	}

	public void setM2poln(String m2poln) {
		this.m2poln = m2poln;
	}

	public String getM2tlno() {
		return m2tlno;
	}

	public void setM2tlno(String m2tlno) {
		this.m2tlno = m2tlno;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
