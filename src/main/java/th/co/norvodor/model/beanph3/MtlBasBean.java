/*
 * Maps rows of MTL_BAS to a JPA entity keyed by the numeric bsrnno, with a bsaccn string and
 * further String and BigDecimal columns. The mapping annotations sit on the fields, so the
 * provider uses the fields directly. The accessors only store or return values and apply no
 * checks.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_BAS")
public class MtlBasBean implements Serializable {

	/**
	 * No generator is declared, so the caller must set bsrnno before persisting. One persistence
	 * context cannot manage two instances with the same key value.
	 */
	@Id
	@Column(name = "BSRNNO")
	private BigDecimal bsrnno;

	@Column(name = "BSACCN")
	private String bsaccn;

	@Column(name = "BSACCT")
	private String bsacct;

	@Column(name = "BSEFFD")
	private BigDecimal bseffd;

	@Column(name = "BSENTD")
	private BigDecimal bsentd;

	@Column(name = "BSTRSN")
	private String bstrsn;

	@Column(name = "BSTRCD")
	private String bstrcd;

	@Column(name = "BSTLNO")
	private String bstlno;

	@Column(name = "BSSVBR")
	private String bssvbr;

	@Column(name = "BSAUUS")
	private String bsauus;

	@Column(name = "BSAULV")
	private String bsaulv;

	/**
	 * The amounts are BigDecimal, so they are exact. Compare them with compareTo rather than
	 * equals, since equals also weighs scale: 5.0 and 5.00 give 0 from compareTo but false from
	 * equals.
	 */
	@Column(name = "BSDAMT")
	private BigDecimal bsdamt;

	@Column(name = "BSCAMT")
	private BigDecimal bscamt;

	@Column(name = "BSBAMT")
	private BigDecimal bsbamt;

	@Column(name = "BSCHQN")
	private BigDecimal bschqn;

	@Column(name = "BSSTAT")
	private String bsstat;

	@Column(name = "BSUUSR")
	private String bsuusr;

	@Column(name = "BSUPRG")
	private String bsuprg;

	@Column(name = "BSUDTE")
	private BigDecimal bsudte;

	@Column(name = "BSUTME")
	private BigDecimal bsutme;

	@Column(name = "BSUWST")
	private String bsuwst;

	/**
	 * The accessors do not follow the field order, which has no effect on the mapping because the
	 * provider uses field access.
	 */
	public BigDecimal getBsudte() {
		return bsudte;
	}

	public void setBsudte(BigDecimal bsudte) {
		this.bsudte = bsudte;
	}

	public BigDecimal getBsrnno() {
		return bsrnno;
	}

	public void setBsrnno(BigDecimal bsrnno) {
		this.bsrnno = bsrnno;
	}

	public String getBsaccn() {
		return bsaccn;
	}

	public void setBsaccn(String bsaccn) {
		this.bsaccn = bsaccn;
	}

	public String getBsacct() {
		return bsacct;
	}

	public void setBsacct(String bsacct) {
		this.bsacct = bsacct;
	}

	public BigDecimal getBseffd() {
		return bseffd;
	}

	public void setBseffd(BigDecimal bseffd) {
		this.bseffd = bseffd;
	}

	public BigDecimal getBsentd() {
		return bsentd;
	}

	public void setBsentd(BigDecimal bsentd) {
		this.bsentd = bsentd;
	}

	public String getBstrsn() {
		return bstrsn;
	}

	public void setBstrsn(String bstrsn) {
		this.bstrsn = bstrsn;
	}

	public String getBstrcd() {
		return bstrcd;
	}

	public void setBstrcd(String bstrcd) {
		this.bstrcd = bstrcd;
	}

	public String getBstlno() {
		return bstlno;
	}

	public void setBstlno(String bstlno) {
		this.bstlno = bstlno;
	}

	public String getBssvbr() {
		return bssvbr;
	}

	public void setBssvbr(String bssvbr) {
		this.bssvbr = bssvbr;
	}

	public String getBsauus() {
		return bsauus;
	}

	public void setBsauus(String bsauus) {
		this.bsauus = bsauus;
	}

	public String getBsaulv() {
		return bsaulv;
	}

	public void setBsaulv(String bsaulv) {
		this.bsaulv = bsaulv;
	}

	public BigDecimal getBsdamt() {
		return bsdamt;
	}

	public void setBsdamt(BigDecimal bsdamt) {
		this.bsdamt = bsdamt;
	}

	public BigDecimal getBscamt() {
		return bscamt;
	}

	public void setBscamt(BigDecimal bscamt) {
		this.bscamt = bscamt;
	}

	public BigDecimal getBsbamt() {
		return bsbamt;
	}

	public void setBsbamt(BigDecimal bsbamt) {
		this.bsbamt = bsbamt;
	}

	public BigDecimal getBschqn() {
		return bschqn;
	}

	public void setBschqn(BigDecimal bschqn) {
		this.bschqn = bschqn;
	}

	public String getBsstat() {
		return bsstat;
	}

	public void setBsstat(String bsstat) {
		this.bsstat = bsstat;
	}

	public String getBsuusr() {
		return bsuusr;
	}

	public void setBsuusr(String bsuusr) {
		this.bsuusr = bsuusr;
	}

	public String getBsuprg() {
		return bsuprg;
	}

	public void setBsuprg(String bsuprg) {
		this.bsuprg = bsuprg;
	}

	public BigDecimal getBsutme() {
		return bsutme;
	}

	public void setBsutme(BigDecimal bsutme) {
		this.bsutme = bsutme;
	}

	public String getBsuwst() {
		return bsuwst;
	}

	public void setBsuwst(String bsuwst) {
		this.bsuwst = bsuwst;
	}

}
