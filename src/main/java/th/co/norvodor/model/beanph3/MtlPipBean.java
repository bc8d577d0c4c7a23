/*
 * Maps one row of table MTL_PIP to a JPA entity whose key is assigned from a database sequence;
 * every other column is a String or BigDecimal field with a plain getter and setter. The @Id
 * annotation is on a field, so the provider uses field access: it reads and writes these fields
 * directly, and no setter runs during loading. None of the methods validates, converts or copies
 * its argument. No field has a default, so a new instance holds null in every column until it is
 * set.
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

@Entity
@Table(name = "MTL_PIP")
public class MtlPipBean implements Serializable {

	/**
	 * A new entity is expected to leave pId unset, because the provider assigns it from the
	 * generator named SEQ when the entity is persisted; getpId returns the value only after that.
	 * Generator names are shared across the whole persistence unit, so another SEQ generator on a
	 * different sequence in any other entity would conflict with this one. No allocationSize is
	 * given, so the JPA default of 50 applies, and the provider may reserve keys in blocks from
	 * one sequence fetch.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_PIP_SEQ")
	@Column(name = "P_ID")
	private BigDecimal pId;

	@Column(name = "PIACCT")
	private String piacct;

	/**
	 * BigDecimal keeps the exact decimal digits of a numeric column, but its equals also compares
	 * scale, so a value read back as 10.00 is not equal to one built as 10. Use compareTo when
	 * only the numeric value should count.
	 */
	@Column(name = "PIEFFD")
	private BigDecimal pieffd;

	@Column(name = "PIENTD")
	private BigDecimal pientd;

	@Column(name = "PITRSN")
	private String pitrsn;

	@Column(name = "PITRCD")
	private String pitrcd;

	@Column(name = "PITLNO")
	private String pitlno;

	@Column(name = "PISVBR")
	private String pisvbr;

	@Column(name = "PIAUUS")
	private String piauus;

	@Column(name = "PIAULV")
	private String piaulv;

	@Column(name = "PIAMNT")
	private BigDecimal piamnt;

	@Column(name = "PIREMK")
	private String piremk;

	@Column(name = "PICHQN")
	private BigDecimal pichqn;

	@Column(name = "PIREFN")
	private String pirefn;

	@Column(name = "PIRNNO")
	private BigDecimal pirnno;

	@Column(name = "PIAFLG")
	private String piaflg;

	@Column(name = "PIAUSR")
	private String piausr;

	@Column(name = "PIADTE")
	private BigDecimal piadte;

	@Column(name = "PIATME")
	private BigDecimal piatme;

	@Column(name = "PIDFLG")
	private String pidflg;

	@Column(name = "PIDRFR")
	private BigDecimal pidrfr;

	@Column(name = "PIDUSR")
	private String pidusr;

	@Column(name = "PIDDTE")
	private BigDecimal piddte;

	@Column(name = "PIDTME")
	private BigDecimal pidtme;

	@Column(name = "PIPFLG")
	private String pipflg;

	@Column(name = "PIPDTE")
	private BigDecimal pipdte;

	@Column(name = "PIPTME")
	private BigDecimal piptme;

	@Column(name = "PIUSER")
	private String piuser;

	@Column(name = "PIPRGM")
	private String piprgm;

	@Column(name = "PISDTE")
	private BigDecimal pisdte;

	@Column(name = "PISTME")
	private BigDecimal pistme;

	@Column(name = "PIWSID")
	private String piwsid;

	@Column(name = "PITFLG")
	private String pitflg;

	@Column(name = "PITWSI")
	private String pitwsi;

	/**
	 * DATA_GROUP_ID is also mapped as BigDecimal in MtlPicBean and MtlPrnBean, so values can move
	 * between the three entities without conversion.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * The lowercase p after get mirrors the field name pId, so JavaBeans introspection exposes a
	 * property named pId rather than PId.
	 */
	public BigDecimal getpId() {
		return pId;
	}

	/**
	 * JPA forbids changing the primary key of a managed entity, so calling this on an instance
	 * loaded or persisted in an open persistence context gives undefined behavior.
	 */
	public void setpId(BigDecimal pId) {
		this.pId = pId;
	}

	/**
	 * Like every setter here, this stores the given reference with no check. Null is accepted, and
	 * String and BigDecimal values cannot be changed afterwards through a shared reference.
	 */
	public void setPiacct(String piacct) {
		this.piacct = piacct;
	}

	public String getPiacct() {
		return this.piacct;
	}

	public void setPieffd(BigDecimal pieffd) {
		this.pieffd = pieffd;
	}

	public BigDecimal getPieffd() {
		return this.pieffd;
	}

	public void setPientd(BigDecimal pientd) {
		this.pientd = pientd;
	}

	public BigDecimal getPientd() {
		return this.pientd;
	}

	public void setPitrsn(String pitrsn) {
		this.pitrsn = pitrsn;
	}

	public String getPitrsn() {
		return this.pitrsn;
	}

	public void setPitrcd(String pitrcd) {
		this.pitrcd = pitrcd;
	}

	public String getPitrcd() {
		return this.pitrcd;
	}

	public void setPitlno(String pitlno) {
		this.pitlno = pitlno;
	}

	public String getPitlno() {
		return this.pitlno;
	}

	public void setPisvbr(String pisvbr) {
		this.pisvbr = pisvbr;
	}

	public String getPisvbr() {
		return this.pisvbr;
	}

	public void setPiauus(String piauus) {
		this.piauus = piauus;
	}

	public String getPiauus() {
		return this.piauus;
	}

	public void setPiaulv(String piaulv) {
		this.piaulv = piaulv;
	}

	public String getPiaulv() {
		return this.piaulv;
	}

	public void setPiamnt(BigDecimal piamnt) {
		this.piamnt = piamnt;
	}

	public BigDecimal getPiamnt() {
		return this.piamnt;
	}

	public void setPiremk(String piremk) {
		this.piremk = piremk;
	}

	public String getPiremk() {
		return this.piremk;
	}

	public void setPichqn(BigDecimal pichqn) {
		this.pichqn = pichqn;
	}

	public BigDecimal getPichqn() {
		return this.pichqn;
	}

	public void setPirefn(String pirefn) {
		this.pirefn = pirefn;
	}

	public String getPirefn() {
		return this.pirefn;
	}

	public void setPirnno(BigDecimal pirnno) {
		this.pirnno = pirnno;
	}

	public BigDecimal getPirnno() {
		return this.pirnno;
	}

	public void setPiaflg(String piaflg) {
		this.piaflg = piaflg;
	}

	public String getPiaflg() {
		return this.piaflg;
	}

	public void setPiausr(String piausr) {
		this.piausr = piausr;
	}

	public String getPiausr() {
		return this.piausr;
	}

	public void setPiadte(BigDecimal piadte) {
		this.piadte = piadte;
	}

	public BigDecimal getPiadte() {
		return this.piadte;
	}

	public void setPiatme(BigDecimal piatme) {
		this.piatme = piatme;
	}

	public BigDecimal getPiatme() {
		return this.piatme;
	}

	public void setPidflg(String pidflg) {
		this.pidflg = pidflg;
	}

	public String getPidflg() {
		return this.pidflg;
	}

	public void setPidrfr(BigDecimal pidrfr) {
		this.pidrfr = pidrfr;
	}

	public BigDecimal getPidrfr() {
		return this.pidrfr;
	}

	public void setPidusr(String pidusr) {
		this.pidusr = pidusr;
	}

	public String getPidusr() {
		return this.pidusr;
	}

	public void setPiddte(BigDecimal piddte) {
		this.piddte = piddte;
	}

	public BigDecimal getPiddte() {
		return this.piddte;
	}

	public void setPidtme(BigDecimal pidtme) {
		this.pidtme = pidtme;
	}

	public BigDecimal getPidtme() {
		return this.pidtme;
	}

	public void setPipflg(String pipflg) {
		this.pipflg = pipflg;
	}

	public String getPipflg() {
		return this.pipflg;
	}

	public void setPipdte(BigDecimal pipdte) {
		this.pipdte = pipdte;
	}

	public BigDecimal getPipdte() {
		return this.pipdte;
	}

	public void setPiptme(BigDecimal piptme) {
		this.piptme = piptme;
	}

	public BigDecimal getPiptme() {
		return this.piptme;
	}

	public void setPiuser(String piuser) {
		this.piuser = piuser;
	}

	public String getPiuser() {
		return this.piuser;
	}

	public void setPiprgm(String piprgm) {
		this.piprgm = piprgm;
	}

	public String getPiprgm() {
		return this.piprgm;
	}

	public void setPisdte(BigDecimal pisdte) {
		this.pisdte = pisdte;
	}

	public BigDecimal getPisdte() {
		return this.pisdte;
	}

	public void setPistme(BigDecimal pistme) {
		this.pistme = pistme;
	}

	public BigDecimal getPistme() {
		return this.pistme;
	}

	public void setPiwsid(String piwsid) {
		this.piwsid = piwsid;
	}

	public String getPiwsid() {
		return this.piwsid;
	}

	public void setPitflg(String pitflg) {
		this.pitflg = pitflg;
	}

	public String getPitflg() {
		return this.pitflg;
	}

	public void setPitwsi(String pitwsi) {
		this.pitwsi = pitwsi;
	}

	public String getPitwsi() {
		return this.pitwsi;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	/**
	 * A null result from this or any getter means either the column was null or the field was
	 * never set on a new instance; the class does not tell these apart.
	 */
	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

}
