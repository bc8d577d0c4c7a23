/*
 * A composite key value for DataPayadjMatchingDBean. It is compared by its two fields, so the
 * provider can use it to find and cache entities by value rather than by identity.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Primary key of {@link DataPayadjMatchingDBean}.
 *
 * @see <code>DATA_PAYADJ_MATCHING_D</code>
 */
public class DataPayadjMatchingDBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal dataPayadjMatchingHId;
    private BigDecimal transactionId;

    public BigDecimal getDataPayadjMatchingHId() {
        return dataPayadjMatchingHId;
    }

    public void setDataPayadjMatchingHId(BigDecimal dataPayadjMatchingHId) {
        this.dataPayadjMatchingHId = dataPayadjMatchingHId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Two keys are equal when both fields match under Objects.equals, so two null fields count as
     * a match. BigDecimal equality also compares scale, so a key holding 5 and one holding 5.0 are
     * different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataPayadjMatchingDBeanPk)) {
            return false;
        }
        DataPayadjMatchingDBeanPk other = (DataPayadjMatchingDBeanPk) o;
        return java.util.Objects.equals(dataPayadjMatchingHId, other.dataPayadjMatchingHId)
                && java.util.Objects.equals(transactionId, other.transactionId);
    }

    /**
     * Built from the same two fields as equals, so equal keys always give equal hash codes. A key
     * whose field changes after it is placed in a hash map or set will no longer be found there.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(dataPayadjMatchingHId, transactionId);
    }
}
