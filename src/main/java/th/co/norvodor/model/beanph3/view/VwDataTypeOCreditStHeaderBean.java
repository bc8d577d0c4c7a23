/*
 * Maps one row of VW_DATA_TYPEO_CREDIT_ST_HEADER, keyed by DATA_TYPEO_CREDIT_ST_HEADER_ID, to a
 * bank code, name and account, fee and payback amounts, the payback date, a team id and creation
 * data. Mapping is on the fields, so the provider writes the private fields directly and the
 * accessors just pass values through.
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
 * Type-O credit statement header with its bank account.
 * @see <code>VW_DATA_TYPEO_CREDIT_ST_HEADER</code>
 */
@Entity
@Table(name = "VW_DATA_TYPEO_CREDIT_ST_HEADER")
public class VwDataTypeOCreditStHeaderBean implements Serializable {

	/**
	 * Serialization version. Changing it stops earlier serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The field is spelled dataTypeOCreditStHeaderId with a capital O, while the column uses
	 * TYPEO. Only the column string matters to the mapping.
	 */
	@Id
	@Column(name = "DATA_TYPEO_CREDIT_ST_HEADER_ID")
	private BigDecimal dataTypeOCreditStHeaderId;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_NAME")
	private String bankName;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * Fee and payback amounts are exact BigDecimal values, so compare them with compareTo: 0 and
	 * 0.00 are not equal by equals.
	 */
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	@Column(name = "PAYBACK_AMOUNT")
	private BigDecimal paybackAmount;

	/**
	 * paybackDate is returned and stored by reference, like createdDate, so copy it before
	 * changing it.
	 */
	@Column(name = "PAYBACK_DATE")
	private Date paybackDate;

	@Column(name = "TEAM_ID")
	private BigDecimal teamId;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	public BigDecimal getDataTypeOCreditStHeaderId() {
		return dataTypeOCreditStHeaderId;
	}

	public void setDataTypeOCreditStHeaderId(BigDecimal dataTypeOCreditStHeaderId) {
		this.dataTypeOCreditStHeaderId = dataTypeOCreditStHeaderId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getPaybackAmount() {
		return paybackAmount;
	}

	public void setPaybackAmount(BigDecimal paybackAmount) {
		this.paybackAmount = paybackAmount;
	}

	public Date getPaybackDate() {
		return paybackDate;
	}

	public void setPaybackDate(Date paybackDate) {
		this.paybackDate = paybackDate;
	}

	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

}
