package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.math.BigDecimal;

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
 *         &lt;element name="P_USER_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_REPORT_DATE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="P_PROGRAM_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_WORKSTATION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_TYPE" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "puserid",
    "preportdate",
    "pprogramid",
    "pworkstation",
    "ptype"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // All five fields are element references wrapped in JAXBElement. A null field omits the
    // element from the request, even though the schema lists every one as required.
    @XmlElementRef(name = "P_USER_ID", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> puserid;
    // P_REPORT_DATE is typed xs:decimal, so the value is sent as a number rather than as a
    // formatted date string.
    @XmlElementRef(name = "P_REPORT_DATE", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<BigDecimal> preportdate;
    // Elements are marshalled in propOrder sequence regardless of field order, so a new field must
    // be added to propOrder as well.
    @XmlElementRef(name = "P_PROGRAM_ID", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> pprogramid;
    @XmlElementRef(name = "P_WORKSTATION", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> pworkstation;
    // Each reference names the gen_form namespace explicitly, so these elements do not take their
    // namespace from package settings.
    @XmlElementRef(name = "P_TYPE", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> ptype;

    /**
     * Gets the value of the puserid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPUSERID() {
        // JAXB reads the fields directly, not these upper-case accessors, so propOrder must keep
        // the lower-case field names.
        return puserid;
    }

    /**
     * Sets the value of the puserid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPUSERID(JAXBElement<String> value) {
        // Each wrapper must carry the QName named on its field's @XmlElementRef. A wrapper built
        // with another name does not match this reference.
        this.puserid = value;
    }

    /**
     * Gets the value of the preportdate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public JAXBElement<BigDecimal> getPREPORTDATE() {
        // This may return null when the element was absent from unmarshalled input, so check it
        // before calling getValue().
        return preportdate;
    }

    /**
     * Sets the value of the preportdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public void setPREPORTDATE(JAXBElement<BigDecimal> value) {
        this.preportdate = value;
    }

    /**
     * Gets the value of the pprogramid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPPROGRAMID() {
        return pprogramid;
    }

    /**
     * Sets the value of the pprogramid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPPROGRAMID(JAXBElement<String> value) {
        this.pprogramid = value;
    }

    /**
     * Gets the value of the pworkstation property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPWORKSTATION() {
        return pworkstation;
    }

    /**
     * Sets the value of the pworkstation property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPWORKSTATION(JAXBElement<String> value) {
        this.pworkstation = value;
    }

    /**
     * Gets the value of the ptype property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPTYPE() {
        return ptype;
    }

    /**
     * Sets the value of the ptype property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPTYPE(JAXBElement<String> value) {
        this.ptype = value;
    }

}
