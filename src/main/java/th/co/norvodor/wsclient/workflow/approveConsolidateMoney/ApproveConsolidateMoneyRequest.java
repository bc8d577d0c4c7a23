package th.co.norvodor.wsclient.workflow.approveConsolidateMoney;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "header",
        "body"
})
@XmlRootElement(name = "approveConsolidateMoneyRequest")
public class ApproveConsolidateMoneyRequest {

    // The header is wrapped in a JAXBElement so its element name comes from the ObjectFactory
    // declaration scoped to this class. Build it with createApproveConsolidateMoneyRequestHeader.
    // A null field leaves header out of the message entirely.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // Body is required by the schema. The propOrder above always writes it after header.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link Header }{@code >}
     */
    public JAXBElement<Header> getHeader() {
        // This returns the wrapper, not the Header. Check it for null, because an absent header
        // leaves it null, and then call getValue().
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link Header }{@code >}
     */
    public void setHeader(JAXBElement<Header> value) {
        // The unchecked cast does nothing at runtime. The caller's element is stored as is, so
        // later changes to it show up in this request.
        this.header = (JAXBElement<Header>) value;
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "application",
            "userId"
    })
    public static class Body {

        // Application is required but not nillable. JAXB omits it when null instead of writing
        // nil, so the message then lacks a required element.
        @XmlElement(required = true)
        protected Application application;
        // UserId is required and nillable. A null value is written as an empty element marked
        // xsi:nil rather than being left out.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         *
         * @return possible object is
         * {@link Application }
         */
        public Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value allowed object is
         *              {@link Application }
         */
        public void setApplication(Application value) {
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
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "applicationNumber",
                "statusCode",
                "remark"
        })
        public static class Application {

            // ApplicationNumber is the only non-nillable field of the application. Leaving it null
            // drops the element from the output.
            @XmlElement(required = true)
            protected String applicationNumber;
            // StatusCode is nillable. Null is sent as an xsi:nil element, so the element is always
            // present.
            @XmlElement(required = true, nillable = true)
            protected String statusCode;
            // Remark follows the same rule as statusCode: null goes out as nil, not as an empty
            // string.
            @XmlElement(required = true, nillable = true)
            protected String remark;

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

            /**
             * Gets the value of the remark property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getRemark() {
                return remark;
            }

            /**
             * Sets the value of the remark property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setRemark(String value) {
                this.remark = value;
            }

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "sourceName",
            "requestDateTime",
            "uniqueKey"
    })
    public static class Header {

        // Each header field is a JAXBElement, so three states can be told apart. A null field
        // means the element is absent, an element holding null is sent as nil, and anything else
        // sends the value. Create these with the ObjectFactory methods scoped to
        // ApproveConsolidateMoneyRequest.Header.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // The XMLGregorianCalendar is written in its lexical form. Fields left undefined, such as
        // the timezone, are omitted from the output.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ApproveConsolidateMoney", type = JAXBElement.class)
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
            this.sourceName = (JAXBElement<String>) value;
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
            this.requestDateTime = (JAXBElement<XMLGregorianCalendar>) value;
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
            this.uniqueKey = (JAXBElement<String>) value;
        }

    }

}
