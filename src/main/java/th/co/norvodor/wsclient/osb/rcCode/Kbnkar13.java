package th.co.norvodor.wsclient.osb.rcCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Kbnkar13 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Kbnkar13">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kbnk13" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="areb13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nams13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kbnkar13", propOrder = {
    "kbnk13",
    "areb13",
    "name13",
    "nams13"
})
public class Kbnkar13 {

    // Primitive int, so an absent or empty element reads as 0. A caller cannot tell a missing
    // kbnk13 from a real zero.
    protected int kbnk13;
    // required=true only shapes the generated schema. Without schema validation on the
    // unmarshaller, a missing element just leaves this null.
    @XmlElement(required = true)
    protected String areb13;
    // Same rule as areb13: this can be null after unmarshal despite required=true.
    @XmlElement(required = true)
    protected String name13;
    // Same rule: this can be null after unmarshal.
    @XmlElement(required = true)
    protected String nams13;

    /**
     * Gets the value of the kbnk13 property.
     * 
     */
    public int getKbnk13() {
        return kbnk13;
    }

    /**
     * Sets the value of the kbnk13 property.
     * 
     */
    public void setKbnk13(int value) {
        // Marshalled output follows propOrder, whatever order the setters are called in.
        this.kbnk13 = value;
    }

    /**
     * Gets the value of the areb13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAreb13() {
        return areb13;
    }

    /**
     * Sets the value of the areb13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAreb13(String value) {
        this.areb13 = value;
    }

    /**
     * Gets the value of the name13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName13() {
        return name13;
    }

    /**
     * Sets the value of the name13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName13(String value) {
        this.name13 = value;
    }

    /**
     * Gets the value of the nams13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNams13() {
        return nams13;
    }

    /**
     * Sets the value of the nams13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNams13(String value) {
        this.nams13 = value;
    }

}
