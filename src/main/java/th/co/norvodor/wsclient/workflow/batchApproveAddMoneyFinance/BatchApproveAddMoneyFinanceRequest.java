package th.co.norvodor.wsclient.workflow.batchApproveAddMoneyFinance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}header" minOccurs="0"/>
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
 *                             &lt;element name="applicationNumber" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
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
@XmlRootElement(name = "batchApproveAddMoneyFinanceRequest")
public class BatchApproveAddMoneyFinanceRequest {

    // The header is wrapped in a JAXBElement because it refers to the global header element that
    // ObjectFactory declares. A null field leaves the header out, as minOccurs="0" allows. Build
    // the wrapper with ObjectFactory.createBatchApproveAddMoneyFinanceRequestHeader so that the
    // element name and scope match.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // The schema requires a body, but nothing in this class enforces that, so the caller must set
    // one before the request is sent.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     *
     * @return {@link JAXBElement }{@code <}{@link Header }{@code >}
     */
    public JAXBElement<Header> getHeader() {
        // Returns null when no header was set. The Header object itself is reached through
        // getValue().
        return header;
    }

    // Pass null to leave the header out. The wrapper's QName must be the header element in this
    // package's namespace, or the marshalled message will not match the schema.
    public void setHeader(JAXBElement<Header> value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return {@link Body }
     */
    public Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is {@link Body }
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
     *                   &lt;element name="applicationNumber" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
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

        // This is the required container for the batch of application numbers. The schema allows
        // no body without it.
        @XmlElement(required = true)
        protected Body.Application application;
        // userId is required but nillable. A null value is written as an element marked
        // xsi:nil="true" rather than being left out, so the element is always present.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         *
         * @return {@link Body.Application }
         */
        public Body.Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value allowed object is {@link Body.Application }
         */
        public void setApplication(Body.Application value) {
            this.application = value;
        }

        /**
         * Gets the value of the userId property.
         *
         * @return possible object is {@link String }
         */
        public String getUserId() {
            // Returns null both when the field is unset and when the element arrived as nil. The
            // two cases cannot be told apart.
            return userId;
        }

        /**
         * Sets the value of the userId property.
         *
         * @param value allowed object is {@link String }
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
         *         &lt;element name="applicationNumber" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
                "applicationNumber"
        })
        public static class Application {

            // Since minOccurs defaults to 1, the schema needs at least one applicationNumber. An
            // empty list gives an application element with no children, which the schema does not
            // accept. The order of the list is the order written to the message.
            @XmlElement(required = true)
            protected List<Body.Application.ApplicationNumber> applicationNumber;

            /**
             * Gets the value of the applicationNumber property.
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the applicationNumber property.
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getApplicationNumber().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Body.Application.ApplicationNumber }
             */
            public List<Body.Application.ApplicationNumber> getApplicationNumber() {
                // The list is created lazily so that callers can add to it without a setter. The
                // getter never returns null, and the list it returns is the live field, not a
                // copy.
                if (applicationNumber == null) {
                    applicationNumber = new ArrayList<Body.Application.ApplicationNumber>();
                }
                return this.applicationNumber;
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
             *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "value"
            })
            public static class ApplicationNumber {

                // The value is required by the schema. A null value is not written, which leaves
                // an applicationNumber element that the schema does not accept.
                @XmlElement(required = true)
                protected String value;

                /**
                 * Gets the value of the value property.
                 *
                 * @return possible object is {@link String }
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 *
                 * @param value allowed object is {@link String }
                 */
                public void setValue(String value) {
                    this.value = value;
                }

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
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}sourceName" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}requestDateTime" minOccurs="0"/>
     *         &lt;element ref="{http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance}uniqueKey" minOccurs="0"/>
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

        // Each header field is optional and wrapped in a JAXBElement. A null field means the
        // element is absent, which differs from an element present with empty content. Create each
        // wrapper with the ObjectFactory method scoped to Request.Header.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // XMLGregorianCalendar leaves out any field it holds as undefined, such as the timezone,
        // so only the fields set on the calendar are written.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Nothing in this class produces the key. The caller supplies it through the ObjectFactory
        // wrapper.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveAddMoneyFinance", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;

        /**
         * Gets the value of the sourceName property.
         *
         * @return possible object is {@link JAXBElement<} {@link String }{@code >}
         */
        public JAXBElement<String> getSourceName() {
            return sourceName;
        }

        /**
         * Sets the value of the sourceName property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link String }{@code >}
         */
        public void setSourceName(JAXBElement<String> value) {
            this.sourceName = value;
        }

        /**
         * Gets the value of the requestDateTime property.
         *
         * @return possible object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            return requestDateTime;
        }

        /**
         * Sets the value of the requestDateTime property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link XMLGregorianCalendar }{@code >}
         */
        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }

        /**
         * Gets the value of the uniqueKey property.
         *
         * @return possible object is {@link JAXBElement<} {@link String }{@code >}
         */
        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        /**
         * Sets the value of the uniqueKey property.
         *
         * @param value allowed object is {@link JAXBElement<} {@link String }{@code >}
         */
        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
