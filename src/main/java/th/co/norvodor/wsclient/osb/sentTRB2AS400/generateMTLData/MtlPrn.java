package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MtlPrn complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MtlPrn">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rndcty" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true" form="qualified"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnrnno"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnuser"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnprgm"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnsdte"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnstme"/>
 *         &lt;element ref="{http://www.example.org/gen_form}rnwsid"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // rndcty is the only plain field. It is required and nillable, so null is written as an
    // element marked xsi:nil rather than left out. Its qualified name takes its namespace from the
    // package-level settings.
    @XmlElement(required = true, nillable = true)
    protected String rndcty;
    // The remaining six fields reference global elements in the gen_form namespace. A null field
    // omits that element, even though the schema declares each one without minOccurs.
    @XmlElementRef(name = "rnrnno", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnrnno;
    @XmlElementRef(name = "rnuser", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> rnuser;
    @XmlElementRef(name = "rnprgm", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> rnprgm;
    @XmlElementRef(name = "rnsdte", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnsdte;
    @XmlElementRef(name = "rnstme", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnstme;
    // Elements are marshalled in propOrder sequence, rndcty first and rnwsid last, so a new field
    // must be added there as well.
    @XmlElementRef(name = "rnwsid", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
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
        // An empty string is written as an empty element, which the receiver sees differently from
        // nil.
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
        // The stored wrapper is returned as is. Null means the element was absent, and a wrapper
        // with a null value means it was nil.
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
        // Setting a wrapper replaces the previous one. Build it with the matching QName, since a
        // mismatched name does not bind to this reference.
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
        // Integer wrappers can be present with a null value, so unboxing getValue() without a
        // check throws NullPointerException.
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
