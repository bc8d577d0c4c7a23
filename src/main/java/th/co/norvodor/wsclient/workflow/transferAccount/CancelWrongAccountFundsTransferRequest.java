package th.co.norvodor.wsclient.workflow.transferAccount;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer}header" minOccurs="0"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ApplicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                   &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"header", "body"})
@XmlRootElement(name = "cancelWrongAccountFundsTransferRequest")
public class CancelWrongAccountFundsTransferRequest {

    // The header is held in a JAXBElement so it maps to the request-scoped header declaration in
    // ObjectFactory. Build it with
    // ObjectFactory.createCancelWrongAccountFundsTransferRequestHeader(Header); a null field
    // leaves the optional header out. Header and body are always written in propOrder sequence.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // required only shapes the schema. A null body is simply left out of the output, and the
    // service's schema has no minOccurs="0" for body, so set it before sending.
    @XmlElement(required = true)
    protected CancelWrongAccountFundsTransferRequest.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CancelWrongAccountFundsTransferRequest.Header }{@code >}
     *
     */
    public JAXBElement<Header> getHeader() {
        // Returns the wrapper, not the header itself: null means no header, otherwise read
        // getValue().
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CancelWrongAccountFundsTransferRequest.Header }{@code >}
     *
     */
    public void setHeader(JAXBElement<Header> value) {
        // The element is written under the wrapper's own name, so take the wrapper from the
        // ObjectFactory method rather than building one with another name.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link CancelWrongAccountFundsTransferRequest.Body }
     *
     */
    public CancelWrongAccountFundsTransferRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link CancelWrongAccountFundsTransferRequest.Body }
     *
     */
    public void setBody(CancelWrongAccountFundsTransferRequest.Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ApplicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"applicationNumber", "status"})
    public static class Body {

        // The XML name is capitalised, unlike the field. Because it is nillable, a null value is
        // written as an element marked xsi:nil="true" rather than being left out. A nil element
        // and a missing element both read back as null.
        @XmlElement(name = "ApplicationNumber", required = true, nillable = true)
        protected String applicationNumber;
        // Not nillable, so a null status is dropped from the output entirely even though the
        // schema requires the element.
        @XmlElement(name = "Status", required = true)
        protected String status;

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
         * Gets the value of the status property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getStatus() {
            return status;
        }

        /**
         * Sets the value of the status property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setStatus(String value) {
            this.status = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer}sourceName" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer}requestDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer}uniqueKey" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"sourceName", "requestDateTime", "uniqueKey"})
    public static class Header {

        // Each header field is optional, and a null field omits its element. Wrappers must come
        // from the ObjectFactory methods scoped to CancelWrongAccountFundsTransferRequest.Header.
        // The response-scoped methods use the same element names with a different scope. Fields
        // are written as sourceName, requestDateTime, uniqueKey, whatever order they are set in.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // Unlike the response header, the request header has no responseDateTime.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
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
            // Null when the element is absent; otherwise the text is in getValue().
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
