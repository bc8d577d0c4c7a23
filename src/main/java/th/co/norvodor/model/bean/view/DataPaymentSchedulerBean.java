/*
 * Maps DATA_PAYMENT_SCHEDULER to a two-column entity that pairs a transaction id with a matching
 * header id.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>DATA_PAYMENT_SCHEDULER</code>
 *
 */
@Entity
@Table(name = "DATA_PAYMENT_SCHEDULER")
public class DataPaymentSchedulerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The transaction id alone identifies a row and is never generated here, so each transaction
     * has at most one matching header entry.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;

    /**
     * BigDecimal with no association; the header row is not loaded with this entity.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }
}
