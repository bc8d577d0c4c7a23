/*
 * Maps one row of DATA_RPT_BUDGET9 through JPA, keyed by effective date, data type and a count
 * together, with DataRptBudget9BeanPk as the id class. The other columns carry an account number,
 * title, item and department names, an expense type, two name columns and several money totals. No
 * key part is generated, so every key field must be set before persisting. Lookups by key pass a
 * DataRptBudget9BeanPk whose fields share the names and types of the three @Id fields here.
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
 * @see <code>DATA_RPT_BUDGET9</code>
 */
@Entity
@Table(name = "DATA_RPT_BUDGET9")
@IdClass(DataRptBudget9BeanPk.class)
public class DataRptBudget9Bean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Id
    @Column(name = "DATA_TYPE")
    private String dataType;

    /**
     * The count is part of the key with date and type, so rows that share an effective date and
     * data type are told apart only by this number.
     */
    @Id
    @Column(name = "COUNT_DATA")
    private Integer countData;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "TITLE_NAME")
    private String titleName;

    @Column(name = "ITEM_NAME")
    private String itemName;

    /**
     * Money columns are BigDecimal so values keep their decimal scale from the database; a null
     * means the column was empty, which is not the same as zero when totals are summed.
     */
    @Column(name = "AMOUNT")
    private BigDecimal amount;

    @Column(name = "TOTAL_DIRECT")
    private BigDecimal totalDirect;

    @Column(name = "TOTAL_SMART")
    private BigDecimal totalSmart;

    @Column(name = "EXP_TYPE")
    private String expType;

    @Column(name = "NAME1")
    private String name1;

    @Column(name = "NAME2")
    private String name2;

    @Column(name = "DEPARTMENT_NAME")
    private String departmentName;

    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    @Column(name = "TOTAL_FEE")
    private BigDecimal totalFee;

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * JPA does not allow changing the primary key of a managed entity, so set the three key fields
     * only on new or detached instances.
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getCountData() {
        return countData;
    }

    public void setCountData(Integer countData) {
        this.countData = countData;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTotalDirect() {
        return totalDirect;
    }

    public void setTotalDirect(BigDecimal totalDirect) {
        this.totalDirect = totalDirect;
    }

    public BigDecimal getTotalSmart() {
        return totalSmart;
    }

    public void setTotalSmart(BigDecimal totalSmart) {
        this.totalSmart = totalSmart;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}
