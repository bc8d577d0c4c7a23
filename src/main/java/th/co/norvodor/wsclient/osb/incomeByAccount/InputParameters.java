package th.co.norvodor.wsclient.osb.incomeByAccount;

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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "effectivedatefrom"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // This is the only request element, and it is required. The accessor names follow the
    // upper-case element name, and propOrder names the field, so renaming it needs a matching
    // propOrder change.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;

    /**
     * Gets the value of the effectivedatefrom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEFFECTIVEDATEFROM() {
        return effectivedatefrom;
    }

    /**
     * Sets the value of the effectivedatefrom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEFFECTIVEDATEFROM(String value) {
        this.effectivedatefrom = value;
    }

}
