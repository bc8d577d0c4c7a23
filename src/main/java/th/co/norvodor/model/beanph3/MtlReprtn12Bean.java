/*
 * Maps one row of table mtl_reprtn12 to a JPA entity identified by eight key columns together
 * rather than by one, with every other column carried as a String or BigDecimal field. The @Id
 * annotations are on fields, so the provider sets these fields directly when loading, and the
 * setters run only from application code. No method validates, converts or copies anything, and no
 * field has a default, so a new instance holds null everywhere. Lookups and merges match a row
 * only on all eight key values at once.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "mtl_reprtn12")
public class MtlReprtn12Bean implements Serializable {

	@Id
	@Column(name = "RTN_CURRENCY")
	private String rtnCurrency;

	@Id
	@Column(name = "RTN_COMPANY")
	private String rtnCompany;

	@Id
	@Column(name = "RTN_POLICY")
	private String rtnPolicy;

	@Column(name = "RTN_PRCS_YY")
	private BigDecimal rtnPrcsYy;

	@Column(name = "RTN_PRCS_MM")
	private BigDecimal rtnPrcsMm;

	@Column(name = "RTN_PRCS_DD")
	private BigDecimal rtnPrcsDd;

	@Column(name = "RTN_DUE_TYPE")
	private String rtnDueType;

	/**
	 * rtnAplSeq is a BigDecimal key part, and BigDecimal.equals also compares scale. Keys built
	 * from 1 and 1.0 therefore differ in Java, although numeric comparison in SQL treats them as
	 * equal.
	 */
	@Id
	@Column(name = "RTN_APL_SEQ")
	private BigDecimal rtnAplSeq;

	@Column(name = "RTN_DUEYYY")
	private BigDecimal rtnDueyyy;

	@Column(name = "RTN_DUEMM")
	private BigDecimal rtnDuemm;

	@Column(name = "RTN_DUEDD")
	private BigDecimal rtnDuedd;

	@Id
	@Column(name = "RTN_SOURCE")
	private String rtnSource;

	/**
	 * The same scale rule applies to rtnModeprem and processId, so key values should be built with
	 * the scale the column returns.
	 */
	@Id
	@Column(name = "RTN_MODEPREM")
	private BigDecimal rtnModeprem;

	@Column(name = "RTN_PAYDATE")
	private BigDecimal rtnPaydate;

	@Column(name = "RTN_IND")
	private String rtnInd;

	@Column(name = "RTN_REJECT_REASON")
	private String rtnRejectReason;

	@Column(name = "RTN_BANK_CREDIT")
	private String rtnBankCredit;

	@Column(name = "RTN_CHARGE")
	private BigDecimal rtnCharge;

	@Column(name = "RTN_DEBIT_YY")
	private BigDecimal rtnDebitYy;

	@Column(name = "RTN_DEBIT_MM")
	private BigDecimal rtnDebitMm;

	@Column(name = "RTN_DEBIT_DD")
	private BigDecimal rtnDebitDd;

	@Column(name = "RTN_LOGSHEET_NO")
	private String rtnLogsheetNo;

	@Column(name = "RTN_SUSP_SEQ_NO")
	private BigDecimal rtnSuspSeqNo;

	@Column(name = "RTN_SNDNG_OFF")
	private String rtnSndngOff;

	@Column(name = "RTN_TRNFR_OFF")
	private String rtnTrnfrOff;

	@Column(name = "RTN_DESTINATION")
	private String rtnDestination;

	@Column(name = "RTN_FROM_SUSP")
	private String rtnFromSusp;

	@Column(name = "RTN_CREDIT_CHARGE")
	private String rtnCreditCharge;

	@Column(name = "RTN_FILLER")
	private String rtnFiller;

	/**
	 * Though declared after the ordinary columns, processId and channel are still part of the key,
	 * so any code that builds a key must set them too.
	 */
	@Id
	@Column(name = "PROCESS_ID")
	private BigDecimal processId;

	@Id
	@Column(name = "CHANNEL")
	private String channel;

	/**
	 * Setters store the reference as given, which cannot alter the stored value later because
	 * String and BigDecimal are immutable. Key setters such as this one must not be called on a
	 * managed instance, since JPA forbids changing its primary key.
	 */
	public void setRtnCurrency(String rtnCurrency) {
		this.rtnCurrency = rtnCurrency;
	}

	public String getRtnCurrency() {
		return this.rtnCurrency;
	}

	public void setRtnCompany(String rtnCompany) {
		this.rtnCompany = rtnCompany;
	}

	public String getRtnCompany() {
		return this.rtnCompany;
	}

	public void setRtnPolicy(String rtnPolicy) {
		this.rtnPolicy = rtnPolicy;
	}

	public String getRtnPolicy() {
		return this.rtnPolicy;
	}

	/**
	 * rtnPrcsYy, rtnPrcsMm and rtnPrcsDd, like the Due and Debit groups further down, are separate
	 * columns. This class neither combines them nor checks one against another, so any combination
	 * of values is accepted.
	 */
	public void setRtnPrcsYy(BigDecimal rtnPrcsYy) {
		this.rtnPrcsYy = rtnPrcsYy;
	}

	public BigDecimal getRtnPrcsYy() {
		return this.rtnPrcsYy;
	}

	public void setRtnPrcsMm(BigDecimal rtnPrcsMm) {
		this.rtnPrcsMm = rtnPrcsMm;
	}

	public BigDecimal getRtnPrcsMm() {
		return this.rtnPrcsMm;
	}

	public void setRtnPrcsDd(BigDecimal rtnPrcsDd) {
		this.rtnPrcsDd = rtnPrcsDd;
	}

	public BigDecimal getRtnPrcsDd() {
		return this.rtnPrcsDd;
	}

	public void setRtnDueType(String rtnDueType) {
		this.rtnDueType = rtnDueType;
	}

	public String getRtnDueType() {
		return this.rtnDueType;
	}

	public void setRtnAplSeq(BigDecimal rtnAplSeq) {
		this.rtnAplSeq = rtnAplSeq;
	}

	public BigDecimal getRtnAplSeq() {
		return this.rtnAplSeq;
	}

	public void setRtnDueyyy(BigDecimal rtnDueyyy) {
		this.rtnDueyyy = rtnDueyyy;
	}

	public BigDecimal getRtnDueyyy() {
		return this.rtnDueyyy;
	}

	public void setRtnDuemm(BigDecimal rtnDuemm) {
		this.rtnDuemm = rtnDuemm;
	}

	public BigDecimal getRtnDuemm() {
		return this.rtnDuemm;
	}

	public void setRtnDuedd(BigDecimal rtnDuedd) {
		this.rtnDuedd = rtnDuedd;
	}

	public BigDecimal getRtnDuedd() {
		return this.rtnDuedd;
	}

	public void setRtnSource(String rtnSource) {
		this.rtnSource = rtnSource;
	}

	public String getRtnSource() {
		return this.rtnSource;
	}

	public void setRtnModeprem(BigDecimal rtnModeprem) {
		this.rtnModeprem = rtnModeprem;
	}

	public BigDecimal getRtnModeprem() {
		return this.rtnModeprem;
	}

	public void setRtnPaydate(BigDecimal rtnPaydate) {
		this.rtnPaydate = rtnPaydate;
	}

	public BigDecimal getRtnPaydate() {
		return this.rtnPaydate;
	}

	public void setRtnInd(String rtnInd) {
		this.rtnInd = rtnInd;
	}

	public String getRtnInd() {
		return this.rtnInd;
	}

	public void setRtnRejectReason(String rtnRejectReason) {
		this.rtnRejectReason = rtnRejectReason;
	}

	public String getRtnRejectReason() {
		return this.rtnRejectReason;
	}

	public void setRtnBankCredit(String rtnBankCredit) {
		this.rtnBankCredit = rtnBankCredit;
	}

	public String getRtnBankCredit() {
		return this.rtnBankCredit;
	}

	/**
	 * rtnCharge keeps the exact decimal value read from its column. Dividing it needs an explicit
	 * rounding mode whenever the quotient has no exact decimal form, or BigDecimal.divide throws
	 * ArithmeticException.
	 */
	public void setRtnCharge(BigDecimal rtnCharge) {
		this.rtnCharge = rtnCharge;
	}

	public BigDecimal getRtnCharge() {
		return this.rtnCharge;
	}

	public void setRtnDebitYy(BigDecimal rtnDebitYy) {
		this.rtnDebitYy = rtnDebitYy;
	}

	public BigDecimal getRtnDebitYy() {
		return this.rtnDebitYy;
	}

	public void setRtnDebitMm(BigDecimal rtnDebitMm) {
		this.rtnDebitMm = rtnDebitMm;
	}

	public BigDecimal getRtnDebitMm() {
		return this.rtnDebitMm;
	}

	public void setRtnDebitDd(BigDecimal rtnDebitDd) {
		this.rtnDebitDd = rtnDebitDd;
	}

	public BigDecimal getRtnDebitDd() {
		return this.rtnDebitDd;
	}

	public void setRtnLogsheetNo(String rtnLogsheetNo) {
		this.rtnLogsheetNo = rtnLogsheetNo;
	}

	public String getRtnLogsheetNo() {
		return this.rtnLogsheetNo;
	}

	public void setRtnSuspSeqNo(BigDecimal rtnSuspSeqNo) {
		this.rtnSuspSeqNo = rtnSuspSeqNo;
	}

	public BigDecimal getRtnSuspSeqNo() {
		return this.rtnSuspSeqNo;
	}

	public void setRtnSndngOff(String rtnSndngOff) {
		this.rtnSndngOff = rtnSndngOff;
	}

	public String getRtnSndngOff() {
		return this.rtnSndngOff;
	}

	public void setRtnTrnfrOff(String rtnTrnfrOff) {
		this.rtnTrnfrOff = rtnTrnfrOff;
	}

	public String getRtnTrnfrOff() {
		return this.rtnTrnfrOff;
	}

	public void setRtnDestination(String rtnDestination) {
		this.rtnDestination = rtnDestination;
	}

	public String getRtnDestination() {
		return this.rtnDestination;
	}

	public void setRtnFromSusp(String rtnFromSusp) {
		this.rtnFromSusp = rtnFromSusp;
	}

	public String getRtnFromSusp() {
		return this.rtnFromSusp;
	}

	public void setRtnCreditCharge(String rtnCreditCharge) {
		this.rtnCreditCharge = rtnCreditCharge;
	}

	public String getRtnCreditCharge() {
		return this.rtnCreditCharge;
	}

	public void setRtnFiller(String rtnFiller) {
		this.rtnFiller = rtnFiller;
	}

	public String getRtnFiller() {
		return this.rtnFiller;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public BigDecimal getProcessId() {
		return this.processId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return this.channel;
	}

}
