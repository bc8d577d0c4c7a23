package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Only rndcty is a plain required element, always written and nil when null. The other six fields
 * are JAXBElement wrappers that are omitted when null. Wire order follows propOrder, rndcty first
 * and rnwsid last, and every field must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrn", propOrder = {
    "rndcty",
    "rnrnno",
    "rnuser",
    "rnprgm",
    "rnsdte",
    "rnstme",
    "rnwsid"
})
public class MtlPrn {

    // Always present in output. A null value is sent as nil, never omitted.
    @XmlElement(required = true, nillable = true)
    protected String rndcty;
    // The wrapped Integer holds only values from -2147483648 to 2147483647. The name and namespace
    // must match an element declaration registered with the JAXB context, or the context fails to
    // build.
    @XmlElementRef(name = "rnrnno", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnrnno;
    @XmlElementRef(name = "rnuser", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> rnuser;
    @XmlElementRef(name = "rnprgm", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> rnprgm;
    @XmlElementRef(name = "rnsdte", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnsdte;
    @XmlElementRef(name = "rnstme", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnstme;
    @XmlElementRef(name = "rnwsid", namespace = "http://www.example.org/as400form", type = JAXBElement.class)
    protected JAXBElement<String> rnwsid;

    /**
     * Gets the value of the rndcty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRndcty() {
        // Null means the element was nil; there is no absent state for this field.
        return rndcty;
    }

    /**
     * Sets the value of the rndcty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRndcty(String value) {
        this.rndcty = value;
    }

    /**
     * Gets the value of the rnrnno property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getRnrnno() {
        // Null means the element was absent, while a wrapper with a null value means nil. Check
        // both before unboxing getValue to int.
        return rnrnno;
    }

    /**
     * Sets the value of the rnrnno property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setRnrnno(JAXBElement<Integer> value) {
        // Null omits the element. A wrapper holding null sends it as nil.
        this.rnrnno = value;
    }

    /**
     * Gets the value of the rnuser property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRnuser() {
        // Returns the held wrapper, so changing its value alters this record directly.
        return rnuser;
    }

    /**
     * Sets the value of the rnuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRnuser(JAXBElement<String> value) {
        this.rnuser = value;
    }

    /**
     * Gets the value of the rnprgm property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRnprgm() {
        return rnprgm;
    }

    /**
     * Sets the value of the rnprgm property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRnprgm(JAXBElement<String> value) {
        this.rnprgm = value;
    }

    /**
     * Gets the value of the rnsdte property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getRnsdte() {
        return rnsdte;
    }

    /**
     * Sets the value of the rnsdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setRnsdte(JAXBElement<Integer> value) {
        this.rnsdte = value;
    }

    /**
     * Gets the value of the rnstme property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getRnstme() {
        return rnstme;
    }

    /**
     * Sets the value of the rnstme property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setRnstme(JAXBElement<Integer> value) {
        this.rnstme = value;
    }

    /**
     * Gets the value of the rnwsid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRnwsid() {
        return rnwsid;
    }

    /**
     * Sets the value of the rnwsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRnwsid(JAXBElement<String> value) {
        this.rnwsid = value;
    }

}
