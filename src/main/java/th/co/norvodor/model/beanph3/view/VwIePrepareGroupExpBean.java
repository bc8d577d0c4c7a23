/*
 * JPA entity for rows of VW_IE_PREPARE_GROUP_EXP, each giving a titled total amount and total cash
 * amount for one grouped entry of a bank account on an effective date. Seven columns carry @Id, so
 * the header id, cheque user, group code, data source, account, date and data id must be unique
 * together for rows to stay distinct. Group number, account type and payment number are plain
 * columns. The provider reads the fields directly because @Id is on fields.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="VW_IE_PREPARE_GROUP_EXP")
public class VwIePrepareGroupExpBean implements Serializable {
 
	/**
	 * SEQ_NO is not in the key, so it can repeat across rows without merging them.
	 */
	@Column(name="SEQ_NO")
	private Integer seqNo;

	/**
	 * The header id is a key column here, while the group income entity keeps the same column
	 * outside its key.
	 */
	@Id 
	@Column(name="data_ie_daily_trans_header_id")
	private BigDecimal dataIdDailyTransHeaderId;

	@Id 
	@Column(name="cheque_user")
	private String chequeUser;

	@Id 
	@Column(name="IE_GROUP_CODE")
	private String ieGroupCode;

	@Id 
	@Column(name="DATA_SOURCE")
	private String dataSource;
 
	@Id 
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
 
	@Id 
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
 
	@Id 
	@Column(name="DATA_ID")
 	private String dataId;
	
	@Column(name="TITLE_NAME")
 	private String titleName;

	/**
	 * Both totals are BigDecimal, so they keep exact decimal values; the cash total is its own
	 * column and nothing in this class derives it from TOTAL_AMOUNT.
	 */
	@Column(name="TOTAL_AMOUNT")
 	private BigDecimal totalAmount;

	@Column(name="TOTAL_CASH_AMOUNT")
 	private BigDecimal totalCashAmount;
 
	@Column(name="GROUP_NO")
 	private String groupNo;

	@Column(name="ACCOUNT_TYPE_CODE")
 	private String accountTypeCode;
 
	@Column(name="PAYMENT_NO")
 	private String paymentNo;

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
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

	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}

	public void setTotalCashAmount(BigDecimal totalCashAmount) {
		this.totalCashAmount = totalCashAmount;
	}

	public BigDecimal getDataIdDailyTransHeaderId() {
		return dataIdDailyTransHeaderId;
	}

	public void setDataIdDailyTransHeaderId(BigDecimal dataIdDailyTransHeaderId) {
		this.dataIdDailyTransHeaderId = dataIdDailyTransHeaderId;
	}

	public String getAccountTypeCode() {
		return accountTypeCode;
	}

	public void setAccountTypeCode(String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	/**
	 * Assigns DATA_SOURCE, a key column. Set key values before the entity enters a persistence
	 * context, because JPA does not allow the identifier of a managed entity to change.
	 */
	public void setDataSource(String dataType) {
		this.dataSource = dataType;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getDataId() {
		return dataId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	
}
