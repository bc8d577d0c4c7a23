/*
 * Maps one row of DATA_RPT_BUDGET through JPA, keyed by payment date, the IE flag and a title
 * number together, with DataRptBudgetBeanPk as the id class. Each row also holds a date name, a
 * title name, a cash amount and three bank amounts. None of the key is generated, so callers set
 * all three key fields before persisting.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>DATA_RPT_BUDGET</code>
 */
@Entity
@Table(name = "DATA_RPT_BUDGET")
@IdClass(DataRptBudgetBeanPk.class)
public class DataRptBudgetBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Id
    @Column(name = "IE_FLAG")
    private String ieFlag;

    /**
     * Title number is part of the key, so rows that share a payment date and IE flag are told
     * apart only by it.
     */
    @Id
    @Column(name = "TITLE_NO")
    private Integer titleNo;

    @Column(name = "DATE_NAME")
    private String dateName;

    @Column(name = "TITLE_NAME")
    private String titleName;

    /**
     * Cash and the three bank amounts are separate nullable BigDecimal columns; a null is an empty
     * column, not zero, so sums over them need a null check.
     */
    @Column(name = "CASH_AMOUNT")
    private BigDecimal cashAmount;

    @Column(name = "BANK_AMOUNT_1")
    private BigDecimal bankAmount1;

    @Column(name = "BANK_AMOUNT_2")
    private BigDecimal bankAmount2;

    @Column(name = "BANK_AMOUNT_3")
    private BigDecimal bankAmount3;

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

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public BigDecimal getBankAmount1() {
        return bankAmount1;
    }

    public void setBankAmount1(BigDecimal bankAmount1) {
        this.bankAmount1 = bankAmount1;
    }

    public BigDecimal getBankAmount2() {
        return bankAmount2;
    }

    public void setBankAmount2(BigDecimal bankAmount2) {
        this.bankAmount2 = bankAmount2;
    }

    public BigDecimal getBankAmount3() {
        return bankAmount3;
    }

    public void setBankAmount3(BigDecimal bankAmount3) {
        this.bankAmount3 = bankAmount3;
    }
}
