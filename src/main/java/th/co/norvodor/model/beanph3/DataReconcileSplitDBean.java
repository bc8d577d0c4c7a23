/*
 * Maps one row of DATA_RECONCILE_SPLIT_D: a caller-assigned numeric key, the
 * DATA_RECONCILE_SPLIT_H_ID it belongs to, a debit and a credit amount, and created and updated
 * audit columns. No JPA relationship links it to a header, so finding the rows for one header
 * means querying on that id.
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
 * @see <code>DATA_RECONCILE_SPLIT_D</code>
 */
@Entity
@Table(name = "DATA_RECONCILE_SPLIT_D")
public class DataReconcileSplitDBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The column name is DATA_RECONCILE_SPLIT_DID, with no underscore before ID, unlike the field
     * name. No generator is declared, so the key must be set before persisting.
     */
    @Id
    @Column(name = "DATA_RECONCILE_SPLIT_DID")
    private BigDecimal dataReconcileSplitDId;

    /**
     * Plain number, not a mapped relationship, so JPA neither loads nor checks a matching header.
     */
    @Column(name = "DATA_RECONCILE_SPLIT_H_ID")
    private BigDecimal dataReconcileSplitHId;

    /**
     * Debit and credit are separate BigDecimals, and nothing here requires either to be zero or
     * null. Any net figure is computed by the caller: for example, debit 100.00 and credit 40.00
     * give 60.00.
     */
    @Column(name = "DEBIT_AMOUNT")
    private BigDecimal debitAmount;

    @Column(name = "CREDIT_AMOUNT")
    private BigDecimal creditAmount;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getDataReconcileSplitDId() {
        return dataReconcileSplitDId;
    }

    public void setDataReconcileSplitDId(BigDecimal dataReconcileSplitDId) {
        this.dataReconcileSplitDId = dataReconcileSplitDId;
    }

    public BigDecimal getDataReconcileSplitHId() {
        return dataReconcileSplitHId;
    }

    public void setDataReconcileSplitHId(BigDecimal dataReconcileSplitHId) {
        this.dataReconcileSplitHId = dataReconcileSplitHId;
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(BigDecimal debitAmount) {
        this.debitAmount = debitAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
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
