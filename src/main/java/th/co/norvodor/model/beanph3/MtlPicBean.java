/*
 * Maps one row of table MTL_PIC to a JPA entity of eight fields, each read and written through a
 * plain getter and setter. The @Id annotation sits on a field, so the persistence provider reads
 * and writes the fields directly, and no setter runs while rows are loaded.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_PIC")
public class MtlPicBean implements Serializable {

	/**
	 * No generator is declared, so a caller must set icrptd before persisting. BigDecimal.equals
	 * also compares scale, so keys built as 5 and 5.0 are not equal in Java.
	 */
	@Id
	@Column(name = "ICRPTD")
	private BigDecimal icrptd;

	@Column(name = "ICUSER")
	private String icuser;

	@Column(name = "ICPRGM")
	private String icprgm;

	@Column(name = "ICSDTE")
	private BigDecimal icsdte;

	@Column(name = "ICSTME")
	private BigDecimal icstme;

	@Column(name = "ICWSID")
	private String icwsid;

	@Column(name = "ICACCT")
	private String icacct;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * Setters keep the reference they are given. BigDecimal and String are both immutable, so
	 * sharing that reference cannot change the stored value.
	 */
	public void setIcrptd(BigDecimal icrptd) {
		this.icrptd = icrptd;
	}

	public BigDecimal getIcrptd() {
		return this.icrptd;
	}

	public void setIcuser(String icuser) {
		this.icuser = icuser;
	}

	public String getIcuser() {
		return this.icuser;
	}

	public void setIcprgm(String icprgm) {
		this.icprgm = icprgm;
	}

	public String getIcprgm() {
		return this.icprgm;
	}

	public void setIcsdte(BigDecimal icsdte) {
		this.icsdte = icsdte;
	}

	public BigDecimal getIcsdte() {
		return this.icsdte;
	}

	public void setIcstme(BigDecimal icstme) {
		this.icstme = icstme;
	}

	public BigDecimal getIcstme() {
		return this.icstme;
	}

	public void setIcwsid(String icwsid) {
		this.icwsid = icwsid;
	}

	public String getIcwsid() {
		return this.icwsid;
	}

	public void setIcacct(String icacct) {
		this.icacct = icacct;
	}

	public String getIcacct() {
		return this.icacct;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return this.dataGroupId;
	}

}
