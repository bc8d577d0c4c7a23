/*
 * Maps one row of DATA_STATEMENT_HEADER_PLUS through JPA: a data group id used as the key, a
 * DATA_FILE text value, and who created the row and when.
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
 * @see <code>DATA_STATEMENT_HEADER_PLUS</code>
 */
@Entity
@Table(name = "DATA_STATEMENT_HEADER_PLUS")
public class DataStatementHeaderPlusBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key has no generator, so callers assign the data group id before persisting.
     * DataStatementMt940Bean and DataStatementTmpBean carry a column of the same name, but no
     * relation between them is mapped.
     */
    @Id
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "DATA_FILE")
    private String dataFile;

    /**
     * The audit columns have no callback here, so callers fill them on insert.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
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
}
