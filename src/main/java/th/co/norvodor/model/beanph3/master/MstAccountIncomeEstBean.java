/*
 * Maps MST_ACCOUNT_INCOME_EST rows keyed by bank account number and payment method code through
 * MstAccountIncomeEstBeanPk. Each key carries a bank code and an account name along with created
 * and updated audit fields. One account can therefore hold a separate row for each payment method.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>MST_ACCOUNT_INCOME_EST</code>
 */
@Entity
@Table(name = "MST_ACCOUNT_INCOME_EST")
@IdClass(MstAccountIncomeEstBeanPk.class)
public class MstAccountIncomeEstBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key fields are set by the caller, not generated, so both must be filled before
     * persisting. Neither should be changed on a managed entity, because JPA treats the key as
     * fixed once persisted.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Id
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "ACCOUNT_NAME")
    private String accountName;

    /**
     * No callbacks or defaults fill the audit fields, so they stay null unless the caller sets
     * them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
}
