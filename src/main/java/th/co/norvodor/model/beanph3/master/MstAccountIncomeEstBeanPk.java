/*
 * Composite key of MstAccountIncomeEstBean, made of bank account number and payment method code.
 * Equality is by value, so two instances built from the same pair find the same entity.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

/**
 * Primary key of {@link MstAccountIncomeEstBean}.
 *
 * @see <code>MST_ACCOUNT_INCOME_EST</code>
 */
public class MstAccountIncomeEstBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankAccountNo;
    private String paymentMethodCode;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other type; only this class or a subclass passes.
        if (!(o instanceof MstAccountIncomeEstBeanPk)) {
            return false;
        }
        MstAccountIncomeEstBeanPk other = (MstAccountIncomeEstBeanPk) o;
        // Both parts must match under Objects.equals, which is null-safe. hashCode combines the
        // same two fields in the same order, so equal keys always hash alike.
        return java.util.Objects.equals(bankAccountNo, other.bankAccountNo)
                && java.util.Objects.equals(paymentMethodCode, other.paymentMethodCode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bankAccountNo, paymentMethodCode);
    }
}
