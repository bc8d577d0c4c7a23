package th.co.norvodor.wsclient.workflow31.policypaymentorderprinted;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root of the policyPaymentOrderPrintedResponse message. FIELD access makes JAXB read and write
 * the protected fields directly, so the getters and setters are not used during marshalling.
 * propOrder writes header before body, as the schema sequence requires.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "policyPaymentOrderPrintedResponse")
public class PolicyPaymentOrderPrintedResponse {

    // required=true only shapes the schema. The setter accepts null, and a null header is simply
    // left out when marshalling.
    @XmlElement(required = true)
    protected PolicyPaymentOrderPrintedResponse.Header header;
    // Same rule as header: the schema requires body, but nothing here stops it being null. Check
    // for null after unmarshalling a reply.
    @XmlElement(required = true)
    protected PolicyPaymentOrderPrintedResponse.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyPaymentOrderPrintedResponse.Header }
     *     
     */
    public PolicyPaymentOrderPrintedResponse.Header getHeader() {
        // Returns the field itself, not a copy, so changes made through the returned Header show
        // up in this response.
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyPaymentOrderPrintedResponse.Header }
     *     
     */
    public void setHeader(PolicyPaymentOrderPrintedResponse.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyPaymentOrderPrintedResponse.Body }
     *     
     */
    public PolicyPaymentOrderPrintedResponse.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyPaymentOrderPrintedResponse.Body }
     *     
     */
    public void setBody(PolicyPaymentOrderPrintedResponse.Body value) {
        this.body = value;
    }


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
     *         &lt;element ref="{http://www.example.org}returnCode"/>
     *         &lt;element ref="{http://www.example.org}returnDescription"/>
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
        "returnCode",
        "returnDescription"
    })
    public static class Body {

        // The outcome arrives as two plain strings. No set of valid codes is defined here, so
        // whatever the service sends is kept as is.
        @XmlElement(required = true)
        protected String returnCode;
        @XmlElement(required = true)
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
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.example.org}sourceName"/>
     *         &lt;element ref="{http://www.example.org}requestDateTime"/>
     *         &lt;element ref="{http://www.example.org}responseDateTime"/>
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
        "responseDateTime"
    })
    public static class Header {

        // All three header elements are required and are written in propOrder order. Reordering
        // that list changes the XML that is produced.
        @XmlElement(required = true)
        protected String sourceName;
        // xs:dateTime is bound to XMLGregorianCalendar, so fractional seconds and an unset
        // timezone survive a round trip. A calendar with no timezone is written without an offset.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar responseDateTime;

        /**
         * Gets the value of the sourceName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSourceName() {
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSourceName(String value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getRequestDateTime() {
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setRequestDateTime(XMLGregorianCalendar value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the responseDateTime property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getResponseDateTime() {
            // XMLGregorianCalendar is mutable, and the getter returns the stored instance.
            // Changing it alters this header.
            return responseDateTime;
        }

        /**
         * Sets the value of the responseDateTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setResponseDateTime(XMLGregorianCalendar value) {
            this.responseDateTime = value;
        }

    }

}
