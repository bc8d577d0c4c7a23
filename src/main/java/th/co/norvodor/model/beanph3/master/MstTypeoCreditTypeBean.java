/*
 * Maps each row of MST_TYPEO_CREDIT_TYPE to a JPA entity keyed by a String code, with a name, four
 * Integer flags, an ordering number and created and updated audit columns. The accessors only
 * store and return values: nothing here sets defaults, validates flags or fills the audit fields,
 * so whoever saves an instance must set them.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_TYPEO_CREDIT_TYPE</code>
 */
@Entity
@Table(name = "MST_TYPEO_CREDIT_TYPE")
public class MstTypeoCreditTypeBean implements Serializable {

    /**
     * Because the serialVersionUID is fixed, serialized instances stay readable after fields are
     * added or removed, and a field absent from the stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TYPEO_CREDIT_CODE")
    private String typeoCreditCode;

    @Column(name = "TYPEO_CREDIT_NAME")
    private String typeoCreditName;

    /**
     * The flags are Integer rather than int, so a NULL column reads as null; unboxing one, as in
     * getFeeFlag() == 1, throws NullPointerException when the column is empty.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    @Column(name = "DEFAULT_FLAG")
    private Integer defaultFlag;

    @Column(name = "DEFAULT_AUTO_FLAG")
    private Integer defaultAutoFlag;

    @Column(name = "FEE_FLAG")
    private Integer feeFlag;

    /**
     * ORDER_NO is only stored and returned here; this class does no sorting by it.
     */
    @Column(name = "ORDER_NO")
    private Integer orderNo;

    @Column(name = "CREATED_BY")
    private String createdBy;

    /**
     * The getters for both dates return the stored Date object itself, so changing the returned
     * value changes this bean as well.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getTypeoCreditCode() {
        return typeoCreditCode;
    }

    public void setTypeoCreditCode(String typeoCreditCode) {
        this.typeoCreditCode = typeoCreditCode;
    }

    public String getTypeoCreditName() {
        return typeoCreditName;
    }

    public void setTypeoCreditName(String typeoCreditName) {
        this.typeoCreditName = typeoCreditName;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public Integer getDefaultAutoFlag() {
        return defaultAutoFlag;
    }

    public void setDefaultAutoFlag(Integer defaultAutoFlag) {
        this.defaultAutoFlag = defaultAutoFlag;
    }

    public Integer getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(Integer feeFlag) {
        this.feeFlag = feeFlag;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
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
