package th.co.norvodor.wsclient.osb.dataBas;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataBasAdapterInput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataBasAdapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_bsaccn" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="p_bseffd" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBasAdapterInput", propOrder = { "pBsaccn", "pBseffd" })
public class DataBasAdapterInput {

	// Both elements are required and nillable. A null field is therefore sent as an element marked
	// xsi:nil; it is not left out.
	@XmlElement(name = "p_bsaccn", required = true, nillable = true)
	protected String pBsaccn;
	// BigDecimal keeps the exact decimal value and its scale. With field access, getter names such
	// as getPBsaccn play no part in the XML.
	@XmlElement(name = "p_bseffd", required = true, nillable = true)
	protected BigDecimal pBseffd;

	/**
	 * Gets the value of the pBsaccn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPBsaccn() {
		return pBsaccn;
	}

	/**
	 * Sets the value of the pBsaccn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPBsaccn(String value) {
		this.pBsaccn = value;
	}

	/**
	 * Gets the value of the pBseffd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPBseffd() {
		return pBseffd;
	}

	/**
	 * Sets the value of the pBseffd property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPBseffd(BigDecimal value) {
		this.pBseffd = value;
	}

}
