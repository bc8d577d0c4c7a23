/*
 * Maps one row of table MTL_PRN to a JPA entity keyed by a String column, with a plain getter and
 * setter for each of its eight fields. The provider accesses the fields directly, since @Id is on
 * a field.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_PRN")
public class MtlPrnBean implements Serializable {

	/**
	 * No generator is declared, so a caller must set rndcty before persisting. Java compares
	 * String keys exactly, including case and trailing spaces.
	 */
	@Id
	@Column(name = "RNDCTY")
	private String rndcty;

	@Column(name = "RNRNNO")
	private BigDecimal rnrnno;

	@Column(name = "RNUSER")
	private String rnuser;

	@Column(name = "RNPRGM")
	private String rnprgm;

	@Column(name = "RNSDTE")
	private BigDecimal rnsdte;

	@Column(name = "RNSTME")
	private BigDecimal rnstme;

	@Column(name = "RNWSID")
	private String rnwsid;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * JPA forbids changing the primary key of a managed instance, so call this only on a new or
	 * detached one.
	 */
	public void setRndcty(String rndcty) {
		this.rndcty = rndcty;
	}

	public String getRndcty() {
		return this.rndcty;
	}

	public void setRnrnno(BigDecimal rnrnno) {
		this.rnrnno = rnrnno;
	}

	public BigDecimal getRnrnno() {
		return this.rnrnno;
	}

	public void setRnuser(String rnuser) {
		this.rnuser = rnuser;
	}

	public String getRnuser() {
		return this.rnuser;
	}

	public void setRnprgm(String rnprgm) {
		this.rnprgm = rnprgm;
	}

	public String getRnprgm() {
		return this.rnprgm;
	}

	public void setRnsdte(BigDecimal rnsdte) {
		this.rnsdte = rnsdte;
	}

	public BigDecimal getRnsdte() {
		return this.rnsdte;
	}

	public void setRnstme(BigDecimal rnstme) {
		this.rnstme = rnstme;
	}

	public BigDecimal getRnstme() {
		return this.rnstme;
	}

	public void setRnwsid(String rnwsid) {
		this.rnwsid = rnwsid;
	}

	public String getRnwsid() {
		return this.rnwsid;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

}
