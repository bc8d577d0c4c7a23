/*
 * Extends DataLoadFileLogBean with extra values: a payment date range, a pay-in date and account,
 * an account date, cancellation details and a merchant id. Every field is read and written through
 * a matching getter and setter with no checks, conversion or cross-field rules.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.bean.DataLoadFileLogBean;

public class DataLoadFileLogForm extends DataLoadFileLogBean implements Serializable {
    /**
     * With paymentDateTo this forms a range, but nothing here requires the start to precede the
     * end or either to be set.
     */
    private Date paymentDateForm;
    private Date paymentDateTo;
    private Date paymentDatePayinForm;
    /**
     * Held as text, unlike the Date fields around it, so any date format is the caller's to apply
     * and parse.
     */
    private String accountDate;
    /**
     * The three cancellation fields are independent; setting a cancel date does not require or
     * fill a type id or remark.
     */
    private Date cancelDate;
    private BigDecimal cancelTypeId;
    private String cancelRemark;
    private String bankAccountPayinForm;
    private String merchantId;
    
    public String getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    public String getBankAccountPayinForm() {
        return bankAccountPayinForm;
    }
    public void setBankAccountPayinForm(String bankAccountPayinForm) {
        this.bankAccountPayinForm = bankAccountPayinForm;
    }
    public Date getPaymentDatePayinForm() {
        return paymentDatePayinForm;
    }
    public void setPaymentDatePayinForm(Date paymentDatePayinForm) {
        this.paymentDatePayinForm = paymentDatePayinForm;
    }
    public Date getCancelDate() {
        return cancelDate;
    }
    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }
    public BigDecimal getCancelTypeId() {
        return cancelTypeId;
    }
    public void setCancelTypeId(BigDecimal cancelTypeId) {
        this.cancelTypeId = cancelTypeId;
    }
    public String getCancelRemark() {
        return cancelRemark;
    }
    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }
    public String getAccountDate() {
        return accountDate;
    }
    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }
    public Date getPaymentDateForm() {
        return paymentDateForm;
    }
    public void setPaymentDateForm(Date paymentDateForm) {
        this.paymentDateForm = paymentDateForm;
    }
    public Date getPaymentDateTo() {
        return paymentDateTo;
    }
    public void setPaymentDateTo(Date paymentDateTo) {
        this.paymentDateTo = paymentDateTo;
    }
}
