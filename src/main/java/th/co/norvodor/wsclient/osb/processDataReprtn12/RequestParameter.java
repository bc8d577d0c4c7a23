package th.co.norvodor.wsclient.osb.processDataReprtn12;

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
 *         &lt;element name="P_PROCESS_ID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="P_USER_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_FLAG" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "pprocessid",
    "puserid",
    "pflag"
})
@XmlRootElement(name = "RequestParameter")
public class RequestParameter {

    // This field has no nillable setting, so unlike the credit input a null id is left out of the
    // request, although the schema marks it required.
    @XmlElement(name = "P_PROCESS_ID", required = true)
    protected BigDecimal pprocessid;
    // An empty string still produces an element, while null leaves the element out.
    @XmlElement(name = "P_USER_ID", required = true)
    protected String puserid;
    // The three elements are written in propOrder: P_PROCESS_ID, P_USER_ID, then P_FLAG.
    @XmlElement(name = "P_FLAG", required = true)
    protected String pflag;

    /**
     * Gets the value of the pprocessid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPPROCESSID() {
        return pprocessid;
    }

    /**
     * Sets the value of the pprocessid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPPROCESSID(BigDecimal value) {
        this.pprocessid = value;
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
     * Gets the value of the pflag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPFLAG() {
        return pflag;
    }

    /**
     * Sets the value of the pflag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPFLAG(String value) {
        this.pflag = value;
    }

}
