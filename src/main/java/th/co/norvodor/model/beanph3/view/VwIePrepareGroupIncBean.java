/*
 * JPA entity for rows of vw_ie_prepare_group_inc, the income-side counterpart of the group expense
 * entity. Each row holds a titled total and total cash amount together with a group number,
 * receive number, account type and daily transaction header id. Five columns carry @Id (group
 * code, data source, bank account, effective date and data id), and only their combination
 * identifies a row. Unlike the expense entity, the header id is not a key column and there is no
 * cheque user field.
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
@Table(name="vw_ie_prepare_group_inc")
public class VwIePrepareGroupIncBean implements Serializable {
 	
	/**
	 * SEQ_NO lies outside the key and may repeat.
	 */
	@Column(name="SEQ_NO")
	private Integer seqNo;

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

	@Column(name="TOTAL_AMOUNT")
 	private BigDecimal totalAmount;

	/**
	 * Kept apart from TOTAL_AMOUNT; this class computes neither total from the other.
	 */
	@Column(name="TOTAL_CASH_AMOUNT")
 	private BigDecimal totalCashAmount;
 
	@Column(name="GROUP_NO")
 	private String groupNo;

	/**
	 * RECEIVE_NO takes the place that PAYMENT_NO has in the group expense entity.
	 */
	@Column(name="RECEIVE_NO")
 	private String receiveNo;

	/**
	 * Outside the key in this entity, so two rows that agree on all five key columns count as one
	 * entity whatever their header ids are.
	 */
	@Column(name="data_ie_daily_trans_header_id")
 	private BigDecimal dataIdDailyTransHeaderId;
	
	@Column(name="ACCOUNT_TYPE_CODE")
 	private String accountTypeCode;
 

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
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

	public String getAccountTypeCode() {
		return accountTypeCode;
	}

	public void setAccountTypeCode(String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}

	public String getReceiveNo() {
		return receiveNo;
	}

	public void setReceiveNo(String paymentNo) {
		this.receiveNo = paymentNo;
	}

	public BigDecimal getDataIdDailyTransHeaderId() {
		return dataIdDailyTransHeaderId;
	}

	public void setDataIdDailyTransHeaderId(BigDecimal dataIEGroupIncDetailId) {
		this.dataIdDailyTransHeaderId = dataIEGroupIncDetailId;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	/**
	 * Assigns the DATA_SOURCE key column. Key values must be in place before the entity is handed
	 * to a persistence context, because JPA does not allow a managed entity's identifier to
	 * change.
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
