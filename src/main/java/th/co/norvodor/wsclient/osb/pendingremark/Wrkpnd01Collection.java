package th.co.norvodor.wsclient.osb.pendingremark;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One pending-remark row from the response. With no XmlElement annotations, each field name is its
 * element name, qualified by the package namespace. Every field must appear in propOrder, or
 * creating the JAXB context fails; this order is also the order the elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wrkpnd01Collection", propOrder = { "memcod", "policy", "crtdat", "respby", "nextdt", "dtail", "notecd",
		"notede", "crtymd", "crttim", "crtseq", "uwgpc", "uwcod", "uwdue" })
public class Wrkpnd01Collection {

	// No field is marked required, so any element missing from a row leaves its field null.
	protected String memcod;
	// The policy is kept as text, so any leading zeros or padding sent by the service are
	// preserved.
	protected String policy;
	protected String crtdat;
	protected String respby;
	protected String nextdt;
	protected String dtail;
	protected String notecd;
	protected String notede;
	protected String crtymd;
	// Integer rather than int, so an absent element stays null. Callers must check before
	// unboxing, since unboxing a null throws NullPointerException.
	protected Integer crttim;
	// Same null rule as crttim.
	protected Integer crtseq;
	protected String uwgpc;
	protected String uwcod;
	protected String uwdue;

	/**
	 * Gets the value of the memcod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemcod() {
		return memcod;
	}

	/**
	 * Sets the value of the memcod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemcod(String value) {
		this.memcod = value;
	}

	/**
	 * Gets the value of the policy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicy() {
		return policy;
	}

	/**
	 * Sets the value of the policy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicy(String value) {
		this.policy = value;
	}

	/**
	 * Gets the value of the crtdat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCrtdat() {
		return crtdat;
	}

	/**
	 * Sets the value of the crtdat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCrtdat(String value) {
		this.crtdat = value;
	}

	/**
	 * Gets the value of the respby property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRespby() {
		return respby;
	}

	/**
	 * Sets the value of the respby property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRespby(String value) {
		this.respby = value;
	}

	/**
	 * Gets the value of the nextdt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNextdt() {
		return nextdt;
	}

	/**
	 * Sets the value of the nextdt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNextdt(String value) {
		this.nextdt = value;
	}

	/**
	 * Gets the value of the dtail property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDtail() {
		return dtail;
	}

	/**
	 * Sets the value of the dtail property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDtail(String value) {
		this.dtail = value;
	}

	/**
	 * Gets the value of the notecd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNotecd() {
		return notecd;
	}

	/**
	 * Sets the value of the notecd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotecd(String value) {
		this.notecd = value;
	}

	/**
	 * Gets the value of the notede property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNotede() {
		return notede;
	}

	/**
	 * Sets the value of the notede property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotede(String value) {
		this.notede = value;
	}

	/**
	 * Gets the value of the crtymd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCrtymd() {
		return crtymd;
	}

	/**
	 * Sets the value of the crtymd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCrtymd(String value) {
		this.crtymd = value;
	}

	/**
	 * Gets the value of the crttim property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getCrttim() {
		// May return null when the row had no crttim element.
		return crttim;
	}

	/**
	 * Sets the value of the crttim property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setCrttim(Integer value) {
		// Passing null leaves the element out when this object is marshalled.
		this.crttim = value;
	}

	/**
	 * Gets the value of the crtseq property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getCrtseq() {
		// May return null when the row had no crtseq element.
		return crtseq;
	}

	/**
	 * Sets the value of the crtseq property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setCrtseq(Integer value) {
		this.crtseq = value;
	}

	/**
	 * Gets the value of the uwgpc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUwgpc() {
		return uwgpc;
	}

	/**
	 * Sets the value of the uwgpc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUwgpc(String value) {
		this.uwgpc = value;
	}

	/**
	 * Gets the value of the uwcod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUwcod() {
		return uwcod;
	}

	/**
	 * Sets the value of the uwcod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUwcod(String value) {
		this.uwcod = value;
	}

	/**
	 * Gets the value of the uwdue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUwdue() {
		return uwdue;
	}

	/**
	 * Sets the value of the uwdue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUwdue(String value) {
		this.uwdue = value;
	}

}
