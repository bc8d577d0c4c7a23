package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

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
 *         &lt;element name="fld_admin_username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_admin_password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_agent_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "fldAdminUsername",
    "fldAdminPassword",
    "fldAgentNumber"
})
@XmlRootElement(name = "getAgentDetail")
public class GetAgentDetail {

    // Credentials travel in the request body next to the lookup key, not in a transport header.
    // They are bound like any other string and marshalled as the text they hold.
    @XmlElement(name = "fld_admin_username")
    protected String fldAdminUsername;
    @XmlElement(name = "fld_admin_password")
    protected String fldAdminPassword;
    // If this is left null, the element is left out of the request rather than sent empty, because
    // it is optional and not nillable.
    @XmlElement(name = "fld_agent_number")
    protected String fldAgentNumber;

    /**
     * Gets the value of the fldAdminUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAdminUsername() {
        return fldAdminUsername;
    }

    /**
     * Sets the value of the fldAdminUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAdminUsername(String value) {
        this.fldAdminUsername = value;
    }

    /**
     * Gets the value of the fldAdminPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAdminPassword() {
        return fldAdminPassword;
    }

    /**
     * Sets the value of the fldAdminPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAdminPassword(String value) {
        this.fldAdminPassword = value;
    }

    /**
     * Gets the value of the fldAgentNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldAgentNumber() {
        return fldAgentNumber;
    }

    /**
     * Sets the value of the fldAgentNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldAgentNumber(String value) {
        this.fldAgentNumber = value;
    }

}
