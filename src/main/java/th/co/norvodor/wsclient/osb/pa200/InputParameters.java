package th.co.norvodor.wsclient.osb.pa200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EFFECTIVE_DATE_FROM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EFFECTIVE_DATE_TO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "effectivedatefrom",
    "effectivedateto"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // Both dates are sent as free strings, and nothing here checks their format or that FROM is
    // not after TO. The required flag only shapes the schema, so a null value is left out when
    // marshalling rather than rejected.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;
    @XmlElement(name = "EFFECTIVE_DATE_TO", required = true)
    protected String effectivedateto;

    /**
     * Gets the value of the effectivedatefrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEFFECTIVEDATEFROM() {
        // Binding uses field access, so these upper-case accessor names do not affect the XML
        // element names.
        return effectivedatefrom;
    }

    /**
     * Sets the value of the effectivedatefrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEFFECTIVEDATEFROM(String value) {
        this.effectivedatefrom = value;
    }

    /**
     * Gets the value of the effectivedateto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEFFECTIVEDATETO() {
        return effectivedateto;
    }

    /**
     * Sets the value of the effectivedateto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEFFECTIVEDATETO(String value) {
        this.effectivedateto = value;
    }

}
