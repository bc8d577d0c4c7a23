package th.co.norvodor.wsclient.osb.cashBack;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cashun complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Cashun">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cununk" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cunurn" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="cunusr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cundte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="cuntme" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cashun", propOrder = {
    "cununk",
    "cunurn",
    "cunusr",
    "cundte",
    "cuntme"
})
public class Cashun {
    
    // With FIELD access JAXB binds these fields directly, so renaming a field changes its element
    // name. The name in propOrder must change with it. cununk is a primitive int for the schema's
    // required element, so an unset value is sent as 0, never omitted.
    protected int cununk;    
    // The optional elements (minOccurs="0") use wrapper types. A null field omits the element when
    // marshalling and stays null when the element is missing on unmarshalling.
    protected Integer cunurn;
    protected String cunusr;
    protected Integer cundte;
    protected Integer cuntme;
    
    /**
     * Gets the value of the cununk property.
     * 
     */
    public int getCununk() {
        // Returns 0 rather than null when the element was absent in the received XML.
        return cununk;
    }
    
    /**
     * Sets the value of the cununk property.
     * 
     */
    public void setCununk(int value) {
        this.cununk = value;
    }
    
    /**
     * Gets the value of the cunurn property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCunurn() {
        // May return null when the element was absent, so unboxing into an int needs a null check
        // first.
        return cunurn;
    }
    
    /**
     * Sets the value of the cunurn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCunurn(Integer value) {
        this.cunurn = value;
    }
    
    /**
     * Gets the value of the cunusr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCunusr() {
        // May return null when the element was absent.
        return cunusr;
    }
    
    /**
     * Sets the value of the cunusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCunusr(String value) {
        this.cunusr = value;
    }
    
    /**
     * Gets the value of the cundte property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCundte() {
        return cundte;
    }
    
    /**
     * Sets the value of the cundte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCundte(Integer value) {
        this.cundte = value;
    }
    
    /**
     * Gets the value of the cuntme property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCuntme() {
        return cuntme;
    }
    
    /**
     * Sets the value of the cuntme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCuntme(Integer value) {
        this.cuntme = value;
    }
}
