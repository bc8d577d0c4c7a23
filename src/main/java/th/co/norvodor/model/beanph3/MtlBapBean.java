/*
 * Maps rows of MTL_BAP to a JPA entity keyed by the bpaccn string, with three Integer and three
 * String columns. No generator is declared, so the caller sets bpaccn before persisting. The
 * accessors only store or return fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_BAP")
public class MtlBapBean implements Serializable {

	@Id
	@Column(name = "BPACCN")
	private String bpaccn;

	/**
	 * These Integer wrappers let NULL columns load as null. Unboxing such a value into an int
	 * throws NullPointerException.
	 */
	@Column(name = "BPPDTE")
	private Integer bppdte;

	@Column(name = "BPUUSR")
	private String bpuusr;

	@Column(name = "BPUPRG")
	private String bpuprg;

	@Column(name = "BPUDTE")
	private Integer bpudte;

	@Column(name = "BPUTME")
	private Integer bputme;

	@Column(name = "BPUWST")
	private String bpuwst;

	public String getBpaccn() {
		return bpaccn;
	}

	public void setBpaccn(String bpaccn) {
		this.bpaccn = bpaccn;
	}

	public Integer getBppdte() {
		return bppdte;
	}

	public void setBppdte(Integer bppdte) {
		this.bppdte = bppdte;
	}

	public String getBpuusr() {
		return bpuusr;
	}

	public void setBpuusr(String bpuusr) {
		this.bpuusr = bpuusr;
	}

	public String getBpuprg() {
		return bpuprg;
	}

	public void setBpuprg(String bpuprg) {
		this.bpuprg = bpuprg;
	}

	public Integer getBpudte() {
		return bpudte;
	}

	public void setBpudte(Integer bpudte) {
		this.bpudte = bpudte;
	}

	public Integer getBputme() {
		return bputme;
	}

	public void setBputme(Integer bputme) {
		this.bputme = bputme;
	}

	public String getBpuwst() {
		return bpuwst;
	}

	public void setBpuwst(String bpuwst) {
		this.bpuwst = bpuwst;
	}

}
