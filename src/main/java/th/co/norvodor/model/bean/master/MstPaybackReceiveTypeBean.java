/*
 * Maps MST_PAYBACK_RECEIVE_TYPE rows to an entity that carries both a sequence-generated numeric
 * key and a separate text code with a name. The provider reads and writes the fields directly, and
 * the getters and setters copy values without checks.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_PAYBACK_RECEIVE_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_PAYBACK_RECEIVE_TYPE")
public class MstPaybackReceiveTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is filled from MST_PAYBACK_RECEIVE_TYPE_SEQ, one value per insert, when the entity is
     * persisted with it left null. This id, not the code, identifies the row to the provider, so
     * finding a row by code needs a query.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_PAYBACK_RECEIVE_TYPE_SEQ")
    @SequenceGenerator(name = "MST_PAYBACK_RECEIVE_TYPE_SEQ", sequenceName = "MST_PAYBACK_RECEIVE_TYPE_SEQ", allocationSize = 1)
    @Column(name = "PAYBACK_RECEIVE_TYPE_ID")
    private BigDecimal paybackReceiveTypeId;

    /**
     * This is not the primary key. Two entities with the same code but different ids are distinct
     * rows to the provider, and nothing in this class rejects the duplicate.
     */
    @Column(name = "PAYBACK_RECEIVE_TYPE_CODE")
    private String paybackReceiveTypeCode;

    @Column(name = "PAYBACK_RECEIVE_TYPE_NAME")
    private String paybackReceiveTypeName;

    /**
     * Audit columns here use the CREATE_/UPDATE_ spelling, and the fields are left for callers to
     * fill.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public BigDecimal getPaybackReceiveTypeId() {
        return paybackReceiveTypeId;
    }

    public void setPaybackReceiveTypeId(BigDecimal paybackReceiveTypeId) {
        this.paybackReceiveTypeId = paybackReceiveTypeId;
    }

    public String getPaybackReceiveTypeCode() {
        return paybackReceiveTypeCode;
    }

    public void setPaybackReceiveTypeCode(String paybackReceiveTypeCode) {
        this.paybackReceiveTypeCode = paybackReceiveTypeCode;
    }

    public String getPaybackReceiveTypeName() {
        return paybackReceiveTypeName;
    }

    public void setPaybackReceiveTypeName(String paybackReceiveTypeName) {
        this.paybackReceiveTypeName = paybackReceiveTypeName;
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
