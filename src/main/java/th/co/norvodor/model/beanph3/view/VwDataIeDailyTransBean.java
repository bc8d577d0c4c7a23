/*
 * Maps rows of vw_data_ie_daily_trans to one JPA entity that combines columns tied to a header id
 * (flags, source, bank account, dates, group and order numbers, totals, presenter and receiver
 * data) with columns for a single item (amounts, payment, cheque, policy, department, voucher and
 * status data). Identity comes from DATA_IE_DAILY_TRANS_DETAIL_ID, so several entities may share
 * one header id. Accessors are plain field reads and writes with no validation and no derived
 * values.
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
@Table(name = "vw_data_ie_daily_trans")
public class VwDataIeDailyTransBean implements Serializable {

    /**
     * The header id is not the key: many entities may carry the same value, so it serves for
     * grouping results, not for a lookup through the entity manager's find.
     */
    @Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
    private BigDecimal dataIeDailyTransHeaderId;

    @Column(name = "IE_FLAG")
    private String ieFlag;

    @Column(name = "DATA_SOURCE")
    private String dataSource;

    @Column(name = "DATA_ID")
    private String dataId;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Each Date field stores the caller's object as given and its getter returns that same object,
     * so mutating it after a set or get changes this bean.
     */
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "GROUP_NO")
    private String groupNo;

    /**
     * ORDER_NO is a BigDecimal; sort and match it with compareTo, since equals also weighs scale
     * and reports 1 and 1.00 as unequal.
     */
    @Column(name = "ORDER_NO")
    private BigDecimal orderNo;

    @Column(name = "TITLE_NAME")
    private String titleName;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * TOTAL_AMOUNT and TOTAL_COUNT are mapped apart from the per-row AMOUNT and CASH_AMOUNT; the
     * bean never computes one from the others.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    @Column(name = "TOTAL_COUNT")
    private BigDecimal totalCount;

    /**
     * CHEQUE_FLAG, like MONEY_TYPE_FLAG and STATUS_FLAG, is a BigDecimal rather than a boolean, so
     * test it with compareTo: new BigDecimal("1").equals(new BigDecimal("1.0")) is false, while
     * compareTo returns 0.
     */
    @Column(name = "CHEQUE_FLAG")
    private BigDecimal chequeFlag;

    @Column(name = "PRESENTED_BY")
    private String presentedBy;

    @Column(name = "PRESENTED_DATE")
    private Date presentedDate;

    @Column(name = "RECEIVED_BY")
    private String receivedBy;

    @Column(name = "RECEIVED_DATE")
    private Date receivedDate;

    /**
     * RECEIVE_NO here and RECEIVED_NO further down are two distinct columns with distinct fields,
     * so setting one leaves the other untouched.
     */
    @Column(name = "RECEIVE_NO")
    private String receiveNo;

    @Column(name = "PAYMENT_NO")
    private String paymentNo;

    @Column(name = "ACCOUNT_TYPE_CODE")
    private String accountTypeCode;

    /**
     * SEQ_NO is numeric here, unlike the string SEQ in the BP fee bean, so it orders by value
     * rather than by text.
     */
    @Column(name = "SEQ_NO")
    private BigDecimal seqNo;

    @Column(name = "SOURCE")
    private String source;

    @Column(name = "RECEIVED_NO")
    private String receivedNo;

    @Id
    @Column(name = "DATA_IE_DAILY_TRANS_DETAIL_ID")
    private BigDecimal dataIeDailyTransDetailId;

    @Column(name = "ITEM_NAME")
    private String itemName;

    @Column(name = "AMOUNT")
    private BigDecimal amount;

    @Column(name = "CASH_AMOUNT")
    private BigDecimal cashAmount;

    /**
     * The column name ITEM_REMAK is used exactly as the relation spells it; altering the
     * annotation value would point the field at a different column.
     */
    @Column(name = "ITEM_REMAK")
    private String itemRemak;

    @Column(name = "MONEY_TYPE_FLAG")
    private BigDecimal moneyTypeFlag;

    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    @Column(name = "CHEQUE_NO")
    private String chequeNo;

    @Column(name = "CHEQUE_DATE")
    private Date chequeDate;

    @Column(name = "PAYIN_NAME")
    private String payinName;

    /**
     * The cheque number, date and type code are stored independently of CHEQUE_FLAG, so the bean
     * leaves them as they are when the flag changes.
     */
    @Column(name = "CHEQUE_TYPE_CODE")
    private String chequeTypeCode;

    @Column(name = "PAYMENT_TYPE_NAME")
    private String paymentTypeName;

    @Column(name = "POLICY_NO")
    private String policyNo;

    @Column(name = "DEPARTMENT_CODE")
    private String departmentCode;

    @Column(name = "DEPARTMENT_NAME")
    private String departmentName;

    @Column(name = "VOUCHER_NO")
    private String voucherNo;

    @Column(name = "EXPENSE_SYS_CODE")
    private String expenseSysCode;

    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    @Column(name = "STATUS_IMP_CODE")
    private String statusImpCode;

    /**
     * The cash amount accessors come first but behave like the rest: a plain read and a plain
     * write of the field, with null allowed.
     */
    public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	/**
	 * No setter copies or normalises its argument, so a blank string and null stay distinct values
	 * all the way through.
	 */
	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
        this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
    }

    public BigDecimal getDataIeDailyTransHeaderId() {
        return dataIeDailyTransHeaderId;
    }

    public void setIeFlag(String ieFlag) {
        this.ieFlag = ieFlag;
    }

    public String getIeFlag() {
        return ieFlag;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataId() {
        return dataId;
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

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setOrderNo(BigDecimal orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getOrderNo() {
        return orderNo;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the raw BigDecimal flag; the bean defines no constants for its values, so callers
     * decide what each number means.
     */
    public void setChequeFlag(BigDecimal chequeFlag) {
        this.chequeFlag = chequeFlag;
    }

    public BigDecimal getChequeFlag() {
        return chequeFlag;
    }

    public void setPresentedBy(String presentedBy) {
        this.presentedBy = presentedBy;
    }

    public String getPresentedBy() {
        return presentedBy;
    }

    public void setPresentedDate(Date presentedDate) {
        this.presentedDate = presentedDate;
    }

    public Date getPresentedDate() {
        return presentedDate;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceiveNo(String receiveNo) {
        this.receiveNo = receiveNo;
    }

    public String getReceiveNo() {
        return receiveNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setSeqNo(BigDecimal seqNo) {
        this.seqNo = seqNo;
    }

    public BigDecimal getSeqNo() {
        return seqNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setReceivedNo(String receivedNo) {
        this.receivedNo = receivedNo;
    }

    public String getReceivedNo() {
        return receivedNo;
    }

    /**
     * Changing the primary key of a persisted entity is not permitted under JPA, so set the detail
     * id only on a new instance that is not yet managed.
     */
    public void setDataIeDailyTransDetailId(BigDecimal dataIeDailyTransDetailId) {
        this.dataIeDailyTransDetailId = dataIeDailyTransDetailId;
    }

    public BigDecimal getDataIeDailyTransDetailId() {
        return dataIeDailyTransDetailId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * AMOUNT and CASH_AMOUNT are independent fields, and the bean enforces no relation between
     * them.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setItemRemak(String itemRemak) {
        this.itemRemak = itemRemak;
    }

    public String getItemRemak() {
        return itemRemak;
    }

    public void setMoneyTypeFlag(BigDecimal moneyTypeFlag) {
        this.moneyTypeFlag = moneyTypeFlag;
    }

    public BigDecimal getMoneyTypeFlag() {
        return moneyTypeFlag;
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

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeDate(Date chequeDate) {
        this.chequeDate = chequeDate;
    }

    public Date getChequeDate() {
        return chequeDate;
    }

    public void setPayinName(String payinName) {
        this.payinName = payinName;
    }

    public String getPayinName() {
        return payinName;
    }

    public void setChequeTypeCode(String chequeTypeCode) {
        this.chequeTypeCode = chequeTypeCode;
    }

    public String getChequeTypeCode() {
        return chequeTypeCode;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setExpenseSysCode(String expenseSysCode) {
        this.expenseSysCode = expenseSysCode;
    }

    public String getExpenseSysCode() {
        return expenseSysCode;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    /**
     * STATUS_IMP_CODE is a string kept separate from the numeric STATUS_FLAG and the STATUS_CODE
     * string, and each has its own accessor pair.
     */
    public void setStatusImpCode(String statusImpCode) {
        this.statusImpCode = statusImpCode;
    }

    public String getStatusImpCode() {
        return statusImpCode;
    }
}
