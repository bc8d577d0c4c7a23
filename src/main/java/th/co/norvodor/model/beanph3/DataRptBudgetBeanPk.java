/*
 * Carries the payment date, IE flag and title number that together key DataRptBudgetBean, as a
 * serializable value. Its equals and hashCode cover exactly those three fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.util.Date;

/**
 * Primary key of {@link DataRptBudgetBean}.
 *
 * @see <code>DATA_RPT_BUDGET</code>
 */
public class DataRptBudgetBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date paymentDate;
    private String ieFlag;
    private Integer titleNo;

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getIeFlag() {
        return ieFlag;
    }

    public void setIeFlag(String ieFlag) {
        this.ieFlag = ieFlag;
    }

    public Integer getTitleNo() {
        return titleNo;
    }

    public void setTitleNo(Integer titleNo) {
        this.titleNo = titleNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataRptBudgetBeanPk)) {
            return false;
        }
        DataRptBudgetBeanPk other = (DataRptBudgetBeanPk) o;
        // Comparison is null-tolerant; the payment date compares by exact millisecond, so two
        // times on the same day are different keys.
        return java.util.Objects.equals(paymentDate, other.paymentDate)
                && java.util.Objects.equals(ieFlag, other.ieFlag)
                && java.util.Objects.equals(titleNo, other.titleNo);
    }

    @Override
    public int hashCode() {
        // Same three fields as equals, so equal keys hash alike.
        return java.util.Objects.hash(paymentDate, ieFlag, titleNo);
    }
}
