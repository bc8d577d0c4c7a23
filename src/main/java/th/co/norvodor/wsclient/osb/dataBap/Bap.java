package th.co.norvodor.wsclient.osb.dataBap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Bap complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Bap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bpaccn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bppdte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="bpuusr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bpuprg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bpudte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="bputme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="bpuwst" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bap", propOrder = { "bpaccn", "bppdte", "bpuusr", "bpuprg", "bpudte", "bputme", "bpuwst" })
public class Bap {

	// Binding reads the fields directly, and each element is named after its field. Renaming a
	// field therefore renames the XML element, and the same name must be changed in propOrder.
	// Only bpaccn is marked required.
	@XmlElement(required = true)
	protected String bpaccn;
	// This is a primitive int. When the element is absent it reads as 0, and it is always written
	// even if never set. The Integer fields below stay null and are left out instead.
	protected int bppdte;
	protected String bpuusr;
	protected String bpuprg;
	// Integer rather than int, so a missing optional element can be told apart from a real zero.
	protected Integer bpudte;
	protected Integer bputme;
	protected String bpuwst;

	/**
	 * Gets the value of the bpaccn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBpaccn() {
		return bpaccn;
	}

	/**
	 * Sets the value of the bpaccn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBpaccn(String value) {
		this.bpaccn = value;
	}

	/**
	 * Gets the value of the bppdte property.
	 * 
	 */
	public int getBppdte() {
		return bppdte;
	}

	/**
	 * Sets the value of the bppdte property.
	 * 
	 */
	public void setBppdte(int value) {
		this.bppdte = value;
	}

	/**
	 * Gets the value of the bpuusr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBpuusr() {
		return bpuusr;
	}

	/**
	 * Sets the value of the bpuusr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBpuusr(String value) {
		this.bpuusr = value;
	}

	/**
	 * Gets the value of the bpuprg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBpuprg() {
		return bpuprg;
	}

	/**
	 * Sets the value of the bpuprg property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBpuprg(String value) {
		this.bpuprg = value;
	}

	/**
	 * Gets the value of the bpudte property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getBpudte() {
		return bpudte;
	}

	/**
	 * Sets the value of the bpudte property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setBpudte(Integer value) {
		this.bpudte = value;
	}

	/**
	 * Gets the value of the bputme property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getBputme() {
		return bputme;
	}

	/**
	 * Sets the value of the bputme property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setBputme(Integer value) {
		this.bputme = value;
	}

	/**
	 * Gets the value of the bpuwst property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBpuwst() {
		return bpuwst;
	}

	/**
	 * Sets the value of the bpuwst property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBpuwst(String value) {
		this.bpuwst = value;
	}

}
