package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and bypasses these getters and
 * setters. propOrder fixes the element order in the XML and must list every mapped field.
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

    // This element is required and nillable, so it is always written. A null value goes out as an
    // xsi:nil element rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected String rndcty;
    // A null field leaves the element out entirely, while a JAXBElement marked nil writes it as
    // xsi:nil. The same holds for each JAXBElement field below.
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
     * @return possible object is {@link String }
     *
     */
    public String getRndcty() {
        return rndcty;
    }

    /**
     * Sets the value of the rndcty property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRndcty(String value) {
        // Passing null here still produces the element, marked nil, because the field is required.
        this.rndcty = value;
    }

    /**
     * Gets the value of the rnrnno property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getRnrnno() {
        return rnrnno;
    }

    /**
     * Sets the value of the rnrnno property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setRnrnno(JAXBElement<Integer> value) {
        // Passing null drops rnrnno from the message. To send an explicit nil instead, set a nil
        // JAXBElement.
        this.rnrnno = value;
    }

    /**
     * Gets the value of the rnuser property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRnuser() {
        return rnuser;
    }

    /**
     * Sets the value of the rnuser property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRnuser(JAXBElement<String> value) {
        this.rnuser = value;
    }

    /**
     * Gets the value of the rnprgm property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRnprgm() {
        return rnprgm;
    }

    /**
     * Sets the value of the rnprgm property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRnprgm(JAXBElement<String> value) {
        this.rnprgm = value;
    }

    /**
     * Gets the value of the rnsdte property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getRnsdte() {
        return rnsdte;
    }

    /**
     * Sets the value of the rnsdte property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setRnsdte(JAXBElement<Integer> value) {
        this.rnsdte = value;
    }

    /**
     * Gets the value of the rnstme property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getRnstme() {
        return rnstme;
    }

    /**
     * Sets the value of the rnstme property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setRnstme(JAXBElement<Integer> value) {
        this.rnstme = value;
    }

    /**
     * Gets the value of the rnwsid property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRnwsid() {
        return rnwsid;
    }

    /**
     * Sets the value of the rnwsid property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRnwsid(JAXBElement<String> value) {
        this.rnwsid = value;
    }

}
