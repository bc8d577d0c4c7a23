/*
 * JPA entity mapped to VW_TYPEO_MATCHING_D that carries one matching-detail row as plain fields,
 * one per column. Because @Id sits on a field, the provider reads and writes the fields directly
 * rather than through the accessors. The accessors do no validation or conversion. So a null
 * column stays null in the bean, and whatever a setter receives is stored as given.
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
 * Type-O matching detail row with its bill payment.
 * @see <code>VW_TYPEO_MATCHING_D</code>
 */
@Entity
@Table(name = "VW_TYPEO_MATCHING_D")
public class VwTypeoMatchingDBean implements Serializable {

	/**
	 * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This column alone is the identity. Within one persistence context, rows sharing this value
	 * resolve to the same bean instance.
	 */
	@Id
	@Column(name = "DATA_TYPEO_MATCHING_D_ID")
	private BigDecimal dataTypeoMatchingDId;

	/**
	 * The header id is kept as a plain numeric column, not a mapped relation. Loading a detail row
	 * never loads its header, so callers join on this value themselves.
	 */
	@Column(name = "DATA_TYPEO_MATCHING_H_ID")
	private BigDecimal dataTypeoMatchingHId;

	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "TYPEO_MATCHING_STATUS_CODE")
	private String typeoMatchingStatusCode;

	@Column(name = "LETTER_TEAM_ID")
	private BigDecimal letterTeamId;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Numeric flag held as BigDecimal. Test it with compareTo rather than equals, because
	 * BigDecimal.equals also compares scale and treats 1 and 1.0 as different.
	 */
	@Column(name = "CANCEL_FLAG")
	private BigDecimal cancelFlag;

	@Column(name = "POLICY_NO")
	private String policyNo;

	@Column(name = "APPLICATION_NO")
	private String applicationNo;

	@Column(name = "INSURED_NAME")
	private String insuredName;

	@Column(name = "BANK_BRANCH_NO")
	private String bankBranchNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	/**
	 * The amounts are BigDecimal, so sums keep exact decimal digits. The same scale rule applies
	 * here: 100.00 and 100 differ under equals but compare as equal.
	 */
	@Column(name = "BILL_AMOUNT")
	private BigDecimal billAmount;

	@Column(name = "TYPEO_NET_AMOUNT")
	private BigDecimal typeoNetAmount;

	@Column(name = "MATCH_ACTUAL_DATE1")
	private Date matchActualDate1;

	@Column(name = "MATCH_ACTUAL_DATE2")
	private Date matchActualDate2;

	/**
	 * Getters hand back the stored objects themselves. A caller that changes a returned Date, such
	 * as paymentDate, changes this bean's field too.
	 */
	public BigDecimal getDataTypeoMatchingDId() {
		return dataTypeoMatchingDId;
	}

	public void setDataTypeoMatchingDId(BigDecimal dataTypeoMatchingDId) {
		this.dataTypeoMatchingDId = dataTypeoMatchingDId;
	}

	public BigDecimal getDataTypeoMatchingHId() {
		return dataTypeoMatchingHId;
	}

	public void setDataTypeoMatchingHId(BigDecimal dataTypeoMatchingHId) {
		this.dataTypeoMatchingHId = dataTypeoMatchingHId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getTypeoMatchingStatusCode() {
		return typeoMatchingStatusCode;
	}

	public void setTypeoMatchingStatusCode(String typeoMatchingStatusCode) {
		this.typeoMatchingStatusCode = typeoMatchingStatusCode;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(BigDecimal cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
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

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	public Date getMatchActualDate1() {
		return matchActualDate1;
	}

	public void setMatchActualDate1(Date matchActualDate1) {
		this.matchActualDate1 = matchActualDate1;
	}

	public Date getMatchActualDate2() {
		return matchActualDate2;
	}

	public void setMatchActualDate2(Date matchActualDate2) {
		this.matchActualDate2 = matchActualDate2;
	}

}
