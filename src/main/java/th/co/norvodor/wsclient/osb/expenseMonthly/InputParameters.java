package th.co.norvodor.wsclient.osb.expenseMonthly;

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
 *         &lt;element name="ACC_NO" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "accno",
    "effectivedatefrom",
    "effectivedateto"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // All three elements are marked required, but JAXB does not check this when marshalling, so a
    // null field is simply left out of the request. Their XML order comes from propOrder, not from
    // field order.
    @XmlElement(name = "ACC_NO", required = true)
    protected String accno;
    // Dates travel as plain strings. This class imposes no format, so the text is sent exactly as
    // set.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;
    @XmlElement(name = "EFFECTIVE_DATE_TO", required = true)
    protected String effectivedateto;

    /**
     * Gets the value of the accno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getACCNO() {
        // The field is accno while the accessors say ACCNO. Binding is by field here, so renaming
        // the accessors does not change the XML.
        return accno;
    }

    /**
     * Sets the value of the accno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setACCNO(String value) {
        this.accno = value;
    }

    /**
     * Gets the value of the effectivedatefrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEFFECTIVEDATEFROM() {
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
