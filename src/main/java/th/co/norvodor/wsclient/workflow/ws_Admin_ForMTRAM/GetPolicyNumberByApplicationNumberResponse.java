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
 *         &lt;element name="fld_errmsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_sessionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_result" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_policy_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_plan_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_client_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_fpo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_client_surname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_client_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fld_approve_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "fldErrmsg",
    "fldSessionID",
    "fldResult",
    "fldPolicyNumber",
    "fldPlanName",
    "fldStatus",
    "fldClientName",
    "fldFpo",
    "fldClientSurname",
    "fldClientTitle",
    "fldApproveDate"
})
@XmlRootElement(name = "GetPolicyNumberByApplicationNumber_Response")
public class GetPolicyNumberByApplicationNumberResponse {

    // fld_errmsg comes first in the sequence, ahead of fld_result. Both are optional, so a missing
    // message shows up as null, not as an empty string.
    @XmlElement(name = "fld_errmsg")
    protected String fldErrmsg;
    // The capitals in "sessionID" must match the service exactly. Otherwise the value is silently
    // left null.
    @XmlElement(name = "fld_sessionID")
    protected String fldSessionID;
    @XmlElement(name = "fld_result")
    protected String fldResult;
    // This is null if the response has no policy number element. A caller using it as the key for
    // a later request has to check for that first.
    @XmlElement(name = "fld_policy_number")
    protected String fldPolicyNumber;
    @XmlElement(name = "fld_plan_name")
    protected String fldPlanName;
    @XmlElement(name = "fld_status")
    protected String fldStatus;
    @XmlElement(name = "fld_client_name")
    protected String fldClientName;
    // fld_fpo is bound as an unparsed string under the name as it stands.
    @XmlElement(name = "fld_fpo")
    protected String fldFpo;
    // The surname follows fld_fpo rather than the client name, matching the schema sequence.
    // propOrder keeps that order for marshalled output.
    @XmlElement(name = "fld_client_surname")
    protected String fldClientSurname;
    @XmlElement(name = "fld_client_title")
    protected String fldClientTitle;
    // The approve date is an unparsed string in whatever format the service sends.
    @XmlElement(name = "fld_approve_date")
    protected String fldApproveDate;

    /**
     * Gets the value of the fldErrmsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldErrmsg() {
        // Each getter returns the field as bound. For any optional element that did not arrive,
        // that is null.
        return fldErrmsg;
    }

    /**
     * Sets the value of the fldErrmsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldErrmsg(String value) {
        this.fldErrmsg = value;
    }

    /**
     * Gets the value of the fldSessionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldSessionID() {
        return fldSessionID;
    }

    /**
     * Sets the value of the fldSessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldSessionID(String value) {
        this.fldSessionID = value;
    }

    /**
     * Gets the value of the fldResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldResult() {
        return fldResult;
    }

    /**
     * Sets the value of the fldResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldResult(String value) {
        this.fldResult = value;
    }

    /**
     * Gets the value of the fldPolicyNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPolicyNumber() {
        return fldPolicyNumber;
    }

    /**
     * Sets the value of the fldPolicyNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPolicyNumber(String value) {
        this.fldPolicyNumber = value;
    }

    /**
     * Gets the value of the fldPlanName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldPlanName() {
        return fldPlanName;
    }

    /**
     * Sets the value of the fldPlanName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldPlanName(String value) {
        this.fldPlanName = value;
    }

    /**
     * Gets the value of the fldStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldStatus() {
        return fldStatus;
    }

    /**
     * Sets the value of the fldStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldStatus(String value) {
        this.fldStatus = value;
    }

    /**
     * Gets the value of the fldClientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientName() {
        return fldClientName;
    }

    /**
     * Sets the value of the fldClientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientName(String value) {
        this.fldClientName = value;
    }

    /**
     * Gets the value of the fldFpo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldFpo() {
        return fldFpo;
    }

    /**
     * Sets the value of the fldFpo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldFpo(String value) {
        this.fldFpo = value;
    }

    /**
     * Gets the value of the fldClientSurname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientSurname() {
        return fldClientSurname;
    }

    /**
     * Sets the value of the fldClientSurname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientSurname(String value) {
        this.fldClientSurname = value;
    }

    /**
     * Gets the value of the fldClientTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldClientTitle() {
        return fldClientTitle;
    }

    /**
     * Sets the value of the fldClientTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldClientTitle(String value) {
        this.fldClientTitle = value;
    }

    /**
     * Gets the value of the fldApproveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFldApproveDate() {
        return fldApproveDate;
    }

    /**
     * Sets the value of the fldApproveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFldApproveDate(String value) {
        this.fldApproveDate = value;
    }

}
