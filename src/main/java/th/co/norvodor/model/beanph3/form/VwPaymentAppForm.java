/*
 * Carries one row of the payment-application view inherited from VwPaymentAppBean, plus values the
 * parent does not hold: date ranges as paired From/To fields, policy values with an AS400 suffix,
 * several families of BigDecimal amounts, id and code lists, and a few flags. Each accessor only
 * reads or writes its own field, so no method depends on another and there is no required call
 * order. Nothing is validated, defaulted, copied or kept in step across fields. Reference fields
 * start as null and booleans as false until a setter is called.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;

/**
 * Declared Serializable; the Date, String, BigDecimal and boolean fields serialize as usual, while
 * each List field serializes only if the list object assigned to it is itself serializable.
 */
public class VwPaymentAppForm extends VwPaymentAppBean implements Serializable {

	/**
	 * Backs the isNotNullPolicyNo getter; two setters, setNotNullPolicyNo and
	 * setIsNotNullPolicyNo, both write it, so whichever is called last wins.
	 */
	private boolean isNotNullPolicyNo;

	/**
	 * Same arrangement as the policy-number flag: setNotNullTypeoPolGroupId and
	 * setIsNotNullTypeoPolGroupId both write it, and isNotNullTypeoPolGroupId reads it.
	 */
	private boolean isNotNullTypeoPolGroupId;

	/**
	 * Each From/To pair is two unrelated fields; nothing checks that From is not after To, and
	 * either end may be null.
	 */
	private Date paymentDateFrom;
	private Date paymentDateTo;

	private Date policyDateAS400;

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
	 * A dollar sign is a legal Java identifier character, so this field and its
	 * get$$hashKey/set$$hashKey accessors compile as written; nothing in this class uses the value
	 * beyond storing it.
	 */
	private String $$hashKey;
	private String appLifeNoForm;
	private String appLifeNoNameForm;
	private String mediaAccountNo;
	private String mediaBankCode;
	private String mediaAccountName;

	/**
	 * Values with the AS400 suffix are kept apart from the inherited bean state; their setters
	 * assign only their own field and touch no parent field.
	 */
	private BigDecimal policyAmountAS400;
	/**
	 * Amounts come in parallel families, such as medicalFeeAmountForm here and
	 * medicalFeeAmountInit below; each is its own reference, so changing a Form value leaves the
	 * matching Init or AS400 value unchanged.
	 */
	private BigDecimal medicalFeeAmountForm;
	private BigDecimal freeLookFeeAmountForm;
	private BigDecimal otherFeeAmountForm;
	private BigDecimal typeoNetAmountForm;
	private BigDecimal healthCtFeeAmountForm;

	/**
	 * Held apart from typeoNetAmountForm; the two may differ, and neither is computed from the
	 * other inside this class.
	 */
	private BigDecimal typeoNetAmountForcalculate;

	private BigDecimal totalAnticAmountForm;
	private BigDecimal premiumOverAmountForm;
	private BigDecimal claimPolicyAmountForm;
	private BigDecimal appLifeNoAmountForm;

	/**
	 * The FormAS400 family mirrors five of the Form amounts (health ct, total antic, premium over,
	 * claim policy, app life no) as separate fields.
	 */
	private BigDecimal healthCtFeeAmountFormAS400;
	private BigDecimal totalAnticAmountFormAS400;
	private BigDecimal premiumOverAmountFormAS400;
	private BigDecimal claimPolicyAmountFormAS400;
	private BigDecimal appLifeNoAmountFormAS400;

	/**
	 * The Init family mirrors every Form amount except typeoNetAmountForm; nothing here copies
	 * Form values into it, so it holds only what a caller sets.
	 */
	private BigDecimal medicalFeeAmountInit;
	private BigDecimal freeLookFeeAmountInit;
	private BigDecimal otherFeeAmountInit;
	private BigDecimal healthCtFeeAmountInit;
	private BigDecimal totalAnticAmountInit;
	private BigDecimal premiumOverAmountInit;
	private BigDecimal claimPolicyAmountInit;
	private BigDecimal appLifeNoAmountInit;

	/**
	 * The list fields are stored and returned by reference with no copy, so later changes to a
	 * list a caller passed in, or to one obtained from a getter, show through this object; each
	 * starts as null.
	 */
	private List<Integer> listOfStateId;
	private List<String> listOfDataSource;
	/**
	 * The In and Out lists are independent fields; a value may appear in both, and nothing here
	 * checks for overlap.
	 */
	private List<Integer> listOutOfStateId;

	private List<String> listOfStatusCode;
	private List<String> listOutOfStatusCode;

	/**
	 * Primitive boolean: reads false until setPreCalFlag is called, and is never null.
	 */
	private boolean preCalFlag;

	public List<String> getListOfDataSource() {
		return listOfDataSource;
	}

	public void setListOfDataSource(List<String> listOfDataSource) {
		this.listOfDataSource = listOfDataSource;
	}

	/**
	 * Because the getter starts with is, JavaBeans introspection names this property
	 * notNullPolicyNo, which pairs with setNotNullPolicyNo rather than setIsNotNullPolicyNo.
	 */
	public boolean isNotNullPolicyNo() {
		return isNotNullPolicyNo;
	}

	/**
	 * Writes the same field as setIsNotNullPolicyNo, so either name sets the flag that
	 * isNotNullPolicyNo returns.
	 */
	public void setNotNullPolicyNo(boolean IsNotNullPolicyNo) {
		this.isNotNullPolicyNo = IsNotNullPolicyNo;
	}

	public boolean isNotNullTypeoPolGroupId() {
		return isNotNullTypeoPolGroupId;
	}

	/**
	 * Twin of setIsNotNullTypeoPolGroupId; both assign the same field.
	 */
	public void setNotNullTypeoPolGroupId(boolean IsNotNullTypeoPolGroupId) {
		this.isNotNullTypeoPolGroupId = IsNotNullTypeoPolGroupId;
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

	public void setMatchedDate1From(Date mathhcedDate1From) {
		this.matchedDate1From = mathhcedDate1From;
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

	/**
	 * Stored as given, so the BigDecimal keeps the caller's scale; values equal in amount but of
	 * different scale, such as 1.0 and 1.00, are not equal under equals, though compareTo returns
	 * 0.
	 */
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
	 * Returns the stored list itself, possibly null; a caller cannot assume an empty list.
	 */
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

	/**
	 * Under JavaBeans naming this setter belongs to a property called isNotNullPolicyNo, which has
	 * no matching getter, yet it writes the same field as setNotNullPolicyNo.
	 */
	public void setIsNotNullPolicyNo(boolean isNotNullPolicyNo) {
		this.isNotNullPolicyNo = isNotNullPolicyNo;
	}

	/**
	 * Same pairing as setIsNotNullPolicyNo: it writes the field read by isNotNullTypeoPolGroupId.
	 */
	public void setIsNotNullTypeoPolGroupId(boolean isNotNullTypeoPolGroupId) {
		this.isNotNullTypeoPolGroupId = isNotNullTypeoPolGroupId;
	}

	public BigDecimal getHealthCtFeeAmountForm() {
		return healthCtFeeAmountForm;
	}

	public void setHealthCtFeeAmountForm(BigDecimal healthCtFeeAmountForm) {
		this.healthCtFeeAmountForm = healthCtFeeAmountForm;
	}

	/**
	 * Getter and setter pass the BigDecimal through unchanged; no scale or rounding is applied.
	 */
	public BigDecimal getTypeoNetAmountForcalculate() {
		return typeoNetAmountForcalculate;
	}

	public void setTypeoNetAmountForcalculate(BigDecimal typeoNetAmountForcalculate) {
		this.typeoNetAmountForcalculate = typeoNetAmountForcalculate;
	}

	public String getAppLifeNoForm() {
		return appLifeNoForm;
	}

	public void setAppLifeNoForm(String appLifeNoForm) {
		this.appLifeNoForm = appLifeNoForm;
	}

	public String getAppLifeNoNameForm() {
		return appLifeNoNameForm;
	}

	public void setAppLifeNoNameForm(String appLifeNoNameForm) {
		this.appLifeNoNameForm = appLifeNoNameForm;
	}

	public BigDecimal getTotalAnticAmountForm() {
		return totalAnticAmountForm;
	}

	public void setTotalAnticAmountForm(BigDecimal totalAnticAmountForm) {
		this.totalAnticAmountForm = totalAnticAmountForm;
	}

	public BigDecimal getPremiumOverAmountForm() {
		return premiumOverAmountForm;
	}

	public void setPremiumOverAmountForm(BigDecimal premiumOverAmountForm) {
		this.premiumOverAmountForm = premiumOverAmountForm;
	}

	public BigDecimal getClaimPolicyAmountForm() {
		return claimPolicyAmountForm;
	}

	public void setClaimPolicyAmountForm(BigDecimal claimPolicyAmountForm) {
		this.claimPolicyAmountForm = claimPolicyAmountForm;
	}

	public BigDecimal getAppLifeNoAmountForm() {
		return appLifeNoAmountForm;
	}

	public void setAppLifeNoAmountForm(BigDecimal appLifeNoAmountForm) {
		this.appLifeNoAmountForm = appLifeNoAmountForm;
	}

	public BigDecimal getHealthCtFeeAmountFormAS400() {
		return healthCtFeeAmountFormAS400;
	}

	public void setHealthCtFeeAmountFormAS400(BigDecimal healthCtFeeAmountFormAS400) {
		this.healthCtFeeAmountFormAS400 = healthCtFeeAmountFormAS400;
	}

	public BigDecimal getTotalAnticAmountFormAS400() {
		return totalAnticAmountFormAS400;
	}

	public void setTotalAnticAmountFormAS400(BigDecimal totalAnticAmountFormAS400) {
		this.totalAnticAmountFormAS400 = totalAnticAmountFormAS400;
	}

	public BigDecimal getPremiumOverAmountFormAS400() {
		return premiumOverAmountFormAS400;
	}

	public void setPremiumOverAmountFormAS400(BigDecimal premiumOverAmountFormAS400) {
		this.premiumOverAmountFormAS400 = premiumOverAmountFormAS400;
	}

	public BigDecimal getClaimPolicyAmountFormAS400() {
		return claimPolicyAmountFormAS400;
	}

	public void setClaimPolicyAmountFormAS400(BigDecimal claimPolicyAmountFormAS400) {
		this.claimPolicyAmountFormAS400 = claimPolicyAmountFormAS400;
	}

	public BigDecimal getAppLifeNoAmountFormAS400() {
		return appLifeNoAmountFormAS400;
	}

	public void setAppLifeNoAmountFormAS400(BigDecimal appLifeNoAmountFormAS400) {
		this.appLifeNoAmountFormAS400 = appLifeNoAmountFormAS400;
	}

	public BigDecimal getMedicalFeeAmountInit() {
		return medicalFeeAmountInit;
	}

	public void setMedicalFeeAmountInit(BigDecimal medicalFeeAmountInit) {
		this.medicalFeeAmountInit = medicalFeeAmountInit;
	}

	public BigDecimal getFreeLookFeeAmountInit() {
		return freeLookFeeAmountInit;
	}

	public void setFreeLookFeeAmountInit(BigDecimal freeLookFeeAmountInit) {
		this.freeLookFeeAmountInit = freeLookFeeAmountInit;
	}

	public BigDecimal getOtherFeeAmountInit() {
		return otherFeeAmountInit;
	}

	public void setOtherFeeAmountInit(BigDecimal otherFeeAmountInit) {
		this.otherFeeAmountInit = otherFeeAmountInit;
	}

	public BigDecimal getHealthCtFeeAmountInit() {
		return healthCtFeeAmountInit;
	}

	public void setHealthCtFeeAmountInit(BigDecimal healthCtFeeAmountInit) {
		this.healthCtFeeAmountInit = healthCtFeeAmountInit;
	}

	public BigDecimal getTotalAnticAmountInit() {
		return totalAnticAmountInit;
	}

	public void setTotalAnticAmountInit(BigDecimal totalAnticAmountInit) {
		this.totalAnticAmountInit = totalAnticAmountInit;
	}

	public BigDecimal getPremiumOverAmountInit() {
		return premiumOverAmountInit;
	}

	public void setPremiumOverAmountInit(BigDecimal premiumOverAmountInit) {
		this.premiumOverAmountInit = premiumOverAmountInit;
	}

	public BigDecimal getClaimPolicyAmountInit() {
		return claimPolicyAmountInit;
	}

	public void setClaimPolicyAmountInit(BigDecimal claimPolicyAmountInit) {
		this.claimPolicyAmountInit = claimPolicyAmountInit;
	}

	public BigDecimal getAppLifeNoAmountInit() {
		return appLifeNoAmountInit;
	}

	public void setAppLifeNoAmountInit(BigDecimal appLifeNoAmountInit) {
		this.appLifeNoAmountInit = appLifeNoAmountInit;
	}

	public boolean isPreCalFlag() {
		return preCalFlag;
	}

	public void setPreCalFlag(boolean preCalFlag) {
		this.preCalFlag = preCalFlag;
	}

	/**
	 * The three media account fields are independent strings; setting one does not clear or check
	 * the others.
	 */
	public String getMediaAccountNo() {
		return mediaAccountNo;
	}

	public void setMediaAccountNo(String mediaAccountNo) {
		this.mediaAccountNo = mediaAccountNo;
	}

	public String getMediaBankCode() {
		return mediaBankCode;
	}

	public void setMediaBankCode(String mediaBankCode) {
		this.mediaBankCode = mediaBankCode;
	}

	public String getMediaAccountName() {
		return mediaAccountName;
	}

	public void setMediaAccountName(String mediaAccountName) {
		this.mediaAccountName = mediaAccountName;
	}
}
