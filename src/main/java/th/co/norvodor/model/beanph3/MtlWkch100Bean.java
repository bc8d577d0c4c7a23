/*
 * Maps each row of the MTL_WKCH100 table to a mutable JPA entity, one field per column, with a
 * sequence-generated key and a numeric data-group column. Instances carry no logic: the
 * persistence provider reads and writes the annotated fields, and callers use the paired getters
 * and setters. Those accessors store and return values unchanged, without checks. Its columns
 * match MtlWkchq00Bean suffix for suffix with the same Java types. Copying between the two is
 * therefore a field-by-field transfer, except for the key and data-group columns.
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
@Table(name = "MTL_WKCH100")
public class MtlWkch100Bean implements Serializable {

	@Column(name = "CH1ACC")
	private String ch1acc;

	@Column(name = "CH1BRN")
	private String ch1brn;

	@Column(name = "CH1NO")
	private String ch1no;

	/**
	 * CH1CHD, CH1PMD and CH1CLD are held as BigDecimal rather than a date type, so any formatting
	 * or parsing of these numbers happens outside this class.
	 */
	@Column(name = "CH1CHD")
	private BigDecimal ch1chd;

	@Column(name = "CH1PMD")
	private BigDecimal ch1pmd;

	@Column(name = "CH1CLD")
	private BigDecimal ch1cld;

	@Column(name = "CH1NAM")
	private String ch1nam;

	/**
	 * The amount is a BigDecimal, so monetary values keep exact decimal digits instead of picking
	 * up binary floating-point rounding.
	 */
	@Column(name = "CH1AMT")
	private BigDecimal ch1amt;

	@Column(name = "CH1TYP")
	private String ch1typ;

	@Column(name = "CH1PTN")
	private String ch1ptn;

	@Column(name = "CH1PNO")
	private String ch1pno;

	@Column(name = "CH1POL")
	private String ch1pol;

	@Column(name = "CH1DPT")
	private String ch1dpt;

	@Column(name = "CH1DPN")
	private String ch1dpn;

	@Column(name = "CH1VOU")
	private String ch1vou;

	@Column(name = "CH1SYS")
	private String ch1sys;

	@Column(name = "CH1FLG")
	private String ch1flg;

	@Column(name = "CH1USR")
	private String ch1usr;

	@Column(name = "CH1DTE")
	private BigDecimal ch1dte;

	@Column(name = "CH1TME")
	private BigDecimal ch1tme;
	
	/**
	 * This is the entity's only key. With strategy AUTO and the named generator, the provider
	 * takes values from the MTL_WKCH100_SEQ database sequence when a new instance is persisted, so
	 * ch1Id stays null on a fresh object until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_WKCH100_SEQ")
	@Column(name = "CH1_ID")
	private BigDecimal ch1Id;
	
	/**
	 * The column is named CH1_DATA_GROUP_ID, unlike the plain DATA_GROUP_ID column of
	 * MtlWkchq00Bean, which matters when values are copied between the two.
	 */
	@Column(name = "CH1_DATA_GROUP_ID")
	private BigDecimal ch1DataGroupId;

	/**
	 * Each field's setter comes before its getter here. None of them validates or trims its
	 * argument, so null or oversized values go to the database unchanged.
	 */
	public void setCh1acc(String ch1acc) {
		this.ch1acc = ch1acc;
	}

	public String getCh1acc() {
		return ch1acc;
	}

	public void setCh1brn(String ch1brn) {
		this.ch1brn = ch1brn;
	}

	public String getCh1brn() {
		return ch1brn;
	}

	public void setCh1no(String ch1no) {
		this.ch1no = ch1no;
	}

	public String getCh1no() {
		return ch1no;
	}

	public void setCh1chd(BigDecimal ch1chd) {
		this.ch1chd = ch1chd;
	}

	public BigDecimal getCh1chd() {
		return ch1chd;
	}

	public void setCh1pmd(BigDecimal ch1pmd) {
		this.ch1pmd = ch1pmd;
	}

	public BigDecimal getCh1pmd() {
		return ch1pmd;
	}

	public void setCh1cld(BigDecimal ch1cld) {
		this.ch1cld = ch1cld;
	}

	public BigDecimal getCh1cld() {
		return ch1cld;
	}

	public void setCh1nam(String ch1nam) {
		this.ch1nam = ch1nam;
	}

	public String getCh1nam() {
		return ch1nam;
	}

	public void setCh1amt(BigDecimal ch1amt) {
		this.ch1amt = ch1amt;
	}

	public BigDecimal getCh1amt() {
		return ch1amt;
	}

	public void setCh1typ(String ch1typ) {
		this.ch1typ = ch1typ;
	}

	public String getCh1typ() {
		return ch1typ;
	}

	public void setCh1ptn(String ch1ptn) {
		this.ch1ptn = ch1ptn;
	}

	public String getCh1ptn() {
		return ch1ptn;
	}

	public void setCh1pno(String ch1pno) {
		this.ch1pno = ch1pno;
	}

	public String getCh1pno() {
		return ch1pno;
	}

	public void setCh1pol(String ch1pol) {
		this.ch1pol = ch1pol;
	}

	public String getCh1pol() {
		return ch1pol;
	}

	public void setCh1dpt(String ch1dpt) {
		this.ch1dpt = ch1dpt;
	}

	public String getCh1dpt() {
		return ch1dpt;
	}

	public void setCh1dpn(String ch1dpn) {
		this.ch1dpn = ch1dpn;
	}

	public String getCh1dpn() {
		return ch1dpn;
	}

	public void setCh1vou(String ch1vou) {
		this.ch1vou = ch1vou;
	}

	public String getCh1vou() {
		return ch1vou;
	}

	public void setCh1sys(String ch1sys) {
		this.ch1sys = ch1sys;
	}

	public String getCh1sys() {
		return ch1sys;
	}

	public void setCh1flg(String ch1flg) {
		this.ch1flg = ch1flg;
	}

	public String getCh1flg() {
		return ch1flg;
	}

	public void setCh1usr(String ch1usr) {
		this.ch1usr = ch1usr;
	}

	public String getCh1usr() {
		return ch1usr;
	}

	public void setCh1dte(BigDecimal ch1dte) {
		this.ch1dte = ch1dte;
	}

	public BigDecimal getCh1dte() {
		return ch1dte;
	}

	public void setCh1tme(BigDecimal ch1tme) {
		this.ch1tme = ch1tme;
	}

	public BigDecimal getCh1tme() {
		return ch1tme;
	}

	/**
	 * @return the ch1Id
	 */
	public BigDecimal getCh1Id() {
		return ch1Id;
	}

	/**
	 * @param ch1Id the ch1Id to set
	 */
	public void setCh1Id(BigDecimal ch1Id) {
		this.ch1Id = ch1Id;
	}

	/**
	 * @param ch1DataGroupId the ch1DataGroupId to set
	 */
	public void setCh1DataGroupId(BigDecimal ch1DataGroupId) {
		this.ch1DataGroupId = ch1DataGroupId;
	}

	/**
	 * @return the ch1DataGroupId
	 */
	public BigDecimal getCh1DataGroupId() {
		return ch1DataGroupId;
	}
}
