/*
 * Maps one row of DATA_RPT_ANNUAL_EST_ALLOCATE through JPA: an amount for a month and year under a
 * group bank account code, with an increase percent and a header id kept as a plain number. The id
 * is drawn from a database sequence on insert. The GROUP_BANK_ACCOUNT_H column is mapped twice,
 * once as a writable string and once as an eagerly loaded, read-only many-to-one object.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;

/**
 * @see <code>DATA_RPT_ANNUAL_EST_ALLOCATE</code>
 */
@Entity
@Table(name = "DATA_RPT_ANNUAL_EST_ALLOCATE")
public class DataRptAnnualEstAllocateBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 each insert takes its own value from DATA_RPT_ANNUAL_EST_ALLOCATE_SEQ,
     * so ids match sequence values one for one; the field stays null on a new instance until
     * persist runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_RPT_ANNUAL_EST_ALLOCATE_SEQ", allocationSize = 1)
    @Column(name = "ANNUAL_EST_ALLOCATE_ID")
    private BigDecimal annualEstAllocateId;

    /**
     * ANNUAL_EST_HEADER_ID is the same column name that DataRptAnnualEstHeaderBean uses as its
     * key, but here it is a plain number with no mapped relation, so callers must set it
     * themselves.
     */
    @Column(name = "ANNUAL_EST_HEADER_ID")
    private BigDecimal annualEstHeaderId;

    /**
     * This string is the only writable mapping of GROUP_BANK_ACCOUNT_H; to change the linked group
     * account, set this field, not dataGroupAccountHBean.
     */
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private String groupBankAccountH;

    @Column(name = "INCREASE_PERCENT")
    private BigDecimal increasePercent;

    /**
     * Month and year are boxed Integers, so an unset value is stored as null rather than 0.
     */
    @Column(name = "MONTH")
    private Integer month;

    @Column(name = "YEAR")
    private Integer year;

    @Column(name = "AMOUNT")
    private BigDecimal amount;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    /**
     * Loaded eagerly with every fetch of this entity, and marked insertable and updatable false,
     * so it only reflects the row that groupBankAccountH names as of the last load. Setting it
     * never changes the stored column, and it can disagree with groupBankAccountH until the entity
     * is reloaded.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "GROUP_BANK_ACCOUNT_H", insertable = false, updatable = false)
    private MstGroupBankAccountHBean dataGroupAccountHBean;

    public BigDecimal getAnnualEstAllocateId() {
        return annualEstAllocateId;
    }

    public void setAnnualEstAllocateId(BigDecimal annualEstAllocateId) {
        this.annualEstAllocateId = annualEstAllocateId;
    }

    public BigDecimal getAnnualEstHeaderId() {
        return annualEstHeaderId;
    }

    public void setAnnualEstHeaderId(BigDecimal annualEstHeaderId) {
        this.annualEstHeaderId = annualEstHeaderId;
    }

    public String getGroupBankAccountH() {
        return groupBankAccountH;
    }

    public void setGroupBankAccountH(String groupBankAccountH) {
        this.groupBankAccountH = groupBankAccountH;
    }

    public BigDecimal getIncreasePercent() {
        return increasePercent;
    }

    public void setIncreasePercent(BigDecimal increasePercent) {
        this.increasePercent = increasePercent;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public MstGroupBankAccountHBean getDataGroupAccountHBean() {
        return dataGroupAccountHBean;
    }

    public void setDataGroupAccountHBean(MstGroupBankAccountHBean dataGroupAccountHBean) {
        this.dataGroupAccountHBean = dataGroupAccountHBean;
    }
}
