package th.co.norvodor.wsclient.workflow.batchApproveSplitMoney;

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
 * Root element of the request. Its name must match the batchApproveSplitMoneyRequest parameter of
 * the port interface, and propOrder puts header before body on the wire. Fields are bound directly
 * rather than getters, so renaming a field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "batchApproveSplitMoneyRequest")
public class BatchApproveSplitMoneyRequest {

    // The header is held in a JAXBElement so a missing header (null field) can be told apart from
    // a header sent as nil. Build the wrapper with
    // ObjectFactory.createBatchApproveSplitMoneyRequestHeader(Header), whose name and scope match
    // this field.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
    protected JAXBElement<BatchApproveSplitMoneyRequest.Header> header;
    // The schema requires body. A null body is simply left out when marshalling, so callers must
    // set it.
    @XmlElement(required = true)
    protected BatchApproveSplitMoneyRequest.Body body;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BatchApproveSplitMoneyRequest.Header }{@code >}
     *
     */
    public JAXBElement<BatchApproveSplitMoneyRequest.Header> getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BatchApproveSplitMoneyRequest.Header }{@code >}
     *
     */
    public void setHeader(JAXBElement<BatchApproveSplitMoneyRequest.Header> value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     *
     * @return
     *     possible object is
     *     {@link BatchApproveSplitMoneyRequest.Body }
     *     
     */
    public BatchApproveSplitMoneyRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value
     *     allowed object is
     *     {@link BatchApproveSplitMoneyRequest.Body }
     *     
     */
    public void setBody(BatchApproveSplitMoneyRequest.Body value) {
        this.body = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "uniqueKey"
    })
    public static class Header {

        // Each header field is a JAXBElement for the same reason as header. A null field omits the
        // element, while a wrapper holding a null value sends it as xsi:nil. Build each one with
        // the matching ObjectFactory createBatchApproveSplitMoneyRequestHeader method.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // Holds an xs:dateTime value. A timezone is written only if one is set on the calendar.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/BatchApproveSplitMoney", type = JAXBElement.class)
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "application",
        "userId"
    })
    public static class Body {

        // Required and not nillable, so a null application leaves the element out.
        @XmlElement(required = true)
        protected BatchApproveSplitMoneyRequest.Body.Application application;
        // Nillable, so a null userId is still written, as an empty element marked xsi:nil.
        @XmlElement(required = true, nillable = true)
        protected String userId;

        /**
         * Gets the value of the application property.
         *
         * @return
         *     possible object is
         *     {@link BatchApproveSplitMoneyRequest.Body.Application }
         *     
         */
        public BatchApproveSplitMoneyRequest.Body.Application getApplication() {
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value
         *     allowed object is
         *     {@link BatchApproveSplitMoneyRequest.Body.Application }
         *     
         */
        public void setApplication(BatchApproveSplitMoneyRequest.Body.Application value) {
            this.application = value;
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
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "applicationNumber"
        })
        public static class Application {

            // There is no setter; add items through the live list returned by
            // getApplicationNumber. An empty list writes no applicationNumber element, even though
            // at least one is required.
            @XmlElement(required = true)
            protected List<BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber> applicationNumber;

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
             * {@link BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber }
             *
             *
             */
            public List<BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber> getApplicationNumber() {
                // The list is created on first access, so the getter never returns null. Callers
                // and the unmarshaller both add to this one list.
                if (applicationNumber == null) {
                    applicationNumber = new ArrayList<BatchApproveSplitMoneyRequest.Body.Application.ApplicationNumber>();
                }
                return this.applicationNumber;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "value"
            })
            public static class ApplicationNumber {

                // Required and not nillable, so a null value drops the element and leaves an empty
                // applicationNumber.
                @XmlElement(required = true)
                protected String value;

                /**
                 * Gets the value of the value property.
                 *
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 *
                 */
                public void setValue(String value) {
                    this.value = value;
                }

            }

        }

    }

}
