/*
 * Maps one row of mtl_mt01f1 to a JPA entity with a generated id, a set of numeric and text
 * columns copied one for one into fields, and a data group id. It holds no logic: the accessors
 * store and return each value as given. Every field is a BigDecimal or a String, so any of them
 * may be null.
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
 * @see <code>MTL_MT01F1</code>
 *
 */
@Entity
@Table(name = "mtl_mt01f1")
public class MtlMt01f1Bean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO leaves the id strategy to the provider, which uses the named generator on
	 * MT01F1_ID_SEQ. With no allocationSize the JPA default of 50 applies, so ids can come from a
	 * block held in memory and need not be consecutive.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT01F1_ID_SEQ")
	@Column(name = "MT01F1_ID")
	private BigDecimal mt01f1Id;

	/**
	 * The numeric columns here are BigDecimal, which keeps whatever digits and scale the database
	 * returns. intValueExact and longValueExact throw when the value has a fraction, so use them
	 * only where no fraction can occur.
	 */
	@Column(name = "M1RNNO")
	private BigDecimal m1rnno;

	@Column(name = "M1ACCT")
	private String m1acct;

	@Column(name = "M1EFFD")
	private BigDecimal m1effd;

	@Column(name = "M1ENTD")
	private BigDecimal m1entd;

	@Column(name = "M1AMNT")
	private BigDecimal m1amnt;

	@Column(name = "M1PFLG")
	private String m1pflg;

	@Column(name = "M1AFLG")
	private String m1aflg;

	@Column(name = "M1BRNH")
	private String m1brnh;

	@Column(name = "M1POLN")
	private String m1poln;

	@Column(name = "M1TLNO")
	private String m1tlno;

	/**
	 * A plain id column, not a mapped association, so no data group row is loaded or checked.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getMt01f1Id() {
		return mt01f1Id;
	}

	public void setMt01f1Id(BigDecimal mt01f1Id) {
		this.mt01f1Id = mt01f1Id;
	}

	public BigDecimal getM1rnno() {
		return m1rnno;
	}

	public void setM1rnno(BigDecimal m1rnno) {
		this.m1rnno = m1rnno;
	}

	public String getM1acct() {
		return m1acct;
	}

	public void setM1acct(String m1acct) {
		this.m1acct = m1acct;
	}

	public BigDecimal getM1effd() {
		return m1effd;
	}

	public void setM1effd(BigDecimal m1effd) {
		this.m1effd = m1effd;
	}

	public BigDecimal getM1entd() {
		return m1entd;
	}

	public void setM1entd(BigDecimal m1entd) {
		this.m1entd = m1entd;
	}

	public BigDecimal getM1amnt() {
		return m1amnt;
	}

	public void setM1amnt(BigDecimal m1amnt) {
		this.m1amnt = m1amnt;
	}

	public String getM1pflg() {
		return m1pflg;
	}

	public void setM1pflg(String m1pflg) {
		this.m1pflg = m1pflg;
	}

	public String getM1aflg() {
		return m1aflg;
	}

	public void setM1aflg(String m1aflg) {
		this.m1aflg = m1aflg;
	}

	public String getM1brnh() {
		return m1brnh;
	}

	public void setM1brnh(String m1brnh) {
		this.m1brnh = m1brnh;
	}

	public String getM1poln() {
		return m1poln;
	}

	public void setM1poln(String m1poln) {
		this.m1poln = m1poln;
	}

	public String getM1tlno() {
		return m1tlno;
	}

	public void setM1tlno(String m1tlno) {
		this.m1tlno = m1tlno;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
