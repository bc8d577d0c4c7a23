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
 * <p>Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}header"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="application">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                             &lt;element name="remark" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "approveAddMoneyLeaderRequest")
public class ApproveAddMoneyLeaderRequest {

    // The header is held as a JAXBElement, unlike body, because the schema refers to a global
    // header element instead of declaring a local one. JAXB matches it against the ObjectFactory
    // declaration scoped to this class. A null field writes no header element at all. Elements go
    // out in propOrder, header before body, which follows the schema sequence.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
    protected JAXBElement<ApproveAddMoneyLeaderRequest.Header> header;
    // required only shapes a generated schema. With no Schema set on the marshaller, a null body
    // is left out, not rejected.
    @XmlElement(required = true)
    protected ApproveAddMoneyLeaderRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ApproveAddMoneyLeaderRequest.Header }{@code >}
     *     
     */
    public JAXBElement<ApproveAddMoneyLeaderRequest.Header> getHeader() {
        // Returns the wrapper, not the Header itself, so call getValue() on it. It is null when an
        // unmarshalled message had no header.
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ApproveAddMoneyLeaderRequest.Header }{@code >}
     *     
     */
    public void setHeader(JAXBElement<ApproveAddMoneyLeaderRequest.Header> value) {
        // Build the value with ObjectFactory.createApproveAddMoneyLeaderRequestHeader(Header) so
        // it carries the header name, namespace and scope. The element is written under whatever
        // QName the wrapper holds.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link ApproveAddMoneyLeaderRequest.Body }
     *     
     */
    public ApproveAddMoneyLeaderRequest.Body getBody() {
        // Null when an unmarshalled message had no body element, so check it before reading
        // application or userId.
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApproveAddMoneyLeaderRequest.Body }
     *     
     */
    public void setBody(ApproveAddMoneyLeaderRequest.Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="application">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *                   &lt;element name="remark" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
        "application",
        "userId"
    })
    public static class Body {

        // Application is not nillable, so a null value is omitted on output, as with body.
        // Elements are written application first, then userId.
        @XmlElement(required = true)
        protected ApproveAddMoneyLeaderRequest.Body.Application application;
        // Because userId is nillable, a null value is still written, as an empty element marked
        // xsi:nil="true". The element is therefore always present.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         * 
         * @return
         *     possible object is
         *     {@link ApproveAddMoneyLeaderRequest.Body.Application }
         *     
         */
        public ApproveAddMoneyLeaderRequest.Body.Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         * 
         * @param value
         *     allowed object is
         *     {@link ApproveAddMoneyLeaderRequest.Body.Application }
         *     
         */
        public void setApplication(ApproveAddMoneyLeaderRequest.Body.Application value) {
            this.application = value;
        }

        /**
         * Gets the value of the userId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUserId() {
            return userId;
        }

        /**
         * Sets the value of the userId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUserId(String value) {
            this.userId = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
         *         &lt;element name="remark" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
            "applicationNumber",
            "statusCode",
            "remark"
        })
        public static class Application {

            // applicationNumber is the only field here that is not nillable. A null value leaves
            // the element out instead of sending an xsi:nil marker.
            @XmlElement(required = true)
            protected String applicationNumber;
            // A null value is sent as xsi:nil="true" and an empty string as an empty element. The
            // two read back differently, as null and "".
            @XmlElement(required = true, nillable = true)
            protected String statusCode;
            // Same nil handling as statusCode.
            @XmlElement(required = true, nillable = true)
            protected String remark;

            /**
             * Gets the value of the applicationNumber property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getApplicationNumber() {
                return applicationNumber;
            }

            /**
             * Sets the value of the applicationNumber property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setApplicationNumber(String value) {
                this.applicationNumber = value;
            }

            /**
             * Gets the value of the statusCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getStatusCode() {
                return statusCode;
            }

            /**
             * Sets the value of the statusCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setStatusCode(String value) {
                this.statusCode = value;
            }

            /**
             * Gets the value of the remark property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRemark() {
                return remark;
            }

            /**
             * Sets the value of the remark property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRemark(String value) {
                this.remark = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}sourceName"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader}requestDateTime"/>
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
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "uniqueKey"
    })
    public static class Header {

        // Each header field is a JAXBElement for the same reason as header itself: the schema uses
        // refs to global elements. Create them with the ObjectFactory methods named
        // createApproveAddMoneyLeaderRequestHeader... whose scope is this class. A null field
        // drops that element from the message.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // The calendar is written in its lexical XML form. A time-zone offset set on it goes out
        // with the value, and if none is set, none is written.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveAddMoneyLeader", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSourceName() {
            // The wrapper is null when the element was absent. Read the text through getValue().
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSourceName(JAXBElement<String> value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *     
         */
        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            // getValue() gives an XMLGregorianCalendar. Its toGregorianCalendar() falls back to
            // the default time zone when the value carried none.
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *     
         */
        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
