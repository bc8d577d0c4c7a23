/*
 * Maps each row of table mtl_MT04F to one mutable object whose fields mirror the table's columns
 * one to one. The @Id annotation sits on a field, so the JPA provider reads and writes the fields
 * directly, and the paired getters and setters serve only application code. The id comes from a
 * database sequence on insert, and every other column is copied in and out as is, with no checks,
 * conversion or derived values.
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
@Table(name = "mtl_MT04F")
public class MtlMt04fBean implements Serializable{

	/**
	 * The provider fills this on persist from sequence MT04F_ID_SEQ through the generator named
	 * SEQ. No allocationSize is given, so the JPA default of 50 applies and ids may be reserved in
	 * blocks.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT04F_ID_SEQ")
	@Column(name = "MT04F_ID")
	private BigDecimal mt04fId;
	
	/**
	 * String columns keep whatever text is set, including padding or null; nothing here trims them
	 * or checks their length against the column.
	 */
	@Column(name = "M4TRNO")
	private String m4trno;
	
	@Column(name = "M4CTID")
	private BigDecimal m4ctid;
	
	@Column(name = "M4RCVD")
	private BigDecimal m4rcvd;
	
	@Column(name = "M4MONT")
	private String m4mont;
	
	@Column(name = "M4MTBK")
	private String m4mtbk;
	
	@Column(name = "M4BTCH")
	private BigDecimal m4btch;
	
	/**
	 * Numeric columns use BigDecimal, whose equals compares scale as well as value: 1 and 1.00 are
	 * not equal, so compare these with compareTo.
	 */
	@Column(name = "M4BTSQ")
	private BigDecimal m4btsq;
	
	@Column(name = "M4PAYS")
	private BigDecimal m4pays;
	
	@Column(name = "M4CDTY")
	private String m4cdty;
	
	@Column(name = "M4SEQ")
	private BigDecimal m4seq;
	
	@Column(name = "M4PAMT")
	private BigDecimal m4pamt;
	
	@Column(name = "M4PYID")
	private BigDecimal m4pyid;
	
	@Column(name = "M4PRNF")
	private String m4prnf;
	
	@Column(name = "M4RCNF")
	private String m4rcnf;
	
	@Column(name = "M4RNNO")
	private BigDecimal m4rnno;
	
	/**
	 * M4SDTE and M4STME are held as plain numbers; no date or time type is built from them here.
	 */
	@Column(name = "M4SDTE")
	private BigDecimal m4sdte;
	
	@Column(name = "M4STME")
	private BigDecimal m4stme;
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getMt04fId() {
		return mt04fId;
	}

	/**
	 * Setters assign without validation and accept null; on a managed instance the change is
	 * written at the next flush.
	 */
	public void setMt04fId(BigDecimal mt04fId) {
		this.mt04fId = mt04fId;
	}

	public String getM4trno() {
		return m4trno;
	}

	public void setM4trno(String m4trno) {
		this.m4trno = m4trno;
	}

	public BigDecimal getM4ctid() {
		return m4ctid;
	}

	public void setM4ctid(BigDecimal m4ctid) {
		this.m4ctid = m4ctid;
	}

	public BigDecimal getM4rcvd() {
		return m4rcvd;
	}

	public void setM4rcvd(BigDecimal m4rcvd) {
		this.m4rcvd = m4rcvd;
	}

	public String getM4mont() {
		return m4mont;
	}

	public void setM4mont(String m4mont) {
		this.m4mont = m4mont;
	}

	public String getM4mtbk() {
		return m4mtbk;
	}

	public void setM4mtbk(String m4mtbk) {
		this.m4mtbk = m4mtbk;
	}

	public BigDecimal getM4btch() {
		return m4btch;
	}

	public void setM4btch(BigDecimal m4btch) {
		this.m4btch = m4btch;
	}

	public BigDecimal getM4btsq() {
		return m4btsq;
	}

	public void setM4btsq(BigDecimal m4btsq) {
		this.m4btsq = m4btsq;
	}

	public BigDecimal getM4pays() {
		return m4pays;
	}

	public void setM4pays(BigDecimal m4pays) {
		this.m4pays = m4pays;
	}

	public String getM4cdty() {
		return m4cdty;
	}

	public void setM4cdty(String m4cdty) {
		this.m4cdty = m4cdty;
	}

	public BigDecimal getM4seq() {
		return m4seq;
	}

	public void setM4seq(BigDecimal m4seq) {
		this.m4seq = m4seq;
	}

	public BigDecimal getM4pamt() {
		return m4pamt;
	}

	public void setM4pamt(BigDecimal m4pamt) {
		this.m4pamt = m4pamt;
	}

	public BigDecimal getM4pyid() {
		return m4pyid;
	}

	public void setM4pyid(BigDecimal m4pyid) {
		this.m4pyid = m4pyid;
	}

	public String getM4prnf() {
		return m4prnf;
	}

	public void setM4prnf(String m4prnf) {
		this.m4prnf = m4prnf;
	}

	public String getM4rcnf() {
		return m4rcnf;
	}

	public void setM4rcnf(String m4rcnf) {
		this.m4rcnf = m4rcnf;
	}

	public BigDecimal getM4rnno() {
		return m4rnno;
	}

	public void setM4rnno(BigDecimal m4rnno) {
		this.m4rnno = m4rnno;
	}

	public BigDecimal getM4sdte() {
		return m4sdte;
	}

	public void setM4sdte(BigDecimal m4sdte) {
		this.m4sdte = m4sdte;
	}

	public BigDecimal getM4stme() {
		return m4stme;
	}

	public void setM4stme(BigDecimal m4stme) {
		this.m4stme = m4stme;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
