/*
 * Maps each row of table mtl_MT05F to one mutable object, with a field per column and a plain
 * getter and setter for each. Because the annotations sit on the fields, the JPA provider accesses
 * the fields directly, and the accessors are for application code. The primary key is drawn from a
 * database sequence at insert time, and the remaining values pass through unchanged.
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
@Table(name = "mtl_MT05F")
public class MtlMt05fBean implements Serializable{
	
	/**
	 * Filled on persist from sequence MT05F_ID_SEQ through the generator named SEQ; until then it
	 * stays null on a new instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MT05F_ID_SEQ")
	@Column(name = "MT05F_ID")
	private BigDecimal mt05fId;
	
	@Column(name = "M5TRNO")
	private String m5trno;
	
	@Column(name = "M5CTID")
	private BigDecimal m5ctid;
	
	@Column(name = "M5RCVD")
	private BigDecimal m5rcvd;
	
	@Column(name = "M5MONT")
	private String m5mont;
	
	@Column(name = "M5MTBK")
	private String m5mtbk;
	
	@Column(name = "M5BTCH")
	private BigDecimal m5btch;
	
	@Column(name = "M5BTSQ")
	private BigDecimal m5btsq;
	
	@Column(name = "M5PAYS")
	private BigDecimal m5pays;
	
	@Column(name = "M5CDTY")
	private String m5cdty;
	
	/**
	 * M5CARD is held as a String, so leading zeros in its stored value survive; a numeric type
	 * would drop them.
	 */
	@Column(name = "M5CARD")
	private String m5card;
	
	/**
	 * M5AMNT is a BigDecimal, so amounts keep exact decimal digits: 0.1 plus 0.2 gives exactly
	 * 0.3, unlike double.
	 */
	@Column(name = "M5AMNT")
	private BigDecimal m5amnt;
	
	@Column(name = "M5SDTE")
	private BigDecimal m5sdte;
	
	@Column(name = "M5STME")
	private BigDecimal m5stme;
	
	/**
	 * The column here is M5_DATAGROUP_ID, not DATA_GROUP_ID as in the other tables in this
	 * package. Native SQL must use this column name, while JPQL uses the field name m5DatagroupId.
	 */
	@Column(name = "M5_DATAGROUP_ID")
	private BigDecimal m5DatagroupId;

	public BigDecimal getMt05fId() {
		return mt05fId;
	}

	public void setMt05fId(BigDecimal mt05fId) {
		this.mt05fId = mt05fId;
	}

	public String getM5trno() {
		return m5trno;
	}

	public void setM5trno(String m5trno) {
		this.m5trno = m5trno;
	}

	public BigDecimal getM5ctid() {
		return m5ctid;
	}

	public void setM5ctid(BigDecimal m5ctid) {
		this.m5ctid = m5ctid;
	}

	public BigDecimal getM5rcvd() {
		return m5rcvd;
	}

	public void setM5rcvd(BigDecimal m5rcvd) {
		this.m5rcvd = m5rcvd;
	}

	public String getM5mont() {
		return m5mont;
	}

	public void setM5mont(String m5mont) {
		this.m5mont = m5mont;
	}

	public String getM5mtbk() {
		return m5mtbk;
	}

	public void setM5mtbk(String m5mtbk) {
		this.m5mtbk = m5mtbk;
	}

	public BigDecimal getM5btch() {
		return m5btch;
	}

	public void setM5btch(BigDecimal m5btch) {
		this.m5btch = m5btch;
	}

	public BigDecimal getM5btsq() {
		return m5btsq;
	}

	public void setM5btsq(BigDecimal m5btsq) {
		this.m5btsq = m5btsq;
	}

	public BigDecimal getM5pays() {
		return m5pays;
	}

	public void setM5pays(BigDecimal m5pays) {
		this.m5pays = m5pays;
	}

	public String getM5cdty() {
		return m5cdty;
	}

	public void setM5cdty(String m5cdty) {
		this.m5cdty = m5cdty;
	}

	public String getM5card() {
		return m5card;
	}

	public void setM5card(String m5card) {
		this.m5card = m5card;
	}

	public BigDecimal getM5amnt() {
		return m5amnt;
	}

	public void setM5amnt(BigDecimal m5amnt) {
		this.m5amnt = m5amnt;
	}

	public BigDecimal getM5sdte() {
		return m5sdte;
	}

	public void setM5sdte(BigDecimal m5sdte) {
		this.m5sdte = m5sdte;
	}

	public BigDecimal getM5stme() {
		return m5stme;
	}

	public void setM5stme(BigDecimal m5stme) {
		this.m5stme = m5stme;
	}

	public BigDecimal getM5DatagroupId() {
		return m5DatagroupId;
	}

	public void setM5DatagroupId(BigDecimal m5DatagroupId) {
		this.m5DatagroupId = m5DatagroupId;
	}
}
