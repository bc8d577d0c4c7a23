package th.co.norvodor.wsclient.osb.policyNo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchPolicyno_adapterOutput complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchPolicyno_adapterOutput", propOrder = { "polno", "faceamount", "applicationno", "fpoat",
		"fpostatus", "loanamt", "aplamt", "dep1POL", "dep2POL", "clientcode", "clientname", "stcode", "subcode",
		"plancode", "address", "startdate", "enddate", "approveDate", "birthdate", "modepremium", "issuestate",
		"popremsuspense", "popremsuspensedate", "unappliedcash", "pomiscsuspensedate", "startAge", "currentAge",
		"ageNextPaid", "modx", "dvOption", "sumInsure", "rmodepremium", "exPlan", "mexPlan", "duration", "nextPaid",
		"occupation", "agcodenumber", "agencyName", "payeeNAME", "caseOwner", "paymentplancode" })
public class SearchPolicynoAdapterOutput {

	// Mapping is by field (XmlAccessType.FIELD), so names like getPOLNO or setDVOption play no
	// part in the XML. Only the @XmlElement name on each field does. The propOrder list in
	// @XmlType names these Java fields, not XML elements. Every field must appear there once or
	// JAXB refuses the class when the context is created, so renaming a field means changing that
	// list too. The list order is also the order in which elements are written when marshalling.
	// All elements are required and nillable: a null field is written as an element with
	// xsi:nil="true", not left out. On unmarshalling nothing enforces required unless a schema is
	// set, so a missing element and a nil one both leave the field null.
	@XmlElement(name = "POLNO", required = true, nillable = true)
	protected String polno;
	// Amounts are BigDecimal, which keeps the scale of the text received, so "1500.50" stays at
	// scale 2. equals() treats 1500.5 and 1500.50 as different, so compare amounts with
	// compareTo().
	@XmlElement(name = "FACE_AMOUNT", required = true, nillable = true)
	protected BigDecimal faceamount;
	@XmlElement(name = "APPLICATION_NO", required = true, nillable = true)
	protected String applicationno;
	@XmlElement(name = "FPO_AT", required = true, nillable = true)
	protected String fpoat;
	@XmlElement(name = "FPO_STATUS", required = true, nillable = true)
	protected String fpostatus;
	@XmlElement(name = "LOAN_AMT", required = true, nillable = true)
	protected BigDecimal loanamt;
	@XmlElement(name = "APL_AMT", required = true, nillable = true)
	protected BigDecimal aplamt;
	// DEP1_POL and DEP2_POL stay String, so leading zeros and non-digit characters come through
	// unchanged, unlike the BigDecimal fields.
	@XmlElement(name = "DEP1_POL", required = true, nillable = true)
	protected String dep1POL;
	@XmlElement(name = "DEP2_POL", required = true, nillable = true)
	protected String dep2POL;
	@XmlElement(name = "CLIENT_CODE", required = true, nillable = true)
	protected String clientcode;
	@XmlElement(name = "CLIENT_NAME", required = true, nillable = true)
	protected String clientname;
	@XmlElement(name = "STCODE", required = true, nillable = true)
	protected String stcode;
	@XmlElement(name = "SUBCODE", required = true, nillable = true)
	protected String subcode;
	@XmlElement(name = "PLAN_CODE", required = true, nillable = true)
	protected String plancode;
	@XmlElement(name = "ADDRESS", required = true, nillable = true)
	protected String address;
	// Dates are plain String, so no format is parsed or checked here. The text received is kept as
	// is, and any conversion to a date type is left to the caller.
	@XmlElement(name = "START_DATE", required = true, nillable = true)
	protected String startdate;
	@XmlElement(name = "END_DATE", required = true, nillable = true)
	protected String enddate;
	// Element names are matched by exact case and are not uniform. Approve_Date, start_age,
	// current_Age, Age_next_paid, DV_Option, sum_insure, EX_Plan, next_paid, Occupation,
	// Agency_name, Payee_NAME and Case_Owner all mix upper and lower case. Each must match the
	// incoming element character for character. An element whose case differs is passed over on
	// unmarshalling, and the field stays null.
	@XmlElement(name = "Approve_Date", required = true, nillable = true)
	protected String approveDate;
	@XmlElement(name = "BIRTHDATE", required = true, nillable = true)
	protected String birthdate;
	@XmlElement(name = "MODE_PREMIUM", required = true, nillable = true)
	protected BigDecimal modepremium;
	@XmlElement(name = "ISSUE_STATE", required = true, nillable = true)
	protected String issuestate;
	@XmlElement(name = "PO_PREM_SUSPENSE", required = true, nillable = true)
	protected BigDecimal popremsuspense;
	@XmlElement(name = "PO_PREM_SUSPENSE_DATE", required = true, nillable = true)
	protected String popremsuspensedate;
	@XmlElement(name = "UNAPPLIED_CASH", required = true, nillable = true)
	protected BigDecimal unappliedcash;
	@XmlElement(name = "PO_MISC_SUSPENSE_DATE", required = true, nillable = true)
	protected String pomiscsuspensedate;
	// Ages are BigDecimal rather than int, so any fraction in the text is kept. intValue() drops
	// it without notice (35.5 gives 35), while intValueExact() throws.
	@XmlElement(name = "start_age", required = true, nillable = true)
	protected BigDecimal startAge;
	@XmlElement(name = "current_Age", required = true, nillable = true)
	protected BigDecimal currentAge;
	@XmlElement(name = "Age_next_paid", required = true, nillable = true)
	protected BigDecimal ageNextPaid;
	@XmlElement(name = "MODX", required = true, nillable = true)
	protected String modx;
	@XmlElement(name = "DV_Option", required = true, nillable = true)
	protected String dvOption;
	@XmlElement(name = "sum_insure", required = true, nillable = true)
	protected BigDecimal sumInsure;
	@XmlElement(name = "R_MODE_PREMIUM", required = true, nillable = true)
	protected BigDecimal rmodepremium;
	// EX_Plan and MEX_Plan are read as decimals, so any leading zeros in their text are not kept,
	// as with PAYMENT_PLANCODE.
	@XmlElement(name = "EX_Plan", required = true, nillable = true)
	protected BigDecimal exPlan;
	@XmlElement(name = "MEX_Plan", required = true, nillable = true)
	protected BigDecimal mexPlan;
	@XmlElement(name = "DURATION", required = true, nillable = true)
	protected BigDecimal duration;
	@XmlElement(name = "next_paid", required = true, nillable = true)
	protected String nextPaid;
	@XmlElement(name = "Occupation", required = true, nillable = true)
	protected String occupation;
	@XmlElement(name = "AG_CODE_NUMBER", required = true, nillable = true)
	protected String agcodenumber;
	@XmlElement(name = "Agency_name", required = true, nillable = true)
	protected String agencyName;
	@XmlElement(name = "Payee_NAME", required = true, nillable = true)
	protected String payeeNAME;
	@XmlElement(name = "Case_Owner", required = true, nillable = true)
	protected String caseOwner;
	// Unlike PLAN_CODE, this code is numeric, so its text is parsed as a decimal and leading zeros
	// are lost: "007" is held as 7 and written back as "7".
	@XmlElement(name = "PAYMENT_PLANCODE", required = true, nillable = true)
	protected BigDecimal paymentplancode;

	/**
	 * Gets the value of the polno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOLNO() {
		// Returns the field unchanged: null when POLNO was missing or nil, never trimmed or
		// defaulted. Every getter in this class behaves the same way.
		return polno;
	}

	/**
	 * Sets the value of the polno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPOLNO(String value) {
		// Stores the reference as given, with no check; null makes POLNO marshal as a nil element.
		// Every setter here behaves the same way.
		this.polno = value;
	}

	/**
	 * Gets the value of the faceamount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getFACEAMOUNT() {
		return faceamount;
	}

	/**
	 * Sets the value of the faceamount property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setFACEAMOUNT(BigDecimal value) {
		this.faceamount = value;
	}

	/**
	 * Gets the value of the applicationno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAPPLICATIONNO() {
		return applicationno;
	}

	/**
	 * Sets the value of the applicationno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAPPLICATIONNO(String value) {
		this.applicationno = value;
	}

	/**
	 * Gets the value of the fpoat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFPOAT() {
		return fpoat;
	}

	/**
	 * Sets the value of the fpoat property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFPOAT(String value) {
		this.fpoat = value;
	}

	/**
	 * Gets the value of the fpostatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFPOSTATUS() {
		return fpostatus;
	}

	/**
	 * Sets the value of the fpostatus property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFPOSTATUS(String value) {
		this.fpostatus = value;
	}

	/**
	 * Gets the value of the loanamt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getLOANAMT() {
		return loanamt;
	}

	/**
	 * Sets the value of the loanamt property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setLOANAMT(BigDecimal value) {
		this.loanamt = value;
	}

	/**
	 * Gets the value of the aplamt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAPLAMT() {
		return aplamt;
	}

	/**
	 * Sets the value of the aplamt property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAPLAMT(BigDecimal value) {
		this.aplamt = value;
	}

	/**
	 * Gets the value of the dep1POL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDEP1POL() {
		return dep1POL;
	}

	/**
	 * Sets the value of the dep1POL property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDEP1POL(String value) {
		this.dep1POL = value;
	}

	/**
	 * Gets the value of the dep2POL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDEP2POL() {
		return dep2POL;
	}

	/**
	 * Sets the value of the dep2POL property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDEP2POL(String value) {
		this.dep2POL = value;
	}

	/**
	 * Gets the value of the clientcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCLIENTCODE() {
		return clientcode;
	}

	/**
	 * Sets the value of the clientcode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCLIENTCODE(String value) {
		this.clientcode = value;
	}

	/**
	 * Gets the value of the clientname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCLIENTNAME() {
		return clientname;
	}

	/**
	 * Sets the value of the clientname property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCLIENTNAME(String value) {
		this.clientname = value;
	}

	/**
	 * Gets the value of the stcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSTCODE() {
		return stcode;
	}

	/**
	 * Sets the value of the stcode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSTCODE(String value) {
		this.stcode = value;
	}

	/**
	 * Gets the value of the subcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSUBCODE() {
		return subcode;
	}

	/**
	 * Sets the value of the subcode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSUBCODE(String value) {
		this.subcode = value;
	}

	/**
	 * Gets the value of the plancode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPLANCODE() {
		return plancode;
	}

	/**
	 * Sets the value of the plancode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPLANCODE(String value) {
		this.plancode = value;
	}

	/**
	 * Gets the value of the address property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getADDRESS() {
		return address;
	}

	/**
	 * Sets the value of the address property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setADDRESS(String value) {
		this.address = value;
	}

	/**
	 * Gets the value of the startdate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSTARTDATE() {
		return startdate;
	}

	/**
	 * Sets the value of the startdate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSTARTDATE(String value) {
		this.startdate = value;
	}

	/**
	 * Gets the value of the enddate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getENDDATE() {
		return enddate;
	}

	/**
	 * Sets the value of the enddate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setENDDATE(String value) {
		this.enddate = value;
	}

	/**
	 * Gets the value of the approveDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getApproveDate() {
		return approveDate;
	}

	/**
	 * Sets the value of the approveDate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setApproveDate(String value) {
		this.approveDate = value;
	}

	/**
	 * Gets the value of the birthdate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBIRTHDATE() {
		return birthdate;
	}

	/**
	 * Sets the value of the birthdate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBIRTHDATE(String value) {
		this.birthdate = value;
	}

	/**
	 * Gets the value of the modepremium property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMODEPREMIUM() {
		return modepremium;
	}

	/**
	 * Sets the value of the modepremium property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMODEPREMIUM(BigDecimal value) {
		this.modepremium = value;
	}

	/**
	 * Gets the value of the issuestate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getISSUESTATE() {
		return issuestate;
	}

	/**
	 * Sets the value of the issuestate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setISSUESTATE(String value) {
		this.issuestate = value;
	}

	/**
	 * Gets the value of the popremsuspense property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPOPREMSUSPENSE() {
		return popremsuspense;
	}

	/**
	 * Sets the value of the popremsuspense property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPOPREMSUSPENSE(BigDecimal value) {
		this.popremsuspense = value;
	}

	/**
	 * Gets the value of the popremsuspensedate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOPREMSUSPENSEDATE() {
		return popremsuspensedate;
	}

	/**
	 * Sets the value of the popremsuspensedate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPOPREMSUSPENSEDATE(String value) {
		this.popremsuspensedate = value;
	}

	/**
	 * Gets the value of the unappliedcash property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUNAPPLIEDCASH() {
		return unappliedcash;
	}

	/**
	 * Sets the value of the unappliedcash property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUNAPPLIEDCASH(BigDecimal value) {
		this.unappliedcash = value;
	}

	/**
	 * Gets the value of the pomiscsuspensedate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPOMISCSUSPENSEDATE() {
		return pomiscsuspensedate;
	}

	/**
	 * Sets the value of the pomiscsuspensedate property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPOMISCSUSPENSEDATE(String value) {
		this.pomiscsuspensedate = value;
	}

	/**
	 * Gets the value of the startAge property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getStartAge() {
		return startAge;
	}

	/**
	 * Sets the value of the startAge property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setStartAge(BigDecimal value) {
		this.startAge = value;
	}

	/**
	 * Gets the value of the currentAge property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCurrentAge() {
		return currentAge;
	}

	/**
	 * Sets the value of the currentAge property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCurrentAge(BigDecimal value) {
		this.currentAge = value;
	}

	/**
	 * Gets the value of the ageNextPaid property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAgeNextPaid() {
		return ageNextPaid;
	}

	/**
	 * Sets the value of the ageNextPaid property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAgeNextPaid(BigDecimal value) {
		this.ageNextPaid = value;
	}

	/**
	 * Gets the value of the modx property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMODX() {
		return modx;
	}

	/**
	 * Sets the value of the modx property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMODX(String value) {
		this.modx = value;
	}

	/**
	 * Gets the value of the dvOption property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDVOption() {
		// Bean tools take property names from accessors, not fields. getDVOption gives property
		// DVOption and getPOLNO gives POLNO, because java.beans keeps a name unchanged when its
		// first two letters are capitals.
		return dvOption;
	}

	/**
	 * Sets the value of the dvOption property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDVOption(String value) {
		this.dvOption = value;
	}

	/**
	 * Gets the value of the sumInsure property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSumInsure() {
		return sumInsure;
	}

	/**
	 * Sets the value of the sumInsure property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSumInsure(BigDecimal value) {
		this.sumInsure = value;
	}

	/**
	 * Gets the value of the rmodepremium property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRMODEPREMIUM() {
		return rmodepremium;
	}

	/**
	 * Sets the value of the rmodepremium property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRMODEPREMIUM(BigDecimal value) {
		this.rmodepremium = value;
	}

	/**
	 * Gets the value of the exPlan property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEXPlan() {
		return exPlan;
	}

	/**
	 * Sets the value of the exPlan property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEXPlan(BigDecimal value) {
		this.exPlan = value;
	}

	/**
	 * Gets the value of the mexPlan property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMEXPlan() {
		return mexPlan;
	}

	/**
	 * Sets the value of the mexPlan property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMEXPlan(BigDecimal value) {
		this.mexPlan = value;
	}

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDURATION() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setDURATION(BigDecimal value) {
		this.duration = value;
	}

	/**
	 * Gets the value of the nextPaid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNextPaid() {
		return nextPaid;
	}

	/**
	 * Sets the value of the nextPaid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNextPaid(String value) {
		this.nextPaid = value;
	}

	/**
	 * Gets the value of the occupation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOccupation() {
		return occupation;
	}

	/**
	 * Sets the value of the occupation property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOccupation(String value) {
		this.occupation = value;
	}

	/**
	 * Gets the value of the agcodenumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAGCODENUMBER() {
		return agcodenumber;
	}

	/**
	 * Sets the value of the agcodenumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAGCODENUMBER(String value) {
		this.agcodenumber = value;
	}

	/**
	 * Gets the value of the agencyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAgencyName() {
		return agencyName;
	}

	/**
	 * Sets the value of the agencyName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAgencyName(String value) {
		this.agencyName = value;
	}

	/**
	 * Gets the value of the payeeNAME property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPayeeNAME() {
		return payeeNAME;
	}

	/**
	 * Sets the value of the payeeNAME property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPayeeNAME(String value) {
		this.payeeNAME = value;
	}

	/**
	 * Gets the value of the caseOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseOwner() {
		return caseOwner;
	}

	/**
	 * Sets the value of the caseOwner property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCaseOwner(String value) {
		this.caseOwner = value;
	}

	/**
	 * Gets the value of the paymentplancode property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPAYMENTPLANCODE() {
		return paymentplancode;
	}

	/**
	 * Sets the value of the paymentplancode property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPAYMENTPLANCODE(BigDecimal value) {
		this.paymentplancode = value;
	}

}
