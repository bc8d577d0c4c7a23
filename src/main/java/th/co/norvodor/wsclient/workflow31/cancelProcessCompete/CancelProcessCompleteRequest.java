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
@XmlRootElement(name = "cancelProcessCompleteRequest")
public class CancelProcessCompleteRequest {

    // This object is the whole SOAP body of a cancel call. Its root element name and namespace
    // must equal the @WebParam on the port interface. Header goes before body on the wire, as
    // fixed by propOrder, not by field order. required=true only marks minOccurs=1 in a generated
    // schema. Without schema validation on the marshaller, a null header is left out rather than
    // rejected.
    @XmlElement(required = true)
    protected CancelProcessCompleteRequest.Header header;
    // The same applies to body: a null body is left out of the message, not refused here.
    @XmlElement(required = true)
    protected CancelProcessCompleteRequest.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     *         {@link CancelProcessCompleteRequest.Header }
     */
    public CancelProcessCompleteRequest.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link CancelProcessCompleteRequest.Header }
     */
    public void setHeader(CancelProcessCompleteRequest.Header value) {
        // With FIELD access JAXB reads and writes the fields directly, bypassing these setters.
        // Logic added to a setter will not run during unmarshalling.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return possible object is
     *         {@link CancelProcessCompleteRequest.Body }
     */
    public CancelProcessCompleteRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is
     *              {@link CancelProcessCompleteRequest.Body }
     */
    public void setBody(CancelProcessCompleteRequest.Body value) {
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
     *         &lt;element ref="{http://www.example.org}policyNumber"/>
     *         &lt;element ref="{http://www.example.org}uniqueNumber"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "policyNumber",
            "uniqueNumber"
    })
    public static class Body {

        // policyNumber and uniqueNumber are written in propOrder sequence. Reordering the fields
        // does not change the wire order; editing propOrder does. No format is checked, so an
        // empty string is sent as an empty element.
        @XmlElement(required = true)
        protected String policyNumber;
        @XmlElement(required = true)
        protected String uniqueNumber;

        /**
         * Gets the value of the policyNumber property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getPolicyNumber() {
            return policyNumber;
        }

        /**
         * Sets the value of the policyNumber property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPolicyNumber(String value) {
            this.policyNumber = value;
        }

        /**
         * Gets the value of the uniqueNumber property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getUniqueNumber() {
            return uniqueNumber;
        }

        /**
         * Sets the value of the uniqueNumber property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setUniqueNumber(String value) {
            this.uniqueNumber = value;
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
     *         &lt;element ref="{http://www.example.org}uniqueKey"/>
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
            "uniqueKey"
    })
    public static class Header {

        // Header values are sent as given. Nothing here checks sourceName or uniqueKey, and a null
        // one is left out of the message.
        @XmlElement(required = true)
        protected String sourceName;
        // Written in xs:dateTime lexical form. If the calendar's timezone is FIELD_UNDEFINED, the
        // text carries no offset.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        @XmlElement(required = true)
        protected String uniqueKey;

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
         * Gets the value of the uniqueKey property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setUniqueKey(String value) {
            this.uniqueKey = value;
        }

    }

}
