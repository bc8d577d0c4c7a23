/*
 * JPA entity for CONSOLIDATE_SPLIT_MAPPING rows, each linking a source payment transaction to a
 * destination one. The embedded key holds both transaction ids and is what gets written. Two
 * read-only many-to-one associations load the DataPaymentBean for each id from the same columns.
 * Equality and hashing depend on the key alone.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CONSOLIDATE_SPLIT_MAPPING")
public class ConsolidateSplitMappingBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key fields supply TRANSACTION_ID_SRC and TRANSACTION_ID_DEST; a row must have this key
     * set before it is persisted.
     */
    @EmbeddedId
    protected ConsolidateSplitMappingBeanPK consolidateSplitMappingPK;
    @Column(name = "ACTION_DATE")
    private Date actionDate;
    @Column(name = "TRANS_FLAG")
    private BigDecimal transFlag;
    @Column(name = "CREATED_BY")
    private String createdBy;
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    /**
     * insertable and updatable are false because the key already writes TRANSACTION_ID_SRC.
     * Setting dataPaymentSRC does not change the stored id; set it through the key. optional =
     * false declares that a matching payment always exists.
     */
    @JoinColumn(name = "TRANSACTION_ID_SRC", referencedColumnName = "TRANSACTION_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private DataPaymentBean dataPaymentSRC;
    /**
     * Same pattern for TRANSACTION_ID_DEST: read-only here and written only through the key.
     */
    @JoinColumn(name = "TRANSACTION_ID_DEST", referencedColumnName = "TRANSACTION_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private DataPaymentBean dataPaymentDSC;

    public ConsolidateSplitMappingBean() {
    }

    public ConsolidateSplitMappingBean(ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK) {
        this.consolidateSplitMappingPK = consolidateSplitMappingBeanPK;
    }

    /**
     * Builds the key from the two ids. The payment associations stay null until the entity is
     * loaded from the database.
     */
    public ConsolidateSplitMappingBean(BigDecimal transactionIdSrc, BigDecimal transactionIdDest) {
        this.consolidateSplitMappingPK = new ConsolidateSplitMappingBeanPK(transactionIdSrc, transactionIdDest);
    }

    public ConsolidateSplitMappingBeanPK getConsolidateSplitMappingPK() {
        return consolidateSplitMappingPK;
    }

    public void setConsolidateSplitMappingPK(ConsolidateSplitMappingBeanPK consolidateSplitMappingPK) {
        this.consolidateSplitMappingPK = consolidateSplitMappingPK;
    }

    public Date getActionDate() {
        return actionDate;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public BigDecimal getTransFlag() {
        return transFlag;
    }

    public void setTransFlag(BigDecimal transFlag) {
        this.transFlag = transFlag;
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

    public DataPaymentBean getDataPaymentSRC() {
        return dataPaymentSRC;
    }

    public void setDataPaymentSRC(DataPaymentBean dataPaymentSRC) {
        this.dataPaymentSRC = dataPaymentSRC;
    }

    public DataPaymentBean getDataPaymentDSC() {
        return dataPaymentDSC;
    }

    public void setDataPaymentDSC(DataPaymentBean dataPaymentDSC) {
        this.dataPaymentDSC = dataPaymentDSC;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The key's hash, or 0 when there is no key.
        hash += (consolidateSplitMappingPK != null ? consolidateSplitMappingPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ConsolidateSplitMappingBean)) {
            return false;
        }
        ConsolidateSplitMappingBean other = (ConsolidateSplitMappingBean) object;
        // Two entities with null keys compare equal, so two new ConsolidateSplitMappingBean()
        // instances are equal.
        if ((this.consolidateSplitMappingPK == null && other.consolidateSplitMappingPK != null) || (this.consolidateSplitMappingPK != null && !this.consolidateSplitMappingPK.equals(other.consolidateSplitMappingPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.ConsolidateSplitMapping[ consolidateSplitMappingPK=" + consolidateSplitMappingPK + " ]";
    }
    
}
