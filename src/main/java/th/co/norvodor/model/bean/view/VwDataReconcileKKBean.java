/*
 * Maps each row of VW_DATA_RECONCILE_KK to a serializable JPA entity holding a group id, a bank
 * account number, a payment date and an amount, read and written through plain getters and setters
 * that do no checks or conversion.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_DATA_RECONCILE_KK</code>
 *
 */
@Entity
@Table(name = "VW_DATA_RECONCILE_KK")
public class VwDataReconcileKKBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * DATA_GROUP_ID alone is the identity, so rows that share a value resolve to one instance
     * within a persistence context.
     */
    @Id
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    /**
     * Compare amounts with compareTo, not equals: 1.0 and 1.00 are unequal under BigDecimal.equals
     * because their scales differ.
     */
    @Column(name = "AMOUNT")
    private BigDecimal amount;

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
