/*
 * Holds extra values for one record on top of what VwTypeoAppBean already carries: From/To date
 * bounds, four state-id and status-code lists, several flags, a group of String and BigDecimal
 * fields with the AS400 suffix, and amounts kept in parallel Form, FormAS400 and Init variants.
 * Every method is a plain getter or setter with no logic, validation or copying, so each setter
 * stores the exact reference it receives and each getter hands it back. No order of calls is
 * required. Reference fields stay null and primitive flags stay false until they are set.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;

/**
 * Serializable allows Java serialization of instances. The fields declared here are Date, String,
 * BigDecimal, List, boolean and Boolean, and whether a List field can be serialized depends on the
 * list implementation stored in it.
 */
public class VwTypeoAppForm extends VwTypeoAppBean implements Serializable {

	/**
	 * Read through isNotNullPolicyNo(). It is written by two setters, setIsNotNullPolicyNo and
	 * setNotNullPolicyNo, which both store to this one field. It is false until set.
	 */
	private boolean isNotNullPolicyNo;
	/**
	 * Same arrangement as isNotNullPolicyNo: read by isNotNullTypeoPolGroupId() and written by
	 * both setIsNotNullTypeoPolGroupId and setNotNullTypeoPolGroupId.
	 */
	private boolean isNotNullTypeoPolGroupId;
	
	/**
	 * A Boolean wrapper rather than boolean, so it has three states: null when never set, true and
	 * false. Unboxing the getter's null result into a boolean throws NullPointerException.
	 */
	private Boolean isTypeoNetAmountGtZero;

	private boolean preCalFlag;
	
	/**
	 * Bounds of a payment date range. Nothing in this class checks that From is not after To, and
	 * either bound may be null.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;
	
	private Date policyDateAS400;
	
	/**
	 * Two independent matched-date ranges, each a From/To pair with no ordering check. Date is
	 * mutable and stored by reference, so changing a Date after passing it in changes the bound
	 * held here.
	 */
	private Date matchedDate1From;
	private Date matchedDate1To;
	private Date matchedDate2From;
	private Date matchedDate2To;
	private String option1;
	
	/**
	 * String fields with the AS400 suffix. Each has its own getter/setter pair with no trimming or
	 * format check.
	 */
	private String policyNoSendAS400;
	private String policyNoAS400;
	private String policyInsuredNameAS400;
	private String policyStatusAS400;
	private String fpoAS400;
	
	private String otherFeeNameForm;
	
	/**
	 * The $ character is legal in Java identifiers, so this field and its
	 * get$$hashKey/set$$hashKey accessors compile as written. The value is stored and returned
	 * unchanged.
	 */
	private String $$hashKey;
	
	/**
	 * The amounts are BigDecimal, so equals also compares scale. For example, 1.0 and 1.00 are not
	 * equal under equals, but compareTo returns 0 for them.
	 */
	private BigDecimal policyAmountAS400;
	private BigDecimal medicalFeeAmountForm;			
	private BigDecimal freeLookFeeAmountForm;			
	private BigDecimal otherFeeAmountForm;
	private BigDecimal typeoNetAmountForm;	
	
	/**
	 * Kept apart from typeoNetAmountForm. The two are written by different setters, and nothing
	 * here keeps them in step.
	 */
	private BigDecimal typeoNetAmountForCalcucate;

	/**
	 * The four list fields hold whatever List the caller passes, null included. Later changes to
	 * that list are seen through the getter.
	 */
	private List<Integer> listOfStateId;
	private List<Integer> listOutOfStateId;
	private List<String> listOfStatusCode;
	private List<String> listOutOfStatusCode;
	
	private String dataPremiumNfId;
	
	
	public String getDataPremiumNfId() {
		return dataPremiumNfId;
	}
	public void setDataPremiumNfId(String dataPremiumNfId) {
		this.dataPremiumNfId = dataPremiumNfId;
	}
	/**
	 * Under JavaBeans introspection this setter maps to a property named isNotNullPolicyNo, while
	 * the boolean getter isNotNullPolicyNo() maps to notNullPolicyNo. Tools that bind by property
	 * name therefore see two names for one field.
	 */
	public void setIsNotNullPolicyNo(boolean isNotNullPolicyNo) {
		this.isNotNullPolicyNo = isNotNullPolicyNo;
	}
	/**
	 * Pairs with setNotNullTypeoPolGroupId. Both write isNotNullTypeoPolGroupId, and only the
	 * setter-only name isNotNullTypeoPolGroupId differs as a bean property.
	 */
	public void setIsNotNullTypeoPolGroupId(boolean isNotNullTypeoPolGroupId) {
		this.isNotNullTypeoPolGroupId = isNotNullTypeoPolGroupId;
	}
	private String clientName;
	private String ownerName;
	private BigDecimal modePremiumAmount;
	
	private String appLifeNoForm;
	private String appLifeNoNameForm;
	
	private String address;
	
	private String notEqualTransactionId;
	
	/**
	 * Form-suffixed amounts. Each of these four names also has a FormAS400 field and an Init
	 * field, and all three are separate values.
	 */
	private BigDecimal totalAnticAmountForm;
	private BigDecimal premiumOverAmountForm;
	private BigDecimal claimPolicyAmountForm;
	private BigDecimal appLifeNoAmountForm;
	
	/**
	 * FormAS400 variants. healthCtFeeAmount appears only here and in the Init group and has no
	 * plain Form field.
	 */
	private BigDecimal healthCtFeeAmountFormAS400;
	private BigDecimal totalAnticAmountFormAS400;
	private BigDecimal premiumOverAmountFormAS400;
	private BigDecimal claimPolicyAmountFormAS400;
	private BigDecimal appLifeNoAmountFormAS400;
	
	/**
	 * Init variants of the three fee amounts. Medical, free-look and other fees have Form and Init
	 * fields but no FormAS400 field.
	 */
	private BigDecimal medicalFeeAmountInit;			
	private BigDecimal freeLookFeeAmountInit;			
	private BigDecimal otherFeeAmountInit;							
	
	/**
	 * Init variants matching the five FormAS400 names above, healthCtFee through appLifeNo, one
	 * field each.
	 */
	private BigDecimal healthCtFeeAmountInit;
	private BigDecimal totalAnticAmountInit;
	private BigDecimal premiumOverAmountInit;
	private BigDecimal claimPolicyAmountInit;
	private BigDecimal appLifeNoAmountInit;
	
	/**
	 * Because this getter returns Boolean rather than boolean, the is-style form does not apply.
	 * Introspection therefore finds this get-prefixed getter and names the property
	 * isTypeoNetAmountGtZero.
	 */
	public Boolean getIsTypeoNetAmountGtZero(){return isTypeoNetAmountGtZero;}
	public void setIsTypeoNetAmountGtZero(Boolean isTypeoNetAmountGtZero){this.isTypeoNetAmountGtZero = isTypeoNetAmountGtZero;}
	
	public String getNotEqualTransactionId(){return notEqualTransactionId;}
	public void setNotEqualTransactionId(String notEqualTransactionId){this.notEqualTransactionId =notEqualTransactionId;}
	public boolean isNotNullPolicyNo() {return isNotNullPolicyNo;}
	public void setNotNullPolicyNo(boolean isNotNullPolicyNo) {this.isNotNullPolicyNo = isNotNullPolicyNo;}
	public boolean isNotNullTypeoPolGroupId() {return isNotNullTypeoPolGroupId;	}
	public void setNotNullTypeoPolGroupId(boolean isNotNullTypeoPolGroupId) {this.isNotNullTypeoPolGroupId = isNotNullTypeoPolGroupId;}
	public Date getPaymentDateFrom() {return paymentDateFrom;	}
	public void setPaymentDateFrom(Date paymentDateFrom) {this.paymentDateFrom = paymentDateFrom;}
	public Date getPaymentDateTo() {return paymentDateTo;	}
	public void setPaymentDateTo(Date paymentDateTo) {this.paymentDateTo = paymentDateTo;}
	public Date getPolicyDateAS400() {return policyDateAS400;	}
	public void setPolicyDateAS400(Date policyDateAS400) {this.policyDateAS400 = policyDateAS400;}
	public Date getMatchedDate1From() {	return matchedDate1From;}
	public void setMatchedDate1From(Date matchedDate1From) {this.matchedDate1From = matchedDate1From;	}
	public Date getMatchedDate1To() {	return matchedDate1To;	}
	public void setMatchedDate1To(Date matchedDate1To) {this.matchedDate1To = matchedDate1To;	}
	public Date getMatchedDate2From() {return matchedDate2From;}
	public void setMatchedDate2From(Date matchedDate2From) {this.matchedDate2From = matchedDate2From;	}
	public Date getMatchedDate2To() {	return matchedDate2To;	}
	public void setMatchedDate2To(Date matchedDate2To) {this.matchedDate2To = matchedDate2To;	}
	public String getOption1() {return option1;}
	public void setOption1(String option1) {this.option1 = option1;}
	public String getPolicyNoSendAS400() {return policyNoSendAS400;}
	public void setPolicyNoSendAS400(String policyNoSendAS400) {this.policyNoSendAS400 = policyNoSendAS400;}
	public String getPolicyNoAS400() {return policyNoAS400;}
	public void setPolicyNoAS400(String policyNoAS400) {this.policyNoAS400 = policyNoAS400;}
	public String getPolicyInsuredNameAS400() {	return policyInsuredNameAS400;}
	public void setPolicyInsuredNameAS400(String policyInsuredNameAS400) {this.policyInsuredNameAS400 = policyInsuredNameAS400;}
	public String getPolicyStatusAS400() {return policyStatusAS400;	}
	public void setPolicyStatusAS400(String policyStatusAS400) {this.policyStatusAS400 = policyStatusAS400;}
	public String getFpoAS400() {return fpoAS400;}
	public void setFpoAS400(String fpoAS400) {this.fpoAS400 = fpoAS400;}
	public String getOtherFeeNameForm(){return otherFeeNameForm;}
	public void setOtherFeeNameForm(String otherFeeNameForm){this.otherFeeNameForm = otherFeeNameForm;}
	public String get$$hashKey() {return $$hashKey;}
	public void set$$hashKey(String $$hashKey) {this.$$hashKey = $$hashKey;}
	public BigDecimal getPolicyAmountAS400() {return policyAmountAS400;}
	public void setPolicyAmountAS400(BigDecimal policyAmountAS400) {this.policyAmountAS400 = policyAmountAS400;}
	public BigDecimal getMedicalFeeAmountForm() {return medicalFeeAmountForm;}
	/**
	 * The parameter name differs from the field name. Whatever is passed, null included, goes into
	 * medicalFeeAmountForm unchanged.
	 */
	public void setMedicalFeeAmountForm(BigDecimal vwTypeoAppBeanVwTypeoAPDMedicalFeeAmount) {
		this.medicalFeeAmountForm = vwTypeoAppBeanVwTypeoAPDMedicalFeeAmount;
	}
	public BigDecimal getFreeLookFeeAmountForm() {	return freeLookFeeAmountForm;}
	public void setFreeLookFeeAmountForm(BigDecimal vwTypeoAppBeanVwTypeoAPDFreeLookFeeAmount) {		
		this.freeLookFeeAmountForm = vwTypeoAppBeanVwTypeoAPDFreeLookFeeAmount;
	}
	public BigDecimal getOtherFeeAmountForm() {	return otherFeeAmountForm;}
	public void setOtherFeeAmountForm(BigDecimal vwTypeoAppBeanVwTypeoAPDOtherFeeAmount) {
		this.otherFeeAmountForm = vwTypeoAppBeanVwTypeoAPDOtherFeeAmount;	}
	public BigDecimal getTypeoNetAmountForm() {	return typeoNetAmountForm;	}
	public void setTypeoNetAmountForm(BigDecimal vwTypeoAppBeanVwTypeoAPDTypeoNetAmount) {
		this.typeoNetAmountForm = vwTypeoAppBeanVwTypeoAPDTypeoNetAmount;}	
	public BigDecimal getTypeoNetAmountForCalcucate() {	return typeoNetAmountForCalcucate;	}
	/**
	 * Writes only typeoNetAmountForCalcucate. typeoNetAmountForm is set through
	 * setTypeoNetAmountForm, even though both setters use the same parameter name.
	 */
	public void setTypeoNetAmountForCalcucate(BigDecimal vwTypeoAppBeanVwTypeoAPDTypeoNetAmount) {
		this.typeoNetAmountForCalcucate = vwTypeoAppBeanVwTypeoAPDTypeoNetAmount;
	}	
	
	public List<Integer> getListOfStateId(){return listOfStateId;}
	public void setListOfStateId(List<Integer> listOfStateId){this.listOfStateId =listOfStateId;}	
	
	public List<Integer> getListOutOfStateId(){return listOutOfStateId;}
	/**
	 * Despite its parameter name, this stores into listOutOfStateId and leaves listOfStateId
	 * untouched.
	 */
	public void setListOutOfStateId(List<Integer> listOfStateId){this.listOutOfStateId =listOfStateId;}
	
	public List<String> getListOfStatusCode(){return listOfStatusCode;}
	public void setListOfStatusCode(List<String> listOfStatusCode){this.listOfStatusCode = listOfStatusCode;}	
	
	public List<String> getListOutOfStatusCode(){return listOutOfStatusCode;}
	/**
	 * Despite its parameter name, this stores into listOutOfStatusCode and leaves listOfStatusCode
	 * untouched.
	 */
	public void setListOutOfStatusCode(List<String> listOfStatusCode){this.listOutOfStatusCode = listOfStatusCode;}

	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public BigDecimal getModePremiumAmount() {
		return modePremiumAmount;
	}
	public void setModePremiumAmount(BigDecimal modePremiumAmount) {
		this.modePremiumAmount = modePremiumAmount;
	}
	public String getAppLifeNoForm() {return appLifeNoForm;}
	public void setAppLifeNoForm(String appLifeNoForm) {this.appLifeNoForm = appLifeNoForm;}
	public String getAppLifeNoNameForm() {return appLifeNoNameForm;}
	public void setAppLifeNoNameForm(String appLifeNoNameForm){this.appLifeNoNameForm = appLifeNoNameForm;}
	public BigDecimal getTotalAnticAmountForm() {return totalAnticAmountForm;}
	public void setTotalAnticAmountForm(BigDecimal totalAnticAmountForm){this.totalAnticAmountForm =totalAnticAmountForm;}
	public BigDecimal getPremiumOverAmountForm() {return premiumOverAmountForm;}
	public void setPremiumOverAmountForm(BigDecimal premiumOverAmountForm){this.premiumOverAmountForm = premiumOverAmountForm;}
	public BigDecimal getClaimPolicyAmountForm() {return claimPolicyAmountForm;}
	public void setClaimPolicyAmountForm(BigDecimal claimPolicyAmountForm){this.claimPolicyAmountForm = claimPolicyAmountForm;}
	public BigDecimal getAppLifeNoAmountForm() {return appLifeNoAmountForm;	}
	public void setAppLifeNoAmountForm(BigDecimal appLifeNoAmountForm){this.appLifeNoAmountForm = appLifeNoAmountForm;}
	
	public BigDecimal getHealthCtFeeAmountFormAS400(){return healthCtFeeAmountFormAS400;}
	public void setHealthCtFeeAmountFormAS400(BigDecimal healthCtFeeAmountFormAS400) {
		this.healthCtFeeAmountFormAS400 = healthCtFeeAmountFormAS400;	}

	public BigDecimal getTotalAnticAmountFormAS400() {return totalAnticAmountFormAS400;}
	public void setTotalAnticAmountFormAS400(BigDecimal totalAnticAmountFormAS400){
		this.totalAnticAmountFormAS400 =totalAnticAmountFormAS400;	}
	public BigDecimal getPremiumOverAmountFormAS400() {	return premiumOverAmountFormAS400;}
	public void setPremiumOverAmountFormAS400(BigDecimal premiumOverAmountFormAS400){
		this.premiumOverAmountFormAS400=premiumOverAmountFormAS400;}
	public BigDecimal getClaimPolicyAmountFormAS400() {return claimPolicyAmountFormAS400;}
	public void setClaimPolicyAmountFormAS400(BigDecimal claimPolicyAmountFormAS400){
		this.claimPolicyAmountFormAS400= claimPolicyAmountFormAS400;}
	public BigDecimal getAppLifeNoAmountFormAS400() {return appLifeNoAmountFormAS400;	}
	public void setAppLifeNoAmountFormAS400(BigDecimal appLifeNoAmountFormAS400){
		this.appLifeNoAmountFormAS400= appLifeNoAmountFormAS400;}
	public BigDecimal getMedicalFeeAmountInit() {return medicalFeeAmountInit;}
	/**
	 * Init setters write only the Init fields. The matching Form fields keep their own values.
	 */
	public void setMedicalFeeAmountInit(BigDecimal vwTypeoAppBeanVwTypeoLCDMedicalFeeAmountInit) {
		this.medicalFeeAmountInit = vwTypeoAppBeanVwTypeoLCDMedicalFeeAmountInit;}
	public BigDecimal getFreeLookFeeAmountInit() {return freeLookFeeAmountInit;	}
	public void setFreeLookFeeAmountInit(BigDecimal vwTypeoAppBeanVwTypeoLCDFreeLookFeeAmountInit) {
		this.freeLookFeeAmountInit = vwTypeoAppBeanVwTypeoLCDFreeLookFeeAmountInit;}
	public BigDecimal getOtherFeeAmountInit() {	return otherFeeAmountInit;	}
	
	public void setOtherFeeAmountInit(BigDecimal vwTypeoAppBeanVwTypeoLCDOtherFeeAmountInit) {
		this.otherFeeAmountInit = vwTypeoAppBeanVwTypeoLCDOtherFeeAmountInit;	}
	
	public BigDecimal getHealthCtFeeAmountInit() {	return healthCtFeeAmountInit;}
	public void setHealthCtFeeAmountInit(BigDecimal healthCtFeeAmountInit){
		this.healthCtFeeAmountInit= healthCtFeeAmountInit;}
	public BigDecimal getTotalAnticAmountInit() {	return totalAnticAmountInit;}		
	public void setTotalAnticAmountInit(BigDecimal totalAnticAmountInit){	
		this.totalAnticAmountInit= totalAnticAmountInit;}
	public BigDecimal getPremiumOverAmountInit() {return premiumOverAmountInit;	}
	public void setPremiumOverAmountInit(BigDecimal premiumOverAmountInit){
		this.premiumOverAmountInit= premiumOverAmountInit;}
	public BigDecimal getClaimPolicyAmountInit() {return claimPolicyAmountInit;}
	public void setClaimPolicyAmountInit(BigDecimal claimPolicyAmountInit){
		this.claimPolicyAmountInit= claimPolicyAmountInit;	}
	public BigDecimal getAppLifeNoAmountInit() {return appLifeNoAmountInit;}
	public void setAppLifeNoAmountInit(BigDecimal appLifeNoAmountInit){this.appLifeNoAmountInit= appLifeNoAmountInit;}
	
	public boolean isPreCalFlag() {
		return preCalFlag;
	}
	public void setPreCalFlag(boolean preCalFlag) {
		this.preCalFlag = preCalFlag;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
}
