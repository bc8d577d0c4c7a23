package th.co.norvodor.wsclient.osb.payinMt01f1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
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
 *         &lt;element ref="{http://www.example.org/form}EFFECTIVE_DATE_FROM"/>
 *         &lt;element ref="{http://www.example.org/form}EFFECTIVE_DATE_TO"/>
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

    // FIELD access binds the fields, not the uppercase getters, so getter names never reach the
    // XML. The value must be a JAXBElement whose name matches this reference, so build it with
    // ObjectFactory.createInputParametersEFFECTIVEDATEFROM.
    @XmlElementRef(name = "EFFECTIVE_DATE_FROM", namespace = "http://www.example.org/form", type = JAXBElement.class)
    protected JAXBElement<String> effectivedatefrom;
    // Same rule as the start date: create this with createInputParametersEFFECTIVEDATETO. A
    // hand-made element under another name or namespace will not match this reference.
    @XmlElementRef(name = "EFFECTIVE_DATE_TO", namespace = "http://www.example.org/form", type = JAXBElement.class)
    protected JAXBElement<String> effectivedateto;

    /**
     * Gets the value of the effectivedatefrom property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEFFECTIVEDATEFROM() {
        return effectivedatefrom;
    }

    /**
     * Sets the value of the effectivedatefrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEFFECTIVEDATEFROM(JAXBElement<String> value) {
        // Passing null leaves the field empty, and the element is then left out of the request.
        this.effectivedatefrom = value;
    }

    /**
     * Gets the value of the effectivedateto property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEFFECTIVEDATETO() {
        return effectivedateto;
    }

    /**
     * Sets the value of the effectivedateto property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEFFECTIVEDATETO(JAXBElement<String> value) {
        this.effectivedateto = value;
    }

}
