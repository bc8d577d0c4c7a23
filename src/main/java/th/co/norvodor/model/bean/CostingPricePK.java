/*
 * Holds the two-column key, TRANSACTION_ID and COSTING_ID, that an entity can embed as its
 * composite id. JPA fills it through the no-argument constructor and the setters, and application
 * code can build one with the two-argument constructor. Equality and hashing use both values
 * together, so a lookup by this key matches only when both parts match.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CostingPricePK implements Serializable {
	@Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    @Column(name = "COSTING_ID")
    private BigDecimal costingId;

    public CostingPricePK() {
    }

    public CostingPricePK(BigDecimal transactionId, BigDecimal costingId) {
        this.transactionId = transactionId;
        this.costingId = costingId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getCostingId() {
        return costingId;
    }

    public void setCostingId(BigDecimal costingId) {
        this.costingId = costingId;
    }

    /**
     * Adds the two field hashes and counts a null part as 0, so keys that pass equals also share a
     * hash. For example (5, null) hashes to the same value as 5 alone.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        hash += (costingId != null ? costingId.hashCode() : 0);
        return hash;
    }

    /**
     * Two nulls in the same position count as equal. BigDecimal.equals also compares scale, so a
     * key holding 1.0 does not equal one holding 1.00.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CostingPricePK)) {
            return false;
        }
        CostingPricePK other = (CostingPricePK) object;
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        if ((this.costingId == null && other.costingId != null) || (this.costingId != null && !this.costingId.equals(other.costingId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.CostingPricePK[ transactionId=" + transactionId + ", costingId=" + costingId + " ]";
    }
}
