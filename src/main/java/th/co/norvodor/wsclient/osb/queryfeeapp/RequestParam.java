package th.co.norvodor.wsclient.osb.queryfeeapp;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_DATAGROUPID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="P_USER_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_MM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_YY" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "pdatagroupid",
    "puserid",
    "pmm",
    "pyy"
})
@XmlRootElement(name = "RequestParam")
public class RequestParam {

    // These elements are required but not nillable, so a null field is left out of the request
    // entirely instead of being sent as nil. Set all four fields before calling.
    @XmlElement(name = "P_DATAGROUPID", required = true)
    protected BigDecimal pdatagroupid;
    // XML element order follows propOrder, which names these fields, so keep the two in step when
    // renaming or reordering.
    @XmlElement(name = "P_USER_ID", required = true)
    protected String puserid;
    // Month and year are sent as strings, so the text goes out unchanged; for example, "05" keeps
    // its leading zero.
    @XmlElement(name = "P_MM", required = true)
    protected String pmm;
    @XmlElement(name = "P_YY", required = true)
    protected String pyy;

    /**
     * Gets the value of the pdatagroupid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPDATAGROUPID() {
        return pdatagroupid;
    }

    /**
     * Sets the value of the pdatagroupid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPDATAGROUPID(BigDecimal value) {
        // BigDecimal carries both value and scale, so 5 and 5.0 are written differently.
        this.pdatagroupid = value;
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
     * Gets the value of the pmm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPMM() {
        return pmm;
    }

    /**
     * Sets the value of the pmm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPMM(String value) {
        this.pmm = value;
    }

    /**
     * Gets the value of the pyy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPYY() {
        return pyy;
    }

    /**
     * Sets the value of the pyy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPYY(String value) {
        this.pyy = value;
    }

}
