/*
 * Maps one row of MST_COSTING to a JPA entity that holds a costing entry's sequence-generated id,
 * its name, a numeric status flag and audit columns. The accessors are plain, so the entity
 * carries exactly what callers set. The only value the provider supplies is the id, which it
 * assigns on persist.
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
 * @see <code>MST_COSTING</code>
 *
 */
@Entity
@Table(name = "MST_COSTING")
public class MstCostingBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from MST_COSTING_SEQ with allocationSize 1, so each new row costs one sequence
     * call and takes its next value. A new object's costingId is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_COSTING_SEQ")
    @SequenceGenerator(name = "MST_COSTING_SEQ", sequenceName = "MST_COSTING_SEQ", allocationSize = 1)
    @Column(name = "COSTING_ID")
    private BigDecimal costingId;

    @Column(name = "COSTING_NAME")
    private String costingName;

    /**
     * Test this BigDecimal flag with compareTo, since equals would call 1 and 1.0 different. The
     * class gives the flag's values no meaning of its own.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    /**
     * Audit fields are not set automatically, so they stay null unless the caller fills them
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

    public BigDecimal getCostingId() {
        return costingId;
    }

    public void setCostingId(BigDecimal costingId) {
        this.costingId = costingId;
    }

    public String getCostingName() {
        return costingName;
    }

    public void setCostingName(String costingName) {
        this.costingName = costingName;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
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
