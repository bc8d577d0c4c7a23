/*
 * Maps one row of DATA_TYPEO_CREDIT_ST_HEADER to a JPA entity. DataTypeOCreditStDetailBean rows
 * point back to it through their own header id column rather than through a mapped collection. It
 * carries bank and payment codes, two dates, payback and fee amounts, a line total, a status code,
 * a link id to another header table, and create and update audit values. Every field is a nullable
 * reference type, so an unset column reads back as null.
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
 * @see <code>DATA_TYPEO_CREDIT_ST_HEADER</code>
 */
@Entity
@Table(name = "DATA_TYPEO_CREDIT_ST_HEADER")
public class DataTypeOCreditStHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from DATA_TYPEO_CREDIT_ST_HEADER_SEQ when the entity is persisted. With
     * allocationSize 1 each insert costs one sequence fetch and no block of ids is cached in this
     * process.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_ST_HEADER_SEQ", allocationSize = 1)
    @Column(name = "DATA_TYPEO_CREDIT_ST_HEADER_ID")
    private BigDecimal dataTypeOCreditStHeaderId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Column(name = "ST_DATE")
    private Date stDate;

    @Column(name = "PAYBACK_DATE")
    private Date paybackDate;

    /**
     * Amounts are BigDecimal so decimal values stay exact. Compare them with compareTo, because
     * equals also compares scale and treats 10.5 and 10.50 as different.
     */
    @Column(name = "PAYBACK_AMOUNT")
    private BigDecimal paybackAmount;

    @Column(name = "FEE_AMOUNT")
    private BigDecimal feeAmount;

    /**
     * Kept as BigDecimal here, while DataTypeoCreditHeaderBean maps its TOTAL_LINE as Integer, so
     * copying between the two needs an explicit conversion. intValueExact is one such conversion,
     * and it throws if the value has a fraction or lies outside int range.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal totalLine;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * Stored as a bare id with no mapped association, so no related header is loaded or checked
     * when this entity is read or saved.
     */
    @Column(name = "DATA_IE_REGISTER_INC_HEADER_ID")
    private BigDecimal dataIeRegisterIncHeaderId;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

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

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    /**
     * Returns the stored Date object itself, so changing the returned object also changes this
     * entity's field. The same holds for every Date getter and setter in this class.
     */
    public Date getStDate() {
        return stDate;
    }

    public void setStDate(Date stDate) {
        this.stDate = stDate;
    }

    public Date getPaybackDate() {
        return paybackDate;
    }

    public void setPaybackDate(Date paybackDate) {
        this.paybackDate = paybackDate;
    }

    public BigDecimal getPaybackAmount() {
        return paybackAmount;
    }

    public void setPaybackAmount(BigDecimal paybackAmount) {
        this.paybackAmount = paybackAmount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getTotalLine() {
        return totalLine;
    }

    public void setTotalLine(BigDecimal totalLine) {
        this.totalLine = totalLine;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public BigDecimal getDataIeRegisterIncHeaderId() {
        return dataIeRegisterIncHeaderId;
    }

    public void setDataIeRegisterIncHeaderId(BigDecimal dataIeRegisterIncHeaderId) {
        this.dataIeRegisterIncHeaderId = dataIeRegisterIncHeaderId;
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
}
