package th.co.norvodor.wsclient.workflow.batchApproveSplitMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;


/**
 * Root element read back from the service; its name matches the WebResult of the port. Unlike the
 * request, header is a plain object here, not a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "batchApproveSplitMoneyResponse")
public class BatchApproveSplitMoneyResponse {

    // Without an annotation this maps to an optional header element in the package namespace. It
    // is null when the reply carries no header.
    protected BatchApproveSplitMoneyResponse.Header header;
    // Marked required, but unmarshalling does not check this without a schema, so guard for null
    // before reading the return code.
    @XmlElement(required = true)
    protected BatchApproveSplitMoneyResponse.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link BatchApproveSplitMoneyResponse.Header }
     *     
     */
    public BatchApproveSplitMoneyResponse.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link BatchApproveSplitMoneyResponse.Header }
     *     
     */
    public void setHeader(BatchApproveSplitMoneyResponse.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link BatchApproveSplitMoneyResponse.Body }
     *     
     */
    public BatchApproveSplitMoneyResponse.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link BatchApproveSplitMoneyResponse.Body }
     *     
     */
    public void setBody(BatchApproveSplitMoneyResponse.Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "returnCode",
        "returnDescription"
    })
    public static class Body {

        // Nillable, so this is null when the reply sends xsi:nil or leaves the element out. Check
        // for null before comparing codes.
        @XmlElement(required = true, nillable = true)
        protected String returnCode;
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
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "responseDateTime",
        "uniqueKey"
    })
    public static class Header {

        // Header fields are JAXBElements, so an absent element (null field) differs from one sent
        // as nil (a non-null wrapper whose getValue() is null). Check both before reading a value.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Present only in the response header; it has its own QName in ObjectFactory.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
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
