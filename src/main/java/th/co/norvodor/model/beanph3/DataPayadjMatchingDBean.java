/*
 * Maps DATA_PAYADJ_MATCHING_D, whose rows are identified only by the pair of a header id and a
 * transaction id, with no other columns. @IdClass makes the provider build a
 * DataPayadjMatchingDBeanPk from these two fields for lookups such as find. For that to work, the
 * field names and types here must match that class exactly.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>DATA_PAYADJ_MATCHING_D</code>
 */
@Entity
@Table(name = "DATA_PAYADJ_MATCHING_D")
@IdClass(DataPayadjMatchingDBeanPk.class)
public class DataPayadjMatchingDBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so both key fields have to be set before the entity is persisted.
     */
    @Id
    @Column(name = "DATA_PAYADJ_MATCHING_HID")
    private BigDecimal dataPayadjMatchingHId;

    @Id
    @Column(name = "TRANSACTION_ID")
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
}
