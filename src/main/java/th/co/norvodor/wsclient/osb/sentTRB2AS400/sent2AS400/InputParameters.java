package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element with an anonymous type. With field access, JAXB reads and writes the fields
 * directly and never calls the accessors below, so logic added to them will not run during
 * marshalling. The propOrder entries are field names, not XML names, and must list every bound
 * field. Renaming a field without updating propOrder stops the JAXB context from building.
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

    // Each field is a JAXBElement so that three states can be sent. A null field leaves the
    // element out, a wrapper holding null is written as a nil element, and a wrapper with a value
    // is written normally. The name and namespace must match an element declaration registered
    // with the JAXB context.
    @XmlElementRef(name = "P_USER_ID", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> puserid;
    // BigDecimal keeps the exact decimal text and scale, so 1234567.89 is sent without the
    // rounding a double could add.
    @XmlElementRef(name = "P_REPORT_DATE", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<BigDecimal> preportdate;
    @XmlElementRef(name = "P_PROGRAM_ID", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pprogramid;
    @XmlElementRef(name = "P_WORKSTATION", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> pworkstation;
    @XmlElementRef(name = "P_TYPE", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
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
        // Returns the held wrapper itself, so calling setValue on it changes this request without
        // going through the setter.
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
        // Passing null removes the element from the request; it is not sent as nil.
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
