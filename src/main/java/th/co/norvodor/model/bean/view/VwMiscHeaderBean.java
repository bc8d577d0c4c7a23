/*
 * Maps each row of VW_MISC_HEADER to a JPA entity identified by MISC_HEADER_ID, with bank code,
 * bank account number, payment start date and creation date, exposed through pass-through getters
 * and setters that neither validate nor copy values.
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
 * @see <code>VW_MISC_HEADER</code>
 *
 */
@Entity
@Table(name = "VW_MISC_HEADER")
public class VwMiscHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MISC_HEADER_ID is the sole key; because it is a BigDecimal, equals also compares scale, so 3
     * and 3.00 count as different values.
     */
    @Id
    @Column(name = "MISC_HEADER_ID")
    private BigDecimal miscHeaderId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * The Date held here is the same instance the getter returns, so changing it through setTime
     * alters the entity without calling the setter.
     */
    @Column(name = "PAYMENT_DATE_BEGIN")
    private Date paymentDateBegin;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public BigDecimal getMiscHeaderId() {
        return miscHeaderId;
    }

    public void setMiscHeaderId(BigDecimal miscHeaderId) {
        this.miscHeaderId = miscHeaderId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Date getPaymentDateBegin() {
        return paymentDateBegin;
    }

    public void setPaymentDateBegin(Date paymentDateBegin) {
        this.paymentDateBegin = paymentDateBegin;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
