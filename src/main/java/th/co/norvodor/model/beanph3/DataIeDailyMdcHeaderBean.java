/*
 * Maps one row of data_ie_daily_mdc_header to a mutable bean. Its accessors only read and write
 * fields, with no checks or derived values. A header carries bank account, effective date, media
 * type and expense codes, a status code and stored totals. It also holds presented and received
 * by/date pairs, receive and payment numbers, and a plain number pointing to a row in
 * DATA_IE_DAILY_BAL_HEADER. Detail rows refer back to this header by id, but no relationship is
 * mapped in either direction. The id is not generated and must be set by the caller before
 * persist.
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
@Table(name="data_ie_daily_mdc_header")
public class DataIeDailyMdcHeaderBean implements Serializable {
    /**
     * Supplied by the caller, since there is no generator. It is the value that
     * DataIeDailyMdcDetailBean rows store in their header id column, so changing it leaves those
     * detail rows pointing at the old number.
     */
    @Id
    @Column(name = "DATA_IE_DAILY_MDC_HEADER_ID")
    private BigDecimal dataIeDailyMdcHeaderId;
    
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;
    
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;
    
    @Column(name = "MEDIA_TYPE_CODE")
    private String mediaTypeCode;
    
    @Column(name = "EXPENSE_SYS_CODE")
    private String expenseSysCode;
    
    /**
     * Stored as free text, with no set of allowed codes checked here.
     */
    @Column(name = "STATUS_CODE")
    private String statusCode;
    
    /**
     * TOTAL_AMOUNT, TOTAL_FEE_AMOUNT and TOTAL_COUNT are plain stored columns. Nothing here sums
     * detail rows into them, so they change only when a setter sets them.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;
    
    @Column(name = "TOTAL_FEE_AMOUNT")
    private BigDecimal totalFeeAmount;
    
    @Column(name = "TOTAL_COUNT")
    private BigDecimal totalCount;
    
    /**
     * Each by/date pair is independent, so setting presentedBy does not set presentedDate; the
     * received pair works the same way.
     */
    @Column(name = "PRESENTED_BY")
    private String presentedBy;
    
    @Column(name = "PRESENTED_DATE")
    private Date presentedDate;
    
    @Column(name = "RECEIVED_BY")
    private String receivedBy;
    
    @Column(name = "RECEIVED_DATE")
    private Date receivedDate;
    
    /**
     * The receive and payment numbers are Strings, so any leading zeros are kept and comparison
     * goes by characters.
     */
    @Column(name = "RECEIVE_NO")
    private String receiveNo;
    
    @Column(name = "PAYMENT_NO")
    private String paymentNo;
    
    /**
     * A bare id, not a relationship, so no balance header loads with this bean and JPA checks
     * nothing about it.
     */
    @Column(name = "DATA_IE_DAILY_BAL_HEADER_ID")
    private BigDecimal dataIeDailyBalHeaderId;
    
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    
    @Column(name = "CREATED_BY")
    private String createdBy;
    
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
    /**
     * Called by the JPA provider to create a bean before it copies column values into the fields.
     */
    public DataIeDailyMdcHeaderBean() {
        super();
    }

    public BigDecimal getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }
    public void setDataIeDailyMdcHeaderId(BigDecimal dataIeDailyMdcHeaderId) {
        this.dataIeDailyMdcHeaderId = dataIeDailyMdcHeaderId;
    }

    public BigDecimal getDataIeDailyMdcHeaderId() {
        return dataIeDailyMdcHeaderId;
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

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    public void setExpenseSysCode(String expenseSysCode) {
        this.expenseSysCode = expenseSysCode;
    }

    public String getExpenseSysCode() {
        return expenseSysCode;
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

    /**
     * The passed Date is kept by reference, not copied, so mutating it afterwards changes this
     * header's received date too.
     */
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

    public void setDataIeDailyBalHeaderId(BigDecimal dataIeDailyBalHeaderId) {
        this.dataIeDailyBalHeaderId = dataIeDailyBalHeaderId;
    }

    public BigDecimal getDataIeDailyBalHeaderId() {
        return dataIeDailyBalHeaderId;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }
}
