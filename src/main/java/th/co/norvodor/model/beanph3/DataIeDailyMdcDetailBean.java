/*
 * Maps one row of data_ie_daily_mdc_detail to a mutable bean whose accessors only read and write
 * fields. Each detail row points to its header through a plain DATA_IE_DAILY_MDC_HEADER_ID number
 * rather than a mapped relationship. It stores its own amount, fee, tax and item count, plus
 * codes, a batch number, policy number, error code, office code and audit fields. The id is not
 * generated, so callers must set it before persisting. Nothing in this class ties the detail's
 * values to the header bean's totals.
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
@Table(name="data_ie_daily_mdc_detail")
public class DataIeDailyMdcDetailBean implements Serializable {
    /**
     * Assigned by the caller, since there is no generator. It must be non-null and unique before
     * persist, and a merge with an existing id overwrites that row.
     */
    @Id
    @Column(name = "DATA_IE_DAILY_MDC_DETAIL_ID")
    private BigDecimal dataIeDailyMdcDetailId;
    
    /**
     * Holds the header id as a number, so loading a detail does not load DataIeDailyMdcHeaderBean,
     * and deleting a header does not touch its details through JPA.
     */
    @Column(name = "DATA_IE_DAILY_MDC_HEADER_ID")
    private BigDecimal dataIeDailyMdcHeaderId;
    
    /**
     * mediaTypeCode, effectiveDate and expenseSysCode repeat columns that the header bean also
     * has. Each row keeps its own copy, and nothing here keeps them equal.
     */
    @Column(name = "MEDIA_TYPE_CODE")
    private String mediaTypeCode;
    
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;
    
    @Column(name = "CHEQUE_DATE")
    private Date chequeDate;
    
    /**
     * Total, fee and tax amounts are independent columns. Nothing here derives totalAmount from
     * the others or checks that they add up.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;
    
    @Column(name = "TOTAL_FEE_AMOUNT")
    private BigDecimal totalFeeAmount;
    
    @Column(name = "TOTAL_TAX_AMOUNT")
    private BigDecimal totalTaxAmount;
    
    /**
     * itemCount is a BigDecimal, so 3 and 3.0 differ by equals. Use compareTo to compare, or
     * intValueExact to get an int, which throws if a fraction is present.
     */
    @Column(name = "ITEM_COUNT")
    private BigDecimal itemCount;
    
    @Column(name = "EXPENSE_SYS_CODE")
    private String expenseSysCode;
    
    @Column(name = "BATCH_NO")
    private String batchNo;
    
    @Column(name = "POLICY_NO")
    private String policyNo;
    
    @Column(name = "MDC_ERROR_CODE")
    private String mdcErrorCode;
    
    @Column(name = "TRANS_OFFICE_CODE")
    private String transOfficeCode;
    
    /**
     * The column is DATAGROUP_ID without the middle underscore, unlike DATA_GROUP_ID in the fee
     * table, so queries joining the two must use each table's own column name.
     */
    @Column(name = "DATAGROUP_ID")
    private BigDecimal datagroupId;
    
    @Column(name = "CREATED_BY")
    private String createdBy;
    
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
    /**
     * Used by the JPA provider to instantiate beans before it sets the fields from a row. Every
     * field starts null.
     */
    public DataIeDailyMdcDetailBean() {
        super();
    }

    public void setDataIeDailyMdcDetailId(BigDecimal dataIeDailyMdcDetailId) {
        this.dataIeDailyMdcDetailId = dataIeDailyMdcDetailId;
    }

    public BigDecimal getDataIeDailyMdcDetailId() {
        return dataIeDailyMdcDetailId;
    }

    public void setDataIeDailyMdcHeaderId(BigDecimal dataIeDailyMdcHeaderId) {
        this.dataIeDailyMdcHeaderId = dataIeDailyMdcHeaderId;
    }

    public BigDecimal getDataIeDailyMdcHeaderId() {
        return dataIeDailyMdcHeaderId;
    }

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    /**
     * The caller's Date is stored by reference, so later changes to that object show up in this
     * bean and in what gets flushed.
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setChequeDate(Date chequeDate) {
        this.chequeDate = chequeDate;
    }

    public Date getChequeDate() {
        return chequeDate;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }

    public BigDecimal getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setItemCount(BigDecimal itemCount) {
        this.itemCount = itemCount;
    }

    public BigDecimal getItemCount() {
        return itemCount;
    }

    public void setExpenseSysCode(String expenseSysCode) {
        this.expenseSysCode = expenseSysCode;
    }

    public String getExpenseSysCode() {
        return expenseSysCode;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setMdcErrorCode(String mdcErrorCode) {
        this.mdcErrorCode = mdcErrorCode;
    }

    public String getMdcErrorCode() {
        return mdcErrorCode;
    }

    public void setTransOfficeCode(String transOfficeCode) {
        this.transOfficeCode = transOfficeCode;
    }

    public String getTransOfficeCode() {
        return transOfficeCode;
    }

    public void setDatagroupId(BigDecimal datagroupId) {
        this.datagroupId = datagroupId;
    }

    public BigDecimal getDatagroupId() {
        return datagroupId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate() {
        return createdDate;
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
