/*
 * Maps MST_TRANSACTION_CODE, keyed directly by the transaction code string, with a name, a payment
 * type, a numeric status flag and audit columns.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_TRANSACTION_CODE</code>
 *
 */
@Entity
@Table(name = "MST_TRANSACTION_CODE")
public class MstTransactionCodeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the code itself is the key and must be set before persisting;
     * two instances with the same code stand for the same row.
     */
    @Id
    @Column(name = "TRANSACTION_CODE")
    private String transactionCode;

    @Column(name = "TRANSACTION_NAME")
    private String transactionName;

    /**
     * Kept as a string code; the class ties it to no other entity.
     */
    @Column(name = "PAYMENT_TYPE")
    private String paymentType;

    /**
     * Integer flag, null when the column is empty. The sale-channel broker entity keeps its flag
     * as BigDecimal, so the two cannot be compared with equals.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    /**
     * Audit fields use the CREATED_/UPDATED_ column spelling and are set only by callers.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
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
