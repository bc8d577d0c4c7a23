package th.co.norvodor.wsclient.workflow.summaryDropData;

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
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "newApplicationRequest")
public class NewApplicationRequest {

    // FIELD access: JAXB reads and writes the fields directly, so the getters and setters carry no
    // mapping logic. Every name in propOrder must be a field of that exact name. The order there
    // is the order of elements on the wire, header before body.
    @XmlElement(required = true)
    protected Header header;
    // Required but not nillable: a null body is left out of the message rather than sent as nil.
    @XmlElement(required = true)
    protected Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link Header }
     *     
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link Header }
     *     
     */
    public void setHeader(Header value) {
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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "applicationNumber",
            "policyNumber",
            "document"
    })
    public static class Body {

        // Elements go out as applicationNumber, policyNumber, then every document. Required and
        // nillable means the element is always written, and a null value goes out as
        // xsi:nil="true" instead of being dropped.
        @XmlElement(required = true, nillable = true)
        protected String applicationNumber;
        // JAXBElement keeps three states apart. A null field omits the element. An element holding
        // null is sent as nil. Anything else sends the value. Build it with
        // ObjectFactory.createNewApplicationRequestBodyPolicyNumber so its name and scope match
        // the declaration there.
        @XmlElementRef(name = "policyNumber", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
        protected JAXBElement<String> policyNumber;
        // With no annotation, each item is written as a repeated document element in the package
        // namespace. A null list and an empty list both write no document element.
        protected List<Document> document;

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
         * Gets the value of the policyNumber property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getPolicyNumber() {
            return policyNumber;
        }

        /**
         * Sets the value of the policyNumber property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setPolicyNumber(JAXBElement<String> value) {
            this.policyNumber = value;
        }

        /**
         * Gets the value of the document property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the document property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDocument().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Document }
         *
         *
         */
        public List<Document> getDocument() {
            // Created on first use, so this getter never returns null. Later calls return the same
            // list, so adding to it changes what is sent.
            if (document == null) {
                document = new ArrayList<Document>();
            }
            return this.document;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"applicationType", "formNumber", "documentId", "documentType",
                "documentVersion", "documentFax", "saleChanel", "scanDocumentDate", "indexDate", "paymentType"})
        public static class Document {

            // Elements go out in propOrder sequence, applicationType first and paymentType last.
            // This is a plain Integer, not a JAXBElement, so the element is always written and
            // null goes out as nil. type=Integer.class keeps the binding on the boxed type.
            @XmlElement(required = true, type = Integer.class, nillable = true)
            protected Integer applicationType;
            // Each JAXBElement field here should come from the matching ObjectFactory method, so
            // that its name and Document scope match the declared element. A null field omits the
            // element. A JAXBElement holding null sends nil.
            @XmlElementRef(name = "formNumber", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<String> formNumber;
            @XmlElementRef(name = "documentId", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<String> documentId;
            @XmlElementRef(name = "documentType", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<Integer> documentType;
            @XmlElementRef(name = "documentVersion", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<String> documentVersion;
            @XmlElementRef(name = "documentFax", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<Integer> documentFax;
            // saleChanel is the element name on the wire. Changing its spelling here, in propOrder
            // or in ObjectFactory alone breaks the mapping.
            @XmlElementRef(name = "saleChanel", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<String> saleChanel;
            // There is no XmlSchemaType here, so the text follows the fields the calendar has set.
            // A calendar with only year, month and day set prints as yyyy-MM-dd.
            @XmlElementRef(name = "scanDocumentDate", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<XMLGregorianCalendar> scanDocumentDate;
            // Same printing rule as scanDocumentDate.
            @XmlElementRef(name = "indexDate", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<XMLGregorianCalendar> indexDate;
            @XmlElementRef(name = "paymentType", namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", type = JAXBElement.class)
            protected JAXBElement<String> paymentType;

            /**
             * Gets the value of the applicationType property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getApplicationType() {
                return applicationType;
            }

            /**
             * Sets the value of the applicationType property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setApplicationType(Integer value) {
                this.applicationType = value;
            }

            /**
             * Gets the value of the formNumber property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public JAXBElement<String> getFormNumber() {
                return formNumber;
            }

            /**
             * Sets the value of the formNumber property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public void setFormNumber(JAXBElement<String> value) {
                this.formNumber = value;
            }

            /**
             * Gets the value of the documentId property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public JAXBElement<String> getDocumentId() {
                return documentId;
            }

            /**
             * Sets the value of the documentId property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public void setDocumentId(JAXBElement<String> value) {
                this.documentId = value;
            }

            /**
             * Gets the value of the documentType property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
             *
             */
            public JAXBElement<Integer> getDocumentType() {
                return documentType;
            }

            /**
             * Sets the value of the documentType property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
             *
             */
            public void setDocumentType(JAXBElement<Integer> value) {
                this.documentType = value;
            }

            /**
             * Gets the value of the documentVersion property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public JAXBElement<String> getDocumentVersion() {
                return documentVersion;
            }

            /**
             * Sets the value of the documentVersion property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public void setDocumentVersion(JAXBElement<String> value) {
                this.documentVersion = value;
            }

            /**
             * Gets the value of the documentFax property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
             *
             */
            public JAXBElement<Integer> getDocumentFax() {
                return documentFax;
            }

            /**
             * Sets the value of the documentFax property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
             *
             */
            public void setDocumentFax(JAXBElement<Integer> value) {
                this.documentFax = value;
            }

            /**
             * Gets the value of the saleChanel property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public JAXBElement<String> getSaleChanel() {
                return saleChanel;
            }

            /**
             * Sets the value of the saleChanel property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public void setSaleChanel(JAXBElement<String> value) {
                this.saleChanel = value;
            }

            /**
             * Gets the value of the scanDocumentDate property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
             *
             */
            public JAXBElement<XMLGregorianCalendar> getScanDocumentDate() {
                return scanDocumentDate;
            }

            /**
             * Sets the value of the scanDocumentDate property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
             *
             */
            public void setScanDocumentDate(JAXBElement<XMLGregorianCalendar> value) {
                this.scanDocumentDate = value;
            }

            /**
             * Gets the value of the indexDate property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
             *
             */
            public JAXBElement<XMLGregorianCalendar> getIndexDate() {
                return indexDate;
            }

            /**
             * Sets the value of the indexDate property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
             *
             */
            public void setIndexDate(JAXBElement<XMLGregorianCalendar> value) {
                this.indexDate = value;
            }

            /**
             * Gets the value of the paymentType property.
             *
             * @return
             *     possible object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public JAXBElement<String> getPaymentType() {
                return paymentType;
            }

            /**
             * Sets the value of the paymentType property.
             *
             * @param value
             *     allowed object is
             *     {@link JAXBElement }{@code <}{@link String }{@code >}
             *
             */
            public void setPaymentType(JAXBElement<String> value) {
                this.paymentType = value;
            }
        }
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

        // All three header fields are required and not nillable. A null field is left out of the
        // message rather than sent as nil. Order on the wire is sourceName, requestDateTime,
        // uniqueKey.
        @XmlElement(required = true)
        protected String sourceName;
        // Written as xs:dateTime, so the calendar needs both date and time fields set, as in
        // yyyy-MM-ddTHH:mm:ss with an optional zone. A calendar with the time unset does not fit
        // that type.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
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
