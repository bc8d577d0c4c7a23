/*
 * Maps one row of DATA_IE_RECEIVE_INC_DETAIL to a mutable JPA entity. It refers to a
 * receive-income header and a daily transaction header by bare numeric keys, with no mapped
 * associations. Nothing loads or checks those headers. Keeping these keys consistent with the
 * DataIeReceiveIncHeaderBean row, which also carries a daily transaction header key, is left to
 * the code that fills this entity. The key comes from DATA_IE_RECEIVE_INC_DETAIL_SEQ on persist.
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
 * The persistent class for the data_ie_receive_inc_detail database table.
 * 
 * @see <code>DATA_IE_RECEIVE_INC_DETAIL</code>
 */
@Entity
@Table(name = "DATA_IE_RECEIVE_INC_DETAIL")
public class DataIeReceiveIncDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the provider from the sequence at persist time, so new instances leave it null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_RECEIVE_INC_DETAIL_SEQ")
	@Column(name = "DATA_IE_RECEIVE_INC_DETAIL_ID")
	private BigDecimal dataIeReceiveIncDetailId;

	/**
	 * Stored in column DATA_IE_RECEIVE_INC_HEADER_ID, while the header entity's own key column is
	 * DATA_RECEIVE_INC_HEADER_ID. Since no join is mapped, the two are matched only by value in
	 * queries.
	 */
	@Column(name = "DATA_IE_RECEIVE_INC_HEADER_ID")
	private BigDecimal dataIeReceiveIncHeaderId;

	/**
	 * This is the same kind of daily header key the receive-income header holds, but a detail
	 * keeps its own copy, and nothing here forces the two to agree.
	 */
	@Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "TITLE_NAME")
	private String titleName;

	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "ACCOUNT_NAME")
	private String accountName;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * IE_SYS_NAME and INCOME_SYS_CODE are plain strings, so a name and code pair is not checked
	 * against any lookup here.
	 */
	@Column(name = "IE_SYS_NAME")
	private String ieSysName;

	@Column(name = "INCOME_SYS_CODE")
	private String incomeSysCode;

	/**
	 * A numeric flag kept as BigDecimal, so compare it with compareTo rather than equals, because
	 * 1 and 1.0 differ under equals.
	 */
	@Column(name = "IE_DAILY_FLAG")
	private BigDecimal ieDailyFlag;

	/**
	 * Debit amounts for expense and receipt are stored in separate columns, unrounded and as set;
	 * neither is derived from the other.
	 */
	@Column(name = "DEBIT_EXPENSE_AMOUNT")
	private BigDecimal debitExpenseAmount;

	@Column(name = "DEBIT_RECEIVE_AMOUNT")
	private BigDecimal debitReceiveAmount;

	/**
	 * Only creation audit columns are mapped; there is no updated-by or updated-date field.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	public BigDecimal getDataIeReceiveIncDetailId() {
		return dataIeReceiveIncDetailId;
	}

	public void setDataIeReceiveIncDetailId(BigDecimal dataIeReceiveIncDetailId) {
		this.dataIeReceiveIncDetailId = dataIeReceiveIncDetailId;
	}

	public BigDecimal getDataIeReceiveIncHeaderId() {
		return dataIeReceiveIncHeaderId;
	}

	public void setDataIeReceiveIncHeaderId(BigDecimal dataIeReceiveIncHeaderId) {
		this.dataIeReceiveIncHeaderId = dataIeReceiveIncHeaderId;
	}

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
		this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getIeSysName() {
		return ieSysName;
	}

	public void setIeSysName(String ieSysName) {
		this.ieSysName = ieSysName;
	}

	public String getIncomeSysCode() {
		return incomeSysCode;
	}

	public void setIncomeSysCode(String incomeSysCode) {
		this.incomeSysCode = incomeSysCode;
	}

	public BigDecimal getIeDailyFlag() {
		return ieDailyFlag;
	}

	public void setIeDailyFlag(BigDecimal ieDailyFlag) {
		this.ieDailyFlag = ieDailyFlag;
	}

	public BigDecimal getDebitExpenseAmount() {
		return debitExpenseAmount;
	}

	public void setDebitExpenseAmount(BigDecimal debitExpenseAmount) {
		this.debitExpenseAmount = debitExpenseAmount;
	}

	public BigDecimal getDebitReceiveAmount() {
		return debitReceiveAmount;
	}

	public void setDebitReceiveAmount(BigDecimal debitReceiveAmount) {
		this.debitReceiveAmount = debitReceiveAmount;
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
