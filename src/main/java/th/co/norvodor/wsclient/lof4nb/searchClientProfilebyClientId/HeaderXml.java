package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Shared header for the request and the response. propOrder fixes the element order on the wire,
 * so a reorder here changes the XML that is sent and expected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "headerXml", propOrder = {
    "serviceID",
    "callName",
    "requestDate",
    "respondDate",
    "status",
    "reason",
    "detail"
})
@XmlSeeAlso({
    // Lets JAXB know the subclasses whenever HeaderXml alone is bound.
    SearchClientProfilebyClientIDResponse.class,
    HeaderSearchClientProfilebyClientIDRequest.class
})
public class HeaderXml {

    @XmlElement(name = "ServiceID", required = true)
    protected String serviceID;
    @XmlElement(name = "CallName", required = true)
    protected String callName;
    // RequestDate and RespondDate are plain strings, so no date format is checked here.
    @XmlElement(name = "RequestDate")
    protected String requestDate;
    @XmlElement(name = "RespondDate")
    protected String respondDate;
    // Status is a primitive int, so it is always written and defaults to 0. A reply without Status
    // also reads as 0.
    @XmlElement(name = "Status")
    protected int status;
    // Reason and Detail are marked required but can still be null in Java.
    @XmlElement(name = "Reason", required = true)
    protected String reason;
    @XmlElement(name = "Detail", required = true)
    protected String detail;

    /**
     * Gets the value of the serviceID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceID(String value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the callName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCallName() {
        return callName;
    }

    /**
     * Sets the value of the callName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCallName(String value) {
        this.callName = value;
    }

    /**
     * Gets the value of the requestDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestDate() {
        return requestDate;
    }

    /**
     * Sets the value of the requestDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestDate(String value) {
        this.requestDate = value;
    }

    /**
     * Gets the value of the respondDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRespondDate() {
        return respondDate;
    }

    /**
     * Sets the value of the respondDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRespondDate(String value) {
        this.respondDate = value;
    }

    /**
     * Gets the value of the status property.
     *
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     */
    public void setStatus(int value) {
        this.status = value;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the detail property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets the value of the detail property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDetail(String value) {
        this.detail = value;
    }

}
