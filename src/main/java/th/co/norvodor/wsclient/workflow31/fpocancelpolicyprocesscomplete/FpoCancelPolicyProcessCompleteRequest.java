package th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete;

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
 *         &lt;element name="header">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="sourceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="requestDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="uniqueKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
 *                   &lt;element name="policyNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="policyStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="uniqueNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "", propOrder = {"header", "body"})
@XmlRootElement(name = "fpoCancelPolicyProcessCompleteRequest")
public class FpoCancelPolicyProcessCompleteRequest {

    // Elements are written in propOrder order, header then body, and the names in propOrder must
    // match these field names or creating the JAXB context fails. JAXB reads the fields directly,
    // not through the getters. The required flag is not enforced when marshalling without a
    // schema: a null header is left out of the XML, and only the receiver can reject it.
    @XmlElement(required = true)
    protected FpoCancelPolicyProcessCompleteRequest.Header header;
    // Same rule as header: a missing body is omitted from the message rather than raising an error
    // here.
    @XmlElement(required = true)
    protected FpoCancelPolicyProcessCompleteRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link FpoCancelPolicyProcessCompleteRequest.Header }
     *     
     */
    public FpoCancelPolicyProcessCompleteRequest.Header getHeader() {
        // Returns the stored instance itself, so changes to it alter this request.
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link FpoCancelPolicyProcessCompleteRequest.Header }
     *     
     */
    public void setHeader(FpoCancelPolicyProcessCompleteRequest.Header value) {
        // Stores the reference as given. Null is accepted, and the element is then omitted when
        // marshalling.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link FpoCancelPolicyProcessCompleteRequest.Body }
     *     
     */
    public FpoCancelPolicyProcessCompleteRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link FpoCancelPolicyProcessCompleteRequest.Body }
     *     
     */
    public void setBody(FpoCancelPolicyProcessCompleteRequest.Body value) {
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
     *         &lt;element name="policyNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="policyStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="uniqueNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"policyNumber", "policyStatus", "uniqueNumber"})
    public static class Body {

        // These three strings are sent as given, and nothing here checks their length, format or
        // emptiness. An empty string still produces an empty element, while null drops the
        // element.
        @XmlElement(required = true)
        protected String policyNumber;
        @XmlElement(required = true)
        protected String policyStatus;
        @XmlElement(required = true)
        protected String uniqueNumber;

        /**
         * Gets the value of the policyNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPolicyNumber() {
            return policyNumber;
        }

        /**
         * Sets the value of the policyNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPolicyNumber(String value) {
            this.policyNumber = value;
        }

        /**
         * Gets the value of the policyStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPolicyStatus() {
            return policyStatus;
        }

        /**
         * Sets the value of the policyStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPolicyStatus(String value) {
            this.policyStatus = value;
        }

        /**
         * Gets the value of the uniqueNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUniqueNumber() {
            return uniqueNumber;
        }

        /**
         * Sets the value of the uniqueNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUniqueNumber(String value) {
            this.uniqueNumber = value;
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
     *         &lt;element name="sourceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="requestDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;element name="uniqueKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

        // Wire order is sourceName, requestDateTime, uniqueKey, taken from propOrder rather than
        // from field order. Reordering means changing both together.
        @XmlElement(required = true)
        protected String sourceName;
        // Written as xsd:dateTime text from whichever calendar fields are set. If no timezone is
        // set, the value goes out with no offset.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        // uniqueKey is passed through untouched, and nothing in this class makes it unique.
        @XmlElement(required = true)
        protected String uniqueKey;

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
            // The calendar is mutable and kept by reference, so changing it after this call
            // changes the header that will be sent.
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUniqueKey(String value) {
            this.uniqueKey = value;
        }

    }

}
