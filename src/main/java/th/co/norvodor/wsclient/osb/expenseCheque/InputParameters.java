package th.co.norvodor.wsclient.osb.expenseCheque;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "effectivedatefrom",
    "effectivedateto"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // With FIELD access, JAXB binds these fields and ignores the getter and setter names. The XML
    // names come only from these annotations. Both dates are plain strings, and their format is
    // not checked here.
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
        // InputParameters is a root element, so it can be sent directly as the request body.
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
