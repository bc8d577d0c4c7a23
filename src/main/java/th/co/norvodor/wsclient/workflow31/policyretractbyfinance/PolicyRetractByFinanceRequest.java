package th.co.norvodor.wsclient.workflow31.policyretractbyfinance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root of the policyRetractByFinanceRequest message, which is sent as the bare SOAP body. Fields
 * are bound directly and written header first, then body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "policyRetractByFinanceRequest")
public class PolicyRetractByFinanceRequest {

    // Required in the schema, but the setter does not check it. A null header is left out of the
    // XML.
    @XmlElement(required = true)
    protected PolicyRetractByFinanceRequest.Header header;
    // Same as header: required in the schema, but not enforced by the setter.
    @XmlElement(required = true)
    protected PolicyRetractByFinanceRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyRetractByFinanceRequest.Header }
     *     
     */
    public PolicyRetractByFinanceRequest.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyRetractByFinanceRequest.Header }
     *     
     */
    public void setHeader(PolicyRetractByFinanceRequest.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyRetractByFinanceRequest.Body }
     *     
     */
    public PolicyRetractByFinanceRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyRetractByFinanceRequest.Body }
     *     
     */
    public void setBody(PolicyRetractByFinanceRequest.Body value) {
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
     *         &lt;element ref="{http://www.example.org}financeUser"/>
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
        "financeUser",
        "policies"
    })
    public static class Body {

        // One financeUser string applies to every entry in policies.
        @XmlElement(required = true)
        protected String financeUser;
        // Repeating element: each list entry becomes one policies element, in list order. There is
        // no setter, so fill the list through getPolicies().
        @XmlElement(required = true)
        protected List<PolicyRetractByFinanceRequest.Body.Policies> policies;

        /**
         * Gets the value of the financeUser property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFinanceUser() {
            return financeUser;
        }

        /**
         * Sets the value of the financeUser property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFinanceUser(String value) {
            this.financeUser = value;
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
         * {@link PolicyRetractByFinanceRequest.Body.Policies }
         * 
         * 
         */
        public List<PolicyRetractByFinanceRequest.Body.Policies> getPolicies() {
            // Created lazily, so getPolicies() never returns null and callers can add to it at
            // once.
            if (policies == null) {
                // A list left empty produces no policies element at all, although the schema
                // expects at least one. Duplicate entries are not filtered.
                policies = new ArrayList<PolicyRetractByFinanceRequest.Body.Policies>();
            }
            // Returns the live list. Whatever it holds when the request is marshalled is what gets
            // sent.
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
         *         &lt;element ref="{http://www.example.org}status"/>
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
            "status",
            "uniqueNumber"
        })
        public static class Policies {

            // Each Policies entry describes one policy in the batch. policyNumber, status and
            // uniqueNumber are all required and are written in that order.
            @XmlElement(required = true)
            protected String policyNumber;
            // status is a free string. This class defines no allowed values.
            @XmlElement(required = true)
            protected String status;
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
             * Gets the value of the status property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getStatus() {
                return status;
            }

            /**
             * Sets the value of the status property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setStatus(String value) {
                this.status = value;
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

        // Unlike the response header, this one has uniqueKey and no responseDateTime.
        @XmlElement(required = true)
        protected String sourceName;
        // Written as xs:dateTime. An unset timezone on the calendar means no offset is written.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        // uniqueKey is a plain string. No format or uniqueness is checked here.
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
