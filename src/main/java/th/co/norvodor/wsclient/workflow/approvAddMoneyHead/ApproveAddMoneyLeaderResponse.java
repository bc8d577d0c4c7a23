package th.co.norvodor.wsclient.workflow.approvAddMoneyHead;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="header">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}sourceName"/>
 *                   &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}requestDateTime"/>
 *                   &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}responseDateTime"/>
 *                   &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}uniqueKey"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="returnCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                   &lt;element name="returnDescription" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "header", "body" })
@XmlRootElement(name = "approveAddMoneyLeaderResponse")
public class ApproveAddMoneyLeaderResponse {

    // With no annotation, this binds to a local element with the default name header in the
    // package namespace. JAXB treats it as optional, so a reply without it unmarshals with header
    // null. This is a plain field, unlike the JAXBElement used for the request header.
    protected ApproveAddMoneyLeaderResponse.Header header;
    // As in the request, required does not stop a null body from being left out when marshalling
    // without a Schema.
    @XmlElement(required = true)
    protected ApproveAddMoneyLeaderResponse.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return possible object is {@link ApproveAddMoneyLeaderResponse.Header }
     * 
     */
    public ApproveAddMoneyLeaderResponse.Header getHeader() {
        // Null when the reply carried no header element.
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value allowed object is {@link ApproveAddMoneyLeaderResponse.Header }
     * 
     */
    public void setHeader(ApproveAddMoneyLeaderResponse.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return possible object is {@link ApproveAddMoneyLeaderResponse.Body }
     * 
     */
    public ApproveAddMoneyLeaderResponse.Body getBody() {
        // Null if the reply had no body element, so check it before calling getReturnCode().
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value allowed object is {@link ApproveAddMoneyLeaderResponse.Body }
     * 
     */
    public void setBody(ApproveAddMoneyLeaderResponse.Body value) {
        this.body = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="returnCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *         &lt;element name="returnDescription" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "returnCode", "returnDescription" })
    public static class Body {

        // returnCode is nillable. An xsi:nil reply reads back as null and an empty element as "",
        // so compare it with a null-safe check.
        @XmlElement(required = true, nillable = true)
        protected String returnCode;
        // Same nil handling as returnCode.
        @XmlElement(required = true, nillable = true)
        protected String returnDescription;

        /**
         * Gets the value of the returnCode property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getReturnCode() {
            // May be null even when the element is present.
            return returnCode;
        }

        /**
         * Sets the value of the returnCode property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        /**
         * Gets the value of the returnDescription property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getReturnDescription() {
            return returnDescription;
        }

        /**
         * Sets the value of the returnDescription property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setReturnDescription(String value) {
            this.returnDescription = value;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}sourceName"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}requestDateTime"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}responseDateTime"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}uniqueKey"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "sourceName", "requestDateTime", "responseDateTime", "uniqueKey" })
    public static class Header {

        // These refs use the same names and namespace as the request header fields. JAXB tells
        // them apart only by the scope given in ObjectFactory, so build these with the
        // createApproveAddMoneyLeaderResponseHeader... methods, not the request ones.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // responseDateTime has only a response-scoped declaration. The request header has no such
        // field.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         * 
         * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
         * 
         */
        public JAXBElement<String> getSourceName() {
            // The wrapper is null when the element was absent. Read the text through getValue().
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         * 
         * @param value allowed object is {@link JAXBElement }{@code <}{@link String
         *              }{@code >}
         * 
         */
        public void setSourceName(JAXBElement<String> value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         * 
         * @return possible object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar
         *         }{@code >}
         * 
         */
        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            // getValue() gives an XMLGregorianCalendar. Its toGregorianCalendar() falls back to
            // the default time zone when the reply carried none.
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         * 
         * @param value allowed object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar
         *              }{@code >}
         * 
         */
        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the responseDateTime property.
         * 
         * @return possible object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar
         *         }{@code >}
         * 
         */
        public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
            // Same time-zone handling as requestDateTime.
            return responseDateTime;
        }

        /**
         * Sets the value of the responseDateTime property.
         * 
         * @param value allowed object is {@link JAXBElement }{@code <}{@link XMLGregorianCalendar
         *              }{@code >}
         * 
         */
        public void setResponseDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.responseDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         * 
         * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
         * 
         */
        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         * 
         * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
         * 
         */
        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
