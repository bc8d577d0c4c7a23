package th.co.norvodor.wsclient.osb.dataCashal.send;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="PMATCHHEADERID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PUSERID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

    // BigDecimal keeps the decimal value exact. required only shapes the schema: marshalling with
    // a null value omits the element rather than failing.
    @XmlElement(name = "PMATCHHEADERID", required = true)
    protected BigDecimal pmatchheaderid;
    @XmlElement(name = "PUSERID", required = true)
    protected String puserid;
    // Primitive int, so an unset value is sent as 0; the element is always present in the request.
    @XmlElement(name = "CASHDATE")
    protected int cashdate;

    /**
     * Gets the value of the pmatchheaderid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPMATCHHEADERID() {
        return pmatchheaderid;
    }

    /**
     * Sets the value of the pmatchheaderid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPMATCHHEADERID(BigDecimal value) {
        this.pmatchheaderid = value;
    }

    /**
     * Gets the value of the puserid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPUSERID() {
        return puserid;
    }

    /**
     * Sets the value of the puserid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPUSERID(String value) {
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
