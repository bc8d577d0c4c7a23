package th.co.norvodor.wsclient.osb.trb.stage2;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type with its own root element, so it can be marshalled alone as InputParameters.
 * propOrder names Java fields and fixes the element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "puserid", "preportdate", "pprogramid", "pworkstation", "ptype" })
@XmlRootElement(name = "InputParameters")
public class InputParameters {
	// Each parameter is a JAXBElement so absence and nil stay distinct: a null field leaves the
	// element out, while a wrapper marked nil writes it with xsi:nil. The JAXB context needs an
	// element declaration matching this name and namespace, or it fails to build.
	@XmlElementRef(name = "P_USER_ID", 
			namespace = "http://www.example.org/as400form", 
			type = JAXBElement.class
    )
    protected JAXBElement<String> puserid;
	// The report date travels as a BigDecimal inside its wrapper, keeping the number exact.
	@XmlElementRef(name = "P_REPORT_DATE", 
			namespace = "http://www.example.org/as400form", 
			type = JAXBElement.class
    )
    protected JAXBElement<BigDecimal> preportdate;
    @XmlElementRef(name = "P_PROGRAM_ID", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pprogramid;
    @XmlElementRef(name = "P_WORKSTATION", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pworkstation;
    @XmlElementRef(name = "P_TYPE", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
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
        // Returns the wrapper, not the string; null means the element will be omitted, and the
        // text itself is read with getValue().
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
        // Replaces the whole wrapper; passing null drops P_USER_ID from the message instead of
        // sending it as nil.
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
