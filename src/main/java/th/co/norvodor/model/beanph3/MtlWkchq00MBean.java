/*
 * Maps one row of table mtl_wkchq00_m to a JPA entity with a sequence-generated numeric key and a
 * set of String and BigDecimal columns, each reached through a plain getter and setter pair.
 * Because @Id sits on a field, the persistence provider reads and writes the fields directly, so
 * the accessors serve application code only and hold no logic or checks.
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
 * No constructor is declared, so the implicit public no-argument constructor is the one JPA uses
 * to build instances from rows; adding a constructor with parameters means a no-argument one must
 * be declared as well.
 */
@Entity
@Table(name = "mtl_wkchq00_m")
public class MtlWkchq00MBean implements Serializable {

	/**
	 * Stays null on a new instance; the provider fills it from sequence MTL_WKCHQ00_SEQ through
	 * the generator named SEQ when the entity is persisted, and with no allocationSize given the
	 * JPA default of 50 applies, so assigned values may jump in blocks instead of stepping by one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_WKCHQ00_SEQ")
	@Column(name = "WKCHQ00_ID")
	private BigDecimal wkchq00Id;

	@Column(name = "CHQACC")
	private String chqacc;

	@Column(name = "CHQBRN")
	private String chqbrn;

	@Column(name = "CHQNO")
	private String chqno;

	/**
	 * Numeric columns are held as BigDecimal, which keeps scale: equals treats 5.0 and 5.00 as
	 * different while compareTo returns 0 for them, so value comparisons on these fields should
	 * use compareTo.
	 */
	@Column(name = "CHQCHD")
	private BigDecimal chqchd;

	@Column(name = "CHQPMD")
	private BigDecimal chqpmd;

	@Column(name = "CHQCLD")
	private BigDecimal chqcld;

	@Column(name = "CHQNAM")
	private String chqnam;

	@Column(name = "CHQAMT")
	private BigDecimal chqamt;

	@Column(name = "CHQTYP")
	private String chqtyp;

	@Column(name = "CHQPTN")
	private String chqptn;

	@Column(name = "CHQPNO")
	private String chqpno;

	@Column(name = "CHQPOL")
	private String chqpol;

	@Column(name = "CHQDPT")
	private String chqdpt;

	@Column(name = "CHQDPN")
	private String chqdpn;

	@Column(name = "CHQVOU")
	private String chqvou;

	@Column(name = "CHQSYS")
	private String chqsys;

	@Column(name = "CHQFLG")
	private String chqflg;

	@Column(name = "CHQDTE")
	private BigDecimal chqdte;

	@Column(name = "CHQTME")
	private BigDecimal chqtme;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "CHQUSR")
	private String chqusr;
	

	/**
	 * No equals or hashCode override exists, so two instances loaded for the same row in different
	 * persistence contexts compare unequal; code matching rows should compare these key values
	 * instead.
	 */
	public BigDecimal getWkchq00Id() {
		return wkchq00Id;
	}

	public void setWkchq00Id(BigDecimal wkchq00Id) {
		this.wkchq00Id = wkchq00Id;
	}

	public String getChqacc() {
		return chqacc;
	}

	/**
	 * Setters store whatever they are given, including null, so a NOT NULL or length limit on the
	 * column only surfaces when the change is flushed to the database.
	 */
	public void setChqacc(String chqacc) {
		this.chqacc = chqacc;
	}

	public String getChqbrn() {
		return chqbrn;
	}

	public void setChqbrn(String chqbrn) {
		this.chqbrn = chqbrn;
	}

	public String getChqno() {
		return chqno;
	}

	public void setChqno(String chqno) {
		this.chqno = chqno;
	}

	public BigDecimal getChqchd() {
		return chqchd;
	}

	public void setChqchd(BigDecimal chqchd) {
		this.chqchd = chqchd;
	}

	public BigDecimal getChqpmd() {
		return chqpmd;
	}

	public void setChqpmd(BigDecimal chqpmd) {
		this.chqpmd = chqpmd;
	}

	public BigDecimal getChqcld() {
		return chqcld;
	}

	public void setChqcld(BigDecimal chqcld) {
		this.chqcld = chqcld;
	}

	public String getChqnam() {
		return chqnam;
	}

	public void setChqnam(String chqnam) {
		this.chqnam = chqnam;
	}

	public BigDecimal getChqamt() {
		return chqamt;
	}

	public void setChqamt(BigDecimal chqamt) {
		this.chqamt = chqamt;
	}

	public String getChqtyp() {
		return chqtyp;
	}

	public void setChqtyp(String chqtyp) {
		this.chqtyp = chqtyp;
	}

	public String getChqptn() {
		return chqptn;
	}

	public void setChqptn(String chqptn) {
		this.chqptn = chqptn;
	}

	public String getChqpno() {
		return chqpno;
	}

	public void setChqpno(String chqpno) {
		this.chqpno = chqpno;
	}

	public String getChqpol() {
		return chqpol;
	}

	public void setChqpol(String chqpol) {
		this.chqpol = chqpol;
	}

	public String getChqdpt() {
		return chqdpt;
	}

	public void setChqdpt(String chqdpt) {
		this.chqdpt = chqdpt;
	}

	public String getChqdpn() {
		return chqdpn;
	}

	public void setChqdpn(String chqdpn) {
		this.chqdpn = chqdpn;
	}

	public String getChqvou() {
		return chqvou;
	}

	public void setChqvou(String chqvou) {
		this.chqvou = chqvou;
	}

	public String getChqsys() {
		return chqsys;
	}

	public void setChqsys(String chqsys) {
		this.chqsys = chqsys;
	}

	public String getChqflg() {
		return chqflg;
	}

	public void setChqflg(String chqflg) {
		this.chqflg = chqflg;
	}

	public BigDecimal getChqdte() {
		return chqdte;
	}

	public void setChqdte(BigDecimal chqdte) {
		this.chqdte = chqdte;
	}

	public BigDecimal getChqtme() {
		return chqtme;
	}

	public void setChqtme(BigDecimal chqtme) {
		this.chqtme = chqtme;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getChqusr() {
		return chqusr;
	}

	/**
	 * On a managed instance, a change made through any setter is written back at the next flush
	 * without an explicit update call.
	 */
	public void setChqusr(String chqusr) {
		this.chqusr = chqusr;
	}
	
	
}
