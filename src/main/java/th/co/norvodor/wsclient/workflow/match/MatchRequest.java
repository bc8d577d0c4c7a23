package th.co.norvodor.wsclient.workflow.match;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match}header"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="BankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="AccountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="AgencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="MemberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="InsuredName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="BankBranch" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *                   &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlRootElement(name = "matchRequest")
public class MatchRequest {

    // The header is held as a JAXBElement because the schema refers to the global header element
    // rather than declaring a local one. The reference resolves through the
    // createMatchRequestHeader declaration in ObjectFactory, so this namespace and name must match
    // it.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // This is required in the schema, but a null body is left out when marshalling unless schema
    // validation is switched on.
    @XmlElement(required = true)
    protected MatchRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Header }{@code >}
     *     
     */
    public JAXBElement<Header> getHeader() {
        // Returns the wrapper. The Header itself is getValue(), and null here means no header
        // element was present.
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
        // Wrap the Header with ObjectFactory.createMatchRequestHeader so that the element carries
        // the header QName. With an element reference, the wrapper's QName, not the field name,
        // decides which element is written.
        this.header = ((JAXBElement<Header> ) value);
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link MatchRequest.Body }
     *     
     */
    public MatchRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatchRequest.Body }
     *     
     */
    public void setBody(MatchRequest.Body value) {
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
     *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="BankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="AccountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="AgencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="MemberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="InsuredName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="BankBranch" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}double"/>
     *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "statusCode",
        "bankCode",
        "accountNo",
        "agencyCode",
        "applicationNumber",
        "memberBranchNo",
        "insuredName",
        "bankBranch",
        "paymentDate",
        "amount",
        "userId"
    })
    public static class Body {

        // Nillable, so a null statusCode is still written as an element with xsi:nil="true"
        // instead of being dropped.
        @XmlElement(required = true, nillable = true)
        protected String statusCode;
        // The name attributes map the Java field names to the schema's capitalised element names,
        // while propOrder above lists the Java names. Renaming a field therefore means updating
        // both.
        @XmlElement(name = "BankCode", required = true)
        protected String bankCode;
        @XmlElement(name = "AccountNo", required = true)
        protected String accountNo;
        @XmlElement(name = "AgencyCode", required = true)
        protected String agencyCode;
        // Nillable like statusCode, so null goes out as xsi:nil rather than being omitted.
        @XmlElement(required = true, nillable = true)
        protected String applicationNumber;
        // Non-nillable strings such as this one are left out of the output when null, instead of
        // being sent as nil.
        @XmlElement(name = "MemberBranchNo", required = true)
        protected String memberBranchNo;
        @XmlElement(name = "InsuredName", required = true)
        protected String insuredName;
        @XmlElement(name = "BankBranch", required = true)
        protected String bankBranch;
        // Written in xs:dateTime lexical form using only the fields set on the calendar, so an
        // undefined timezone leaves the value without an offset.
        @XmlElement(name = "PaymentDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar paymentDate;
        // A primitive, so Amount is always written and is 0.0 when never set. It cannot be sent
        // absent or nil, and a real zero cannot be told apart from an unset value.
        @XmlElement(name = "Amount")
        protected double amount;
        // Nillable, so an unset userId is sent as xsi:nil.
        @XmlElement(required = true, nillable = true)
        protected String userId;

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
         * Gets the value of the agencyCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAgencyCode() {
            return agencyCode;
        }

        /**
         * Sets the value of the agencyCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAgencyCode(String value) {
            this.agencyCode = value;
        }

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
         * Gets the value of the memberBranchNo property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMemberBranchNo() {
            return memberBranchNo;
        }

        /**
         * Sets the value of the memberBranchNo property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMemberBranchNo(String value) {
            this.memberBranchNo = value;
        }

        /**
         * Gets the value of the insuredName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInsuredName() {
            return insuredName;
        }

        /**
         * Sets the value of the insuredName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInsuredName(String value) {
            this.insuredName = value;
        }

        /**
         * Gets the value of the bankBranch property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBankBranch() {
            return bankBranch;
        }

        /**
         * Sets the value of the bankBranch property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBankBranch(String value) {
            this.bankBranch = value;
        }

        /**
         * Gets the value of the paymentDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getPaymentDate() {
            // Returns the calendar instance held in the field, so changing it afterwards changes
            // what is marshalled.
            return paymentDate;
        }

        /**
         * Sets the value of the paymentDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setPaymentDate(XMLGregorianCalendar value) {
            this.paymentDate = value;
        }

        /**
         * Gets the value of the amount property.
         * 
         */
        public double getAmount() {
            // Returns 0.0 both for an explicit zero and for a value that was never set.
            return amount;
        }

        /**
         * Sets the value of the amount property.
         * 
         */
        public void setAmount(double value) {
            this.amount = value;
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
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match}sourceName"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match}requestDateTime"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match}uniqueKey"/>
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

        // Each header field is a JAXBElement bound to a global element declared in ObjectFactory
        // with scope MatchRequest.Header. A null field omits the element, while a wrapper with its
        // nil flag set writes xsi:nil.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // Wrap calendars with ObjectFactory.createMatchRequestHeaderRequestDateTime so that the
        // written element gets the requestDateTime QName.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Shares its QName with the response header's uniqueKey. Only the scope of the factory
        // declarations tells the two apart.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/Match", type = JAXBElement.class)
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
            // Stores the wrapper as given without copying it, so later edits to it show up in the
            // marshalled header.
            this.sourceName = ((JAXBElement<String> ) value);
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
            this.requestDateTime = ((JAXBElement<XMLGregorianCalendar> ) value);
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
            this.uniqueKey = ((JAXBElement<String> ) value);
        }

    }

}
