/*
 * Maps one row of DATA_STATEMENT_SEND_DL through JPA: a status code recorded against a data
 * statement id, with create and update audit fields.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATEMENT_SEND_DL</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_SEND_DL")
public class DataStatementSendDlBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is assigned by the caller, not generated, and shares its column name with the key of
     * DataStatementTmpBean. At most one status row exists per id, so merge replaces the stored
     * status, while persisting a new instance with an existing id fails.
     */
    @Id
    @Column(name = "DATA_STATEMENT_ID")
    private BigDecimal dataStatementId;

    /**
     * The status code is free text; no allowed values are enforced here.
     */
    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * The audit columns have no callback here, so callers set created fields on insert and updated
     * fields on change.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getDataStatementId() {
        return dataStatementId;
    }

    public void setDataStatementId(BigDecimal dataStatementId) {
        this.dataStatementId = dataStatementId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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
