package th.co.norvodor.wsclient.lof4nb.updateClientService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the request, bound to the process element. FIELD access makes JAXB read and write the
 * fields directly, so any logic added to these getters or setters is skipped during marshalling
 * and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capsilClientUpdateService"
})
@XmlRootElement(name = "process")
public class Process {

    // The element name is spelled out with underscores, so renaming the Java field leaves the XML
    // name unchanged. required only shapes the schema: a null value is left out when marshalling,
    // and a missing element is rejected on unmarshal only when a schema is attached.
    @XmlElement(name = "capsil_client_update_service", required = true)
    protected Process.CapsilClientUpdateService capsilClientUpdateService;

	/**
     * Gets the value of the capsilClientUpdateService property.
     * 
     * @return
     *     possible object is
     *     {@link Process.CapsilClientUpdateService }
     *     
     */
    public Process.CapsilClientUpdateService getCapsilClientUpdateService() {
        // This returns the held object itself rather than a copy, so changes made through it
        // change this request.
        return capsilClientUpdateService;
    }

    /**
     * Sets the value of the capsilClientUpdateService property.
     * 
     * @param value
     *     allowed object is
     *     {@link Process.CapsilClientUpdateService }
     *     
     */
    public void setCapsilClientUpdateService(Process.CapsilClientUpdateService value) {
        // Passing null removes the child, and the process element is then written with no content
        // at all.
        this.capsilClientUpdateService = value;
    }


    // The empty propOrder lets the children appear in any order, as in xs:all, with each one at
    // most once. The empty type name makes this an anonymous type declared inside its parent
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CapsilClientUpdateService {

        // There is no @XmlElement name here, so the XML element is named after the field, appId.
        // Renaming the field changes the name on the wire.
        protected String appId;
        // The element name comes from the field name in the same way as appId. It is optional, so
        // a null value is simply not written.
        protected String ipClient;
        // JAXB uses defaultValue only when unmarshalling an element that is present but empty. A
        // new object starts with scriptName null, and if it is never set no scriptName element is
        // written.
        @XmlElement(defaultValue = "capsil_client_update")
        protected String scriptName;
        // Unlike its camelCase siblings, this element has an explicit underscored name. The field
        // is the only required child, but a null value is still omitted on marshal rather than
        // rejected.
        @XmlElement(name = "capsil_client_update", required = true)
        protected Process.CapsilClientUpdateService.CapsilClientUpdate capsilClientUpdate;

        /**
         * Gets the value of the appId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAppId() {
            return appId;
        }

        /**
         * Sets the value of the appId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAppId(String value) {
            this.appId = value;
        }

        /**
         * Gets the value of the ipClient property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIpClient() {
            return ipClient;
        }

        /**
         * Sets the value of the ipClient property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIpClient(String value) {
            this.ipClient = value;
        }

        /**
         * Gets the value of the scriptName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getScriptName() {
            return scriptName;
        }

        /**
         * Sets the value of the scriptName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setScriptName(String value) {
            // No check is made here; this value overrides the defaultValue whenever it is set,
            // including an empty string.
            this.scriptName = value;
        }

        /**
         * Gets the value of the capsilClientUpdate property.
         * 
         * @return
         *     possible object is
         *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate }
         *     
         */
        public Process.CapsilClientUpdateService.CapsilClientUpdate getCapsilClientUpdate() {
            // This returns the live object or null. Callers must check for null before reading
            // client fields, because nothing creates this child on demand.
            return capsilClientUpdate;
        }

        /**
         * Sets the value of the capsilClientUpdate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate }
         *     
         */
        public void setCapsilClientUpdate(Process.CapsilClientUpdateService.CapsilClientUpdate value) {
            this.capsilClientUpdate = value;
        }


        // The client record. No field in this class is marked required, so any property left null
        // is omitted, and a request carries only the fields that were set. With an empty propOrder
        // the children may arrive in any order.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CapsilClientUpdate {

            // clientId is plain optional text. Nothing in this class requires it or checks its
            // form.
            protected String clientId;
            // relationshipCode and relationship are independent elements. Nothing here derives one
            // from the other or keeps them consistent.
            protected String relationshipCode;
            protected String relationship;
            // The title code and the name parts that follow are raw text, with no trimming, length
            // check or character-set check in this class.
            protected String thaiTitleCode;
            protected String thaiFirstName;
            protected String thaiMiddleName;
            protected String thaiLastName;
            // oldFirstName and oldLastName are separate from the current name fields. Setting a
            // new name never copies the previous value into them.
            protected String oldFirstName;
            protected String oldLastName;
            // The English-name fields are independent of the Thai-name fields. Nothing here
            // translates between them or fills one from the other.
            protected String englishTitleCode;
            protected String englishFirstName;
            protected String englishMiddleName;
            protected String englishLastName;
            // The company-name fields sit beside the personal-name fields. Nothing here makes them
            // mutually exclusive, so both kinds may be sent together.
            protected String thaiCompanyName;
            protected String englishCompanyName;
            // dateOfBirth is text, not a date type, so no format is applied or checked, and the
            // string goes out exactly as set. It is also independent of age, which is never
            // computed from it.
            protected String dateOfBirth;
            // positiveInteger is a schema type only. BigInteger still accepts 0 and negative
            // values, and JAXB writes them as given: BigInteger.ZERO becomes "0", which a
            // validator for this schema would reject.
            @XmlSchemaType(name = "positiveInteger")
            protected BigInteger age;
            // The coded fields that follow are carried as text. The allowed code values are not
            // listed or enforced here.
            protected String sexCode;
            protected String nationalityCode;
            protected String raceCode;
            protected String religionCode;
            // height, weight and figureRatio are three unrelated text fields. figureRatio is never
            // calculated from the other two, so a caller must keep them consistent.
            protected String height;
            protected String weight;
            protected String figureRatio;
            // maritalStatusCode and the spouse name fields are independent. A spouse name is
            // written even when the status code says otherwise.
            protected String maritalStatusCode;
            protected String spouseFirstName;
            protected String spouseLastName;
            // The ID card fields are plain text. The issued and expiry dates are neither parsed
            // nor compared, so an expiry earlier than the issue date passes through.
            protected String idCardType;
            protected String proofOfAge;
            protected String idCardNumber;
            protected String idCardIssuedDate;
            protected String idCardExpiryDate;
            protected String idCardIssuedLocation;
            // telephoneNumber and emailAddress are sent without any format check.
            protected String telephoneNumber;
            protected String emailAddress;
            // The father and mother name and status fields are six independent optional elements.
            // A status is written whether or not a name is set.
            protected String fatherFirstName;
            protected String fatherLastName;
            protected String fatherStatus;
            protected String motherFirstName;
            protected String motherLastName;
            protected String motherStatus;
            // Null leaves out the occupations element entirely. An Occupations object with an
            // empty list writes an empty occupations element instead, which is different on the
            // wire.
            protected Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations occupations;
            // otherIncome and sourceOfIncome are text and are not linked to the income fields
            // inside each Occupation.
            protected String otherIncome;
            protected String sourceOfIncome;
            protected String remark;
            // Null leaves out the addresses element. An Addresses object with no Address entries
            // writes an empty wrapper, even though the schema asks for at least one address.
            protected Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses addresses;
            // underwritingLocation is optional text and is not checked here.
            protected String underwritingLocation;
            // Null leaves out the accounts element. An empty Accounts object writes an empty
            // wrapper, which the schema allows because account is optional.
            protected Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts accounts;

            
            /**
             * Gets the value of the clientId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getClientId() {
                return clientId;
            }

            /**
             * Sets the value of the clientId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setClientId(String value) {
                this.clientId = value;
            }

            /**
             * Gets the value of the relationshipCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRelationshipCode() {
                return relationshipCode;
            }

            /**
             * Sets the value of the relationshipCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRelationshipCode(String value) {
                this.relationshipCode = value;
            }

            /**
             * Gets the value of the relationship property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRelationship() {
                return relationship;
            }

            /**
             * Sets the value of the relationship property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRelationship(String value) {
                this.relationship = value;
            }

            /**
             * Gets the value of the thaiTitleCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThaiTitleCode() {
                return thaiTitleCode;
            }

            /**
             * Sets the value of the thaiTitleCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThaiTitleCode(String value) {
                this.thaiTitleCode = value;
            }

            /**
             * Gets the value of the thaiFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThaiFirstName() {
                return thaiFirstName;
            }

            /**
             * Sets the value of the thaiFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThaiFirstName(String value) {
                this.thaiFirstName = value;
            }

            /**
             * Gets the value of the thaiMiddleName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThaiMiddleName() {
                return thaiMiddleName;
            }

            /**
             * Sets the value of the thaiMiddleName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThaiMiddleName(String value) {
                this.thaiMiddleName = value;
            }

            /**
             * Gets the value of the thaiLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThaiLastName() {
                return thaiLastName;
            }

            /**
             * Sets the value of the thaiLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThaiLastName(String value) {
                this.thaiLastName = value;
            }

            /**
             * Gets the value of the oldFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOldFirstName() {
                return oldFirstName;
            }

            /**
             * Sets the value of the oldFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOldFirstName(String value) {
                this.oldFirstName = value;
            }

            /**
             * Gets the value of the oldLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOldLastName() {
                return oldLastName;
            }

            /**
             * Sets the value of the oldLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOldLastName(String value) {
                this.oldLastName = value;
            }

            /**
             * Gets the value of the englishTitleCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEnglishTitleCode() {
                return englishTitleCode;
            }

            /**
             * Sets the value of the englishTitleCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEnglishTitleCode(String value) {
                this.englishTitleCode = value;
            }

            /**
             * Gets the value of the englishFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEnglishFirstName() {
                return englishFirstName;
            }

            /**
             * Sets the value of the englishFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEnglishFirstName(String value) {
                this.englishFirstName = value;
            }

            /**
             * Gets the value of the englishMiddleName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEnglishMiddleName() {
                return englishMiddleName;
            }

            /**
             * Sets the value of the englishMiddleName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEnglishMiddleName(String value) {
                this.englishMiddleName = value;
            }

            /**
             * Gets the value of the englishLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEnglishLastName() {
                return englishLastName;
            }

            /**
             * Sets the value of the englishLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEnglishLastName(String value) {
                this.englishLastName = value;
            }

            /**
             * Gets the value of the thaiCompanyName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getThaiCompanyName() {
                return thaiCompanyName;
            }

            /**
             * Sets the value of the thaiCompanyName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setThaiCompanyName(String value) {
                this.thaiCompanyName = value;
            }

            /**
             * Gets the value of the englishCompanyName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEnglishCompanyName() {
                return englishCompanyName;
            }

            /**
             * Sets the value of the englishCompanyName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEnglishCompanyName(String value) {
                this.englishCompanyName = value;
            }

            /**
             * Gets the value of the dateOfBirth property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDateOfBirth() {
                return dateOfBirth;
            }

            /**
             * Sets the value of the dateOfBirth property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDateOfBirth(String value) {
                this.dateOfBirth = value;
            }

            /**
             * Gets the value of the age property.
             * 
             * @return
             *     possible object is
             *     {@link BigInteger }
             *     
             */
            public BigInteger getAge() {
                return age;
            }

            /**
             * Sets the value of the age property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigInteger }
             *     
             */
            public void setAge(BigInteger value) {
                // Nothing here checks the range. BigInteger.valueOf(-1) is stored and later
                // written as "-1" even though the schema type is positiveInteger.
                this.age = value;
            }

            /**
             * Gets the value of the sexCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSexCode() {
                return sexCode;
            }

            /**
             * Sets the value of the sexCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSexCode(String value) {
                this.sexCode = value;
            }

            /**
             * Gets the value of the nationalityCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNationalityCode() {
                return nationalityCode;
            }

            /**
             * Sets the value of the nationalityCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNationalityCode(String value) {
                this.nationalityCode = value;
            }

            /**
             * Gets the value of the raceCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRaceCode() {
                return raceCode;
            }

            /**
             * Sets the value of the raceCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRaceCode(String value) {
                this.raceCode = value;
            }

            /**
             * Gets the value of the religionCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getReligionCode() {
                return religionCode;
            }

            /**
             * Sets the value of the religionCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setReligionCode(String value) {
                this.religionCode = value;
            }

            /**
             * Gets the value of the height property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHeight() {
                return height;
            }

            /**
             * Sets the value of the height property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHeight(String value) {
                this.height = value;
            }

            /**
             * Gets the value of the weight property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getWeight() {
                return weight;
            }

            /**
             * Sets the value of the weight property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setWeight(String value) {
                this.weight = value;
            }

            /**
             * Gets the value of the figureRatio property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFigureRatio() {
                return figureRatio;
            }

            /**
             * Sets the value of the figureRatio property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFigureRatio(String value) {
                this.figureRatio = value;
            }

            /**
             * Gets the value of the maritalStatusCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMaritalStatusCode() {
                return maritalStatusCode;
            }

            /**
             * Sets the value of the maritalStatusCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMaritalStatusCode(String value) {
                this.maritalStatusCode = value;
            }

            /**
             * Gets the value of the spouseFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSpouseFirstName() {
                return spouseFirstName;
            }

            /**
             * Sets the value of the spouseFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSpouseFirstName(String value) {
                this.spouseFirstName = value;
            }

            /**
             * Gets the value of the spouseLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSpouseLastName() {
                return spouseLastName;
            }

            /**
             * Sets the value of the spouseLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSpouseLastName(String value) {
                this.spouseLastName = value;
            }

            /**
             * Gets the value of the idCardType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdCardType() {
                return idCardType;
            }

            /**
             * Sets the value of the idCardType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdCardType(String value) {
                this.idCardType = value;
            }

            /**
             * Gets the value of the proofOfAge property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getProofOfAge() {
                return proofOfAge;
            }

            /**
             * Sets the value of the proofOfAge property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setProofOfAge(String value) {
                this.proofOfAge = value;
            }

            /**
             * Gets the value of the idCardNumber property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdCardNumber() {
                return idCardNumber;
            }

            /**
             * Sets the value of the idCardNumber property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdCardNumber(String value) {
                this.idCardNumber = value;
            }

            /**
             * Gets the value of the idCardIssuedDate property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdCardIssuedDate() {
                return idCardIssuedDate;
            }

            /**
             * Sets the value of the idCardIssuedDate property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdCardIssuedDate(String value) {
                this.idCardIssuedDate = value;
            }

            /**
             * Gets the value of the idCardExpiryDate property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdCardExpiryDate() {
                return idCardExpiryDate;
            }

            /**
             * Sets the value of the idCardExpiryDate property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdCardExpiryDate(String value) {
                this.idCardExpiryDate = value;
            }

            /**
             * Gets the value of the idCardIssuedLocation property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIdCardIssuedLocation() {
                return idCardIssuedLocation;
            }

            /**
             * Sets the value of the idCardIssuedLocation property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIdCardIssuedLocation(String value) {
                this.idCardIssuedLocation = value;
            }

            /**
             * Gets the value of the telephoneNumber property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTelephoneNumber() {
                return telephoneNumber;
            }

            /**
             * Sets the value of the telephoneNumber property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTelephoneNumber(String value) {
                this.telephoneNumber = value;
            }

            /**
             * Gets the value of the emailAddress property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEmailAddress() {
                return emailAddress;
            }

            /**
             * Sets the value of the emailAddress property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEmailAddress(String value) {
                this.emailAddress = value;
            }

            /**
             * Gets the value of the fatherFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFatherFirstName() {
                return fatherFirstName;
            }

            /**
             * Sets the value of the fatherFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFatherFirstName(String value) {
                this.fatherFirstName = value;
            }

            /**
             * Gets the value of the fatherLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFatherLastName() {
                return fatherLastName;
            }

            /**
             * Sets the value of the fatherLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFatherLastName(String value) {
                this.fatherLastName = value;
            }

            /**
             * Gets the value of the fatherStatus property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFatherStatus() {
                return fatherStatus;
            }

            /**
             * Sets the value of the fatherStatus property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFatherStatus(String value) {
                this.fatherStatus = value;
            }

            /**
             * Gets the value of the motherFirstName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMotherFirstName() {
                return motherFirstName;
            }

            /**
             * Sets the value of the motherFirstName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMotherFirstName(String value) {
                this.motherFirstName = value;
            }

            /**
             * Gets the value of the motherLastName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMotherLastName() {
                return motherLastName;
            }

            /**
             * Sets the value of the motherLastName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMotherLastName(String value) {
                this.motherLastName = value;
            }

            /**
             * Gets the value of the motherStatus property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMotherStatus() {
                return motherStatus;
            }

            /**
             * Sets the value of the motherStatus property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMotherStatus(String value) {
                this.motherStatus = value;
            }

            /**
             * Gets the value of the occupations property.
             * 
             * @return
             *     possible object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations }
             *     
             */
            public Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations getOccupations() {
                // This may return null, unlike the list getter inside Occupations. Check it before
                // calling getOccupation(), or set a new Occupations first.
                return occupations;
            }

            /**
             * Sets the value of the occupations property.
             * 
             * @param value
             *     allowed object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations }
             *     
             */
            public void setOccupations(Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations value) {
                this.occupations = value;
            }

            /**
             * Gets the value of the otherIncome property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOtherIncome() {
                return otherIncome;
            }

            /**
             * Sets the value of the otherIncome property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOtherIncome(String value) {
                this.otherIncome = value;
            }

            /**
             * Gets the value of the sourceOfIncome property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSourceOfIncome() {
                return sourceOfIncome;
            }

            /**
             * Sets the value of the sourceOfIncome property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSourceOfIncome(String value) {
                this.sourceOfIncome = value;
            }

            /**
             * Gets the value of the remark property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRemark() {
                return remark;
            }

            /**
             * Sets the value of the remark property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRemark(String value) {
                this.remark = value;
            }

            /**
             * Gets the value of the addresses property.
             * 
             * @return
             *     possible object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses }
             *     
             */
            public Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses getAddresses() {
                // This may return null, because no Addresses object is created on demand. Callers
                // must create one and set it before adding addresses.
                return addresses;
            }

            /**
             * Sets the value of the addresses property.
             * 
             * @param value
             *     allowed object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses }
             *     
             */
            public void setAddresses(Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses value) {
                this.addresses = value;
            }

            /**
             * Gets the value of the underwritingLocation property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUnderwritingLocation() {
                return underwritingLocation;
            }

            /**
             * Sets the value of the underwritingLocation property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnderwritingLocation(String value) {
                this.underwritingLocation = value;
            }

            /**
             * Gets the value of the accounts property.
             * 
             * @return
             *     possible object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts }
             *     
             */
            public Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts getAccounts() {
                // This may return null, because no Accounts object is created on demand. Callers
                // must create one and set it before adding accounts.
                return accounts;
            }

            /**
             * Sets the value of the accounts property.
             * 
             * @param value
             *     allowed object is
             *     {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts }
             *     
             */
            public void setAccounts(Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts value) {
                this.accounts = value;
            }


            // A wrapper holding the repeated account elements. Here propOrder lists only the
            // single list field, so the account children follow list order.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "account"
            })
            public static class Accounts {

                // This list has no required flag, unlike the address and occupation lists. The
                // schema therefore allows zero accounts, and each entry is written as its own
                // account element.
                protected List<Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account> account;

                
                /**
                 * Gets the value of the account property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the account property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getAccount().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account }
                 * 
                 * 
                 */
                public List<Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account> getAccount() {
                    // The list is created lazily, so this getter never returns null. Test for an
                    // empty list with isEmpty() rather than null, because merely calling the
                    // getter creates the list.
                    if (account == null) {
                        // An ArrayList keeps insertion order, and JAXB writes the elements in that
                        // order. Duplicates are written twice, since nothing here removes them.
                        account = new ArrayList<Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account>();
                    }
                    // This returns the list itself with no setter provided. To replace the
                    // contents, use clear() and then addAll() on the returned list.
                    return this.account;
                }


                // A single account entry whose children may arrive in any order. Four of its six
                // fields are marked required, but only the schema enforces that.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Account {

                    // Optional, with the positiveInteger schema type. A null value is omitted,
                    // while 0 or a negative value is written unchanged and fails schema
                    // validation.
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger accountSequenceNumber;
                    // Required in the schema, yet a null value is simply left out on marshal.
                    // Callers must set it themselves for a valid request.
                    @XmlElement(required = true)
                    protected String accountType;
                    // Required and positiveInteger in the schema, but neither rule is checked in
                    // Java. Both a null value and a value such as 0 go out without error.
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "positiveInteger")
                    protected BigInteger accountTypeSequenceNumber;
                    // Required text. No check is made that the bank code matches any known list.
                    @XmlElement(required = true)
                    protected String accountBankCode;
                    // Required text. Leading zeros are kept because the account number is a String
                    // rather than a number.
                    @XmlElement(required = true)
                    protected String accountNumber;
                    // Optional text, not a date type, so no format is checked and it is not
                    // compared with any other date.
                    protected String accountExpiryDate;

                    
                    /**
                     * Gets the value of the accountSequenceNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link BigInteger }
                     *     
                     */
                    public BigInteger getAccountSequenceNumber() {
                        return accountSequenceNumber;
                    }

                    /**
                     * Sets the value of the accountSequenceNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link BigInteger }
                     *     
                     */
                    public void setAccountSequenceNumber(BigInteger value) {
                        // No range check is made. Only values of 1 or more satisfy the
                        // positiveInteger schema type.
                        this.accountSequenceNumber = value;
                    }

                    /**
                     * Gets the value of the accountType property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAccountType() {
                        return accountType;
                    }

                    /**
                     * Sets the value of the accountType property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAccountType(String value) {
                        this.accountType = value;
                    }

                    /**
                     * Gets the value of the accountTypeSequenceNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link BigInteger }
                     *     
                     */
                    public BigInteger getAccountTypeSequenceNumber() {
                        return accountTypeSequenceNumber;
                    }

                    /**
                     * Sets the value of the accountTypeSequenceNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link BigInteger }
                     *     
                     */
                    public void setAccountTypeSequenceNumber(BigInteger value) {
                        // No range check is made. Only values of 1 or more satisfy the schema, so
                        // 0 is stored and written as "0".
                        this.accountTypeSequenceNumber = value;
                    }

                    /**
                     * Gets the value of the accountBankCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAccountBankCode() {
                        return accountBankCode;
                    }

                    /**
                     * Sets the value of the accountBankCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAccountBankCode(String value) {
                        this.accountBankCode = value;
                    }

                    /**
                     * Gets the value of the accountNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAccountNumber() {
                        return accountNumber;
                    }

                    /**
                     * Sets the value of the accountNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAccountNumber(String value) {
                        this.accountNumber = value;
                    }

                    /**
                     * Gets the value of the accountExpiryDate property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAccountExpiryDate() {
                        return accountExpiryDate;
                    }

                    /**
                     * Sets the value of the accountExpiryDate property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAccountExpiryDate(String value) {
                        this.accountExpiryDate = value;
                    }

                }

            }


            // A wrapper holding the repeated address elements. The one child in propOrder means
            // the addresses are written in list order.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "address"
            })
            public static class Addresses {

                // Because the list is required, the schema expects at least one address element.
                // An empty list still marshals without error and produces zero address children.
                @XmlElement(required = true)
                protected List<Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address> address;

                
                /**
                 * Gets the value of the address property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the address property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getAddress().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address }
                 * 
                 * 
                 */
                public List<Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address> getAddress() {
                    // The list is created lazily, so this getter never returns null. Use isEmpty()
                    // to check for the case of no addresses.
                    if (address == null) {
                        // An ArrayList keeps insertion order, and the address elements are written
                        // in that order. Nothing here sorts them by addressSequenceNumber or
                        // rejects duplicate entries.
                        address = new ArrayList<Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address>();
                    }
                    // This returns the live list, not a copy. Any change made by a caller alters
                    // the request directly.
                    return this.address;
                }


                // A single address entry. Its children may appear in any order, and only
                // addressSequenceNumber is marked required.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Address {

                    // This is a separate element from relationshipCode on the client record.
                    // Setting one never sets the other.
                    protected String relationshipCode;
                    // Required, but it has no positiveInteger type, so its schema type is plain
                    // integer and 0 or negative values are allowed. Nothing here keeps the numbers
                    // unique across the list.
                    @XmlElement(required = true)
                    protected BigInteger addressSequenceNumber;
                    // addressType and addressDate are text, and addressDate is neither parsed nor
                    // checked.
                    protected String addressType;
                    protected String addressDate;
                    // The address parts that follow are separate optional text elements. Nothing
                    // here joins them into capsilAddressLine1 or capsilAddressLine2, or splits
                    // those lines back into parts.
                    protected String addressMuban;
                    protected String addressFloor;
                    protected String addressNumber;
                    protected String addressMu;
                    protected String addressSoi;
                    protected String addressStreet;
                    protected String addressProvince;
                    protected String addressAmphoe;
                    protected String addressTambon;
                    // addressPostalCode is text, so leading zeros are kept. Its length and digits
                    // are not checked.
                    protected String addressPostalCode;
                    protected String addressTelephoneNumber;
                    // contactFlag and currentFlag are independent text values with no allowed set
                    // enforced. Nothing stops several addresses in the list from carrying the same
                    // flag.
                    protected String contactFlag;
                    protected String currentFlag;
                    // The two capsil address lines are carried beside the separate parts and can
                    // disagree with them. No check is made between the two forms.
                    protected String capsilAddressLine1;
                    protected String capsilAddressLine2;

                    
                    /**
                     * Gets the value of the relationshipCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getRelationshipCode() {
                        return relationshipCode;
                    }

                    /**
                     * Sets the value of the relationshipCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setRelationshipCode(String value) {
                        this.relationshipCode = value;
                    }

                    /**
                     * Gets the value of the addressSequenceNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link BigInteger }
                     *     
                     */
                    public BigInteger getAddressSequenceNumber() {
                        return addressSequenceNumber;
                    }

                    /**
                     * Sets the value of the addressSequenceNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link BigInteger }
                     *     
                     */
                    public void setAddressSequenceNumber(BigInteger value) {
                        // No range check is made. Because this field has no positiveInteger type,
                        // a value of 0 is valid here, unlike the account sequence numbers.
                        this.addressSequenceNumber = value;
                    }

                    /**
                     * Gets the value of the addressType property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressType() {
                        return addressType;
                    }

                    /**
                     * Sets the value of the addressType property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressType(String value) {
                        this.addressType = value;
                    }

                    /**
                     * Gets the value of the addressDate property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressDate() {
                        return addressDate;
                    }

                    /**
                     * Sets the value of the addressDate property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressDate(String value) {
                        this.addressDate = value;
                    }

                    /**
                     * Gets the value of the addressMuban property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressMuban() {
                        return addressMuban;
                    }

                    /**
                     * Sets the value of the addressMuban property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressMuban(String value) {
                        this.addressMuban = value;
                    }

                    /**
                     * Gets the value of the addressFloor property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressFloor() {
                        return addressFloor;
                    }

                    /**
                     * Sets the value of the addressFloor property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressFloor(String value) {
                        this.addressFloor = value;
                    }

                    /**
                     * Gets the value of the addressNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressNumber() {
                        return addressNumber;
                    }

                    /**
                     * Sets the value of the addressNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressNumber(String value) {
                        this.addressNumber = value;
                    }

                    /**
                     * Gets the value of the addressMu property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressMu() {
                        return addressMu;
                    }

                    /**
                     * Sets the value of the addressMu property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressMu(String value) {
                        this.addressMu = value;
                    }

                    /**
                     * Gets the value of the addressSoi property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressSoi() {
                        return addressSoi;
                    }

                    /**
                     * Sets the value of the addressSoi property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressSoi(String value) {
                        this.addressSoi = value;
                    }

                    /**
                     * Gets the value of the addressStreet property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressStreet() {
                        return addressStreet;
                    }

                    /**
                     * Sets the value of the addressStreet property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressStreet(String value) {
                        this.addressStreet = value;
                    }

                    /**
                     * Gets the value of the addressProvince property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressProvince() {
                        return addressProvince;
                    }

                    /**
                     * Sets the value of the addressProvince property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressProvince(String value) {
                        this.addressProvince = value;
                    }

                    /**
                     * Gets the value of the addressAmphoe property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressAmphoe() {
                        return addressAmphoe;
                    }

                    /**
                     * Sets the value of the addressAmphoe property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressAmphoe(String value) {
                        this.addressAmphoe = value;
                    }

                    /**
                     * Gets the value of the addressTambon property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressTambon() {
                        return addressTambon;
                    }

                    /**
                     * Sets the value of the addressTambon property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressTambon(String value) {
                        this.addressTambon = value;
                    }

                    /**
                     * Gets the value of the addressPostalCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressPostalCode() {
                        return addressPostalCode;
                    }

                    /**
                     * Sets the value of the addressPostalCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressPostalCode(String value) {
                        this.addressPostalCode = value;
                    }

                    /**
                     * Gets the value of the addressTelephoneNumber property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAddressTelephoneNumber() {
                        return addressTelephoneNumber;
                    }

                    /**
                     * Sets the value of the addressTelephoneNumber property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAddressTelephoneNumber(String value) {
                        this.addressTelephoneNumber = value;
                    }

                    /**
                     * Gets the value of the contactFlag property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getContactFlag() {
                        return contactFlag;
                    }

                    /**
                     * Sets the value of the contactFlag property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setContactFlag(String value) {
                        this.contactFlag = value;
                    }

                    /**
                     * Gets the value of the currentFlag property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCurrentFlag() {
                        return currentFlag;
                    }

                    /**
                     * Sets the value of the currentFlag property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setCurrentFlag(String value) {
                        this.currentFlag = value;
                    }

                    /**
                     * Gets the value of the capsilAddressLine1 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCapsilAddressLine1() {
                        return capsilAddressLine1;
                    }

                    /**
                     * Sets the value of the capsilAddressLine1 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setCapsilAddressLine1(String value) {
                        this.capsilAddressLine1 = value;
                    }

                    /**
                     * Gets the value of the capsilAddressLine2 property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCapsilAddressLine2() {
                        return capsilAddressLine2;
                    }

                    /**
                     * Sets the value of the capsilAddressLine2 property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setCapsilAddressLine2(String value) {
                        this.capsilAddressLine2 = value;
                    }

                }

            }


            // A wrapper holding the repeated occupation elements, which are written in list order.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "occupation"
            })
            public static class Occupations {

                // Because the list is required, the schema expects at least one occupation. An
                // empty list is still marshalled without error.
                @XmlElement(required = true)
                protected List<Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation> occupation;

                
                /**
                 * Gets the value of the occupation property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the occupation property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getOccupation().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation }
                 * 
                 * 
                 */
                public List<Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation> getOccupation() {
                    // The list is created lazily, so this getter never returns null. Calling it on
                    // an empty wrapper creates an empty list.
                    if (occupation == null) {
                        // An ArrayList keeps insertion order, so occupations go out in the order
                        // they were added. Duplicates are kept.
                        occupation = new ArrayList<Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation>();
                    }
                    // This returns the live list. There is no setter, so replacing the contents
                    // needs clear() and then addAll().
                    return this.occupation;
                }


                // A single occupation entry, whose children may arrive in any order. Only
                // occupationCapsilCode is marked required.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {

                })
                public static class Occupation {

                    // Optional, in contrast to the required occupationCapsilCode below. The two
                    // codes are independent, and neither one is looked up from the other.
                    protected String occupationCode;
                    // Required in the schema only. A null value is omitted on marshal without any
                    // error.
                    @XmlElement(required = true)
                    protected String occupationCapsilCode;
                    protected String occupationClassCode;
                    // businessType, jobType, jobDescription and occupationName are independent
                    // optional text fields with no code list enforced.
                    protected String businessType;
                    protected String jobType;
                    protected String jobDescription;
                    protected String occupationName;
                    // businessAddress is a single free-text field. It is not structured like the
                    // Address type.
                    protected String businessAddress;
                    // Both income fields are text. Nothing here derives annualIncome from
                    // monthlyIncome, so for example a monthly value of 10000 does not give 120000,
                    // and the two can disagree.
                    protected String monthlyIncome;
                    protected String annualIncome;
                    // employerName is optional text and is not linked to the company-name fields
                    // on the client record.
                    protected String employerName;

                    
                    /**
                     * Gets the value of the occupationCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getOccupationCode() {
                        return occupationCode;
                    }

                    /**
                     * Sets the value of the occupationCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setOccupationCode(String value) {
                        this.occupationCode = value;
                    }

                    /**
                     * Gets the value of the occupationCapsilCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getOccupationCapsilCode() {
                        return occupationCapsilCode;
                    }

                    /**
                     * Sets the value of the occupationCapsilCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setOccupationCapsilCode(String value) {
                        this.occupationCapsilCode = value;
                    }

                    /**
                     * Gets the value of the occupationClassCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getOccupationClassCode() {
                        return occupationClassCode;
                    }

                    /**
                     * Sets the value of the occupationClassCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setOccupationClassCode(String value) {
                        this.occupationClassCode = value;
                    }

                    /**
                     * Gets the value of the businessType property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getBusinessType() {
                        return businessType;
                    }

                    /**
                     * Sets the value of the businessType property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setBusinessType(String value) {
                        this.businessType = value;
                    }

                    /**
                     * Gets the value of the jobType property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getJobType() {
                        return jobType;
                    }

                    /**
                     * Sets the value of the jobType property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setJobType(String value) {
                        this.jobType = value;
                    }

                    /**
                     * Gets the value of the jobDescription property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getJobDescription() {
                        return jobDescription;
                    }

                    /**
                     * Sets the value of the jobDescription property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setJobDescription(String value) {
                        this.jobDescription = value;
                    }

                    /**
                     * Gets the value of the occupationName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getOccupationName() {
                        return occupationName;
                    }

                    /**
                     * Sets the value of the occupationName property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setOccupationName(String value) {
                        this.occupationName = value;
                    }

                    /**
                     * Gets the value of the businessAddress property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getBusinessAddress() {
                        return businessAddress;
                    }

                    /**
                     * Sets the value of the businessAddress property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setBusinessAddress(String value) {
                        this.businessAddress = value;
                    }

                    /**
                     * Gets the value of the monthlyIncome property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getMonthlyIncome() {
                        return monthlyIncome;
                    }

                    /**
                     * Sets the value of the monthlyIncome property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setMonthlyIncome(String value) {
                        this.monthlyIncome = value;
                    }

                    /**
                     * Gets the value of the annualIncome property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getAnnualIncome() {
                        return annualIncome;
                    }

                    /**
                     * Sets the value of the annualIncome property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setAnnualIncome(String value) {
                        this.annualIncome = value;
                    }

                    /**
                     * Gets the value of the employerName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getEmployerName() {
                        return employerName;
                    }

                    /**
                     * Sets the value of the employerName property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setEmployerName(String value) {
                        this.employerName = value;
                    }

                }

            }

        }

    }

}
