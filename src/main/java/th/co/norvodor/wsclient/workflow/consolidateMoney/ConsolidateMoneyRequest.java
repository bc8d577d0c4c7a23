package th.co.norvodor.wsclient.workflow.consolidateMoney;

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
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney}header"/>
 *         &lt;element name="body">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="application">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                             &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="agencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="memberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="InsuredName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="BankBranch" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                             &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
@XmlRootElement(name = "consolidateMoneyRequest")
public class ConsolidateMoneyRequest {

    // The header is held as a JAXBElement rather than a plain Header so that its element name and
    // namespace travel with the value. Build it with
    // ObjectFactory.createConsolidateMoneyRequestHeader, whose declaration matches this
    // reference's name and namespace. A null field writes no header element, which the schema
    // above does not allow.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", type = JAXBElement.class)
    protected JAXBElement<ConsolidateMoneyRequest.Header> header;
    // required = true is only a schema hint. Without schema validation JAXB writes nothing for a
    // null body rather than failing, so callers must set it.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ConsolidateMoneyRequest.Header }{@code >}
     */
    public JAXBElement<ConsolidateMoneyRequest.Header> getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ConsolidateMoneyRequest.Header }{@code >}
     */
    public void setHeader(JAXBElement<ConsolidateMoneyRequest.Header> value) {
        // The element passed must be named header in the ConsolidateMoney namespace to match the
        // @XmlElementRef above.
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return possible object is
     * {@link Body }
     */
    public Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is
     *              {@link Body }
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
     *         &lt;element name="application">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *                   &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="agencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="memberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="InsuredName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="BankBranch" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *                   &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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

        // application is required by the schema, but a null value is silently left out on
        // marshalling unless validation is enabled.
        @XmlElement(required = true)
        protected Body.Application application;
        // Because userId is nillable, a null value is still written as an empty element marked
        // xsi:nil="true" instead of being dropped. The element is therefore always present.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         *
         * @return possible object is
         * {@link Body.Application }
         */
        public Body.Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value allowed object is
         *              {@link Body.Application }
         */
        public void setApplication(Body.Application value) {
            this.application = value;
        }

        /**
         * Gets the value of the userId property.
         *
         * @return possible object is
         * {@link String }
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
            this.userId = value;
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
         *         &lt;element name="applicationNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
         *         &lt;element name="bankCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="accountNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="agencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="memberBranchNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="InsuredName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="BankBranch" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="PaymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
         *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

            // Elements are written in propOrder order, which follows the schema sequence. A
            // renamed field must also be renamed in propOrder. applicationNumber is nillable, so
            // null becomes an xsi:nil element rather than a missing one.
            @XmlElement(required = true, nillable = true)
            protected String applicationNumber;
            // This field and the next three are required and not nillable, so a null value drops
            // the element entirely. Callers must fill them before sending.
            @XmlElement(required = true)
            protected String bankCode;
            @XmlElement(required = true)
            protected String accountNo;
            @XmlElement(required = true)
            protected String agencyCode;
            @XmlElement(required = true)
            protected String memberBranchNo;
            // The explicit name keeps the capital letter the schema uses. Without it JAXB would
            // derive insuredName from the field and the element would not match. BankBranch,
            // PaymentDate and Amount are mapped the same way.
            @XmlElement(name = "InsuredName", required = true)
            protected String insuredName;
            @XmlElement(name = "BankBranch", required = true)
            protected String bankBranch;
            // The value is written in xs:dateTime lexical form. Calendar fields left undefined,
            // such as the timezone, are left out of the text, so set every part the receiver
            // expects.
            @XmlElement(name = "PaymentDate", required = true)
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar paymentDate;
            // amount is plain text, not a number. Whatever string is set goes out unchanged, and
            // no numeric formatting or range check happens here.
            @XmlElement(name = "Amount", required = true)
            protected String amount;
            // statusCode is nillable, so null is sent as xsi:nil rather than omitted.
            @XmlElement(required = true, nillable = true)
            protected String statusCode;

            /**
             * Gets the value of the applicationNumber property.
             *
             * @return possible object is
             * {@link String }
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
             * {@link String }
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
             * {@link String }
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
             * {@link String }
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
             * {@link String }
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
             * {@link String }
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
             * {@link String }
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
             * {@link XMLGregorianCalendar }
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
                this.paymentDate = value;
            }

            /**
             * Gets the value of the amount property.
             *
             * @return possible object is
             * {@link String }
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
                this.amount = value;
            }

            /**
             * Gets the value of the statusCode property.
             *
             * @return possible object is
             * {@link String }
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
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney}sourceName" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney}requestDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney}uniqueKey" minOccurs="0"/>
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

        // Each header field is optional (minOccurs="0"). A null field leaves its element out of
        // the message. Create values with the ObjectFactory methods scoped to
        // ConsolidateMoneyRequest.Header so the name and namespace match this reference.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // The wrapped XMLGregorianCalendar is written as xs:dateTime.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // This uses the same QName as the response header's uniqueKey. Only the declaring scope in
        // ObjectFactory tells the two apart.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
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
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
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
         * {@link JAXBElement }{@code <}{@link String }{@code >}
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
