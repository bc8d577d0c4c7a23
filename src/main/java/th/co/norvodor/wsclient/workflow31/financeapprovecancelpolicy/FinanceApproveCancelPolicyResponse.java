package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{http://www.example.org}header"/>
 *         &lt;element ref="{http://www.example.org}body"/>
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
@XmlRootElement(name = "financeApproveCancelPolicyResponse")
public class FinanceApproveCancelPolicyResponse {

    // The response is bound through its fields in the order header then body. Its root element
    // name and namespace must match the WebResult declaration on the port interface, because bare
    // style puts this element directly in the SOAP body.
    @XmlElement(required = true)
    protected FinanceApproveCancelPolicyResponse.Header header;
    // required is not checked on unmarshalling unless schema validation is switched on. A reply
    // that lacks body therefore leaves this field null, so check it before reading.
    @XmlElement(required = true)
    protected FinanceApproveCancelPolicyResponse.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link FinanceApproveCancelPolicyResponse.Header }
     *     
     */
    public FinanceApproveCancelPolicyResponse.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link FinanceApproveCancelPolicyResponse.Header }
     *     
     */
    public void setHeader(FinanceApproveCancelPolicyResponse.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link FinanceApproveCancelPolicyResponse.Body }
     *     
     */
    public FinanceApproveCancelPolicyResponse.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link FinanceApproveCancelPolicyResponse.Body }
     *     
     */
    public void setBody(FinanceApproveCancelPolicyResponse.Body value) {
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

        // returnCode and returnDescription are plain strings, and no set of codes is defined here,
        // so the caller decides what they mean.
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
            // Returns null when the element was absent from the reply.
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

        // Unlike the request header, this one carries responseDateTime and no uniqueKey.
        @XmlElement(required = true)
        protected String sourceName;
        // Both timestamps are xs:dateTime. An offset is kept only if the sender supplied one, so
        // comparing a value that has an offset with one that has none may give INDETERMINATE.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        // Read as sent; nothing here checks that it is later than requestDateTime.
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
