/*
 * Maps MST_PAYMENT_METHOD rows to an entity keyed by an assigned text code, with a name, two
 * integer settings and a second code column, and no audit columns. MstMerchantMappingBean stores
 * the same code in its PAYMENT_METHOD_CODE column without a mapped association.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_PAYMENT_METHOD</code>
 *
 */
@Entity
@Table(name = "MST_PAYMENT_METHOD")
public class MstPaymentMethodBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the code must be set before persist.
     */
    @Id
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Column(name = "PAYMENT_METHOD_NAME")
    private String paymentMethodName;

    /**
     * Boxed so that a NULL column loads as null; this class does not define what each number
     * means.
     */
    @Column(name = "PAYMENT_METHOD_TYPE")
    private Integer paymentMethodType;

    @Column(name = "RECONCILE_EDC")
    private Integer reconcileEdc;

    /**
     * Kept as a separate text value alongside the primary code; nothing here keeps the two in
     * step.
     */
    @Column(name = "PAYMENT_METHOD_CODE_AS400")
    private String paymentMethodCodeAS400;

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public Integer getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(Integer paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public Integer getReconcileEdc() {
        return reconcileEdc;
    }

    public void setReconcileEdc(Integer reconcileEdc) {
        this.reconcileEdc = reconcileEdc;
    }

    public String getPaymentMethodCodeAS400() {
        return paymentMethodCodeAS400;
    }

    public void setPaymentMethodCodeAS400(String paymentMethodCodeAS400) {
        this.paymentMethodCodeAS400 = paymentMethodCodeAS400;
    }
}
