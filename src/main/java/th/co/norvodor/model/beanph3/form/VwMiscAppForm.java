/*
 * Extends the misc app view bean with extra fields: two not-null flags, payment and matched-date
 * ranges, AS400-suffixed policy values, fee and net amounts, a hash key string, and paired listOf
 * and listOutOf lists of state ids and status codes. Each field is private and reached only
 * through a plain getter and setter, so the class stores values without validating them or
 * deriving one from another.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwMiscAppBean;

public class VwMiscAppForm extends VwMiscAppBean{
	 /**
	  * Primitive booleans default to false, so a form built without calling the setters reports
	  * both flags as false, never null.
	  */
	 private boolean isNotNullPolicyNo;
	 private boolean isNotNullTypeoPolGroupId;
	 /**
	  * Payment date range; nothing here requires both ends, checks their order or rejects nulls.
	  */
	 private Date paymentDateFrom;
	 private Date paymentDateTo;
	 private Date policyDateAS400;
	 
	 /**
	  * Two independent matched-date ranges, each with its own From and To, with no check tying one
	  * range to the other.
	  */
	 private Date matchedDate1From;
	 private Date matchedDate1To;
	 private Date matchedDate2From;
	 private Date matchedDate2To;
	 private String option1;
	 private String policyNoSendAS400;
	 private String policyNoAS400;
	 private String policyInsuredNameAS400;
	 
	 private String policyStatusAS400;
	 private String fpoAS400;
	 private String otherFeeNameForm;
	 
	 /**
	  * Dollar signs are legal in Java identifiers, so get$$hashKey and set$$hashKey expose a
	  * property literally named $$hashKey to any name-based binding.
	  */
	 private String $$hashKey;
	 
	 /**
	  * Each amount is set on its own; no code here computes the net amounts from the fee amounts,
	  * so setting one leaves the others unchanged.
	  */
	 private BigDecimal policyAmountAS400;
	 private BigDecimal medicalFeeAmountForm;
	 private BigDecimal freeLookFeeAmountForm;
	 private BigDecimal otherFeeAmountForm;
	 private BigDecimal typeoNetAmountForm;
	 private BigDecimal typeoNetAmountForCalcucate;
	 
	 /**
	  * Each listOf list sits beside a matching listOutOf list; nothing here stops one value from
	  * appearing in both, or either list from being null or empty.
	  */
	 private List<Integer> listOfStateId;
	 private List<Integer> listOutOfStateId;
	 private List<String> listOfStatusCode;
	 private List<String> listOutOfStatusCode;
  
	/**
	 * The is prefix on a primitive boolean makes JavaBeans introspection report the property as
	 * notNullPolicyNo, so name-based binding must use that name, not the field name.
	 */
	public boolean isNotNullPolicyNo() {
		return isNotNullPolicyNo;
	}
	public void setNotNullPolicyNo(boolean isNotNullPolicyNo) {
		this.isNotNullPolicyNo = isNotNullPolicyNo;
	}
	/**
	 * Same naming rule: the property is seen as notNullTypeoPolGroupId, read through
	 * isNotNullTypeoPolGroupId and written through setNotNullTypeoPolGroupId.
	 */
	public boolean isNotNullTypeoPolGroupId() {
		return isNotNullTypeoPolGroupId;
	}
	public void setNotNullTypeoPolGroupId(boolean isNotNullTypeoPolGroupId) {
		this.isNotNullTypeoPolGroupId = isNotNullTypeoPolGroupId;
	}
	
	public Date getPaymentDateFrom() {
		return paymentDateFrom;
	}
	public void setPaymentDateFrom(Date paymentDateFrom) {
		this.paymentDateFrom = paymentDateFrom;
	}
	public Date getPaymentDateTo() {
		return paymentDateTo;
	}
	public void setPaymentDateTo(Date paymentDateTo) {
		this.paymentDateTo = paymentDateTo;
	}
	public Date getPolicyDateAS400() {
		return policyDateAS400;
	}
	public void setPolicyDateAS400(Date policyDateAS400) {
		this.policyDateAS400 = policyDateAS400;
	}
	public Date getMatchedDate1From() {
		return matchedDate1From;
	}
	public void setMatchedDate1From(Date matchedDate1From) {
		this.matchedDate1From = matchedDate1From;
	}
	public Date getMatchedDate1To() {
		return matchedDate1To;
	}
	public void setMatchedDate1To(Date matchedDate1To) {
		this.matchedDate1To = matchedDate1To;
	}
	public Date getMatchedDate2From() {
		return matchedDate2From;
	}
	public void setMatchedDate2From(Date matchedDate2From) {
		this.matchedDate2From = matchedDate2From;
	}
	public Date getMatchedDate2To() {
		return matchedDate2To;
	}
	public void setMatchedDate2To(Date matchedDate2To) {
		this.matchedDate2To = matchedDate2To;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getPolicyNoSendAS400() {
		return policyNoSendAS400;
	}
	public void setPolicyNoSendAS400(String policyNoSendAS400) {
		this.policyNoSendAS400 = policyNoSendAS400;
	}
	public String getPolicyNoAS400() {
		return policyNoAS400;
	}
	public void setPolicyNoAS400(String policyNoAS400) {
		this.policyNoAS400 = policyNoAS400;
	}
	public String getPolicyInsuredNameAS400() {
		return policyInsuredNameAS400;
	}
	public void setPolicyInsuredNameAS400(String policyInsuredNameAS400) {
		this.policyInsuredNameAS400 = policyInsuredNameAS400;
	}
	public String getPolicyStatusAS400() {
		return policyStatusAS400;
	}
	public void setPolicyStatusAS400(String policyStatusAS400) {
		this.policyStatusAS400 = policyStatusAS400;
	}
	public String getFpoAS400() {
		return fpoAS400;
	}
	public void setFpoAS400(String fpoAS400) {
		this.fpoAS400 = fpoAS400;
	}
	public String getOtherFeeNameForm() {
		return otherFeeNameForm;
	}
	public void setOtherFeeNameForm(String otherFeeNameForm) {
		this.otherFeeNameForm = otherFeeNameForm;
	}
	public String get$$hashKey() {
		return $$hashKey;
	}
	public void set$$hashKey(String $$hashKey) {
		this.$$hashKey = $$hashKey;
	}
	public BigDecimal getPolicyAmountAS400() {
		return policyAmountAS400;
	}
	public void setPolicyAmountAS400(BigDecimal policyAmountAS400) {
		this.policyAmountAS400 = policyAmountAS400;
	}
	public BigDecimal getMedicalFeeAmountForm() {
		return medicalFeeAmountForm;
	}
	public void setMedicalFeeAmountForm(BigDecimal medicalFeeAmountForm) {
		this.medicalFeeAmountForm = medicalFeeAmountForm;
	}
	public BigDecimal getFreeLookFeeAmountForm() {
		return freeLookFeeAmountForm;
	}
	public void setFreeLookFeeAmountForm(BigDecimal freeLookFeeAmountForm) {
		this.freeLookFeeAmountForm = freeLookFeeAmountForm;
	}
	public BigDecimal getOtherFeeAmountForm() {
		return otherFeeAmountForm;
	}
	public void setOtherFeeAmountForm(BigDecimal otherFeeAmountForm) {
		this.otherFeeAmountForm = otherFeeAmountForm;
	}
	public BigDecimal getTypeoNetAmountForm() {
		return typeoNetAmountForm;
	}
	public void setTypeoNetAmountForm(BigDecimal typeoNetAmountForm) {
		this.typeoNetAmountForm = typeoNetAmountForm;
	}
	/**
	 * Held apart from typeoNetAmountForm; the two values can differ, since neither setter touches
	 * the other field.
	 */
	public BigDecimal getTypeoNetAmountForCalcucate() {
		return typeoNetAmountForCalcucate;
	}
	public void setTypeoNetAmountForCalcucate(BigDecimal typeoNetAmountForCalcucate) {
		this.typeoNetAmountForCalcucate = typeoNetAmountForCalcucate;
	}
	public List<Integer> getListOfStateId() {
		return listOfStateId;
	}
	public void setListOfStateId(List<Integer> listOfStateId) {
		this.listOfStateId = listOfStateId;
	}
	public List<Integer> getListOutOfStateId() {
		return listOutOfStateId;
	}
	public void setListOutOfStateId(List<Integer> listOutOfStateId) {
		this.listOutOfStateId = listOutOfStateId;
	}
	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}
	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}
	public List<String> getListOutOfStatusCode() {
		return listOutOfStatusCode;
	}
	public void setListOutOfStatusCode(List<String> listOutOfStatusCode) {
		this.listOutOfStatusCode = listOutOfStatusCode;
	}
	
	 
	 
	 
	 
  
}
