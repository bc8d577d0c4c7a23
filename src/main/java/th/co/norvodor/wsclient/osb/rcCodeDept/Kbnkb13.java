package th.co.norvodor.wsclient.osb.rcCodeDept;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Kbnkb13 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Kbnkb13">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="areb13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nams13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bmid13" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="bmna13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mobn13" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kbnkb13", propOrder = {
    "areb13",
    "nams13",
    "bmid13",
    "bmna13",
    "mobn13"
})
public class Kbnkb13 {

    // required=true only shapes the generated schema. Without schema validation on the
    // unmarshaller, a missing element leaves this null.
    @XmlElement(required = true)
    protected String areb13;
    // Same rule as areb13: this can be null after unmarshal despite required=true.
    @XmlElement(required = true)
    protected String nams13;
    // Primitive int, so an absent or empty element reads as 0. A missing bmid13 cannot be told
    // apart from a real zero.
    protected int bmid13;
    // Same rule: this can be null after unmarshal.
    @XmlElement(required = true)
    protected String bmna13;
    // Same null rule. It is a string in the schema, so the text passes through exactly as
    // received.
    @XmlElement(required = true)
    protected String mobn13;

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

    /**
     * Gets the value of the bmid13 property.
     * 
     */
    public int getBmid13() {
        return bmid13;
    }

    /**
     * Sets the value of the bmid13 property.
     * 
     */
    public void setBmid13(int value) {
        // Marshalled output follows propOrder, whatever order the setters are called in.
        this.bmid13 = value;
    }

    /**
     * Gets the value of the bmna13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBmna13() {
        return bmna13;
    }

    /**
     * Sets the value of the bmna13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBmna13(String value) {
        this.bmna13 = value;
    }

    /**
     * Gets the value of the mobn13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobn13() {
        return mobn13;
    }

    /**
     * Sets the value of the mobn13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobn13(String value) {
        this.mobn13 = value;
    }

}
