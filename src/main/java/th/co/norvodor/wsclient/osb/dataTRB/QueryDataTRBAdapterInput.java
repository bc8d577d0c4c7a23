package th.co.norvodor.wsclient.osb.dataTRB;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QueryDataTRBAdapterInput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="QueryDataTRBAdapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_USER_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_RNDCTY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDataTRBAdapterInput", propOrder = { "puserid", "prndcty" })
public class QueryDataTRBAdapterInput {

	// Required and nillable, so a null value is written as an empty element with xsi:nil="true"
	// instead of being left out. The element is therefore always present.
	@XmlElement(name = "P_USER_ID", required = true, nillable = true)
	protected String puserid;
	// propOrder uses the field names puserid and prndcty, not the XML names. Renaming a field
	// means changing propOrder to match.
	@XmlElement(name = "P_RNDCTY", required = true, nillable = true)
	protected String prndcty;

	/**
	 * Gets the value of the puserid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPUSERID() {
		return puserid;
	}

	/**
	 * Sets the value of the puserid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPUSERID(String value) {
		this.puserid = value;
	}

	/**
	 * Gets the value of the prndcty property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPRNDCTY() {
		return prndcty;
	}

	/**
	 * Sets the value of the prndcty property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPRNDCTY(String value) {
		this.prndcty = value;
	}

}
