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
 *         &lt;element name="header" minOccurs="0"/>
 *         &lt;element name="body"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"header", "body"})
@XmlRootElement(name = "cancelWrongAccountFundsTransferResponse")
public class CancelWrongAccountFundsTransferResponse {

    // Unlike the request, the response header is a plain object rather than a JAXBElement, so
    // ObjectFactory declares no wrapper for it. A null field means the reply carried no header.
    protected CancelWrongAccountFundsTransferResponse.Header header;
    // required is not enforced when unmarshalling. A reply without a body leaves this null, so
    // check it before reading the return code or description.
    @XmlElement(required = true)
    protected CancelWrongAccountFundsTransferResponse.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link CancelWrongAccountFundsTransferResponse.Header }
     *
     */
    public CancelWrongAccountFundsTransferResponse.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link CancelWrongAccountFundsTransferResponse.Header }
     *
     */
    public void setHeader(CancelWrongAccountFundsTransferResponse.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link CancelWrongAccountFundsTransferResponse.Body }
     *
     */
    public CancelWrongAccountFundsTransferResponse.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link CancelWrongAccountFundsTransferResponse.Body }
     *
     */
    public void setBody(CancelWrongAccountFundsTransferResponse.Body value) {
        this.body = value;
    }


    /**
     * Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"returnCode", "returnDescription"})
    public static class Body {

        // This is nillable with a plain String. An element sent as xsi:nil and an element left out
        // both unmarshal to null, so the two cannot be told apart here. An empty element gives an
        // empty string instead.
        @XmlElement(required = true, nillable = true)
        protected String returnCode;
        // Same rule as returnCode. When marshalling, a null value is written as xsi:nil rather
        // than being omitted.
        @XmlElement(required = true, nillable = true)
        protected String returnDescription;

        /**
         * Gets the value of the returnCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getReturnCode() {
            // Null when the element was nil or missing.
            return returnCode;
        }

        /**
         * Sets the value of the returnCode property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        /**
         * Gets the value of the returnDescription property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getReturnDescription() {
            return returnDescription;
        }

        /**
         * Sets the value of the returnDescription property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setReturnDescription(String value) {
            this.returnDescription = value;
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
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer}responseDateTime" minOccurs="0"/>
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
    @XmlType(name = "", propOrder = {"sourceName", "requestDateTime", "responseDateTime", "uniqueKey"})
    public static class Header {

        // Each field holds a wrapper made by the ObjectFactory methods scoped to
        // CancelWrongAccountFundsTransferResponse.Header. A null field means the element was
        // absent; otherwise the value is in getValue(). Elements are written in propOrder
        // sequence.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // responseDateTime exists only on the response header, so there is no request-scoped
        // factory method for it.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CancelWrongAccountFundsTransfer", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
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
         * Gets the value of the responseDateTime property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
            // Null when the reply did not carry responseDateTime.
            return responseDateTime;
        }

        /**
         * Sets the value of the responseDateTime property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public void setResponseDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.responseDateTime = value;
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
