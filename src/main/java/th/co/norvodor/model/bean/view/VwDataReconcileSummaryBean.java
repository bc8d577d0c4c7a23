/*
 * Maps each row of VW_DATA_RECONCILE_SUMMARY to a JPA entity whose identity is the combination of
 * summary flag, bank code, account number, payment method code and effective date, with a status
 * code as its only non-key column; the accessors pass values straight through.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_DATA_RECONCILE_SUMMARY</code>
 *
 */
@Entity
@Table(name = "VW_DATA_RECONCILE_SUMMARY")
public class VwDataReconcileSummaryBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "SUMMARY_FLAG")
    private Integer summaryFlag;

    @Id
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Id
    @Column(name = "ACCOUNT_NO")
    private String accountNo;

    @Id
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    @Id
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    public Integer getSummaryFlag() {
        return summaryFlag;
    }

    public void setSummaryFlag(Integer summaryFlag) {
        this.summaryFlag = summaryFlag;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
