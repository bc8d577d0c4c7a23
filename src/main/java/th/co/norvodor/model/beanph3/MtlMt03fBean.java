/*
 * Maps one row of the mtl_mt03f table to a mutable JPA entity with twelve columns, read and
 * written through plain getter and setter pairs with no checks. Numeric columns are BigDecimal and
 * text columns String, so a null column reads back as null.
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
 * @see <code>MTL_MT03F</code>
 *
 */
@Entity
@Table(name = "mtl_mt03f")
public class MtlMt03fBean implements Serializable {

	/**
	 * Constant 1 keeps serialized instances compatible across recompiles until a field change
	 * makes that impossible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the provider on persist from MT03F_ID_SEQ via the SEQ generator; left null on a
	 * new bean.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT03F_ID_SEQ")
	@Column(name = "MT03F_ID")
	private BigDecimal mt03fId;

	@Column(name = "M3ACCT")
	private String m3acct;

	@Column(name = "M3RCVD")
	private BigDecimal m3rcvd;

	@Column(name = "M3TRNO")
	private String m3trno;

	@Column(name = "M3JOBA")
	private BigDecimal m3joba;

	@Column(name = "M3TRND")
	private BigDecimal m3trnd;

	@Column(name = "M3TRNA")
	private BigDecimal m3trna;

	@Column(name = "M3RDCA")
	private BigDecimal m3rdca;

	@Column(name = "M3CNFD")
	private BigDecimal m3cnfd;

	@Column(name = "M3REMK")
	private String m3remk;

	@Column(name = "M3BRNH")
	private String m3brnh;

	/**
	 * The column here is M3_DATAGROUP_ID rather than the DATA_GROUP_ID of the other two mtl
	 * entities, and the property is m3DatagroupId. JPQL queries must use the property name, while
	 * native SQL must use the column name.
	 */
	@Column(name = "M3_DATAGROUP_ID")
	private BigDecimal m3DatagroupId;

	public BigDecimal getMt03fId() {
		return mt03fId;
	}

	public void setMt03fId(BigDecimal mt03fId) {
		this.mt03fId = mt03fId;
	}

	public String getM3acct() {
		return m3acct;
	}

	public void setM3acct(String m3acct) {
		this.m3acct = m3acct;
	}

	public BigDecimal getM3rcvd() {
		return m3rcvd;
	}

	public void setM3rcvd(BigDecimal m3rcvd) {
		this.m3rcvd = m3rcvd;
	}

	public String getM3trno() {
		return m3trno;
	}

	public void setM3trno(String m3trno) {
		this.m3trno = m3trno;
	}

	public BigDecimal getM3joba() {
		return m3joba;
	}

	public void setM3joba(BigDecimal m3joba) {
		this.m3joba = m3joba;
	}

	public BigDecimal getM3trnd() {
		return m3trnd;
	}

	public void setM3trnd(BigDecimal m3trnd) {
		this.m3trnd = m3trnd;
	}

	public BigDecimal getM3trna() {
		return m3trna;
	}

	public void setM3trna(BigDecimal m3trna) {
		this.m3trna = m3trna;
	}

	public BigDecimal getM3rdca() {
		return m3rdca;
	}

	public void setM3rdca(BigDecimal m3rdca) {
		this.m3rdca = m3rdca;
	}

	public BigDecimal getM3cnfd() {
		return m3cnfd;
	}

	public void setM3cnfd(BigDecimal m3cnfd) {
		this.m3cnfd = m3cnfd;
	}

	public String getM3remk() {
		return m3remk;
	}

	public void setM3remk(String m3remk) {
		this.m3remk = m3remk;
	}

	public String getM3brnh() {
		return m3brnh;
	}

	public void setM3brnh(String m3brnh) {
		this.m3brnh = m3brnh;
	}

	public BigDecimal getM3DatagroupId() {
		return m3DatagroupId;
	}

	public void setM3DatagroupId(BigDecimal m3DatagroupId) {
		this.m3DatagroupId = m3DatagroupId;
	}
}
