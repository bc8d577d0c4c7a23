/*
 * Composite key for DataReconcileHBean, holding the same two fields. equals and hashCode compare
 * both, which JPA requires of key classes so that entities can be identified.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.util.Date;

/**
 * Primary key of {@link DataReconcileHBean}.
 *
 * @see <code>DATA_RECONCILE_H</code>
 */
public class DataReconcileHBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankAccountNo;
    private Date reconcileDate;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataReconcileHBeanPk)) {
            return false;
        }
        DataReconcileHBeanPk other = (DataReconcileHBeanPk) o;
        // Objects.equals treats two null fields as equal, so a key with both values null equals
        // another such key.
        return java.util.Objects.equals(bankAccountNo, other.bankAccountNo)
                && java.util.Objects.equals(reconcileDate, other.reconcileDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal keys always share a hash code.
        return java.util.Objects.hash(bankAccountNo, reconcileDate);
    }
}
