/*
 * Maps one row of DATA_IE_GROUP_EXP_DETAIL to a mutable JPA entity with a sequence-generated key
 * and no associations. Rows relate to other tables only through shared values such as
 * effectiveDate, bankAccountNo and groupNo, which DataIeGroupSummaryBean also carries. Its fields
 * match DataIeGroupIncDetailBean except that chequeUser takes the place of receiveNo. The two
 * classes share no code, so each keeps its own copy of those mappings.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the data_ie_group_exp_detail database table.
 * 
 * @see <code>DATA_IE_GROUP_EXP_DETAIL</code>
 */
@Entity
@Table(name = "DATA_IE_GROUP_EXP_DETAIL")
public class DataIeGroupExpDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from DATA_IE_GROUP_EXP_DETAIL_SEQ on persist. The field name spells IE in capitals,
	 * so JPQL must refer to dataIEGroupExpDetailId and the accessors are getDataIEGroupExpDetailId
	 * and setDataIEGroupExpDetailId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_GROUP_EXP_DETAIL_SEQ")
	@Column(name = "DATA_IE_GROUP_EXP_DETAIL_ID")
	private BigDecimal dataIEGroupExpDetailId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * This is a String here, while DataIeDailyTransHeaderBean maps its GROUP_NO as an Integer, so
	 * matching the two needs a conversion.
	 */
	@Column(name = "GROUP_NO")
	private String groupNo;

	@Column(name = "PAYMENT_NO")
	private String paymentNo;

	@Column(name = "CHEQUE_USER")
	private String chequeUser;

	/**
	 * IE_GROUP_CODE and DATA_SOURCE are free strings with no set of allowed values enforced in
	 * this class.
	 */
	@Column(name = "IE_GROUP_CODE")
	private String ieGroupCode;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "DATA_ID")
	private String dataId;

	@Column(name = "TITLE_NAME")
	private String titleName;

	@Column(name = "ACCOUNT_TYPE_CODE")
	private String accountTypeCode;

	/**
	 * Both totals are stored exactly as set; nothing in this class relates totalCashAmount to
	 * totalAmount, so any consistency between them is left to callers.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "TOTAL_CASH_AMOUNT")
	private BigDecimal totalCashAmount;

	/**
	 * Only creation audit columns are mapped, so this entity records no user or time for later
	 * updates.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	public BigDecimal getDataIEGroupExpDetailId() {
		return dataIEGroupExpDetailId;
	}

	public void setDataIEGroupExpDetailId(BigDecimal dataIEGroupExpDetailId) {
		this.dataIEGroupExpDetailId = dataIEGroupExpDetailId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	public String getChequeUser() {
		return chequeUser;
	}

	public void setChequeUser(String chequeUser) {
		this.chequeUser = chequeUser;
	}

	public String getIeGroupCode() {
		return ieGroupCode;
	}

	public void setIeGroupCode(String ieGroupCode) {
		this.ieGroupCode = ieGroupCode;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getAccountTypeCode() {
		return accountTypeCode;
	}

	public void setAccountTypeCode(String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}

	public void setTotalCashAmount(BigDecimal totalCashAmount) {
		this.totalCashAmount = totalCashAmount;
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
