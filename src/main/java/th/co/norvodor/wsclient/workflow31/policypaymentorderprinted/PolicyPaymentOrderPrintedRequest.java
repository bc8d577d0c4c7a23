package th.co.norvodor.wsclient.workflow31.policypaymentorderprinted;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "policyPaymentOrderPrintedRequest")
public class PolicyPaymentOrderPrintedRequest {

    // Required only in the schema sense. JAXB does not check it when marshalling, so a null header
    // or body is simply left out of the XML.
    @XmlElement(required = true)
    protected PolicyPaymentOrderPrintedRequest.Header header;
    @XmlElement(required = true)
    protected PolicyPaymentOrderPrintedRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyPaymentOrderPrintedRequest.Header }
     *     
     */
    public PolicyPaymentOrderPrintedRequest.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyPaymentOrderPrintedRequest.Header }
     *     
     */
    public void setHeader(PolicyPaymentOrderPrintedRequest.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyPaymentOrderPrintedRequest.Body }
     *     
     */
    public PolicyPaymentOrderPrintedRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyPaymentOrderPrintedRequest.Body }
     *     
     */
    public void setBody(PolicyPaymentOrderPrintedRequest.Body value) {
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
     *         &lt;element ref="{http://www.example.org}paymentOrderNo"/>
     *         &lt;element ref="{http://www.example.org}policies" maxOccurs="unbounded"/>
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
        "paymentOrderNo",
        "policies"
    })
    public static class Body {

        // Body holds one payment order number and the policies it covers. paymentOrderNo is sent
        // as set: null leaves the element out, and an empty string sends an empty element.
        @XmlElement(required = true)
        protected String paymentOrderNo;
        // JAXB binds this field directly, so unmarshalling fills it without going through
        // getPolicies. When marshalling, a null or empty list writes no policies elements at all,
        // even though the schema asks for at least one.
        @XmlElement(required = true)
        protected List<PolicyPaymentOrderPrintedRequest.Body.Policies> policies;

        /**
         * Gets the value of the paymentOrderNo property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPaymentOrderNo() {
            return paymentOrderNo;
        }

        /**
         * Sets the value of the paymentOrderNo property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPaymentOrderNo(String value) {
            this.paymentOrderNo = value;
        }

        /**
         * Gets the value of the policies property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the policies property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPolicies().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PolicyPaymentOrderPrintedRequest.Body.Policies }
         * 
         * 
         */
        public List<PolicyPaymentOrderPrintedRequest.Body.Policies> getPolicies() {
            // The list is created on the first call, so getPolicies never returns null. The list
            // order becomes the order of the policies elements, and duplicate entries are kept and
            // sent as they are.
            if (policies == null) {
                policies = new ArrayList<PolicyPaymentOrderPrintedRequest.Body.Policies>();
            }
            return this.policies;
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
         *         &lt;element ref="{http://www.example.org}policyNumber"/>
         *         &lt;element ref="{http://www.example.org}uniqueNumber"/>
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
            "policyNumber",
            "uniqueNumber"
        })
        public static class Policies {

            // Each Policies entry holds the same pair as the inquiry Body: policyNumber and
            // uniqueNumber. Both are sent as set, and a null value leaves its element out.
            @XmlElement(required = true)
            protected String policyNumber;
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
     *         &lt;element ref="{http://www.example.org}sourceName"/>
     *         &lt;element ref="{http://www.example.org}requestDateTime"/>
     *         &lt;element ref="{http://www.example.org}uniqueKey"/>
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

        // Same header layout as the inquiry request: sourceName, requestDateTime, then uniqueKey.
        // Like the other required fields, these are not checked when marshalling.
        @XmlElement(required = true)
        protected String sourceName;
        // Written as xs:dateTime. Only the fields set on the calendar appear in the XML, so a
        // calendar with an undefined timezone is sent with no offset.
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
