/*
 * Maps rows of MTL_BAL to a JPA entity keyed by the blaccn string, with a data group id beside the
 * other columns. No generator is declared, so the caller must set blaccn before persisting. The
 * accessors only store or return fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_BAL")
public class MtlBalBean implements Serializable {

	/**
	 * The key is not generated. One persistence context cannot manage two instances with the same
	 * blaccn, so persisting a second one is rejected.
	 */
	@Id
	@Column(name = "BLACCN")
	private String blaccn;
	
	@Column(name = "BLSTAT")
	private String blstat;
	
	@Column(name = "BLUUSR")
	private String bluusr;
	
	@Column(name = "BLUPRG")
	private String bluprg;
	
	@Column(name = "BLUDTE")
	private BigDecimal bludte;
	
	@Column(name = "BLUTME")
	private BigDecimal blutme;

	
	/**
	 * Unlike the other columns, this name is written in lower case, and it is passed to the
	 * provider as written.
	 */
	@Column(name = "bluwst")
	private String bluwst;
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public void setBlaccn(String blaccn) {
		this.blaccn = blaccn;
	}

	public String getBlaccn() {
		return blaccn;
	}
	
	public void setBlstat(String blstat) {
		this.blstat = blstat;
	}

	public String getBlstat() {
		return blstat;
	}
	
	public void setBluusr(String bluusr) {
		this.bluusr = bluusr;
	}

	public String getBluusr() {
		return bluusr;
	}
	
	public void setBluprg(String bluprg) {
		this.bluprg = bluprg;
	}

	public String getBluprg() {
		return bluprg;
	}
	
	public void setBludte(BigDecimal bludte) {
		this.bludte = bludte;
	}

	public BigDecimal getBludte() {
		return bludte;
	}
	
	public void setBlutme(BigDecimal blutme) {
		this.blutme = blutme;
	}

	public BigDecimal getBlutme() {
		return blutme;
	}
	
	public String getBluwst() {
		return bluwst;
	}

	public void setBluwst(String bluwst) {
		this.bluwst = bluwst;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	
	
}
