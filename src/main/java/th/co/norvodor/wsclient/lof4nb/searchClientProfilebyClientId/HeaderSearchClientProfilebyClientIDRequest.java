package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, not through the getters. Because of inheritance, the HeaderXml
 * elements are written before ClientNumber.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "headerSearchClientProfilebyClientIDRequest", propOrder = {
    "clientNumber"
})
public class HeaderSearchClientProfilebyClientIDRequest
    extends HeaderXml
{

    // required only marks the element in the schema. It does not stop a null value from being
    // sent.
    @XmlElement(name = "ClientNumber", required = true)
    protected String clientNumber;

    /**
     * Gets the value of the clientNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Sets the value of the clientNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClientNumber(String value) {
        this.clientNumber = value;
    }

}
