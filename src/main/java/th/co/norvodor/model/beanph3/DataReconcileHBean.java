/*
 * Maps DATA_RECONCILE_H rows keyed by the pair of bank account number and reconcile date. @IdClass
 * makes DataReconcileHBeanPk the key type, so lookups such as EntityManager.find take a
 * DataReconcileHBeanPk holding both values. The entity itself keeps them as ordinary fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>DATA_RECONCILE_H</code>
 */
@Entity
@Table(name = "DATA_RECONCILE_H")
@IdClass(DataReconcileHBeanPk.class)
public class DataReconcileHBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * The key compares Date objects with equals, so two keys on the same day that differ by even
     * one millisecond are different keys.
     */
    @Id
    @Column(name = "RECONCILE_DATE")
    private Date reconcileDate;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Date getReconcileDate() {
        return reconcileDate;
    }

    public void setReconcileDate(Date reconcileDate) {
        this.reconcileDate = reconcileDate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
