/*
 * Maps one row of the mtl_mt02f table to a mutable JPA entity with thirteen columns, exposed only
 * through getter and setter pairs that store and return values unchanged. Some column names repeat
 * those of mtl_mt01f2, such as M2ACCT, M2AMNT and DATA_GROUP_ID. No relationship between the two
 * entities is mapped, so any link between them has to be written out in a query.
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
 * @see <code>MTL_MT02F</code>
 *
 */
@Entity
@Table(name = "mtl_mt02f")
public class MtlMt02fBean implements Serializable {

	/**
	 * Fixed at 1 so serialized beans stay readable across recompiles; change it by hand only when
	 * a field change makes old serialized forms incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the bean is persisted, when the provider draws the next value of MT02F_ID_SEQ
	 * through the SEQ generator; inserts need not set it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT02F_ID_SEQ")
	@Column(name = "MT02F_ID")
	private BigDecimal mt02fId;

	@Column(name = "M2ACCT")
	private String m2acct;

	@Column(name = "M2RCVD")
	private BigDecimal m2rcvd;

	@Column(name = "M2LOGT")
	private String m2logt;

	@Column(name = "M2TRNO")
	private String m2trno;

	/**
	 * Numeric BigDecimal; equals treats 5.0 and 5.00 as different, so sums and comparisons should
	 * use add and compareTo.
	 */
	@Column(name = "M2AMNT")
	private BigDecimal m2amnt;

	@Column(name = "M2CHQN")
	private BigDecimal m2chqn;

	@Column(name = "M2LOGN")
	private String m2logn;

	@Column(name = "M2LOGD")
	private BigDecimal m2logd;

	@Column(name = "M2RCAM")
	private BigDecimal m2rcam;

	@Column(name = "M2RECF")
	private String m2recf;

	@Column(name = "M2REMK")
	private String m2remk;

	/**
	 * Stored as a bare number with no mapped association, so nothing here loads or validates the
	 * row it may refer to.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getMt02fId() {
		return mt02fId;
	}

	public void setMt02fId(BigDecimal mt02fId) {
		this.mt02fId = mt02fId;
	}

	public String getM2acct() {
		return m2acct;
	}

	public void setM2acct(String m2acct) {
		this.m2acct = m2acct;
	}

	public BigDecimal getM2rcvd() {
		return m2rcvd;
	}

	public void setM2rcvd(BigDecimal m2rcvd) {
		this.m2rcvd = m2rcvd;
	}

	public String getM2logt() {
		return m2logt;
	}

	public void setM2logt(String m2logt) {
		this.m2logt = m2logt;
	}

	public String getM2trno() {
		return m2trno;
	}

	public void setM2trno(String m2trno) {
		this.m2trno = m2trno;
	}

	public BigDecimal getM2amnt() {
		return m2amnt;
	}

	public void setM2amnt(BigDecimal m2amnt) {
		this.m2amnt = m2amnt;
	}

	public BigDecimal getM2chqn() {
		return m2chqn;
	}

	public void setM2chqn(BigDecimal m2chqn) {
		this.m2chqn = m2chqn;
	}

	public String getM2logn() {
		return m2logn;
	}

	public void setM2logn(String m2logn) {
		this.m2logn = m2logn;
	}

	public BigDecimal getM2logd() {
		return m2logd;
	}

	public void setM2logd(BigDecimal m2logd) {
		this.m2logd = m2logd;
	}

	public BigDecimal getM2rcam() {
		return m2rcam;
	}

	public void setM2rcam(BigDecimal m2rcam) {
		this.m2rcam = m2rcam;
	}

	public String getM2recf() {
		return m2recf;
	}

	public void setM2recf(String m2recf) {
		this.m2recf = m2recf;
	}

	public String getM2remk() {
		return m2remk;
	}

	public void setM2remk(String m2remk) {
		this.m2remk = m2remk;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
