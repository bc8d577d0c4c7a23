package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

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
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}header" minOccurs="0"/>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "header",
        "body"
})
@XmlRootElement(name = "batchApproveAddMoneyFinanceResponse")
public class BatchApproveAddMoneyFinanceResponse {

    // Unlike the request, the response header is a plain field with no JAXBElement to unwrap. A
    // null value means the element was absent.
    protected Header header;
    // The schema requires a body, but nothing here validates the response, so check for null after
    // unmarshalling.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is {@link Header }
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is {@link Header }
     */
    public void setHeader(Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return possible object is {@link Body }
     */
    public Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is {@link Body }
     */
    public void setBody(Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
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
    @XmlType(name = "", propOrder = {
            "returnCode",
            "returnDescription"
    })
    public static class Body {

        // returnCode is required but nillable. A nil element and a missing one both read as null,
        // so callers must handle null apart from any real code.
        @XmlElement(required = true, nillable = true)
        protected String returnCode;
        // Like returnCode, this is nillable: a nil element reads as null.
        @XmlElement(required = true, nillable = true)
        protected String returnDescription;

        /**
         * Gets the value of the returnCode property.
         *
         * @return possible object is {@link String }
         */
        public String getReturnCode() {
            return returnCode;
        }

        /**
         * Sets the value of the returnCode property.
         *
         * @param value allowed object is {@link String }
         */
        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        /**
         * Gets the value of the returnDescription property.
         *
         * @return possible object is {@link String }
         */
        public String getReturnDescription() {
            return returnDescription;
        }

        /**
         * Sets the value of the returnDescription property.
         *
         * @param value allowed object is {@link String }
         */
        public void setReturnDescription(String value) {
            this.returnDescription = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}sourceName" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}requestDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}responseDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}uniqueKey" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "sourceName",
            "requestDateTime",
            "responseDateTime",
            "uniqueKey"
    })
    public static class Header {

        // These fields mirror the request header, with responseDateTime added. Each one is null
        // when its element was absent.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Only the response header has this element. ObjectFactory gives it its own QName, while
        // the other three fields reuse the request QNames.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         *
         * @return possible object is {@link JAXBElement<} {@link String }{@code >}
         */
        public JAXBElement<String> getSourceName() {
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link String }{@code >}
         */
        public void setSourceName(JAXBElement<String> value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         *
         * @return possible object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the responseDateTime property.
         *
         * @return possible object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
            return responseDateTime;
        }

        /**
         * Sets the value of the responseDateTime property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public void setResponseDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.responseDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         *
         * @return possible object is {@link JAXBElement<} {@link String }{@code >}
         */
        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link String }{@code >}
         */
        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
