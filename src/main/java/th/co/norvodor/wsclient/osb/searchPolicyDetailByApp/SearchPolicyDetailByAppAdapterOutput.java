package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchPolicyDetailByAppAdapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchPolicyDetailByAppAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="POLICY_NUMBER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="APPLICATION_NO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="STATUS_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="POLICY_STATUS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ISSUE_STATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CHANNEL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CHANNELNAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ISSUE_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PAID_TO_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MODEPREMIUMSTR" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="M2PAYT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MODE_PREMIUM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="APL_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="SUBCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CARD_HOLDER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRNCOD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRNH3" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="REF1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRANCH" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SEGMENT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="APPROVEDATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MISC_SUSPENSE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PO_MISC_SUSPENSE_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MISC_SUSPENSE_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PREMIUM_SUSPENSE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PREM_SUSPENSE_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BASIC_PLAN_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PLAN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CLIENT_NUMBER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ADDRESS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OWNER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="INSURE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FACE_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchPolicyDetailByAppAdapterOutput", propOrder = { "policynumber",
		"applicationno", "statuscode", "policystatus", "issuestate",
		"channel", "channelname", "issuedate", "paidtodate",
		"modepremiumstr", "m2PAYT", "modepremium", "aplamount",
		"subcode", "cardholder", "brncod", "brnh3", "ref1", "branch", "segment",
		"approvedate", "miscsuspense", "pomiscsuspensedate",
		"miscsuspensedate", "premiumsuspense", "premsuspensedate",
		"basicplancode", "plan", "clientnumber", "address", "owner", "insure",
		"faceamount" })
public class SearchPolicyDetailByAppAdapterOutput {

	// With field access JAXB binds these fields directly, so getter names such as getPOLICYNUMBER
	// do not affect the XML. The propOrder list must name every field exactly and sets the element
	// order. A renamed or missing field makes JAXB context creation fail.
	@XmlElement(name = "POLICY_NUMBER", required = true, nillable = true)
	protected String policynumber;
	// Every element here is required and nillable. A null field is written as xsi:nil rather than
	// left out, and a nil element reads back as null. Callers must null-check each getter.
	@XmlElement(name = "APPLICATION_NO", required = true, nillable = true)
	protected String applicationno;
	@XmlElement(name = "STATUS_CODE", required = true, nillable = true)
	protected String statuscode;
	@XmlElement(name = "POLICY_STATUS", required = true, nillable = true)
	protected String policystatus;
	@XmlElement(name = "ISSUE_STATE", required = true, nillable = true)
	protected String issuestate;
	@XmlElement(name = "CHANNEL", required = true, nillable = true)
	protected String channel;
	@XmlElement(name = "CHANNELNAME", required = true, nillable = true)
	protected String channelname;
	// Dates arrive as raw strings. No parsing or format check happens in this class, so a
	// malformed value is stored unchanged.
	@XmlElement(name = "ISSUE_DATE", required = true, nillable = true)
	protected String issuedate;
	@XmlElement(name = "PAID_TO_DATE", required = true, nillable = true)
	protected String paidtodate;
	// This is text, while MODE_PREMIUM below is a decimal. Nothing here keeps the two consistent.
	@XmlElement(name = "MODEPREMIUMSTR", required = true, nillable = true)
	protected String modepremiumstr;
	@XmlElement(name = "M2PAYT", required = true, nillable = true)
	protected String m2PAYT;
	// Amount fields use BigDecimal, which keeps the scale sent in the XML. Compare them with
	// compareTo, not equals: for 1500.5 and 1500.50, compareTo gives 0 but equals gives false.
	@XmlElement(name = "MODE_PREMIUM", required = true, nillable = true)
	protected BigDecimal modepremium;
	@XmlElement(name = "APL_AMOUNT", required = true, nillable = true)
	protected BigDecimal aplamount;
	@XmlElement(name = "SUBCODE", required = true, nillable = true)
	protected String subcode;
	@XmlElement(name = "CARD_HOLDER", required = true, nillable = true)
	protected String cardholder;
	@XmlElement(name = "BRNCOD", required = true, nillable = true)
	protected String brncod;
	@XmlElement(name = "BRNH3", required = true, nillable = true)
	protected String brnh3;
	@XmlElement(name = "REF1", required = true, nillable = true)
	protected String ref1;
	@XmlElement(name = "BRANCH", required = true, nillable = true)
	protected String branch;
	@XmlElement(name = "SEGMENT", required = true, nillable = true)
	protected String segment;
	@XmlElement(name = "APPROVEDATE", required = true, nillable = true)
	protected String approvedate;
	// Nullable decimal. Calling an arithmetic method on a nil value throws NullPointerException,
	// so check it before combining it with other amounts.
	@XmlElement(name = "MISC_SUSPENSE", required = true, nillable = true)
	protected BigDecimal miscsuspense;
	// The two suspense dates are independent strings. No ordering between them, or with the
	// amount, is enforced.
	@XmlElement(name = "PO_MISC_SUSPENSE_DATE", required = true, nillable = true)
	protected String pomiscsuspensedate;
	@XmlElement(name = "MISC_SUSPENSE_DATE", required = true, nillable = true)
	protected String miscsuspensedate;
	// Follows the same scale and null rules as MODE_PREMIUM.
	@XmlElement(name = "PREMIUM_SUSPENSE", required = true, nillable = true)
	protected BigDecimal premiumsuspense;
	@XmlElement(name = "PREM_SUSPENSE_DATE", required = true, nillable = true)
	protected String premsuspensedate;
	@XmlElement(name = "BASIC_PLAN_CODE", required = true, nillable = true)
	protected String basicplancode;
	@XmlElement(name = "PLAN", required = true, nillable = true)
	protected String plan;
	@XmlElement(name = "CLIENT_NUMBER", required = true, nillable = true)
	protected String clientnumber;
	// Held as a single string with no splitting into parts.
	@XmlElement(name = "ADDRESS", required = true, nillable = true)
	protected String address;
	@XmlElement(name = "OWNER", required = true, nillable = true)
	protected String owner;
	@XmlElement(name = "INSURE", required = true, nillable = true)
	protected String insure;
	// This is last in propOrder, so it is the final element of each record. A new field must be
	// added both here and to propOrder.
	@XmlElement(name = "FACE_AMOUNT", required = true, nillable = true)
	protected BigDecimal faceamount;

	/**
	 * Gets the value of the pOLICYNUMBER property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOLICYNUMBER() {
		// May return null, because the element is required but nillable.
		return policynumber;
	}

	/**
	 * Sets the value of the pOLICYNUMBER property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPOLICYNUMBER(String value) {
		// Stores the value as given, with no trimming or validation.
		this.policynumber = value;
	}

	/**
	 * Gets the value of the aPPLICATIONNO property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAPPLICATIONNO() {
		// Null when nil. Nothing in this class ties it to the input's p_application_no.
		return applicationno;
	}

	/**
	 * Sets the value of the aPPLICATIONNO property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAPPLICATIONNO(String value) {
		this.applicationno = value;
	}

	/**
	 * Gets the value of the sTATUSCODE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSTATUSCODE() {
		return statuscode;
	}

	/**
	 * Sets the value of the sTATUSCODE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSTATUSCODE(String value) {
		this.statuscode = value;
	}

	/**
	 * Gets the value of the pOLICYSTATUS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOLICYSTATUS() {
		return policystatus;
	}

	/**
	 * Sets the value of the pOLICYSTATUS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPOLICYSTATUS(String value) {
		this.policystatus = value;
	}

	/**
	 * Gets the value of the iSSUESTATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getISSUESTATE() {
		return issuestate;
	}

	/**
	 * Sets the value of the iSSUESTATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setISSUESTATE(String value) {
		this.issuestate = value;
	}

	/**
	 * Gets the value of the cHANNEL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCHANNEL() {
		return channel;
	}

	/**
	 * Sets the value of the cHANNEL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCHANNEL(String value) {
		this.channel = value;
	}

	/**
	 * Gets the value of the cHANNELNAME property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCHANNELNAME() {
		return channelname;
	}

	/**
	 * Sets the value of the cHANNELNAME property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCHANNELNAME(String value) {
		this.channelname = value;
	}

	/**
	 * Gets the value of the iSSUEDATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getISSUEDATE() {
		// Returns the date text exactly as received, so parse it where it is used.
		return issuedate;
	}

	/**
	 * Sets the value of the iSSUEDATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setISSUEDATE(String value) {
		this.issuedate = value;
	}

	/**
	 * Gets the value of the pAIDTODATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPAIDTODATE() {
		return paidtodate;
	}

	/**
	 * Sets the value of the pAIDTODATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPAIDTODATE(String value) {
		this.paidtodate = value;
	}

	/**
	 * Gets the value of the mODEPREMIUMSTR property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMODEPREMIUMSTR() {
		return modepremiumstr;
	}

	/**
	 * Sets the value of the mODEPREMIUMSTR property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMODEPREMIUMSTR(String value) {
		this.modepremiumstr = value;
	}

	/**
	 * Gets the value of the m2PAYT property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getM2PAYT() {
		return m2PAYT;
	}

	/**
	 * Sets the value of the m2PAYT property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setM2PAYT(String value) {
		this.m2PAYT = value;
	}

	/**
	 * Gets the value of the mODEPREMIUM property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMODEPREMIUM() {
		// BigDecimal is immutable, so callers cannot change the stored amount through the returned
		// reference.
		return modepremium;
	}

	/**
	 * Sets the value of the mODEPREMIUM property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMODEPREMIUM(BigDecimal value) {
		// No scale or rounding is applied; the value is marshalled with the scale it has. For
		// example, new BigDecimal("100") is sent as 100, not 100.00.
		this.modepremium = value;
	}

	/**
	 * Gets the value of the aPLAMOUNT property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAPLAMOUNT() {
		return aplamount;
	}

	/**
	 * Sets the value of the aPLAMOUNT property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAPLAMOUNT(BigDecimal value) {
		this.aplamount = value;
	}

	/**
	 * Gets the value of the sUBCODE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSUBCODE() {
		return subcode;
	}

	/**
	 * Sets the value of the sUBCODE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSUBCODE(String value) {
		this.subcode = value;
	}

	/**
	 * Gets the value of the cARDHOLDER property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCARDHOLDER() {
		return cardholder;
	}

	/**
	 * Sets the value of the cARDHOLDER property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCARDHOLDER(String value) {
		this.cardholder = value;
	}

	/**
	 * Gets the value of the bRNCOD property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBRNCOD() {
		return brncod;
	}

	/**
	 * Sets the value of the bRNCOD property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBRNCOD(String value) {
		this.brncod = value;
	}

	/**
	 * Gets the value of the bRNH3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBRNH3() {
		return brnh3;
	}

	/**
	 * Sets the value of the bRNH3 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBRNH3(String value) {
		this.brnh3 = value;
	}

	/**
	 * Gets the value of the rEF1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getREF1() {
		return ref1;
	}

	/**
	 * Sets the value of the rEF1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setREF1(String value) {
		this.ref1 = value;
	}

	/**
	 * Gets the value of the bRANCH property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBRANCH() {
		return branch;
	}

	/**
	 * Sets the value of the bRANCH property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBRANCH(String value) {
		this.branch = value;
	}

	/**
	 * Gets the value of the sEGMENT property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSEGMENT() {
		return segment;
	}

	/**
	 * Sets the value of the sEGMENT property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSEGMENT(String value) {
		this.segment = value;
	}

	/**
	 * Gets the value of the aPPROVEDATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAPPROVEDATE() {
		return approvedate;
	}

	/**
	 * Sets the value of the aPPROVEDATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAPPROVEDATE(String value) {
		this.approvedate = value;
	}

	/**
	 * Gets the value of the mISCSUSPENSE property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMISCSUSPENSE() {
		// Null when nil, like every decimal in this record.
		return miscsuspense;
	}

	/**
	 * Sets the value of the mISCSUSPENSE property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMISCSUSPENSE(BigDecimal value) {
		this.miscsuspense = value;
	}

	/**
	 * Gets the value of the pOMISCSUSPENSEDATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOMISCSUSPENSEDATE() {
		return pomiscsuspensedate;
	}

	/**
	 * Sets the value of the pOMISCSUSPENSEDATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPOMISCSUSPENSEDATE(String value) {
		this.pomiscsuspensedate = value;
	}

	/**
	 * Gets the value of the mISCSUSPENSEDATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMISCSUSPENSEDATE() {
		return miscsuspensedate;
	}

	/**
	 * Sets the value of the mISCSUSPENSEDATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMISCSUSPENSEDATE(String value) {
		this.miscsuspensedate = value;
	}

	/**
	 * Gets the value of the pREMIUMSUSPENSE property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPREMIUMSUSPENSE() {
		return premiumsuspense;
	}

	/**
	 * Sets the value of the pREMIUMSUSPENSE property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPREMIUMSUSPENSE(BigDecimal value) {
		this.premiumsuspense = value;
	}

	/**
	 * Gets the value of the pREMSUSPENSEDATE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPREMSUSPENSEDATE() {
		return premsuspensedate;
	}

	/**
	 * Sets the value of the pREMSUSPENSEDATE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPREMSUSPENSEDATE(String value) {
		this.premsuspensedate = value;
	}

	/**
	 * Gets the value of the bASICPLANCODE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBASICPLANCODE() {
		return basicplancode;
	}

	/**
	 * Sets the value of the bASICPLANCODE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBASICPLANCODE(String value) {
		this.basicplancode = value;
	}

	/**
	 * Gets the value of the pLAN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPLAN() {
		return plan;
	}

	/**
	 * Sets the value of the pLAN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPLAN(String value) {
		this.plan = value;
	}

	/**
	 * Gets the value of the cLIENTNUMBER property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCLIENTNUMBER() {
		return clientnumber;
	}

	/**
	 * Sets the value of the cLIENTNUMBER property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCLIENTNUMBER(String value) {
		this.clientnumber = value;
	}

	/**
	 * Gets the value of the aDDRESS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getADDRESS() {
		return address;
	}

	/**
	 * Sets the value of the aDDRESS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setADDRESS(String value) {
		this.address = value;
	}

	/**
	 * Gets the value of the oWNER property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOWNER() {
		return owner;
	}

	/**
	 * Sets the value of the oWNER property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOWNER(String value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the iNSURE property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getINSURE() {
		return insure;
	}

	/**
	 * Sets the value of the iNSURE property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setINSURE(String value) {
		this.insure = value;
	}

	/**
	 * Gets the value of the fACEAMOUNT property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getFACEAMOUNT() {
		// Null when nil. Test for zero with compareTo against BigDecimal.ZERO rather than equals,
		// because 0.00 and 0 are not equal under equals.
		return faceamount;
	}

	/**
	 * Sets the value of the fACEAMOUNT property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setFACEAMOUNT(BigDecimal value) {
		// Accepts any value, including null or a negative amount.
		this.faceamount = value;
	}

}
