package th.co.norvodor.wsclient.workflow.sendNewJobToFinance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve}header" minOccurs="0"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                   &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="batchId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="sendDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="summary" type="{http://www.w3.org/2001/XMLSchema}double"/>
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
@XmlRootElement(name = "approveRequest")
public class ApproveRequest {

    // The header is wrapped in a JAXBElement because it is a referenced, optional element. When
    // marshalled, its element name and namespace come from the wrapper's QName. Build it with
    // ObjectFactory.createApproveRequestHeader so the name and scope match the @XmlElementDecl. A
    // null header leaves the element out.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // The schema marks body as mandatory. A null body leaves out an element the schema requires,
    // so the receiving side may reject the message.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Header }{@code >}
     *
     */
    public JAXBElement<Header> getHeader() {
        // This returns the wrapper, or null when no header was set or received. The Header itself
        // is reached through getValue().
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Header }{@code >}
     *
     */
    public void setHeader(JAXBElement<Header> value) {
        // Pass a wrapper built by ObjectFactory.createApproveRequestHeader, or null to send no
        // header.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link Body }
     *
     */
    public Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link Body }
     *
     */
    public void setBody(Body value) {
        this.body = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained within
     * this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="batchId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="sendDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="summary" type="{http://www.w3.org/2001/XMLSchema}double"/>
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
            "userId",
            "batchId",
            "bankCode",
            "sendDate",
            "accountNo",
            "summary"
    })
    public static class Body {

        // Each list entry becomes its own repeated applicationNumber element, in list order.
        // Because the field is nillable, a null entry is written as an xsi:nil element instead of
        // being dropped. The schema requires at least one occurrence, so an empty list produces a
        // message without a mandatory element. There is no setter, so fill the list through
        // getApplicationNumber().
        @XmlElement(required = true, nillable = true)
        protected List<String> applicationNumber;
        // Nillable and required: a null statusCode is written as an empty element with
        // xsi:nil="true", not omitted.
        @XmlElement(required = true, nillable = true)
        protected String statusCode;
        // Same rule as statusCode: a null userId is sent as an xsi:nil element.
        @XmlElement(required = true, nillable = true)
        protected String userId;
        // batchId is required but not nillable, so a null value omits the element entirely.
        // bankCode and accountNo follow the same rule.
        @XmlElement(required = true)
        protected String batchId;
        @XmlElement(required = true)
        protected String bankCode;
        // Written in xsd:dateTime form. A timezone offset appears only if one is set on the
        // XMLGregorianCalendar.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar sendDate;
        // accountNo is not nillable, so a null value drops the element.
        @XmlElement(required = true)
        protected String accountNo;
        // As a primitive double, summary is always marshalled and cannot be absent. An instance
        // where it was never set sends 0.0. It is mapped without @XmlElement because of field
        // access, and it is written last as set by propOrder.
        protected double summary;

        /**
         * Gets the value of the applicationNumber property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the applicationNumber property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getApplicationNumber().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getApplicationNumber() {
            // Creating the list on first access means a new object and a message with no
            // applicationNumber elements both yield an empty list, never null.
            if (applicationNumber == null) {
                applicationNumber = new ArrayList<String>();
            }
            return this.applicationNumber;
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
         * Gets the value of the batchId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getBatchId() {
            return batchId;
        }

        /**
         * Sets the value of the batchId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setBatchId(String value) {
            this.batchId = value;
        }

        /**
         * Gets the value of the bankCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getBankCode() {
            return bankCode;
        }

        /**
         * Sets the value of the bankCode property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setBankCode(String value) {
            this.bankCode = value;
        }

        /**
         * Gets the value of the sendDate property.
         *
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getSendDate() {
            return sendDate;
        }

        /**
         * Sets the value of the sendDate property.
         *
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public void setSendDate(XMLGregorianCalendar value) {
            this.sendDate = value;
        }

        /**
         * Gets the value of the accountNo property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAccountNo() {
            return accountNo;
        }

        /**
         * Sets the value of the accountNo property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAccountNo(String value) {
            this.accountNo = value;
        }

        /**
         * Gets the value of the summary property.
         *
         */
        public double getSummary() {
            // This gives 0.0 both when the value was never set and when it was sent as zero, so
            // the two cases cannot be told apart.
            return summary;
        }

        /**
         * Sets the value of the summary property.
         *
         */
        public void setSummary(double value) {
            this.summary = value;
        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained within
     * this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve}sourceName" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve}requestDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve}uniqueKey" minOccurs="0"/>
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

        // Each header child is an optional referenced element, kept as a JAXBElement so that null
        // means the element is absent. Create the wrappers with the createApproveRequestHeader...
        // methods in ObjectFactory, whose declared scope is ApproveRequest.Header. The
        // response-header factories declare a different scope. The children are written in
        // propOrder order: sourceName, requestDateTime, uniqueKey.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // The request header has no responseDateTime; only ApproveResponse.Header carries one.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // uniqueKey is optional like the other header children. A null wrapper means no uniqueKey
        // element is sent.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Approve", type = JAXBElement.class)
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
            // This is null when the header came without a sourceName. Otherwise read the string
            // through getValue().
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
            // This is null when absent. The calendar inside keeps whatever timezone the message
            // carried.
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
