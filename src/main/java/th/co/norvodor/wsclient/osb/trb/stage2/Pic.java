package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Pic complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Pic">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="icrptd" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="icuser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icprgm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icsdte" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="icstme" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="icwsid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="icacct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pic", propOrder = { "icrptd", "icuser", "icprgm", "icsdte", "icstme", "icwsid", "icacct" })
public class Pic {

	// A primitive int, although the schema type is decimal. An unset field marshals as 0 and is
	// never omitted, and an incoming value must fit in int.
	protected int icrptd;
	// required only marks the generated schema. Without schema validation, a null value is simply
	// left out and nothing is rejected.
	@XmlElement(required = true)
	protected String icuser;
	@XmlElement(required = true)
	protected String icprgm;
	// Same int rules as icrptd: 0 is indistinguishable from "not sent".
	protected int icsdte;
	protected int icstme;
	@XmlElement(required = true)
	protected String icwsid;
	@XmlElement(required = true)
	protected String icacct;

	/**
	 * Gets the value of the icrptd property.
	 * 
	 */
	public int getIcrptd() {
		return icrptd;
	}

	/**
	 * Sets the value of the icrptd property.
	 * 
	 */
	public void setIcrptd(int value) {
		this.icrptd = value;
	}

	/**
	 * Gets the value of the icuser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIcuser() {
		return icuser;
	}

	/**
	 * Sets the value of the icuser property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIcuser(String value) {
		this.icuser = value;
	}

	/**
	 * Gets the value of the icprgm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIcprgm() {
		return icprgm;
	}

	/**
	 * Sets the value of the icprgm property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIcprgm(String value) {
		this.icprgm = value;
	}

	/**
	 * Gets the value of the icsdte property.
	 * 
	 */
	public int getIcsdte() {
		return icsdte;
	}

	/**
	 * Sets the value of the icsdte property.
	 * 
	 */
	public void setIcsdte(int value) {
		this.icsdte = value;
	}

	/**
	 * Gets the value of the icstme property.
	 * 
	 */
	public int getIcstme() {
		return icstme;
	}

	/**
	 * Sets the value of the icstme property.
	 * 
	 */
	public void setIcstme(int value) {
		this.icstme = value;
	}

	/**
	 * Gets the value of the icwsid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIcwsid() {
		return icwsid;
	}

	/**
	 * Sets the value of the icwsid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIcwsid(String value) {
		this.icwsid = value;
	}

	/**
	 * Gets the value of the icacct property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIcacct() {
		return icacct;
	}

	/**
	 * Sets the value of the icacct property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIcacct(String value) {
		this.icacct = value;
	}

}
