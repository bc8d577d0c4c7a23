/*
 * Maps one row of DATA_PAYMENT_TAIL_DL_LOG, which records a user id, an action time and free text
 * against a TRANSACTION_TAIL_ID value. Callers fill the bean through setters and leave the key
 * null. The persistence provider draws the key from a database sequence when the row is inserted
 * and writes it back into the field.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>DATA_PAYMENT_TAIL_DL_LOG</code>
 */
@Entity
@Table(name = "DATA_PAYMENT_TAIL_DL_LOG")
public class DataPaymentDlTailLogBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize = 1 the provider fetches one sequence value per insert instead of
     * reserving a block in memory, so the id is only known once persist has run.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_PAYMENT_DL_TAIL_LOG_SEQ", allocationSize = 1)
    @Column(name = "DATA_PAYMENT_DL_TAIL_LOG_ID")
    private BigDecimal dataPaymentDlTailLogId;

    /**
     * A plain number column, not a JPA relationship, so the matching tail row is neither loaded
     * nor checked through this bean.
     */
    @Column(name = "TRANSACTION_TAIL_ID")
    private BigDecimal transactionTailId;

    @Column(name = "ACTION_TIME")
    private Date actionTime;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "ADDITIONAL_INFO")
    private String additionalInfo;

    public BigDecimal getDataPaymentDlTailLogId() {
        return dataPaymentDlTailLogId;
    }

    public void setDataPaymentDlTailLogId(BigDecimal dataPaymentDlTailLogId) {
        this.dataPaymentDlTailLogId = dataPaymentDlTailLogId;
    }

    public BigDecimal getTransactionTailId() {
        return transactionTailId;
    }

    public void setTransactionTailId(BigDecimal transactionTailId) {
        this.transactionTailId = transactionTailId;
    }

    public Date getActionTime() {
        return actionTime;
    }

    public void setActionTime(Date actionTime) {
        this.actionTime = actionTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
