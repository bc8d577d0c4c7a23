package th.co.norvodor.wsclient.workflow31.cancelProcessCompete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "header",
        "body"
})
@XmlRootElement(name = "cancelProcessCompleteResponse")
public class CancelProcessCompleteResponse {

    // Read from the cancelProcessCompleteResponse root element in the example.org namespace.
    // Unmarshalling without a schema does not enforce required, so a reply with no header element
    // leaves this null. Check it before reading nested fields.
    @XmlElement(required = true)
    protected CancelProcessCompleteResponse.Header header;
    // The same holds for body. A null body means neither returnCode nor returnDescription was
    // received.
    @XmlElement(required = true)
    protected CancelProcessCompleteResponse.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     *         {@link CancelProcessCompleteResponse.Header }
     */
    public CancelProcessCompleteResponse.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link CancelProcessCompleteResponse.Header }
     */
    public void setHeader(CancelProcessCompleteResponse.Header value) {
        // Unmarshalling sets these fields directly, bypassing the setters.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return possible object is
     *         {@link CancelProcessCompleteResponse.Body }
     */
    public CancelProcessCompleteResponse.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is
     *              {@link CancelProcessCompleteResponse.Body }
     */
    public void setBody(CancelProcessCompleteResponse.Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "returnCode",
            "returnDescription"
    })
    public static class Body {

        // returnCode and returnDescription are kept as received text. This class gives no meaning
        // to any particular code and converts nothing.
        @XmlElement(required = true)
        protected String returnCode;
        @XmlElement(required = true)
        protected String returnDescription;

        /**
         * Gets the value of the returnCode property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getReturnCode() {
            return returnCode;
        }

        /**
         * Sets the value of the returnCode property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        /**
         * Gets the value of the returnDescription property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getReturnDescription() {
            return returnDescription;
        }

        /**
         * Sets the value of the returnDescription property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setReturnDescription(String value) {
            this.returnDescription = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "sourceName",
            "requestDateTime",
            "responseDateTime"
    })
    public static class Header {

        // sourceName is taken as sent in the reply. Nothing here compares it with the request's
        // sourceName.
        @XmlElement(required = true)
        protected String sourceName;
        // Both timestamps are parsed from xs:dateTime text. When the text has no offset, the
        // calendar's timezone is FIELD_UNDEFINED.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        // This header has responseDateTime and no uniqueKey, so it cannot stand in for the request
        // Header class.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar responseDateTime;

        /**
         * Gets the value of the sourceName property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getSourceName() {
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setSourceName(String value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         *
         * @return possible object is
         *         {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getRequestDateTime() {
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         *
         * @param value allowed object is
         *              {@link XMLGregorianCalendar }
         */
        public void setRequestDateTime(XMLGregorianCalendar value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the responseDateTime property.
         *
         * @return possible object is
         *         {@link XMLGregorianCalendar }
         */
        public XMLGregorianCalendar getResponseDateTime() {
            // Comparing this with requestDateTime through XMLGregorianCalendar.compare can give
            // INDETERMINATE when only one of them has a timezone.
            return responseDateTime;
        }

        /**
         * Sets the value of the responseDateTime property.
         *
         * @param value allowed object is
         *              {@link XMLGregorianCalendar }
         */
        public void setResponseDateTime(XMLGregorianCalendar value) {
            this.responseDateTime = value;
        }

    }

}
