/*
 * JPA entity mapping each row of vw_compare_trb_st_amount to one object whose identity spans eight
 * @Id fields: data id, priority, order number, bank account, payment date, bank branch,
 * application number and entry date. The other nine columns, such as amount, status codes, policy
 * number and teller number, are plain values outside the key. The class only holds state; a query
 * fills it and callers use the getters and setters.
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
@Table(name = "vw_compare_trb_st_amount")
public class VwCompareTRBStAmountBean implements Serializable {

	/**
	 * Key numbers are BigDecimal, and BigDecimal.equals compares scale as well as value, so 1 and
	 * 1.0 in DATA_ID count as different keys.
	 */
	@Id
	@Column(name = "DATA_ID")
	private BigDecimal dataId;
	@Id
	@Column(name = "PRIORITY")
	private BigDecimal priority;

	@Id
	@Column(name = "ORDER_NO")
	private BigDecimal orderNo;

	/**
	 * DATA_TYPE is outside the key, so rows that differ only in this column share one identity.
	 */
	@Column(name = "DATA_TYPE")
	private String dataType;
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Id
	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;
	@Id
	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;
	@Column(name = "AGENCY_CODE")
	private String agencyCode;
	@Id
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	@Column(name = "INSURED_NAME")
	private String insuredName;
	@Column(name = "POLICY_NO")
	private String policyNo;
	/**
	 * Held as BigDecimal so the amount keeps its database scale; a null column stays null rather
	 * than becoming zero.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	@Column(name = "STATUS_CODE")
	private String statusCode;
	@Column(name = "STATUS_IMP_CODE")
	private String statusImpCode;
	/**
	 * ORDER_NO2 is an ordinary column, separate from the keyed ORDER_NO; setting it never changes
	 * the row's identity.
	 */
	@Column(name = "ORDER_NO2")
	private BigDecimal orderNo2;
	@Column(name = "TELLER_NO")
	private String tellerNo;
	/**
	 * ENTRY_DATE joins PAYMENT_DATE in the key; both are java.util.Date, so any time-of-day
	 * difference yields a distinct key.
	 */
	@Id
	@Column(name = "ENTRY_DATE")
	private Date entryDate;


	public BigDecimal getPriority() {
		return priority;
	}

	public void setPriority(BigDecimal priority) {
		this.priority = priority;
	}

	public BigDecimal getDataId() {
		return dataId;
	}

	public void setDataId(BigDecimal dataId) {
		this.dataId = dataId;
	}

	public void setOrderNo(BigDecimal orderNo) {
		this.orderNo = orderNo;
	}

	public BigDecimal getOrderNo() {
		return orderNo;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusImpCode(String statusImpCode) {
		this.statusImpCode = statusImpCode;
	}

	public String getStatusImpCode() {
		return statusImpCode;
	}

	public BigDecimal getOrderNo2() {
		return orderNo2;
	}

	public void setOrderNo2(BigDecimal orderNo2) {
		this.orderNo2 = orderNo2;
	}

	public String getTellerNo() {
		return tellerNo;
	}

	public void setTellerNo(String tellerNo) {
		this.tellerNo = tellerNo;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	 
	

}
