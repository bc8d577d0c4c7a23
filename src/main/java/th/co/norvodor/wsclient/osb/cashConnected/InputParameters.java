package th.co.norvodor.wsclient.osb.cashConnected;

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

    // Sent as text with no format applied here, so callers must supply the date format the service
    // expects. required only marks the element mandatory in the schema; without schema validation
    // a null value is not rejected.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;
    // Always written after EFFECTIVE_DATE_FROM, because propOrder fixes the element sequence.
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
        // The accessor names follow the XML element names rather than bean naming of the field.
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
