package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response element with an anonymous type. Fields are filled directly during unmarshalling,
 * so the accessors run no logic then.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "poutresult",
    "poutdescription",
    "poutdescription2"
})
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

    // A null field means the reply had no such element, and a wrapper with a null value means it
    // was sent as nil. Check both before calling getValue.
    @XmlElementRef(name = "P_OUT_RESULT", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> poutresult;
    @XmlElementRef(name = "P_OUT_DESCRIPTION", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription;
    @XmlElementRef(name = "P_OUT_DESCRIPTION2", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription2;

    /**
     * Gets the value of the poutresult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPOUTRESULT() {
        // May return null, so callers must test for it before reading the result text.
        return poutresult;
    }

    /**
     * Sets the value of the poutresult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPOUTRESULT(JAXBElement<String> value) {
        this.poutresult = value;
    }

    /**
     * Gets the value of the poutdescription property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPOUTDESCRIPTION() {
        return poutdescription;
    }

    /**
     * Sets the value of the poutdescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPOUTDESCRIPTION(JAXBElement<String> value) {
        this.poutdescription = value;
    }

    /**
     * Gets the value of the poutdescription2 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPOUTDESCRIPTION2() {
        return poutdescription2;
    }

    /**
     * Sets the value of the poutdescription2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPOUTDESCRIPTION2(JAXBElement<String> value) {
        this.poutdescription2 = value;
    }

}
