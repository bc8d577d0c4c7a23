/*
 * Maps each row of the VW_SUMMARY_DATA_PAYMENT_AMOUNT view onto a JPA entity with five BigDecimal
 * columns. The values are read and written only through plain getters and setters, and the class
 * holds no logic of its own.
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
 * @see <code>VW_SUMMARY_DATA_PAYMENT_AMOUNT</code>
 *
 */
@Entity
@Table(name = "VW_SUMMARY_DATA_PAYMENT_AMOUNT")
public class VwSummaryDataPaymentAmountBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * RECORD_AMOUNT is the entity identifier because JPA requires one, so within one persistence
     * context all rows with an equal value resolve to a single instance.
     */
    @Id
    @Column(name = "RECORD_AMOUNT")
    private BigDecimal recordAmount;

    /**
     * BigDecimal keeps each amount's exact stored decimal value, so sums and comparisons done by
     * callers avoid binary floating-point rounding.
     */
    @Column(name = "AMOUNT")
    private BigDecimal amount;

    @Column(name = "FEE_AMOUNT")
    private BigDecimal feeAmount;

    @Column(name = "VAT_AMOUNT")
    private BigDecimal vatAmount;

    @Column(name = "NET_AMOUNT")
    private BigDecimal netAmount;

    public BigDecimal getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(BigDecimal recordAmount) {
        this.recordAmount = recordAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(BigDecimal vatAmount) {
        this.vatAmount = vatAmount;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(BigDecimal netAmount) {
        this.netAmount = netAmount;
    }
}
