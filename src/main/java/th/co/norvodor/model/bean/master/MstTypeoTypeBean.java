/*
 * Maps one row of the MST_TYPEO_TYPE table to a JPA entity, with a name, a status flag and four
 * audit columns. The database assigns the key from a sequence when the entity is persisted. The
 * other columns are plain fields that are read and written through getters and setters, with no
 * checks or derived values.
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
 * @see <code>MST_TYPEO_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_TYPEO_TYPE")
public class MstTypeoTypeBean implements Serializable {

    /**
     * This value is part of the serialized form, so serialized copies stay readable only while it
     * stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1, each insert takes exactly one value from MST_TYPEO_TYPE_SEQ, so no
     * block of ids is reserved in memory ahead of time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_TYPEO_TYPE_SEQ")
    @SequenceGenerator(name = "MST_TYPEO_TYPE_SEQ", sequenceName = "MST_TYPEO_TYPE_SEQ", allocationSize = 1)
    @Column(name = "TYPEO_TYPE_ID")
    private BigDecimal typeoTypeId;

    @Column(name = "TYPEO_TYPE_NAME")
    private String typeoTypeName;

    /**
     * An Integer wrapper lets a NULL column come back as null rather than 0.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    /**
     * Nothing in this class fills the four audit columns; they hold whatever the caller sets
     * before saving.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getTypeoTypeId() {
        return typeoTypeId;
    }

    public void setTypeoTypeId(BigDecimal typeoTypeId) {
        this.typeoTypeId = typeoTypeId;
    }

    public String getTypeoTypeName() {
        return typeoTypeName;
    }

    public void setTypeoTypeName(String typeoTypeName) {
        this.typeoTypeName = typeoTypeName;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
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
