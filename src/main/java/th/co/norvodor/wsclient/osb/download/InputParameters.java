package th.co.norvodor.wsclient.osb.download;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/download_as400_to_mtram_form}EFFECTIVE_DATE"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "effectivedate"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // This is an element reference, so the value must be a JAXBElement whose QName is
    // EFFECTIVE_DATE in this namespace. Build it with
    // ObjectFactory.createInputParametersEFFECTIVEDATE. A null field leaves the element out of the
    // request.
    @XmlElementRef(name = "EFFECTIVE_DATE", namespace = "http://www.example.org/download_as400_to_mtram_form", type = JAXBElement.class)
    protected JAXBElement<String> effectivedate;

    /**
     * Gets the value of the effectivedate property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getEFFECTIVEDATE() {
        // Null until set; call getValue() on the result for the string itself.
        return effectivedate;
    }

    /**
     * Sets the value of the effectivedate property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setEFFECTIVEDATE(JAXBElement<String> value) {
        // The cast changes nothing. The element is stored as given, not copied.
        this.effectivedate = ((JAXBElement<String>) value);
    }

}
