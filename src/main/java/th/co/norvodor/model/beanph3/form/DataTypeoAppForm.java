/*
 * Extends DataTypeoAppBean with extra values attached to one record: dates, identifiers and names,
 * several fields suffixed AS400 kept beside similar unsuffixed ones, a set of amounts suffixed
 * Form, and integer state and method ids. It is a plain holder; no method compares, converts or
 * totals the fields, so policyAmount and policyAmountAS400, for example, may hold different values
 * and nothing here reconciles them. Implementing Serializable lets instances be written by Java
 * serialization, and every field added here is a Date, String, BigDecimal or Integer, all
 * serializable JDK types.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataTypeoAppBean;

/**
 * All added fields start as null, including the Integer ids, so unboxing getStateId into an int
 * without a null check throws a NullPointerException.
 */
public class DataTypeoAppForm extends DataTypeoAppBean implements Serializable {

	/**
	 * The three Date fields are stored by reference: mutating a Date passed to a setter or
	 * returned by a getter changes the value held here.
	 */
	private Date policyDateAS400;
	private Date matchedDate;
	private Date matchActualDate;
	/**
	 * policyNoSendAS400 and policyNoAS400 are two distinct strings; the class never sets one from
	 * the other.
	 */
	private String policyNoSendAS400;
	private String policyNoAS400;
	private String policyInsuredNameAS400;
	private String policyStatusAS400;
	private String fpoAS400;
	private String bankCode;
	private String agencyCode;
	private String chequeBranchCode;
	private String policyInsuredName;
	private String transactionCode;
	/**
	 * Java allows the dollar sign in identifiers, so the field and its accessors get$$hashKey and
	 * set$$hashKey keep both dollar signs as part of the name.
	 */
	private String $$hashKey;
	private String typeoChequeNo;
	private String rowId;
	private String appLifeNoForm;
	private String appLifeNoNameForm;
	private BigDecimal policyAmountAS400;
	/**
	 * dataGroupId is a BigDecimal, so BigDecimal equals treats 1 and 1.0 as different while
	 * compareTo returns 0 for them; comparing ids should use compareTo.
	 */
	private BigDecimal dataGroupId;
	private BigDecimal policyAmount;
	/**
	 * None of the fee and amount fields below is combined here: setting medicalFeeAmountForm to 50
	 * and otherFeeAmountForm to 20 leaves typeoNetAmountForm at whatever it held before, possibly
	 * null.
	 */
	private BigDecimal medicalFeeAmountForm;
	private BigDecimal freeLookFeeAmountForm;
	private BigDecimal otherFeeAmountForm;
	private BigDecimal typeoNetAmountForm;
	/**
	 * typeoNetAmountForCalcucate is independent of typeoNetAmountForm; setting one leaves the
	 * other unchanged, so code that calculates with this one must set it explicitly.
	 */
	private BigDecimal typeoNetAmountForCalcucate;
	private BigDecimal totalAnticAmountForm;
	private BigDecimal premiumOverAmountForm;
	private BigDecimal claimPolicyAmountForm;
	private BigDecimal appLifeNoAmountForm;
	/**
	 * stateId, paymentMethodType and typeoMethodId are boxed Integers, so null is a possible value
	 * distinct from any number, and comparing two of them with == compares references, which
	 * matches equal values reliably only inside the small cached range, so equals is needed.
	 */
	private Integer stateId;
	private Integer paymentMethodType;
	private Integer typeoMethodId;

	public Date getPolicyDateAS400() {
		return policyDateAS400;
	}

	public void setPolicyDateAS400(Date policyDateAS400) {
		this.policyDateAS400 = policyDateAS400;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getMatchActualDate() {
		return matchActualDate;
	}

	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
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

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String get$$hashKey() {
		return $$hashKey;
	}

	public void set$$hashKey(String $$hashKey) {
		this.$$hashKey = $$hashKey;
	}

	public String getTypeoChequeNo() {
		return typeoChequeNo;
	}

	public void setTypeoChequeNo(String typeoChequeNo) {
		this.typeoChequeNo = typeoChequeNo;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public BigDecimal getPolicyAmountAS400() {
		return policyAmountAS400;
	}

	public void setPolicyAmountAS400(BigDecimal policyAmountAS400) {
		this.policyAmountAS400 = policyAmountAS400;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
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

	public BigDecimal getTypeoNetAmountForCalcucate() {
		return typeoNetAmountForCalcucate;
	}

	public void setTypeoNetAmountForCalcucate(BigDecimal typeoNetAmountForCalcucate) {
		this.typeoNetAmountForCalcucate = typeoNetAmountForCalcucate;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public Integer getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(Integer paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public Integer getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoMethodId(Integer typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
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

}
