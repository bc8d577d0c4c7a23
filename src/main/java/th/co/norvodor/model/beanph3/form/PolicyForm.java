/*
 * Holds the values of one policy record as plain fields: text codes and names, money amounts as
 * BigDecimal and dates as java.util.Date, each with one getter and one setter. Nothing is derived,
 * validated or defaulted, so every field is null until its setter runs, and each getter returns
 * exactly what was last set. The class extends nothing and does not implement Serializable, unlike
 * several sibling form classes.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

public class PolicyForm {
	/**
	 * Identifying fields; no code here links policyNo to applicationNo or clientCode to
	 * clientNumber, so each must be filled on its own.
	 */
	private String policyNo;
	private String clientCode;
	private String clientName;
	private String ownerName;
	/**
	 * creditCardHolder and cardHolder are separate fields with separate accessors; setting one
	 * leaves the other unchanged.
	 */
	private String creditCardHolder;
	private String policyStatus;
	private String modx;
	private String fpo;
	private Date paidToDate;
	private Date approveDate;
	/**
	 * Amounts are BigDecimal, so sums built from them keep exact decimals; check each for null
	 * first, because add throws NullPointerException when called on a null value or given one.
	 */
	private BigDecimal modePremiumAmount;
	private BigDecimal premiumSuspenseAmount;
	/**
	 * premiumSuspenseDate and premSuspenseDate are distinct fields with their own accessors;
	 * neither setter touches the other, so a reader must use the one its writer filled.
	 */
	private Date premiumSuspenseDate;
	private BigDecimal miscSuspenseAmount;
	private Date miscSuspenseDate;
	private BigDecimal loanAmount;
	private BigDecimal aplAmount;
	private String applicationNo;
	
	/**
	 * planCode, basicPlanCode and plan are three separate values declared in this class, and
	 * nothing here keeps them in step.
	 */
	private BigDecimal faceAmount;
	private String dep1Pol;
	private String dep2Pol;
	private String planCode;
	private String address;

	/**
	 * Date fields keep the caller's Date object itself, so later changes to that object show
	 * through the getter.
	 */
	private Date issueDate;
	private Date premSuspenseDate;
	
	private String statusCode;
	private String issueState;
	private String channel;
	private String channelName;
	/**
	 * modePremiumStr is text kept apart from the BigDecimal modePremiumAmount; neither setter
	 * updates the other, so a caller changing one must change both to keep them matching.
	 */
	private String modePremiumStr;
	
	private String m2PAYT;
	private String subCode;
	private String cardHolder;
	/**
	 * brncod, brnh3 and branch are separate text fields; nothing here relates their values.
	 */
	private String brncod;
	private String brnh3;
	private String ref1;
	private String branch;
	private String segment;
	/**
	 * Holds text, not a Date as miscSuspenseDate does, and this class does no parsing or
	 * formatting of it.
	 */
	private String poMiscSuspenseDate; 
	/**
	 * Separate from premiumSuspenseAmount; each has its own accessors and neither is computed from
	 * the other.
	 */
	private BigDecimal premiumSuspense;
	private String basicPlanCode;
	private String plan;
	private String clientNumber;
	private String insure;
	
	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDep1Pol() {
		return dep1Pol;
	}

	public void setDep1Pol(String dep1Pol) {
		this.dep1Pol = dep1Pol;
	}

	public String getDep2Pol() {
		return dep2Pol;
	}

	public void setDep2Pol(String dep2Pol) {
		this.dep2Pol = dep2Pol;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public BigDecimal getFaceAmount() {
		return faceAmount;
	}

	public void setFaceAmount(BigDecimal faceAmount) {
		this.faceAmount = faceAmount;
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getModx() {
		return modx;
	}

	public void setModx(String modx) {
		this.modx = modx;
	}

	public Date getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(Date approveDate) {
		this.approveDate = approveDate;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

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

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public Date getPaidToDate() {
		return paidToDate;
	}

	public void setPaidToDate(Date paidToDate) {
		this.paidToDate = paidToDate;
	}

	public BigDecimal getModePremiumAmount() {
		return modePremiumAmount;
	}

	public void setModePremiumAmount(BigDecimal modePremiumAmount) {
		this.modePremiumAmount = modePremiumAmount;
	}

	public BigDecimal getPremiumSuspenseAmount() {
		return premiumSuspenseAmount;
	}

	public void setPremiumSuspenseAmount(BigDecimal premiumSuspenseAmount) {
		this.premiumSuspenseAmount = premiumSuspenseAmount;
	}

	public Date getPremiumSuspenseDate() {
		return premiumSuspenseDate;
	}

	public void setPremiumSuspenseDate(Date premiumSuspenseDate) {
		this.premiumSuspenseDate = premiumSuspenseDate;
	}

	public BigDecimal getMiscSuspenseAmount() {
		return miscSuspenseAmount;
	}

	public void setMiscSuspenseAmount(BigDecimal miscSuspenseAmount) {
		this.miscSuspenseAmount = miscSuspenseAmount;
	}

	public Date getMiscSuspenseDate() {
		return miscSuspenseDate;
	}

	public void setMiscSuspenseDate(Date miscSuspenseDate) {
		this.miscSuspenseDate = miscSuspenseDate;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getAplAmount() {
		return aplAmount;
	}

	public void setAplAmount(BigDecimal aplAmount) {
		this.aplAmount = aplAmount;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getIssueState() {
		return issueState;
	}

	public void setIssueState(String issueState) {
		this.issueState = issueState;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getModePremiumStr() {
		return modePremiumStr;
	}

	public void setModePremiumStr(String modePremiumStr) {
		this.modePremiumStr = modePremiumStr;
	}

	public String getM2PAYT() {
		return m2PAYT;
	}

	public void setM2PAYT(String m2PAYT) {
		this.m2PAYT = m2PAYT;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getCardHolder() {
		return cardHolder;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public String getBrncod() {
		return brncod;
	}

	public void setBrncod(String brncod) {
		this.brncod = brncod;
	}

	public String getBrnh3() {
		return brnh3;
	}

	public void setBrnh3(String brnh3) {
		this.brnh3 = brnh3;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public String getPoMiscSuspenseDate() {
		return poMiscSuspenseDate;
	}

	public void setPoMiscSuspenseDate(String poMiscSuspenseDate) {
		this.poMiscSuspenseDate = poMiscSuspenseDate;
	}

	public BigDecimal getPremiumSuspense() {
		return premiumSuspense;
	}

	public void setPremiumSuspense(BigDecimal premiumSuspense) {
		this.premiumSuspense = premiumSuspense;
	}

	public String getBasicPlanCode() {
		return basicPlanCode;
	}

	public void setBasicPlanCode(String basicPlanCode) {
		this.basicPlanCode = basicPlanCode;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public String getClientNumber() {
		return clientNumber;
	}

	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}

	public String getInsure() {
		return insure;
	}

	public void setInsure(String insure) {
		this.insure = insure;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	public Date getPremSuspenseDate() {
		return premSuspenseDate;
	}

	public void setPremSuspenseDate(Date premSuspenseDate) {
		this.premSuspenseDate = premSuspenseDate;
	}
	
}
