/*
 * Maps one row of DATA_RECONCILE_TRANS, identified by reconcile name, reconcile id and transaction
 * id together. @IdClass names DataReconcileTransBeanPk as the key type, so lookups pass an
 * instance of that class carrying all three values. Each row also holds a bank account, an
 * effective date, debit and credit amounts, split and reconcile markers, and creation audit
 * fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>DATA_RECONCILE_TRANS</code>
 */
@Entity
@Table(name = "DATA_RECONCILE_TRANS")
@IdClass(DataReconcileTransBeanPk.class)
public class DataReconcileTransBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "RECONCILE_NAME")
    private String reconcileName;

    @Id
    @Column(name = "RECONCILE_ID")
    private String reconcileId;

    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "DEBIT_AMOUNT")
    private BigDecimal debitAmount;

    @Column(name = "CREDIT_AMOUNT")
    private BigDecimal creditAmount;

    /**
     * SPLIT_ID is a plain number with no mapped relationship. Nothing here ties it to
     * DataReconcileSplitDBean or checks that the row it names exists.
     */
    @Column(name = "SPLIT_ID")
    private BigDecimal splitId;

    /**
     * SPLIT_FLAG is an Integer while RECONCILE_FLAG is a String. A null column reads as null, so
     * callers must check for it before unboxing or comparing.
     */
    @Column(name = "SPLIT_FLAG")
    private Integer splitFlag;

    @Column(name = "RECONCILE_FLAG")
    private String reconcileFlag;

    /**
     * Only creation audit columns are mapped, so updates to a row leave no updated-by or
     * updated-date trace through this bean.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public String getReconcileName() {
        return reconcileName;
    }

    public void setReconcileName(String reconcileName) {
        this.reconcileName = reconcileName;
    }

    public String getReconcileId() {
        return reconcileId;
    }

    public void setReconcileId(String reconcileId) {
        this.reconcileId = reconcileId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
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

    public BigDecimal getSplitId() {
        return splitId;
    }

    public void setSplitId(BigDecimal splitId) {
        this.splitId = splitId;
    }

    public Integer getSplitFlag() {
        return splitFlag;
    }

    public void setSplitFlag(Integer splitFlag) {
        this.splitFlag = splitFlag;
    }

    public String getReconcileFlag() {
        return reconcileFlag;
    }

    public void setReconcileFlag(String reconcileFlag) {
        this.reconcileFlag = reconcileFlag;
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
}
