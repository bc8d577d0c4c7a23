/*
 * Holds one row of tmp_rpt_bill_payment_ext as a JPA entity, with TRANSACTION_ID as its only key.
 * Every other column maps one-to-one onto a field of matching Java type: text as String, dates as
 * java.util.Date, numeric values as BigDecimal. The annotations sit on the fields, so the
 * persistence provider reads and writes the fields directly. Application code goes through the
 * getter and setter pairs, none of which validate, convert or copy their values. Implementing
 * Serializable lets instances be passed wherever objects are serialized.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tmp_rpt_bill_payment_ext")
public class TmpRptBillPaymentExtBean implements Serializable {

	// PRIMARY KEY
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	/**
	 * BANK_ACCOUNT_NO and BANK_ACCOUNT_NO_INIT are separate columns with separate fields, and
	 * nothing in this class keeps one in step with the other.
	 */
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_ACCOUNT_NO_INIT")
	private String bankAccountNoInit;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "MATCHED_OFFICER_NAME")
	private String matchedOfficerName;

	@Column(name = "MATCHED_INSURED_NAME")
	private String matchedInsuredName;

	@Column(name = "MATCHED_BRANCH_CODE")
	private String matchedBranchCode;

	/**
	 * MATCHED_APPLICATION_NO and the MATCHED_APP_NO column declared further down are two distinct
	 * columns, each with its own field and accessors, so setting one leaves the other unchanged.
	 */
	@Column(name = "MATCHED_APPLICATION_NO")
	private String matchedApplicationNo;

	@Column(name = "MATCHED_AGENCY_CODE")
	private String matchedAgencyCode;

	@Column(name = "KBC_NAME")
	private String kbcName;

	@Column(name = "KBC_CODE")
	private String kbcCode;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "TASK_NAME")
	private String taskName;

	@Column(name = "STATUS_PAYIN")
	private String statusPayIn;

	@Column(name = "STATUS_NAME")
	private String statusName;

	@Column(name = "STATUS_IMPORT")
	private String statusImport;

	@Column(name = "SEQ_APPLICATION_NO")
	private String seqApplicationNo;

	@Column(name = "PROCESS_ID")
	private String processId;

	/**
	 * The PO_ columns from here to PO_CHNNL, and PO_POSTS further down, are all mapped as String.
	 * Whatever the database holds in them reaches callers as text, with no conversion in this
	 * class.
	 */
	@Column(name = "PO_WRAGN")
	private String poWragn;

	@Column(name = "PO_PUNBIT")
	private String poPunbit;

	@Column(name = "PO_PREM")
	private String poPrem;

	@Column(name = "PO_POLICY")
	private String poPolicy;

	@Column(name = "PO_RMOPR")
	private String poRmopr;

	/**
	 * The field name starts with a capital P, but JPA uses the column name given here. Bean tools
	 * derive the property name poPlnnm from the getter and setter, so the capitalised field name
	 * is visible only inside this class.
	 */
	@Column(name = "PO_PLNNM")
	private String PoPlnnm;

	@Column(name = "PO_PLAN")
	private String poPlan;

	@Column(name = "PO_MODPR")
	private String poModpr;

	@Column(name = "PO_LFAMT")
	private String poLfamt;

	@Column(name = "PO_LAMOP")
	private String poLamop;

	@Column(name = "PO_CHNNL")
	private String poChnnl;
	
	/**
	 * Kept apart from matchedApplicationNo above; the two share no storage.
	 */
	@Column(name = "MATCHED_APP_NO")
	private String matchedAppNo;

	@Column(name = "PO_APPIN_DATE")
	private Date poAppinDate;

	@Column(name = "PO_APC_DATE")
	private Date poApcDate;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * The field and its accessors spell Paymentdate with a lower-case d, so bean-style lookups
	 * must use minPaymentdate while the column stays MIN_PAYMENT_DATE.
	 */
	@Column(name = "MIN_PAYMENT_DATE")
	private Date minPaymentdate;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "KBC_REGISTER_DATE")
	private Date kbcRegisterDate;

	/**
	 * Amounts use BigDecimal so values keep their exact decimal scale from the column.
	 * BigDecimal.equals treats 10.0 and 10.00 as different, so callers comparing amounts should
	 * use compareTo.
	 */
	@Column(name = "VAT_AMOUNT")
	private BigDecimal vatAmount;

	@Column(name = "MATCHED_AMOUNT")
	private BigDecimal matchedAmount;

	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	/**
	 * AMOUNT, MATCHED_AMOUNT, FEE_AMOUNT and VAT_AMOUNT are stored independently; the class
	 * computes no relationship among them.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * Capitalised like PoPlnnm; the accessors below expose it as the property countOn.
	 */
	@Column(name = "COUNT_ON")
	private BigDecimal CountOn;

	@Column(name = "STATE_ID")
	private BigDecimal stateId;

	@Column(name = "SEQ_NO")
	private BigDecimal seqNo;
	
	@Column(name = "PO_POSTS")
	private String poPosts;

	public String getPoPosts() {
		return poPosts;
	}

	public void setPoPosts(String poPosts) {
		this.poPosts = poPosts;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * This value is the entity's key and identifies the row. JPA does not allow changing it on an
	 * instance the persistence context already manages, so set it only before persisting a new
	 * row.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNoInit() {
		return bankAccountNoInit;
	}

	public void setBankAccountNoInit(String bankAccountNoInit) {
		this.bankAccountNoInit = bankAccountNoInit;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getMatchedOfficerName() {
		return matchedOfficerName;
	}

	public void setMatchedOfficerName(String matchedOfficerName) {
		this.matchedOfficerName = matchedOfficerName;
	}

	public String getMatchedInsuredName() {
		return matchedInsuredName;
	}

	public void setMatchedInsuredName(String matchedInsuredName) {
		this.matchedInsuredName = matchedInsuredName;
	}

	public String getMatchedBranchCode() {
		return matchedBranchCode;
	}

	public void setMatchedBranchCode(String matchedBranchCode) {
		this.matchedBranchCode = matchedBranchCode;
	}

	public String getMatchedApplicationNo() {
		return matchedApplicationNo;
	}

	public void setMatchedApplicationNo(String matchedApplicationNo) {
		this.matchedApplicationNo = matchedApplicationNo;
	}

	public String getMatchedAgencyCode() {
		return matchedAgencyCode;
	}

	public void setMatchedAgencyCode(String matchedAgencyCode) {
		this.matchedAgencyCode = matchedAgencyCode;
	}

	public String getKbcName() {
		return kbcName;
	}

	public void setKbcName(String kbcName) {
		this.kbcName = kbcName;
	}

	public String getKbcCode() {
		return kbcCode;
	}

	public void setKbcCode(String kbcCode) {
		this.kbcCode = kbcCode;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getStatusPayIn() {
		return statusPayIn;
	}

	public void setStatusPayIn(String statusPayIn) {
		this.statusPayIn = statusPayIn;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getStatusImport() {
		return statusImport;
	}

	public void setStatusImport(String statusImport) {
		this.statusImport = statusImport;
	}

	public String getSeqApplicationNo() {
		return seqApplicationNo;
	}

	public void setSeqApplicationNo(String seqApplicationNo) {
		this.seqApplicationNo = seqApplicationNo;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getPoWragn() {
		return poWragn;
	}

	public void setPoWragn(String poWragn) {
		this.poWragn = poWragn;
	}

	public String getPoPunbit() {
		return poPunbit;
	}

	public void setPoPunbit(String poPunbit) {
		this.poPunbit = poPunbit;
	}

	public String getPoPrem() {
		return poPrem;
	}

	public void setPoPrem(String poPrem) {
		this.poPrem = poPrem;
	}

	public String getPoPolicy() {
		return poPolicy;
	}

	public void setPoPolicy(String poPolicy) {
		this.poPolicy = poPolicy;
	}

	public String getPoRmopr() {
		return poRmopr;
	}

	public void setPoRmopr(String poRmopr) {
		this.poRmopr = poRmopr;
	}

	public String getPoPlnnm() {
		return PoPlnnm;
	}

	public void setPoPlnnm(String poPlnnm) {
		// No this. prefix is needed because the parameter poPlnnm differs in case from the field
		// PoPlnnm, so the assignment targets the field.
		PoPlnnm = poPlnnm;
	}

	public String getPoPlan() {
		return poPlan;
	}

	public void setPoPlan(String poPlan) {
		this.poPlan = poPlan;
	}

	public String getPoModpr() {
		return poModpr;
	}

	public void setPoModpr(String poModpr) {
		this.poModpr = poModpr;
	}

	public String getPoLfamt() {
		return poLfamt;
	}

	public void setPoLfamt(String poLfamt) {
		this.poLfamt = poLfamt;
	}

	public String getPoLamop() {
		return poLamop;
	}

	public void setPoLamop(String poLamop) {
		this.poLamop = poLamop;
	}

	public String getPoChnnl() {
		return poChnnl;
	}

	public void setPoChnnl(String poChnnl) {
		this.poChnnl = poChnnl;
	}

	/**
	 * Date getters and setters pass the same Date object in and out. A caller that mutates a Date
	 * taken from a getter changes this entity's value as well.
	 */
	public Date getPoAppinDate() {
		return poAppinDate;
	}

	public void setPoAppinDate(Date poAppinDate) {
		this.poAppinDate = poAppinDate;
	}

	public Date getPoApcDate() {
		return poApcDate;
	}

	public void setPoApcDate(Date poApcDate) {
		this.poApcDate = poApcDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getMinPaymentdate() {
		return minPaymentdate;
	}

	public void setMinPaymentdate(Date minPaymentdate) {
		this.minPaymentdate = minPaymentdate;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getKbcRegisterDate() {
		return kbcRegisterDate;
	}

	public void setKbcRegisterDate(Date kbcRegisterDate) {
		this.kbcRegisterDate = kbcRegisterDate;
	}

	public BigDecimal getVatAmount() {
		return vatAmount;
	}

	public void setVatAmount(BigDecimal vatAmount) {
		this.vatAmount = vatAmount;
	}

	public BigDecimal getMatchedAmount() {
		return matchedAmount;
	}

	public void setMatchedAmount(BigDecimal matchedAmount) {
		this.matchedAmount = matchedAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getCountOn() {
		return CountOn;
	}

	public void setCountOn(BigDecimal countOn) {
		// Same case difference as in setPoPlnnm: countOn is the parameter and CountOn the field,
		// so the bare assignment reaches the field.
		CountOn = countOn;
	}

	public BigDecimal getStateId() {
		return stateId;
	}

	public void setStateId(BigDecimal stateId) {
		this.stateId = stateId;
	}

	public BigDecimal getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	public String getMatchedAppNo() {
		return matchedAppNo;
	}

	public void setMatchedAppNo(String matchedAppNo) {
		this.matchedAppNo = matchedAppNo;
	}


}
