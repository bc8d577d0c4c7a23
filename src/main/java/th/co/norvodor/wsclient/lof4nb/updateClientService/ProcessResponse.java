package th.co.norvodor.wsclient.lof4nb.updateClientService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}capsil_client_update"/>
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
        "capsilClientUpdate"
})
@XmlRootElement(name = "processResponse")
public class ProcessResponse {

    // The element name is given because the XML name has underscores and the field name does not.
    // With FIELD access JAXB reads and writes this field directly, so the getter and setter play
    // no part in binding. JAXB uses required = true only when generating a schema. Without schema
    // validation, a response missing this element leaves the field null.
    @XmlElement(name = "capsil_client_update", required = true)
    protected CapsilClientUpdate capsilClientUpdate;

    /**
     * Gets the value of the capsilClientUpdate property.
     *
     * @return
     *     possible object is
     *     {@link CapsilClientUpdate }
     *
     */
    public CapsilClientUpdate getCapsilClientUpdate() {
        // Returns null when the response carried no capsil_client_update element, so check it
        // before reading return codes.
        return capsilClientUpdate;
    }

    /**
     * Sets the value of the capsilClientUpdate property.
     *
     * @param value
     *     allowed object is
     *     {@link CapsilClientUpdate }
     *
     */
    public void setCapsilClientUpdate(CapsilClientUpdate value) {
        this.capsilClientUpdate = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}messages"/>
     *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}returnCode"/>
     *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}returnMessage"/>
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

    })
    public static class CapsilClientUpdate {

        // The empty propOrder on CapsilClientUpdate makes JAXB treat its properties as unordered,
        // like xs:all. So messages, returnCode and returnMessage are accepted in any order, even
        // though the schema above shows a sequence. These fields have no explicit name, so each
        // Java field name is the XML element name, and renaming a field changes the element it
        // binds to.
        @XmlElement(required = true)
        protected Messages messages;
        // Kept as a plain String; nothing in this class interprets or checks its value.
        @XmlElement(required = true)
        protected String returnCode;
        @XmlElement(required = true)
        protected String returnMessage;

        /**
         * Gets the value of the messages property.
         *
         * @return
         *     possible object is
         *     {@link Messages }
         *
         */
        public Messages getMessages() {
            // Null if the response had no messages element.
            return messages;
        }

        /**
         * Sets the value of the messages property.
         *
         * @param value
         *     allowed object is
         *     {@link Messages }
         *
         */
        public void setMessages(Messages value) {
            this.messages = value;
        }

        /**
         * Gets the value of the returnCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getReturnCode() {
            return returnCode;
        }

        /**
         * Sets the value of the returnCode property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        /**
         * Gets the value of the returnMessage property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getReturnMessage() {
            return returnMessage;
        }

        /**
         * Sets the value of the returnMessage property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setReturnMessage(String value) {
            this.returnMessage = value;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         *
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}message"/>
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
                "message"
        })
        public static class Messages {

            // This is a single field, not a list, so each Messages object holds at most one
            // Message.
            @XmlElement(required = true)
            protected Message message;

            /**
             * Gets the value of the message property.
             *
             * @return
             *     possible object is
             *     {@link Message }
             *
             */
            public Message getMessage() {
                return message;
            }

            /**
             * Sets the value of the message property.
             *
             * @param value
             *     allowed object is
             *     {@link Message }
             *
             */
            public void setMessage(Message value) {
                this.message = value;
            }


            /**
             * <p>
             * Java class for anonymous complex type.
             *
             * <p>
             * The following schema fragment specifies the expected content contained
             * within this class.
             *
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}tranid"/>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}user"/>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}errorDate"/>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}errorTime"/>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}ident"/>
             *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}errors"/>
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

            })
            public static class Message {

                // Message also has an empty propOrder, so its six elements may arrive in any
                // order. errorDate and errorTime stay plain Strings with no date parsing, so their
                // format is whatever the service sends.
                @XmlElement(required = true)
                protected String tranid;
                @XmlElement(required = true)
                protected String user;
                @XmlElement(required = true)
                protected String errorDate;
                @XmlElement(required = true)
                protected String errorTime;
                @XmlElement(required = true)
                protected String ident;
                // Errors wraps one nested object, the same way Messages does.
                @XmlElement(required = true)
                protected Errors errors;

                /**
                 * Gets the value of the tranid property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getTranid() {
                    return tranid;
                }

                /**
                 * Sets the value of the tranid property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setTranid(String value) {
                    this.tranid = value;
                }

                /**
                 * Gets the value of the user property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getUser() {
                    return user;
                }

                /**
                 * Sets the value of the user property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setUser(String value) {
                    this.user = value;
                }

                /**
                 * Gets the value of the errorDate property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getErrorDate() {
                    return errorDate;
                }

                /**
                 * Sets the value of the errorDate property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setErrorDate(String value) {
                    this.errorDate = value;
                }

                /**
                 * Gets the value of the errorTime property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getErrorTime() {
                    return errorTime;
                }

                /**
                 * Sets the value of the errorTime property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setErrorTime(String value) {
                    this.errorTime = value;
                }

                /**
                 * Gets the value of the ident property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getIdent() {
                    return ident;
                }

                /**
                 * Sets the value of the ident property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setIdent(String value) {
                    this.ident = value;
                }

                /**
                 * Gets the value of the errors property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Errors }
                 *
                 */
                public Errors getErrors() {
                    // Null when the message had no errors element.
                    return errors;
                }

                /**
                 * Sets the value of the errors property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Errors }
                 *
                 */
                public void setErrors(Errors value) {
                    this.errors = value;
                }


                /**
                 * <p>
                 * Java class for anonymous complex type.
                 *
                 * <p>
                 * The following schema fragment specifies the expected content contained
                 * within this class.
                 *
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}error"/>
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
                        "error"
                })
                public static class Errors {

                    // Holds one Error only; the field is not a list.
                    @XmlElement(required = true)
                    protected Error error;

                    /**
                     * Gets the value of the error property.
                     *
                     * @return
                     *     possible object is
                     *     {@link Error }
                     *
                     */
                    public Error getError() {
                        return error;
                    }

                    /**
                     * Sets the value of the error property.
                     *
                     * @param value
                     *     allowed object is
                     *     {@link Error }
                     *
                     */
                    public void setError(Error value) {
                        this.error = value;
                    }


                    /**
                     * <p>
                     * Java class for anonymous complex type.
                     *
                     * <p>
                     * The following schema fragment specifies the expected content contained
                     * within this class.
                     *
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}errorCode"/>
                     *         &lt;element ref="{http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient}errorMessage"/>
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

                    })
                    public static class Error {

                        // Error uses an empty propOrder too, so errorCode and errorMessage may
                        // appear in either order. Their element names come from the field names.
                        @XmlElement(required = true)
                        protected String errorCode;
                        @XmlElement(required = true)
                        protected String errorMessage;

                        /**
                         * Gets the value of the errorCode property.
                         *
                         * @return
                         *     possible object is
                         *     {@link String }
                         *
                         */
                        public String getErrorCode() {
                            return errorCode;
                        }

                        /**
                         * Sets the value of the errorCode property.
                         *
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *
                         */
                        public void setErrorCode(String value) {
                            this.errorCode = value;
                        }

                        /**
                         * Gets the value of the errorMessage property.
                         *
                         * @return
                         *     possible object is
                         *     {@link String }
                         *
                         */
                        public String getErrorMessage() {
                            return errorMessage;
                        }

                        /**
                         * Sets the value of the errorMessage property.
                         *
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *
                         */
                        public void setErrorMessage(String value) {
                            this.errorMessage = value;
                        }

                    }

                }

            }

        }

    }

}
