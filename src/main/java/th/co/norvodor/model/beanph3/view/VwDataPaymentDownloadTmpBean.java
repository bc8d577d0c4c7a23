/*
 * Maps one row of VW_DATA_PAYMENT_DOWNLOAD_TMP, keyed by DATA_PAYMENT_DL_ID. Each row joins a
 * downloaded payment (bank, method, dates, agency, application, policy, amount and remaining
 * amount, status) with the file it came from (name, type, start and finish times, import status).
 * All mapping is on fields, so the provider sets the private fields directly, and the getters and
 * setters do no checking or conversion. Numeric ids and amounts are BigDecimal, while FILE_TYPE
 * and STATE_ID are Integer wrappers, so any of them is null when its column is null.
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
 * Downloaded bill payment row with the load log of its file.
 * @see <code>VW_DATA_PAYMENT_DOWNLOAD_TMP</code>
 */
@Entity
@Table(name = "VW_DATA_PAYMENT_DOWNLOAD_TMP")
public class VwDataPaymentDownloadTmpBean implements Serializable {

	/**
	 * Serialization version. It must stay the same for earlier serialized instances to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_PAYMENT_DL_ID")
	private BigDecimal dataPaymentDlId;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * A null MATCHED_DATE column leaves matchedDate null, so callers must check for null before
	 * comparing it with paymentDate.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	/**
	 * amount and amountRemain are both exact BigDecimal values, so do arithmetic with the
	 * BigDecimal methods. For example, 1000.00 subtract 250.00 gives 750.00 and keeps two decimal
	 * places.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "FILE_NAME")
	private String fileName;

	/**
	 * Integer wrapper: unboxing a null fileType into an int throws NullPointerException, so check
	 * for null first.
	 */
	@Column(name = "FILE_TYPE")
	private Integer fileType;

	/**
	 * startTime and finishTime are separate Dates. Subtracting their getTime() values gives the
	 * elapsed milliseconds, for example 90000 for a minute and a half.
	 */
	@Column(name = "START_TIME")
	private Date startTime;

	@Column(name = "FINISH_TIME")
	private Date finishTime;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	/**
	 * STATUS_IMP_CODE is held apart from STATUS_CODE, and the two fields are set independently.
	 */
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;

	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;

	@Column(name = "AMOUNT_REMAIN")
	private BigDecimal amountRemain;

	/**
	 * Integer wrapper like fileType, with the same rule that unboxing null throws.
	 */
	@Column(name = "STATE_ID")
	private Integer stateId;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "BOOKING_BY")
	private String bookingBy;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "CREATED_BY")
	private String createdBy;

	public BigDecimal getDataPaymentDlId() {
		return dataPaymentDlId;
	}

	public void setDataPaymentDlId(BigDecimal dataPaymentDlId) {
		this.dataPaymentDlId = dataPaymentDlId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Integer getFileType() {
		return fileType;
	}

	public void setFileType(Integer fileType) {
		this.fileType = fileType;
	}

	/**
	 * Returns the stored Date object itself. Every Date getter and setter in this bean works this
	 * way, and none of them copy.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public BigDecimal getAmountRemain() {
		return amountRemain;
	}

	public void setAmountRemain(BigDecimal amountRemain) {
		this.amountRemain = amountRemain;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getBookingBy() {
		return bookingBy;
	}

	public void setBookingBy(String bookingBy) {
		this.bookingBy = bookingBy;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
}
