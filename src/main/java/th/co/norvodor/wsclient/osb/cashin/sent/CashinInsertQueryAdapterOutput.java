package th.co.norvodor.wsclient.osb.cashin.sent;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cashinInsert_query_adapterOutput complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="cashinInsert_query_adapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CSUNIQ" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSSEQ" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSSSRC" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSSSUQ" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSSSYS" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSPTYP" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSTAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSCTRN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSMRCI" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSMRCN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSTRMN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSAUTC" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSCRDN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSCNME" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSCRDT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSEXPD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSBTRC" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSTELR" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSBANK" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSBBRH" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSBACT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSCHQN" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSSNDD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSTRND" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSTRNT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSRCVD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSREF1" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSREF2" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSREF3" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSREF4" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSREF5" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSPOLN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSAPPN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSPAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSATYP" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSLOGS" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CSBATN" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSBATS" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSRECP" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="CSSTAT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="MATCHING_HEADER_ID" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashinInsert_query_adapterOutput", propOrder = {
    "csuniq",
    "csseq",
    "csssrc",
    "csssuq",
    "csssys",
    "csptyp",
    "cstamt",
    "csctrn",
    "csmrci",
    "csmrcn",
    "cstrmn",
    "csautc",
    "cscrdn",
    "cscnme",
    "cscrdt",
    "csexpd",
    "csbtrc",
    "cstelr",
    "csbank",
    "csbbrh",
    "csbact",
    "cschqn",
    "cssndd",
    "cstrnd",
    "cstrnt",
    "csrcvd",
    "csref1",
    "csref2",
    "csref3",
    "csref4",
    "csref5",
    "cspoln",
    "csappn",
    "cspamt",
    "csatyp",
    "cslogs",
    "csbatn",
    "csbats",
    "csrecp",
    "csstat",
    "matchingheaderid"
})
public class CashinInsertQueryAdapterOutput {

    // Fields are lower case, but each name attribute maps its field to an upper-case element.
    // propOrder lists field names, not element names. Every element is required and nillable, so
    // each is present in the response but may be nil, which unmarshals to null.
    @XmlElement(name = "CSUNIQ", required = true, nillable = true)
    protected BigDecimal csuniq;
    // Numeric columns arrive as BigDecimal here even where Cashin uses Integer. intValue() drops
    // any fraction and keeps only the low 32 bits; for example, 2147483648 becomes -2147483648.
    @XmlElement(name = "CSSEQ", required = true, nillable = true)
    protected BigDecimal csseq;
    // Nillable here although Cashin requires it, so a null can come back even for this column.
    @XmlElement(name = "CSSSRC", required = true, nillable = true)
    protected String csssrc;
    // Cashin holds this as a primitive int, so a nil here has no direct counterpart there. The
    // caller must map it to some int before copying.
    @XmlElement(name = "CSSSUQ", required = true, nillable = true)
    protected BigDecimal csssuq;
    // A nil element unmarshals to null, while an empty element gives "". The two must be told
    // apart if the difference matters.
    @XmlElement(name = "CSSSYS", required = true, nillable = true)
    protected String csssys;
    @XmlElement(name = "CSPTYP", required = true, nillable = true)
    protected String csptyp;
    // Scale is kept from the XML. For example, 100.50 and 100.5 are unequal under equals but equal
    // under compareTo.
    @XmlElement(name = "CSTAMT", required = true, nillable = true)
    protected BigDecimal cstamt;
    @XmlElement(name = "CSCTRN", required = true, nillable = true)
    protected String csctrn;
    @XmlElement(name = "CSMRCI", required = true, nillable = true)
    protected String csmrci;
    @XmlElement(name = "CSMRCN", required = true, nillable = true)
    protected String csmrcn;
    @XmlElement(name = "CSTRMN", required = true, nillable = true)
    protected String cstrmn;
    @XmlElement(name = "CSAUTC", required = true, nillable = true)
    protected String csautc;
    @XmlElement(name = "CSCRDN", required = true, nillable = true)
    protected String cscrdn;
    @XmlElement(name = "CSCNME", required = true, nillable = true)
    protected String cscnme;
    @XmlElement(name = "CSCRDT", required = true, nillable = true)
    protected String cscrdt;
    // Cashin holds this as an Integer. Copying it needs a null check and a narrowing conversion.
    @XmlElement(name = "CSEXPD", required = true, nillable = true)
    protected BigDecimal csexpd;
    @XmlElement(name = "CSBTRC", required = true, nillable = true)
    protected String csbtrc;
    @XmlElement(name = "CSTELR", required = true, nillable = true)
    protected String cstelr;
    @XmlElement(name = "CSBANK", required = true, nillable = true)
    protected String csbank;
    @XmlElement(name = "CSBBRH", required = true, nillable = true)
    protected String csbbrh;
    @XmlElement(name = "CSBACT", required = true, nillable = true)
    protected String csbact;
    // Cashin holds this as a Long. longValue() drops any fraction and keeps only the low 64 bits
    // of larger values.
    @XmlElement(name = "CSCHQN", required = true, nillable = true)
    protected BigDecimal cschqn;
    // These four map to Integer fields in Cashin. Each may be nil and may hold a value an int
    // cannot represent.
    @XmlElement(name = "CSSNDD", required = true, nillable = true)
    protected BigDecimal cssndd;
    @XmlElement(name = "CSTRND", required = true, nillable = true)
    protected BigDecimal cstrnd;
    @XmlElement(name = "CSTRNT", required = true, nillable = true)
    protected BigDecimal cstrnt;
    @XmlElement(name = "CSRCVD", required = true, nillable = true)
    protected BigDecimal csrcvd;
    // The reference strings can each be nil on their own. One being null says nothing about the
    // others.
    @XmlElement(name = "CSREF1", required = true, nillable = true)
    protected String csref1;
    @XmlElement(name = "CSREF2", required = true, nillable = true)
    protected String csref2;
    @XmlElement(name = "CSREF3", required = true, nillable = true)
    protected String csref3;
    @XmlElement(name = "CSREF4", required = true, nillable = true)
    protected String csref4;
    @XmlElement(name = "CSREF5", required = true, nillable = true)
    protected String csref5;
    @XmlElement(name = "CSPOLN", required = true, nillable = true)
    protected String cspoln;
    @XmlElement(name = "CSAPPN", required = true, nillable = true)
    protected String csappn;
    // Follows the same scale rule as CSTAMT when amounts are compared.
    @XmlElement(name = "CSPAMT", required = true, nillable = true)
    protected BigDecimal cspamt;
    @XmlElement(name = "CSATYP", required = true, nillable = true)
    protected String csatyp;
    @XmlElement(name = "CSLOGS", required = true, nillable = true)
    protected String cslogs;
    // Maps to an Integer in Cashin. Check for null and range before narrowing.
    @XmlElement(name = "CSBATN", required = true, nillable = true)
    protected BigDecimal csbatn;
    @XmlElement(name = "CSBATS", required = true, nillable = true)
    protected BigDecimal csbats;
    @XmlElement(name = "CSRECP", required = true, nillable = true)
    protected BigDecimal csrecp;
    // This is the last column shared with Cashin. Everything after it exists only in this type.
    @XmlElement(name = "CSSTAT", required = true, nillable = true)
    protected String csstat;
    // Exists only in the output. Cashin has no matching field, so this value does not survive a
    // field-by-field copy into Cashin.
    @XmlElement(name = "MATCHING_HEADER_ID", required = true, nillable = true)
    protected BigDecimal matchingheaderid;

    /**
     * Gets the value of the csuniq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSUNIQ() {
        // Getter names are upper case while fields are lower case. With FIELD access JAXB binds
        // the fields, so these method names do not affect the XML.
        return csuniq;
    }

    /**
     * Sets the value of the csuniq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSUNIQ(BigDecimal value) {
        // Setters do no conversion or validation, and values are stored as given. A null is
        // marshalled as xsi:nil rather than omitted.
        this.csuniq = value;
    }

    /**
     * Gets the value of the csseq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSSEQ() {
        return csseq;
    }

    /**
     * Sets the value of the csseq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSSEQ(BigDecimal value) {
        this.csseq = value;
    }

    /**
     * Gets the value of the csssrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSSSRC() {
        return csssrc;
    }

    /**
     * Sets the value of the csssrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSSSRC(String value) {
        this.csssrc = value;
    }

    /**
     * Gets the value of the csssuq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSSSUQ() {
        // May be null although Cashin's counterpart is a primitive int. Unboxing through intValue
        // on null throws NullPointerException.
        return csssuq;
    }

    /**
     * Sets the value of the csssuq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSSSUQ(BigDecimal value) {
        this.csssuq = value;
    }

    /**
     * Gets the value of the csssys property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSSSYS() {
        return csssys;
    }

    /**
     * Sets the value of the csssys property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSSSYS(String value) {
        this.csssys = value;
    }

    /**
     * Gets the value of the csptyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSPTYP() {
        return csptyp;
    }

    /**
     * Sets the value of the csptyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSPTYP(String value) {
        this.csptyp = value;
    }

    /**
     * Gets the value of the cstamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSTAMT() {
        // Returns the amount with its received scale. Use compareTo for equality checks against
        // other amounts.
        return cstamt;
    }

    /**
     * Sets the value of the cstamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSTAMT(BigDecimal value) {
        this.cstamt = value;
    }

    /**
     * Gets the value of the csctrn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSCTRN() {
        return csctrn;
    }

    /**
     * Sets the value of the csctrn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSCTRN(String value) {
        this.csctrn = value;
    }

    /**
     * Gets the value of the csmrci property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSMRCI() {
        return csmrci;
    }

    /**
     * Sets the value of the csmrci property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSMRCI(String value) {
        this.csmrci = value;
    }

    /**
     * Gets the value of the csmrcn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSMRCN() {
        return csmrcn;
    }

    /**
     * Sets the value of the csmrcn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSMRCN(String value) {
        this.csmrcn = value;
    }

    /**
     * Gets the value of the cstrmn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSTRMN() {
        return cstrmn;
    }

    /**
     * Sets the value of the cstrmn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSTRMN(String value) {
        this.cstrmn = value;
    }

    /**
     * Gets the value of the csautc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSAUTC() {
        return csautc;
    }

    /**
     * Sets the value of the csautc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSAUTC(String value) {
        this.csautc = value;
    }

    /**
     * Gets the value of the cscrdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSCRDN() {
        return cscrdn;
    }

    /**
     * Sets the value of the cscrdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSCRDN(String value) {
        this.cscrdn = value;
    }

    /**
     * Gets the value of the cscnme property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSCNME() {
        return cscnme;
    }

    /**
     * Sets the value of the cscnme property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSCNME(String value) {
        this.cscnme = value;
    }

    /**
     * Gets the value of the cscrdt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSCRDT() {
        return cscrdt;
    }

    /**
     * Sets the value of the cscrdt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSCRDT(String value) {
        this.cscrdt = value;
    }

    /**
     * Gets the value of the csexpd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSEXPD() {
        return csexpd;
    }

    /**
     * Sets the value of the csexpd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSEXPD(BigDecimal value) {
        this.csexpd = value;
    }

    /**
     * Gets the value of the csbtrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSBTRC() {
        return csbtrc;
    }

    /**
     * Sets the value of the csbtrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSBTRC(String value) {
        this.csbtrc = value;
    }

    /**
     * Gets the value of the cstelr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSTELR() {
        return cstelr;
    }

    /**
     * Sets the value of the cstelr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSTELR(String value) {
        this.cstelr = value;
    }

    /**
     * Gets the value of the csbank property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSBANK() {
        return csbank;
    }

    /**
     * Sets the value of the csbank property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSBANK(String value) {
        this.csbank = value;
    }

    /**
     * Gets the value of the csbbrh property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSBBRH() {
        return csbbrh;
    }

    /**
     * Sets the value of the csbbrh property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSBBRH(String value) {
        this.csbbrh = value;
    }

    /**
     * Gets the value of the csbact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSBACT() {
        return csbact;
    }

    /**
     * Sets the value of the csbact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSBACT(String value) {
        this.csbact = value;
    }

    /**
     * Gets the value of the cschqn property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSCHQN() {
        // The value can exceed the long range in principle, since xs:decimal is unbounded.
        // longValue() would then wrap silently.
        return cschqn;
    }

    /**
     * Sets the value of the cschqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSCHQN(BigDecimal value) {
        this.cschqn = value;
    }

    /**
     * Gets the value of the cssndd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSSNDD() {
        return cssndd;
    }

    /**
     * Sets the value of the cssndd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSSNDD(BigDecimal value) {
        this.cssndd = value;
    }

    /**
     * Gets the value of the cstrnd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSTRND() {
        return cstrnd;
    }

    /**
     * Sets the value of the cstrnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSTRND(BigDecimal value) {
        this.cstrnd = value;
    }

    /**
     * Gets the value of the cstrnt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSTRNT() {
        return cstrnt;
    }

    /**
     * Sets the value of the cstrnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSTRNT(BigDecimal value) {
        this.cstrnt = value;
    }

    /**
     * Gets the value of the csrcvd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSRCVD() {
        return csrcvd;
    }

    /**
     * Sets the value of the csrcvd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSRCVD(BigDecimal value) {
        this.csrcvd = value;
    }

    /**
     * Gets the value of the csref1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSREF1() {
        return csref1;
    }

    /**
     * Sets the value of the csref1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSREF1(String value) {
        this.csref1 = value;
    }

    /**
     * Gets the value of the csref2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSREF2() {
        return csref2;
    }

    /**
     * Sets the value of the csref2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSREF2(String value) {
        this.csref2 = value;
    }

    /**
     * Gets the value of the csref3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSREF3() {
        return csref3;
    }

    /**
     * Sets the value of the csref3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSREF3(String value) {
        this.csref3 = value;
    }

    /**
     * Gets the value of the csref4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSREF4() {
        return csref4;
    }

    /**
     * Sets the value of the csref4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSREF4(String value) {
        this.csref4 = value;
    }

    /**
     * Gets the value of the csref5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSREF5() {
        return csref5;
    }

    /**
     * Sets the value of the csref5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSREF5(String value) {
        this.csref5 = value;
    }

    /**
     * Gets the value of the cspoln property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSPOLN() {
        return cspoln;
    }

    /**
     * Sets the value of the cspoln property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSPOLN(String value) {
        this.cspoln = value;
    }

    /**
     * Gets the value of the csappn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSAPPN() {
        return csappn;
    }

    /**
     * Sets the value of the csappn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSAPPN(String value) {
        this.csappn = value;
    }

    /**
     * Gets the value of the cspamt property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSPAMT() {
        return cspamt;
    }

    /**
     * Sets the value of the cspamt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSPAMT(BigDecimal value) {
        this.cspamt = value;
    }

    /**
     * Gets the value of the csatyp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSATYP() {
        return csatyp;
    }

    /**
     * Sets the value of the csatyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSATYP(String value) {
        this.csatyp = value;
    }

    /**
     * Gets the value of the cslogs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSLOGS() {
        return cslogs;
    }

    /**
     * Sets the value of the cslogs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSLOGS(String value) {
        this.cslogs = value;
    }

    /**
     * Gets the value of the csbatn property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSBATN() {
        return csbatn;
    }

    /**
     * Sets the value of the csbatn property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSBATN(BigDecimal value) {
        this.csbatn = value;
    }

    /**
     * Gets the value of the csbats property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSBATS() {
        return csbats;
    }

    /**
     * Sets the value of the csbats property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSBATS(BigDecimal value) {
        this.csbats = value;
    }

    /**
     * Gets the value of the csrecp property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCSRECP() {
        return csrecp;
    }

    /**
     * Sets the value of the csrecp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCSRECP(BigDecimal value) {
        this.csrecp = value;
    }

    /**
     * Gets the value of the csstat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSSTAT() {
        return csstat;
    }

    /**
     * Sets the value of the csstat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSSTAT(String value) {
        this.csstat = value;
    }

    /**
     * Gets the value of the matchingheaderid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMATCHINGHEADERID() {
        // Null when the response carries MATCHING_HEADER_ID as nil. This type has no default to
        // fall back on.
        return matchingheaderid;
    }

    /**
     * Sets the value of the matchingheaderid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMATCHINGHEADERID(BigDecimal value) {
        this.matchingheaderid = value;
    }

}
