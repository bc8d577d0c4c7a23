/*
 * Composite primary key of a source and a destination transaction id, embedded in
 * ConsolidateSplitMappingBean. Both columns are required, and equality and hashing compare both,
 * so one source can map to many destinations and the reverse.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ConsolidateSplitMappingBeanPK implements Serializable {
    /**
     * optional = false declares the column NOT NULL, so both ids must be set before the owning row
     * is stored.
     */
    @Basic(optional = false)
    @Column(name = "TRANSACTION_ID_SRC")
    private BigDecimal transactionIdSrc;
    @Basic(optional = false)
    @Column(name = "TRANSACTION_ID_DEST")
    private BigDecimal transactionIdDest;

    public ConsolidateSplitMappingBeanPK() {
    }

    public ConsolidateSplitMappingBeanPK(BigDecimal transactionIdSrc, BigDecimal transactionIdDest) {
        this.transactionIdSrc = transactionIdSrc;
        this.transactionIdDest = transactionIdDest;
    }

    public BigDecimal getTransactionIdSrc() {
        return transactionIdSrc;
    }

    public void setTransactionIdSrc(BigDecimal transactionIdSrc) {
        this.transactionIdSrc = transactionIdSrc;
    }

    public BigDecimal getTransactionIdDest() {
        return transactionIdDest;
    }

    public void setTransactionIdDest(BigDecimal transactionIdDest) {
        this.transactionIdDest = transactionIdDest;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashes add, so a source/destination pair and its reverse collide: (7, 9) and (9, 7)
        // share a hash but are not equal.
        hash += (transactionIdSrc != null ? transactionIdSrc.hashCode() : 0);
        hash += (transactionIdDest != null ? transactionIdDest.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ConsolidateSplitMappingBeanPK)) {
            return false;
        }
        ConsolidateSplitMappingBeanPK other = (ConsolidateSplitMappingBeanPK) object;
        // Null matches only null; otherwise BigDecimal.equals applies, and it treats 7 and 7.0 as
        // different.
        if ((this.transactionIdSrc == null && other.transactionIdSrc != null) || (this.transactionIdSrc != null && !this.transactionIdSrc.equals(other.transactionIdSrc))) {
            return false;
        }
        if ((this.transactionIdDest == null && other.transactionIdDest != null) || (this.transactionIdDest != null && !this.transactionIdDest.equals(other.transactionIdDest))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.ConsolidateSplitMappingPK[ transactionIdSrc=" + transactionIdSrc + ", transactionIdDest=" + transactionIdDest + " ]";
    }
    
}
