/*
 * Maps MST_PAYMENT_METHOD_CHANNEL as a lookup from a payment method code to a TYPEO_MONEY_CODE
 * number.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_PAYMENT_METHOD_CHANNEL</code>
 */
@Entity
@Table(name = "MST_PAYMENT_METHOD_CHANNEL")
public class MstPaymentMethodChannelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A text key with no generator: callers set it, and equal codes mean the same row.
     */
    @Id
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    /**
     * Integer, so a NULL money-type code reads back as null rather than 0.
     */
    @Column(name = "TYPEO_MONEY_CODE")
    private Integer typeoMoneyCode;

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public Integer getTypeoMoneyCode() {
        return typeoMoneyCode;
    }

    public void setTypeoMoneyCode(Integer typeoMoneyCode) {
        this.typeoMoneyCode = typeoMoneyCode;
    }
}
