/*
 * Maps each row of VW_BA_TRACKING onto one object, keyed by TRANSACTION_ID, which the JPA provider
 * fills column by column. Because @Id sits on a field, the provider uses field access: it reads
 * and writes the private fields directly, and the getters and setters are not part of the mapping.
 * Two sets of location columns, suffixed A and B, sit beside the payment amount, the two
 * references, the policy data, the remarks and the payment date. No constructor is declared, so
 * the provider creates instances through the implicit public no-argument one.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bill payment row of the BA tracking report with its branch and policy data.
 * @see <code>VW_BA_TRACKING</code>
 */
@Entity
@Table(name = "VW_BA_TRACKING")
public class VwBaTrackingBean implements Serializable {

	/**
	 * Fixed serialization version. A serialized bean can be read back only by a class with the
	 * same value, so changing it makes earlier serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * TRANSACTION_ID alone identifies a row, so within one persistence context the same id always
	 * resolves to the same instance. Because the id is a BigDecimal, compare ids with compareTo: 5
	 * and 5.0 are equal by compareTo but not by equals.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Column(name = "REGION_A")
	private String regionA;

	@Column(name = "COUNTRY_A")
	private String countryA;

	@Column(name = "RC_CODE_A")
	private String rcCodeA;

	@Column(name = "BANK_BRANCH_NAME")
	private String bankBranchName;

	/**
	 * Day, month and year are separate strings, so they sort and compare as text: "10" comes
	 * before "9" unless the values are padded to the same width.
	 */
	@Column(name = "DAY_A")
	private String dayA;

	@Column(name = "MONTH_A")
	private String monthA;

	@Column(name = "YEAR_A")
	private String yearA;

	/**
	 * Exact decimal amount. BigDecimal keeps the scale read from the column, so 100.50 and 100.5
	 * differ under equals.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "REF1")
	private String ref1;

	@Column(name = "REF2")
	private String ref2;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "REGION_B")
	private String regionB;

	@Column(name = "COUNTRY_B")
	private String countryB;

	@Column(name = "RC_CODE_B")
	private String rcCodeB;

	@Column(name = "JOB_SECTION_B")
	private String jobSectionB;

	@Column(name = "BASIC_PLAN_CODE")
	private String basicPlanCode;

	@Column(name = "POLICY_AMOUNT")
	private BigDecimal policyAmount;

	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	/**
	 * APP_IN_DATE and APPROVE_DATE are text, not dates, so any date arithmetic first needs parsing
	 * in the format the column holds.
	 */
	@Column(name = "APP_IN_DATE")
	private String appInDate;

	@Column(name = "APPROVE_DATE")
	private String approveDate;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "NOTEDE")
	private String notede;

	@Column(name = "REMARK0")
	private String remark0;

	@Column(name = "REMARK")
	private String remark;

	@Column(name = "REMARK2")
	private String remark2;

	/**
	 * PAYMENT_DATE is the only column mapped to a java.util.Date in this bean. A null column
	 * leaves the field null.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getRegionA() {
		return regionA;
	}

	public void setRegionA(String regionA) {
		this.regionA = regionA;
	}

	public String getCountryA() {
		return countryA;
	}

	public void setCountryA(String countryA) {
		this.countryA = countryA;
	}

	public String getRcCodeA() {
		return rcCodeA;
	}

	public void setRcCodeA(String rcCodeA) {
		this.rcCodeA = rcCodeA;
	}

	public String getBankBranchName() {
		return bankBranchName;
	}

	public void setBankBranchName(String bankBranchName) {
		this.bankBranchName = bankBranchName;
	}

	public String getDayA() {
		return dayA;
	}

	public void setDayA(String dayA) {
		this.dayA = dayA;
	}

	public String getMonthA() {
		return monthA;
	}

	public void setMonthA(String monthA) {
		this.monthA = monthA;
	}

	public String getYearA() {
		return yearA;
	}

	public void setYearA(String yearA) {
		this.yearA = yearA;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}

	public String getRef2() {
		return ref2;
	}

	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getRegionB() {
		return regionB;
	}

	public void setRegionB(String regionB) {
		this.regionB = regionB;
	}

	public String getCountryB() {
		return countryB;
	}

	public void setCountryB(String countryB) {
		this.countryB = countryB;
	}

	public String getRcCodeB() {
		return rcCodeB;
	}

	public void setRcCodeB(String rcCodeB) {
		this.rcCodeB = rcCodeB;
	}

	public String getJobSectionB() {
		return jobSectionB;
	}

	public void setJobSectionB(String jobSectionB) {
		this.jobSectionB = jobSectionB;
	}

	public String getBasicPlanCode() {
		return basicPlanCode;
	}

	public void setBasicPlanCode(String basicPlanCode) {
		this.basicPlanCode = basicPlanCode;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getAppInDate() {
		return appInDate;
	}

	public void setAppInDate(String appInDate) {
		this.appInDate = appInDate;
	}

	public String getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getNotede() {
		return notede;
	}

	public void setNotede(String notede) {
		this.notede = notede;
	}

	public String getRemark0() {
		return remark0;
	}

	public void setRemark0(String remark0) {
		this.remark0 = remark0;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
	 * bean.
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that object show through this bean.
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

}
