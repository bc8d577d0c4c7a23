/*
 * Maps MST_INSURANCE_TYPE rows to an entity keyed by a text code that the application assigns,
 * since no generator is declared. The provider accesses the fields directly, and they hold column
 * values without validation.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_INSURANCE_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_INSURANCE_TYPE")
public class MstInsuranceTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller must set this code before persisting. Two entities with the same code refer to
     * the same row.
     */
    @Id
    @Column(name = "INSURANCE_TYPE_CODE")
    private String insuranceTypeCode;

    @Column(name = "INSURANCE_TYPE_NAME")
    private String insuranceTypeName;

    /**
     * BigDecimal equality counts scale: new BigDecimal("1") does not equal new BigDecimal("1.0").
     * Compare flag values with compareTo.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    /**
     * These columns are CREATE_BY and CREATE_DATE, not CREATED_*, so mapping code copied from
     * tables that use the longer names needs the names adjusted. Nothing in the class fills them.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public String getInsuranceTypeCode() {
        return insuranceTypeCode;
    }

    public void setInsuranceTypeCode(String insuranceTypeCode) {
        this.insuranceTypeCode = insuranceTypeCode;
    }

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        this.insuranceTypeName = insuranceTypeName;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
