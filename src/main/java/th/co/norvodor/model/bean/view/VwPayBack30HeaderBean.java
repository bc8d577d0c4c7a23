/*
 * Maps each row of VW_PAYBACK30_HEADER to a JPA entity identified by PAYBACK30_HEADER_ID, holding
 * bank code, account number, matching task code, payment start date and creation date. It has the
 * same bank, account and date columns as the misc header entity and adds MATCHING_TASK_CODE; the
 * accessors only store and return fields.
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
 * @see <code>VW_PAYBACK30_HEADER</code>
 *
 */
@Entity
@Table(name = "VW_PAYBACK30_HEADER")
public class VwPayBack30HeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sole key column, so rows with the same PAYBACK30_HEADER_ID resolve to one instance within a
     * persistence context.
     */
    @Id
    @Column(name = "PAYBACK30_HEADER_ID")
    private BigDecimal payBack30HeaderId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * A free string with no allowed-value check; it is null when the column is NULL.
     */
    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    @Column(name = "PAYMENT_DATE_BEGIN")
    private Date paymentDateBegin;

    /**
     * Date getters return the stored mutable instance rather than a copy.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public BigDecimal getPayBack30HeaderId() {
        return payBack30HeaderId;
    }

    public void setPayBack30HeaderId(BigDecimal payBack30HeaderId) {
        this.payBack30HeaderId = payBack30HeaderId;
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

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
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
