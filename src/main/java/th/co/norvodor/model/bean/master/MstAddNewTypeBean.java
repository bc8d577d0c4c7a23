/*
 * Maps one row of MST_ADDNEW_TYPE to a JPA entity that holds a numeric id, a name and four audit
 * columns. The class has only plain accessors, with no checks or defaults, so every value that
 * reaches the table is whatever a caller last set.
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
 * @see <code>MST_ADDNEW_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_ADDNEW_TYPE")
public class MstAddNewTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so addnewTypeId must be set by the caller before persisting.
     * Compare BigDecimal ids with compareTo, because equals treats 1 and 1.0 as different.
     */
    @Id
    @Column(name = "ADDNEW_TYPE_ID")
    private BigDecimal addnewTypeId;

    @Column(name = "ADDNEW_TYPE_NAME")
    private String addnewTypeName;

    /**
     * This table's audit columns use the CREATED_ and UPDATED_ prefixes, and the field names
     * follow them. Some sibling tables use CREATE_ and UPDATE_, so queries must use the matching
     * names.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getAddnewTypeId() {
        return addnewTypeId;
    }

    public void setAddnewTypeId(BigDecimal addnewTypeId) {
        this.addnewTypeId = addnewTypeId;
    }

    public String getAddnewTypeName() {
        return addnewTypeName;
    }

    public void setAddnewTypeName(String addnewTypeName) {
        this.addnewTypeName = addnewTypeName;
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
