/*
 * Maps each row of MST_IE_SYS_CODE to a serializable JPA entity keyed by the text code
 * IE_SYS_CODE, carrying a name, one text flag, two numeric flags, a group code and four audit
 * columns. The key has no generator, so the caller supplies it. Every accessor just reads or
 * writes its field, with no checks or conversion.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_IE_SYS_CODE</code>
 */
@Entity
@Table(name = "MST_IE_SYS_CODE")
public class MstIeSysCodeBean implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back; it stays 1 until
     * someone changes it on purpose.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "IE_SYS_CODE")
    private String ieSysCode;

    @Column(name = "IE_SYS_NAME")
    private String ieSysName;

    @Column(name = "IE_FLAG")
    private String ieFlag;

    /**
     * The numeric flags are BigDecimal, so test them with compareTo: equals also compares scale,
     * which makes 1 and 1.0 unequal.
     */
    @Column(name = "IE_GROUP_FLAG")
    private BigDecimal ieGroupFlag;

    @Column(name = "CASH_FLAG")
    private BigDecimal cashFlag;

    @Column(name = "IE_GROUP_CODE")
    private String ieGroupCode;

    /**
     * Nothing in the bean fills the audit fields; callers set them, or they are written as NULL.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getIeSysCode() {
        return ieSysCode;
    }

    public void setIeSysCode(String ieSysCode) {
        this.ieSysCode = ieSysCode;
    }

    public String getIeSysName() {
        return ieSysName;
    }

    public void setIeSysName(String ieSysName) {
        this.ieSysName = ieSysName;
    }

    public String getIeFlag() {
        return ieFlag;
    }

    public void setIeFlag(String ieFlag) {
        this.ieFlag = ieFlag;
    }

    public BigDecimal getIeGroupFlag() {
        return ieGroupFlag;
    }

    public void setIeGroupFlag(BigDecimal ieGroupFlag) {
        this.ieGroupFlag = ieGroupFlag;
    }

    public BigDecimal getCashFlag() {
        return cashFlag;
    }

    public void setCashFlag(BigDecimal cashFlag) {
        this.cashFlag = cashFlag;
    }

    public String getIeGroupCode() {
        return ieGroupCode;
    }

    public void setIeGroupCode(String ieGroupCode) {
        this.ieGroupCode = ieGroupCode;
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
