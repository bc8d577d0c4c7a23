/*
 * Maps each row of vw_ie_daily_trans_header to a JPA entity identified by dataIeDailyTransHeaderId
 * alone, with one private field per column and a getter and setter for each. The mapping
 * annotations sit on the fields, so the persistence provider reads and writes the fields directly.
 * The accessors serve application code only, and logic placed in them would not run when rows
 * load. Every setter stores its argument unchanged, null included, and every getter returns the
 * stored reference.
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
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field changes it, and instances serialized under
 * the old shape can then no longer be read.
 */
@Entity
@Table(name="vw_ie_daily_trans_header")
public class VwIeDailyTransHeaderBean implements Serializable{
	
	/**
	 * Numeric flag held as BigDecimal, while ieFlag and reportFlag are strings and checkFlag is an
	 * Integer, so each comparison must use the matching type. BigDecimal.equals also compares
	 * scale: 1 and 1.0 are not equal under equals but compare as 0 under compareTo.
	 */
	@Column(name="IE_GROUP_FLAG")
	private BigDecimal ieGroupFlag;
	
	@Column(name="IE_SYS_NAME")
	private String ieSysName;
	
	@Id
	@Column(name="DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;
	
	@Column(name="IE_FLAG")
	private String ieFlag;
	
	@Column(name="DATA_SOURCE")
	private String dataSource;
	
	@Column(name="DATA_ID")
	private String dataId;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * This and the other java.util.Date fields are mutable and stored by reference, so changing a
	 * Date after passing it to a setter, or after getting it, changes this bean too.
	 */
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name="GROUP_NO")
	private String groupNo;
	
	@Column(name="ORDER_NO")
	private BigDecimal orderNo;
	
	@Column(name="TITLE_NAME")
	private String titleName;
	
	@Column(name="STATUS_CODE")
	private String statusCode;
	
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name="TOTAL_COUNT")
	private BigDecimal totalCount;
	
	@Column(name="CHEQUE_FLAG")
	private BigDecimal chequeFlag;
	
	@Column(name="PRESENTED_BY")
	private String presentedBy;
	
	@Column(name="PRESENTED_DATE")
	private Date presentedDate;
	
	@Column(name="RECEIVED_BY")
	private String receivedBy;
	
	@Column(name="RECEIVED_DATE")
	private Date receivedDate;
	
	/**
	 * RECEIVE_NO here and RECEIVED_NO further down are separate columns held in separate fields,
	 * receiveNo and receivedNo, whose names differ by one letter.
	 */
	@Column(name="RECEIVE_NO")
	private String receiveNo;
	
	@Column(name="PAYMENT_NO")
	private String paymentNo;
	
	@Column(name="REPORT_FLAG")
	private String reportFlag;
	
	@Column(name="ACCOUNT_TYPE_CODE")
	private String accountTypeCode;
	
	@Column(name="SEQ_NO")
	private BigDecimal seqNo;
	
	@Column(name="SOURCE")
	private String source;
	
	@Column(name="RECEIVED_NO")
	private String receivedNo;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * A second header id is kept as a plain numeric column rather than a mapped relationship, so
	 * loading this bean never loads the row it points to.
	 */
	@Column(name="DATA_IE_DAILY_BAL_HEADER_ID")
	private BigDecimal dataIeDailyBalHeaderId;
	
	@Column(name="MONEY_TYPE_FLAG")
	private BigDecimal moneyTypeFlag;
	
	@Column(name="TOTAL_CASH_AMOUNT")
	private BigDecimal totalCashAmount;
	
	/**
	 * Integer rather than int, so a null column arrives as null, and unboxing getCheckFlag() into
	 * an int then throws NullPointerException.
	 */
	@Column(name="CHECK_FLAG")
	private Integer checkFlag;
	
	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public void setIeGroupFlag(BigDecimal aValue) {
		this.ieGroupFlag = aValue;
	}

	public BigDecimal getIeGroupFlag() {
		return ieGroupFlag;
	}
	
	public void setIeSysName(String aValue){
		this.ieSysName=aValue;
	}

	public String getIeSysName() {
		return ieSysName;
	}
	
	/**
	 * JPA does not allow an application to change the identifier of a managed entity, so set this
	 * only on new or detached instances.
	 */
	public void setDataIeDailyTransHeaderId(BigDecimal aValue){
		this.dataIeDailyTransHeaderId=aValue;
	}

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setIeFlag(String aValue){
		this.ieFlag=aValue;
	}

	public String getIeFlag() {
		return ieFlag;
	}

	public void setDataSource(String aValue){
		this.dataSource=aValue;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataId(String aValue){
		this.dataId=aValue;
	}

	public String getDataId() {
		return dataId;
	}

	public void setBankAccountNo(String aValue){
		this.bankAccountNo=aValue;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setEffectiveDate(Date aValue){
		this.effectiveDate=aValue;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setGroupNo(String aValue){
		this.groupNo=aValue;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setOrderNo(BigDecimal aValue){
		this.orderNo=aValue;
	}

	public BigDecimal getOrderNo() {
		return orderNo;
	}

	public void setTitleName(String aValue){
		this.titleName=aValue;
	}

	public String getTitleName() {
		return titleName;
	}
	
	public void setStatusCode(String aValue){
		this.statusCode=aValue;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setTotalAmount(BigDecimal aValue){
		this.totalAmount=aValue;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/**
	 * The count is a BigDecimal, not an integer type; callers wanting an int call intValue(),
	 * which drops any fractional part without error.
	 */
	public void setTotalCount(BigDecimal aValue){
		this.totalCount=aValue;
	}

	public BigDecimal getTotalCount() {
		return totalCount;
	}

	public void setChequeFlag(BigDecimal aValue){
		this.chequeFlag=aValue;
	}

	public BigDecimal getChequeFlag() {
		return chequeFlag;
	}

	public void setPresentedBy(String aValue){
		this.presentedBy=aValue;
	}

	public String getPresentedBy() {
		return presentedBy;
	}

	public void setPresentedDate(Date aValue){
		this.presentedDate=aValue;
	}

	public Date getPresentedDate() {
		return presentedDate;
	}

	public void setReceivedBy(String aValue){
		this.receivedBy=aValue;
	}

	public String getReceivedBy() {
		return receivedBy;
	}

	public void setReceivedDate(Date aValue){
		this.receivedDate=aValue;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceiveNo(String aValue){
		this.receiveNo=aValue;
	}

	public String getReceiveNo() {
		return receiveNo;
	}

	public void setPaymentNo(String aValue){
		this.paymentNo=aValue;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setReportFlag(String aValue){
		this.reportFlag=aValue;
	}

	public String getReportFlag() {
		return reportFlag;
	}

	public void setAccountTypeCode(String aValue){
		this.accountTypeCode=aValue;
	}

	public String getAccountTypeCode() {
		return accountTypeCode;
	}

	public void setSeqNo(BigDecimal aValue){
		this.seqNo=aValue;
	}

	public BigDecimal getSeqNo() {
		return seqNo;
	}

	public void setSource(String aValue){
		this.source=aValue;
	}

	public String getSource() {
		return source;
	}

	public void setReceivedNo(String aValue){
		this.receivedNo=aValue;
	}

	public String getReceivedNo() {
		return receivedNo;
	}

	public void setCreatedDate(Date aValue){
		this.createdDate=aValue;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedBy(String aValue){
		this.createdBy=aValue;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setUpdatedBy(String aValue){
		this.updatedBy=aValue;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date aValue){
		this.updatedDate=aValue;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setDataIeDailyBalHeaderId(BigDecimal aValue){
		this.dataIeDailyBalHeaderId=aValue;
	}

	public BigDecimal getDataIeDailyBalHeaderId() {
		return dataIeDailyBalHeaderId;
	}

	public void setMoneyTypeFlag(BigDecimal aValue){
		this.moneyTypeFlag=aValue;
	}

	public BigDecimal getMoneyTypeFlag() {
		return moneyTypeFlag;
	}

	public void setTotalCashAmount(BigDecimal aValue){
		this.totalCashAmount=aValue;
	}

	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}
}
