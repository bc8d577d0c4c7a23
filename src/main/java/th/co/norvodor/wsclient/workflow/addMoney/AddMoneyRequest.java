package th.co.norvodor.wsclient.workflow.addMoney;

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
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney}header"/>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney}body"/>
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
@XmlRootElement(name = "addMoneyRequest")
public class AddMoneyRequest {

    // Fields, not getters, are bound, and propOrder lists field names, so renaming a field means
    // updating propOrder or JAXB rejects the class. The header is wrapped in a JAXBElement whose
    // QName decides the element written. Build it with
    // ObjectFactory.createAddMoneyRequestHeader(Header) so its name and scope match the
    // declaration there. A null field leaves the header element out.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", type = JAXBElement.class)
    protected JAXBElement<AddMoneyRequest.Header> header;
    // required only describes the schema. Without a schema set on the marshaller, a null body is
    // left out of the XML rather than rejected.
    @XmlElement(required = true)
    protected AddMoneyRequest.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     *         {@link JAXBElement }{@code <}{@link AddMoneyRequest.Header }{@code >}
     */
    public JAXBElement<AddMoneyRequest.Header> getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link AddMoneyRequest.Header }{@code >}
     */
    public void setHeader(JAXBElement<AddMoneyRequest.Header> value) {
        // The JAXBElement is stored as given, not copied. Its QName must be the header element's,
        // or the marshaller has no matching declaration.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return possible object is
     *         {@link AddMoneyRequest.Body }
     */
    public AddMoneyRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is
     *              {@link AddMoneyRequest.Body }
     */
    public void setBody(AddMoneyRequest.Body value) {
        // Stores the reference as given. Later changes to the Body object show up in this request.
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
     *         &lt;element ref="{}application"/>
     *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "application",
            "userId"
    })
    public static class Body {

        // Element order inside Body is application, then userId, as fixed by propOrder.
        @XmlElement(required = true)
        protected AddMoneyRequest.Body.Application application;
        // nillable means a null userId is written as an empty element marked xsi:nil rather than
        // being left out. Unmarshalling that element gives null again.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         *
         * @return possible object is
         *         {@link AddMoneyRequest.Body.Application }
         */
        public AddMoneyRequest.Body.Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value allowed object is
         *              {@link AddMoneyRequest.Body.Application }
         */
        public void setApplication(AddMoneyRequest.Body.Application value) {
            // Stores the reference as given. One Application shared by two requests changes in
            // both.
            this.application = value;
        }

        /**
         * Gets the value of the userId property.
         *
         * @return possible object is
         *         {@link String }
         */
        public String getUserId() {
            return userId;
        }

        /**
         * Sets the value of the userId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setUserId(String value) {
            // null is accepted and marshals as a nil element, not as a missing one.
            this.userId = value;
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
         *         &lt;element ref="{}applicationNumber"/>
         *         &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="agencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="memberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element ref="{}InsuredName"/>
         *         &lt;element ref="{}BankBranch"/>
         *         &lt;element ref="{}PaymentDate"/>
         *         &lt;element ref="{}Amount"/>
         *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "applicationNumber",
                "bankCode",
                "accountNo",
                "agencyCode",
                "memberBranchNo",
                "insuredName",
                "bankBranch",
                "paymentDate",
                "amount",
                "statusCode"
        })
        public static class Application {

            // Field names are camelCase, but several XML names below are set explicitly and
            // capitalised. propOrder must keep listing the Java field names, in the exact element
            // order of the schema. applicationNumber is nillable: null is sent as a nil element.
            @XmlElement(required = true, nillable = true)
            protected String applicationNumber;
            // bankCode, accountNo, agencyCode and memberBranchNo are not nillable. A null here is
            // left out of the XML instead of being sent as nil.
            @XmlElement(required = true)
            protected String bankCode;
            @XmlElement(required = true)
            protected String accountNo;
            @XmlElement(required = true)
            protected String agencyCode;
            @XmlElement(required = true)
            protected String memberBranchNo;
            // The XML element is InsuredName. Renaming the field does not change the wire name,
            // but changing this name attribute does.
            @XmlElement(name = "InsuredName", required = true)
            protected String insuredName;
            // The XML element is BankBranch, not bankBranch.
            @XmlElement(name = "BankBranch", required = true)
            protected String bankBranch;
            // Marshalled as xsd:dateTime. Whatever fields and timezone the XMLGregorianCalendar
            // holds are written as they are, with no normalisation here.
            @XmlElement(name = "PaymentDate", required = true)
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar paymentDate;
            // The amount travels as text. Nothing here parses or checks it, so its number format
            // is entirely the caller's choice.
            @XmlElement(name = "Amount", required = true)
            protected String amount;
            // The last element in the sequence. A null status is sent as a nil element, as with
            // applicationNumber.
            @XmlElement(required = true, nillable = true)
            protected String statusCode;

            /**
             * Gets the value of the applicationNumber property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getApplicationNumber() {
                return applicationNumber;
            }

            /**
             * Sets the value of the applicationNumber property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setApplicationNumber(String value) {
                this.applicationNumber = value;
            }

            /**
             * Gets the value of the bankCode property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getBankCode() {
                return bankCode;
            }

            /**
             * Sets the value of the bankCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setBankCode(String value) {
                this.bankCode = value;
            }

            /**
             * Gets the value of the accountNo property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getAccountNo() {
                return accountNo;
            }

            /**
             * Sets the value of the accountNo property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setAccountNo(String value) {
                this.accountNo = value;
            }

            /**
             * Gets the value of the agencyCode property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getAgencyCode() {
                return agencyCode;
            }

            /**
             * Sets the value of the agencyCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setAgencyCode(String value) {
                this.agencyCode = value;
            }

            /**
             * Gets the value of the memberBranchNo property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getMemberBranchNo() {
                return memberBranchNo;
            }

            /**
             * Sets the value of the memberBranchNo property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMemberBranchNo(String value) {
                this.memberBranchNo = value;
            }

            /**
             * Gets the value of the insuredName property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getInsuredName() {
                return insuredName;
            }

            /**
             * Sets the value of the insuredName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setInsuredName(String value) {
                this.insuredName = value;
            }

            /**
             * Gets the value of the bankBranch property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getBankBranch() {
                return bankBranch;
            }

            /**
             * Sets the value of the bankBranch property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setBankBranch(String value) {
                this.bankBranch = value;
            }

            /**
             * Gets the value of the paymentDate property.
             *
             * @return possible object is
             *         {@link XMLGregorianCalendar }
             */
            public XMLGregorianCalendar getPaymentDate() {
                return paymentDate;
            }

            /**
             * Sets the value of the paymentDate property.
             *
             * @param value allowed object is
             *              {@link XMLGregorianCalendar }
             */
            public void setPaymentDate(XMLGregorianCalendar value) {
                // Stores the calendar reference. XMLGregorianCalendar is mutable, so changing it
                // afterwards changes what this request sends.
                this.paymentDate = value;
            }

            /**
             * Gets the value of the amount property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getAmount() {
                return amount;
            }

            /**
             * Sets the value of the amount property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setAmount(String value) {
                // No parsing or trimming. The string is sent exactly as given, an empty string
                // included.
                this.amount = value;
            }

            /**
             * Gets the value of the statusCode property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getStatusCode() {
                return statusCode;
            }

            /**
             * Sets the value of the statusCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setStatusCode(String value) {
                this.statusCode = value;
            }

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
     *         &lt;element name="sourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="requestDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *         &lt;element name="uniqueKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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

        // All three header elements are optional and wrapped in JAXBElement. Create them with
        // ObjectFactory's createAddMoneyRequestHeader... methods so the QName and
        // AddMoneyRequest.Header scope match the declarations. A null field omits the element.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // The wrapped calendar is written as xsd:dateTime.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Uses the same QName object as the response header's uniqueKey. The scope in
        // ObjectFactory is what ties this one to the request header.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/AddMoney", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         *
         * @return possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getSourceName() {
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setSourceName(JAXBElement<String> value) {
            // The JAXBElement's own QName, not this field's name, decides the element written.
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         *
         * @return possible object is
         *         {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         */
        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         */
        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         *
         * @return possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
