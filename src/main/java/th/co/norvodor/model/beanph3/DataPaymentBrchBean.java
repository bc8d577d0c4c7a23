/*
 * Maps DATA_PAYMENT_BRCH to a JPA entity. Each payment id carries an error flag, two remarks, a
 * decrease flag, a day difference and audit columns. The class only carries values between the
 * provider and callers, and it computes and validates nothing.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PAYMENT_BRCH</code>
 */
@Entity
@Table(name = "DATA_PAYMENT_BRCH")
public class DataPaymentBrchBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the caller assigns this id before persist. It is the whole
     * primary key.
     */
    @Id
    @Column(name = "DATA_PAYMENT_BRCH_ID")
    private BigDecimal dataPaymentBrchId;

    /**
     * Both flags are numeric and unchecked here, so any value the column accepts is kept.
     */
    @Column(name = "ERROR_FLAG")
    private BigDecimal errorFlag;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "REMARK_LATE")
    private String remarkLate;

    @Column(name = "DECREASE_FLAG")
    private BigDecimal decreaseFlag;

    /**
     * An Integer wrapper, so a null column reads as null rather than 0. Unboxing it to int without
     * a null check throws NullPointerException.
     */
    @Column(name = "DATE_DIFFERENT")
    private Integer dateDifferent;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getDataPaymentBrchId() {
        return dataPaymentBrchId;
    }

    public void setDataPaymentBrchId(BigDecimal dataPaymentBrchId) {
        this.dataPaymentBrchId = dataPaymentBrchId;
    }

    public BigDecimal getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(BigDecimal errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkLate() {
        return remarkLate;
    }

    public void setRemarkLate(String remarkLate) {
        this.remarkLate = remarkLate;
    }

    public BigDecimal getDecreaseFlag() {
        return decreaseFlag;
    }

    public void setDecreaseFlag(BigDecimal decreaseFlag) {
        this.decreaseFlag = decreaseFlag;
    }

    public Integer getDateDifferent() {
        return dateDifferent;
    }

    public void setDateDifferent(Integer dateDifferent) {
        this.dateDifferent = dateDifferent;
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
