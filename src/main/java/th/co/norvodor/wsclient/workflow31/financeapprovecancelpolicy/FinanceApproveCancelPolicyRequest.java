package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}header"/>
 *         &lt;element ref="{http://www.example.org}body"/>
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
@XmlRootElement(name = "financeApproveCancelPolicyRequest")
public class FinanceApproveCancelPolicyRequest {

    // With FIELD access JAXB reads and writes these fields directly and never calls the getters or
    // setters, so logic added to an accessor has no effect on the XML. The propOrder above fixes
    // the element order as header then body, whatever order the fields are declared in. Because
    // the port sends the message in bare style, this root element, in the package namespace, is
    // the whole request body.
    @XmlElement(required = true)
    protected FinanceApproveCancelPolicyRequest.Header header;
    // required only marks the element as mandatory in the schema; a null body is simply left out
    // when marshalling, and nothing here rejects it.
    @XmlElement(required = true)
    protected FinanceApproveCancelPolicyRequest.Body body;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link FinanceApproveCancelPolicyRequest.Header }
     *     
     */
    public FinanceApproveCancelPolicyRequest.Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link FinanceApproveCancelPolicyRequest.Header }
     *     
     */
    public void setHeader(FinanceApproveCancelPolicyRequest.Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link FinanceApproveCancelPolicyRequest.Body }
     *     
     */
    public FinanceApproveCancelPolicyRequest.Body getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link FinanceApproveCancelPolicyRequest.Body }
     *     
     */
    public void setBody(FinanceApproveCancelPolicyRequest.Body value) {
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

        // financeUser is written before policies, as propOrder states, and both carry the package
        // namespace.
        @XmlElement(required = true)
        protected String financeUser;
        // The schema allows any number of policies but at least one, since no minOccurs is given;
        // an empty list marshals with no policies element at all.
        @XmlElement(required = true)
        protected List<FinanceApproveCancelPolicyRequest.Body.Policies> policies;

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
         * {@link FinanceApproveCancelPolicyRequest.Body.Policies }
         * 
         * 
         */
        public List<FinanceApproveCancelPolicyRequest.Body.Policies> getPolicies() {
            // Lazy creation means this getter never returns null, even after unmarshalling a body
            // with no policies. There is no setter, so callers add to the returned list, and
            // replacing it means clearing and refilling this one.
            if (policies == null) {
                policies = new ArrayList<FinanceApproveCancelPolicyRequest.Body.Policies>();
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

            // Each entry pairs a policyNumber with a uniqueNumber, written in that order. Both are
            // plain strings with no format check here.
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

        // Header elements are written as sourceName, requestDateTime, uniqueKey. The response
        // header keeps sourceName and requestDateTime but has responseDateTime in place of
        // uniqueKey.
        @XmlElement(required = true)
        protected String sourceName;
        // XMLGregorianCalendar is written in xs:dateTime lexical form. A timezone offset appears
        // only if one is set on the value, and fractional seconds appear only when present.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar requestDateTime;
        // Like every field here, uniqueKey stays null until it is set, and a null value drops the
        // element from the output.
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
