package th.co.norvodor.wsclient.osb.cashBack;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{http://www.example.org/cbCashbackform}PMATCHHEADERID" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/cbCashbackform}PUSERID" minOccurs="0"/>
 *         &lt;element name="CASHDATE" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "pmatchheaderid",
    "puserid",
    "cashdate"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {
    
    // PMATCHHEADERID and PUSERID are element references, so values must be built with the
    // ObjectFactory methods scoped to this class. A null field omits the element.
    @XmlElementRef(name = "PMATCHHEADERID", namespace = "http://www.example.org/cbCashbackform", 
    		type = JAXBElement.class)
    protected JAXBElement<BigDecimal> pmatchheaderid;
    @XmlElementRef(name = "PUSERID", namespace = "http://www.example.org/cbCashbackform", 
    		type = JAXBElement.class)
    protected JAXBElement<String> puserid;
    // CASHDATE is required and primitive, so an unset date is always sent as 0.
    @XmlElement(name = "CASHDATE")
    protected int cashdate;
    
    /**
     * Gets the value of the pmatchheaderid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public JAXBElement<BigDecimal> getPMATCHHEADERID() {
        // Returns the wrapper, not the number. Callers null-check it before calling getValue().
        return pmatchheaderid;
    }
    
    /**
     * Sets the value of the pmatchheaderid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public void setPMATCHHEADERID(JAXBElement<BigDecimal> value) {
        this.pmatchheaderid = value;
    }
    
    /**
     * Gets the value of the puserid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPUSERID() {
        // May be null when PUSERID was absent.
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
        this.puserid = value;
    }
    
    /**
     * Gets the value of the cashdate property.
     * 
     */
    public int getCASHDATE() {
        return cashdate;
    }
    
    /**
     * Sets the value of the cashdate property.
     * 
     */
    public void setCASHDATE(int value) {
        this.cashdate = value;
    }
}
