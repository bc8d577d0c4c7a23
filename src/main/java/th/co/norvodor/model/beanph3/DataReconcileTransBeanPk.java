/*
 * Holds a three-part key of reconcile name, reconcile id and transaction id as a serializable
 * value. Its equality and hash are built from exactly those three fields, so two separate
 * instances holding the same values count as the same key in hash-based collections and in key
 * lookups.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Primary key of {@link DataReconcileTransBean}.
 *
 * @see <code>DATA_RECONCILE_TRANS</code>
 */
public class DataReconcileTransBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The three key fields may be null; equals and hashCode treat two nulls in the same field as
     * equal and hash them consistently.
     */
    private String reconcileName;
    private String reconcileId;
    private BigDecimal transactionId;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails this check, since instanceof is false for null, so equals(null)
        // returns false without reaching the casts below.
        if (!(o instanceof DataReconcileTransBeanPk)) {
            return false;
        }
        DataReconcileTransBeanPk other = (DataReconcileTransBeanPk) o;
        // Compares field by field with Objects.equals, and BigDecimal equality is scale-sensitive,
        // so a transaction id of 1.0 does not equal 1.00 here.
        return java.util.Objects.equals(reconcileName, other.reconcileName)
                && java.util.Objects.equals(reconcileId, other.reconcileId)
                && java.util.Objects.equals(transactionId, other.transactionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys hash alike; changing a
        // field after the key is placed in a hash set changes its hash.
        return java.util.Objects.hash(reconcileName, reconcileId, transactionId);
    }
}
