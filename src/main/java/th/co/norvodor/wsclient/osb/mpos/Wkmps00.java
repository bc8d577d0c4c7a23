/*
 * One Wkmps00 record of the mpos response, bound by JAXB through its 23 fields. These are 14
 * String and 9 BigDecimal elements, read and written in the fixed propOrder sequence.
 * Wkmps00Collection holds a list of these records, and the class only stores values, with no
 * checks or conversions in its accessors.
 */
package th.co.norvodor.wsclient.osb.mpos;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkmps00", propOrder = { "mpsid", "mpsacc", "mpsbrn", "mpspdt", "mpspcd", "mpstsk", "mpsmfg", "mpscfg", "mpsono", "mpsamt", "mpsemt", "mpstmt", "mpsnmt", "mpsflg", "mpsref", "mpspol", "mpsmer", "mpscrd", "mpssts", "mpsmdt", "mpssdt", "mpsdte", "mpstme" })
public class Wkmps00 {

	// Each element name equals its field name, so the explicit name only keeps the XML name fixed
	// if a field is renamed.
	@XmlElement(name = "mpsid", required = true)
	protected String mpsid;
	// The required flag marks the element mandatory in a generated schema; unmarshalling without a
	// schema still leaves the field null when the element is absent.
	@XmlElement(name = "mpsacc", required = true)
	protected String mpsacc;
	@XmlElement(name = "mpsbrn", required = true)
	protected String mpsbrn;
	// BigDecimal keeps the decimal text exactly, scale included. For example, "12.50" and "12.5"
	// are equal by compareTo but unequal by equals, so compare these fields with compareTo.
	@XmlElement(name = "mpspdt", required = true)
	protected BigDecimal mpspdt;
	@XmlElement(name = "mpspcd", required = true)
	protected String mpspcd;
	@XmlElement(name = "mpstsk", required = true)
	protected String mpstsk;
	@XmlElement(name = "mpsmfg", required = true)
	protected String mpsmfg;
	@XmlElement(name = "mpscfg", required = true)
	protected String mpscfg;
	@XmlElement(name = "mpsono", required = true)
	protected String mpsono;
	// Four BigDecimal elements come in a row here. Arithmetic across them needs null checks first,
	// since any one may be absent.
	@XmlElement(name = "mpsamt", required = true)
	protected BigDecimal mpsamt;
	@XmlElement(name = "mpsemt", required = true)
	protected BigDecimal mpsemt;
	@XmlElement(name = "mpstmt", required = true)
	protected BigDecimal mpstmt;
	@XmlElement(name = "mpsnmt", required = true)
	protected BigDecimal mpsnmt;
	// String elements resume here and are kept as received, with no trimming.
	@XmlElement(name = "mpsflg", required = true)
	protected String mpsflg;
	@XmlElement(name = "mpsref", required = true)
	protected String mpsref;
	@XmlElement(name = "mpspol", required = true)
	protected String mpspol;
	@XmlElement(name = "mpsmer", required = true)
	protected String mpsmer;
	@XmlElement(name = "mpscrd", required = true)
	protected String mpscrd;
	@XmlElement(name = "mpssts", required = true)
	protected String mpssts;
	// The last four elements are again BigDecimal, and they close the element order.
	@XmlElement(name = "mpsmdt", required = true)
	protected BigDecimal mpsmdt;
	@XmlElement(name = "mpssdt", required = true)
	protected BigDecimal mpssdt;
	@XmlElement(name = "mpsdte", required = true)
	protected BigDecimal mpsdte;
	@XmlElement(name = "mpstme", required = true)
	protected BigDecimal mpstme;

	// Getters hand back the stored reference without copying; String and BigDecimal are immutable,
	// so callers cannot change the record through them.
	public String getMpsid() {
		return mpsid;
	}

	public void setMpsid(String value) {
		this.mpsid = value;
	}

	public String getMpsacc() {
		return mpsacc;
	}

	public void setMpsacc(String value) {
		this.mpsacc = value;
	}

	public String getMpsbrn() {
		return mpsbrn;
	}

	public void setMpsbrn(String value) {
		this.mpsbrn = value;
	}

	// May return null, so calling methods such as intValue on the result needs a null check first.
	public BigDecimal getMpspdt() {
		return mpspdt;
	}

	public void setMpspdt(BigDecimal value) {
		this.mpspdt = value;
	}

	public String getMpspcd() {
		return mpspcd;
	}

	public void setMpspcd(String value) {
		this.mpspcd = value;
	}

	public String getMpstsk() {
		return mpstsk;
	}

	public void setMpstsk(String value) {
		this.mpstsk = value;
	}

	public String getMpsmfg() {
		return mpsmfg;
	}

	public void setMpsmfg(String value) {
		this.mpsmfg = value;
	}

	public String getMpscfg() {
		return mpscfg;
	}

	public void setMpscfg(String value) {
		this.mpscfg = value;
	}

	public String getMpsono() {
		return mpsono;
	}

	public void setMpsono(String value) {
		this.mpsono = value;
	}

	public BigDecimal getMpsamt() {
		return mpsamt;
	}

	// Setters store the value as given, with no range, scale or null checks.
	public void setMpsamt(BigDecimal value) {
		this.mpsamt = value;
	}

	public BigDecimal getMpsemt() {
		return mpsemt;
	}

	public void setMpsemt(BigDecimal value) {
		this.mpsemt = value;
	}

	public BigDecimal getMpstmt() {
		return mpstmt;
	}

	public void setMpstmt(BigDecimal value) {
		this.mpstmt = value;
	}

	public BigDecimal getMpsnmt() {
		return mpsnmt;
	}

	public void setMpsnmt(BigDecimal value) {
		this.mpsnmt = value;
	}

	public String getMpsflg() {
		return mpsflg;
	}

	public void setMpsflg(String value) {
		this.mpsflg = value;
	}

	public String getMpsref() {
		return mpsref;
	}

	public void setMpsref(String value) {
		this.mpsref = value;
	}

	public String getMpspol() {
		return mpspol;
	}

	public void setMpspol(String value) {
		this.mpspol = value;
	}

	public String getMpsmer() {
		return mpsmer;
	}

	public void setMpsmer(String value) {
		this.mpsmer = value;
	}

	public String getMpscrd() {
		return mpscrd;
	}

	public void setMpscrd(String value) {
		this.mpscrd = value;
	}

	public String getMpssts() {
		return mpssts;
	}

	public void setMpssts(String value) {
		this.mpssts = value;
	}

	public BigDecimal getMpsmdt() {
		return mpsmdt;
	}

	public void setMpsmdt(BigDecimal value) {
		this.mpsmdt = value;
	}

	public BigDecimal getMpssdt() {
		return mpssdt;
	}

	public void setMpssdt(BigDecimal value) {
		this.mpssdt = value;
	}

	public BigDecimal getMpsdte() {
		return mpsdte;
	}

	public void setMpsdte(BigDecimal value) {
		this.mpsdte = value;
	}

	public BigDecimal getMpstme() {
		return mpstme;
	}

	// A null set here, or on any other field, leaves that element out when the record is
	// marshalled.
	public void setMpstme(BigDecimal value) {
		this.mpstme = value;
	}

}
