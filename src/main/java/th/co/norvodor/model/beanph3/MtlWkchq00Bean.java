/*
 * Maps each row of mtl_wkchq00 to a mutable JPA entity whose key, WKCHQ00_ID, comes from a
 * database sequence. Its other columns are plain values passed through getters and setters with no
 * checks. The persistence provider reads the annotated fields directly, so the accessors matter
 * only to callers. The columns mirror MtlWkch100Bean with a CHQ prefix in place of CH1 and the
 * same Java type per column. The data-group column here is DATA_GROUP_ID.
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
 * The class is declared Serializable, and every field type it uses (String, BigDecimal) is itself
 * serializable.
 */
@Entity
@Table(name = "mtl_wkchq00")
public class MtlWkchq00Bean implements Serializable {

	/**
	 * @type BigDecimal 
	 * @description WKCHQ00_ID<br>
	 * @column(WKCHQ00_ID)
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_WKCHQ00_SEQ")
	@Column(name = "WKCHQ00_ID")
	private BigDecimal wkchq00Id;
	
	
	/**
	 * @type String 
	 * @description "เลขบัญชี"<br>
	 * @column(CHQACC)
	 */
	@Column(name = "CHQACC")
	private String chqacc;
	
	/**
	 * @type String
	 * @description สาขาบาย
	 * @column(CHQBRN)
	 */
	@Column(name = "CHQBRN")
	private String chqbrn;
	
	/**
	 * @type String
	 * @description หมายเลขเช็ค
	 * @column(CHQNO)
	 */
	@Column(name = "CHQNO")
	private String chqno;
	
	/**
	 * @type BigDecimal
	 * @description วันที่จ่าย
	 * @column(CHQCHD)
	 */
	@Column(name = "CHQCHD")
	private BigDecimal chqchd;
	
	/**
	 * @type BigDecimal
	 * @description วันที่ฝาก	
	 * @column(CHQPMD)
	 */
	@Column(name = "CHQPMD")
	private BigDecimal chqpmd;
	
	/**
	 * @type BigDecimal
	 * @description วันที่เข้าตรวจสอบ
	 * @column(CHQCLD)
	 */
	@Column(name = "CHQCLD")
	private BigDecimal chqcld;
	
	/**
	 * @type String
	 * @description ชื่อผู้ถือ	
	 * @column(CHQNAM)
	 */
	@Column(name = "CHQNAM")
	private String chqnam;
	
	/**
	 * @type BigDecimal
	 * @description จำนวนเงิน
	 * @column(CHQAMT)
	 */
	@Column(name = "CHQAMT")
	private BigDecimal chqamt;
	
	/**
	 * @type String
	 * @description เช็ค/เงินสด	
	 * @column(CHQTYP)
	 */
	@Column(name = "CHQTYP")
	private String chqtyp;
	
	/**
	 * @type String
	 * @description เบี้ยต่อเดือน/ครั้ง
	 * @column(CHQPTN)
	 */
	@Column(name = "CHQPTN")
	private String chqptn;
	
	/**
	 * @type String
	 * @description  ตรวจสอบ/โอนทั่วไป
	 * @column(CHQPNO)
	 */
	@Column(name = "CHQPNO")
	private String chqpno;
	
	/**
	 * @type String
	 * @description CHQPOL
	 * @column(CHQPOL)
	 */
	@Column(name = "CHQPOL")
	private String chqpol;
	
	/**
	 * @type String
	 * @description รหัสสาขา
	 * @column(CHQDPT)
	 */
	@Column(name = "CHQDPT")
	private String chqdpt;

	/**
	 * @type String 
	 * @description ชื่อสาขา<br>
	 * @column(CHQDPN)
	 */
	@Column(name = "CHQDPN")
	private String chqdpn;

	/**
	 * @type String 
	 * @description เลขที่ใบสำคัญ<br>
	 * @column(CHQVOU)
	 */
	@Column(name = "CHQVOU")
	private String chqvou;
	
	/**
	 * @type String 
	 * @description ระบบ<br>
	 * @column(CHQSYS)
	 */
	@Column(name = "CHQSYS")
	private String chqsys;

	/**
	 * @type String 
	 * @description สถานะ<br>
	 * @column(CHQFLG)
	 */
	@Column(name = "CHQFLG")
	private String chqflg;
	
	/**
	 * @type BigDecimal 
	 * @description วันที่บันทึก<br>
	 * @column(CHQDTE)
	 */
	@Column(name = "CHQDTE")
	private BigDecimal chqdte;

	/**
	 * @type BigDecimal 
	 * @description เวลาที่บันทึก<br>
	 * @column(CHQTME)
	 */
	@Column(name = "CHQTME")
	private BigDecimal chqtme;

	/**
	 * @type BigDecimal
	 * @description DATA_GROUP_ID<br>
	 * @column(DATA_GROUP_ID)
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	/**
	 * @type String 
	 * @description รหัสพนักงาน<br>
	 * @column(CHQUSR)
	 */
	@Column(name = "CHQUSR")
	private String chqusr;

	/**
	 * The provider assigns this value from MTL_WKCHQ00_SEQ at persist time, so the getter returns
	 * null for an entity that has not yet been saved.
	 */
	public BigDecimal getWkchq00Id() {
		return wkchq00Id;
	}

	public void setWkchq00Id(BigDecimal wkchq00Id) {
		this.wkchq00Id = wkchq00Id;
	}

	public String getChqacc() {
		return chqacc;
	}

	public void setChqacc(String chqacc) {
		this.chqacc = chqacc;
	}

	public String getChqbrn() {
		return chqbrn;
	}

	public void setChqbrn(String chqbrn) {
		this.chqbrn = chqbrn;
	}

	public String getChqno() {
		return chqno;
	}

	public void setChqno(String chqno) {
		this.chqno = chqno;
	}

	/**
	 * CHQCHD, CHQPMD and CHQCLD hold numbers, not date types. No conversion or range check happens
	 * here, so callers decide the numeric format.
	 */
	public BigDecimal getChqchd() {
		return chqchd;
	}

	public void setChqchd(BigDecimal chqchd) {
		this.chqchd = chqchd;
	}

	public BigDecimal getChqpmd() {
		return chqpmd;
	}

	public void setChqpmd(BigDecimal chqpmd) {
		this.chqpmd = chqpmd;
	}

	public BigDecimal getChqcld() {
		return chqcld;
	}

	public void setChqcld(BigDecimal chqcld) {
		this.chqcld = chqcld;
	}

	public String getChqnam() {
		return chqnam;
	}

	public void setChqnam(String chqnam) {
		this.chqnam = chqnam;
	}

	/**
	 * The amount is a BigDecimal, which keeps exact decimal digits; the setter keeps whatever
	 * scale the caller passes.
	 */
	public BigDecimal getChqamt() {
		return chqamt;
	}

	public void setChqamt(BigDecimal chqamt) {
		this.chqamt = chqamt;
	}

	/**
	 * CHQTYP, CHQPTN and CHQPNO are free strings here, and no set of allowed codes is checked, so
	 * any value the column accepts is stored.
	 */
	public String getChqtyp() {
		return chqtyp;
	}

	public void setChqtyp(String chqtyp) {
		this.chqtyp = chqtyp;
	}

	public String getChqptn() {
		return chqptn;
	}

	public void setChqptn(String chqptn) {
		this.chqptn = chqptn;
	}

	public String getChqpno() {
		return chqpno;
	}

	public void setChqpno(String chqpno) {
		this.chqpno = chqpno;
	}

	public String getChqpol() {
		return chqpol;
	}

	public void setChqpol(String chqpol) {
		this.chqpol = chqpol;
	}

	public String getChqdpt() {
		return chqdpt;
	}

	public void setChqdpt(String chqdpt) {
		this.chqdpt = chqdpt;
	}

	public String getChqdpn() {
		return chqdpn;
	}

	public void setChqdpn(String chqdpn) {
		this.chqdpn = chqdpn;
	}

	public String getChqvou() {
		return chqvou;
	}

	public void setChqvou(String chqvou) {
		this.chqvou = chqvou;
	}

	public String getChqsys() {
		return chqsys;
	}

	public void setChqsys(String chqsys) {
		this.chqsys = chqsys;
	}

	/**
	 * CHQFLG is a plain string with no transition rules in this class. A status change is just a
	 * setter call, and for a managed entity the provider writes the new value on flush.
	 */
	public String getChqflg() {
		return chqflg;
	}

	public void setChqflg(String chqflg) {
		this.chqflg = chqflg;
	}

	public BigDecimal getChqdte() {
		return chqdte;
	}

	public void setChqdte(BigDecimal chqdte) {
		this.chqdte = chqdte;
	}

	/**
	 * CHQDTE and CHQTME are stored as separate numbers, so a full date and time needs both read
	 * together.
	 */
	public BigDecimal getChqtme() {
		return chqtme;
	}

	public void setChqtme(BigDecimal chqtme) {
		this.chqtme = chqtme;
	}

	/**
	 * The matching field in MtlWkch100Bean is ch1DataGroupId on column CH1_DATA_GROUP_ID. Apart
	 * from the keys, this is the one pair whose column names do not follow the CH1/CHQ pattern.
	 */
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	/**
	 * The CHQUSR accessors come last, although its field is declared after dataGroupId;
	 * declaration order has no effect on the mapping.
	 */
	public String getChqusr() {
		return chqusr;
	}

	public void setChqusr(String chqusr) {
		this.chqusr = chqusr;
	}

}
