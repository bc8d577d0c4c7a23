/*
 * Maps one row of DATA_TYPEO_CREDIT_ST_DETAIL to a JPA entity that links a header row id to a
 * credit detail id and records who created the row and when. Both link ids are plain BigDecimal
 * columns, not mapped associations. The persistence provider therefore loads no related rows,
 * cascades nothing and checks no reference, and callers fill these ids themselves.
 */
package th.co.norvodor.model.beanph3;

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
 * @see <code>DATA_TYPEO_CREDIT_ST_DETAIL</code>
 */
@Entity
@Table(name = "DATA_TYPEO_CREDIT_ST_DETAIL")
public class DataTypeOCreditStDetailBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is drawn from DATA_TYPEO_CREDIT_ST_DETAIL_SEQ when the entity is persisted. With
     * allocationSize 1 the provider takes one sequence value for each inserted row instead of
     * handing out values from a block held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_ST_DETAIL_SEQ", allocationSize = 1)
    @Column(name = "DATA_TYPEO_CREDIT_ST_DETAIL_ID")
    private BigDecimal dataTypeOCreditStDetailId;

    /**
     * To point at a header created in the same unit of work, persist that header first, because
     * its id is only assigned from its own sequence at that point.
     */
    @Column(name = "DATA_TYPEO_CREDIT_ST_HEADER_ID")
    private BigDecimal dataTypeOCreditStHeaderId;

    @Column(name = "DATA_TYPEO_CREDIT_DETAIL_ID")
    private BigDecimal dataTypeOCreditDetailId;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public BigDecimal getDataTypeOCreditStDetailId() {
        return dataTypeOCreditStDetailId;
    }

    public void setDataTypeOCreditStDetailId(BigDecimal dataTypeOCreditStDetailId) {
        this.dataTypeOCreditStDetailId = dataTypeOCreditStDetailId;
    }

    public BigDecimal getDataTypeOCreditStHeaderId() {
        return dataTypeOCreditStHeaderId;
    }

    public void setDataTypeOCreditStHeaderId(BigDecimal dataTypeOCreditStHeaderId) {
        this.dataTypeOCreditStHeaderId = dataTypeOCreditStHeaderId;
    }

    public BigDecimal getDataTypeOCreditDetailId() {
        return dataTypeOCreditDetailId;
    }

    public void setDataTypeOCreditDetailId(BigDecimal dataTypeOCreditDetailId) {
        this.dataTypeOCreditDetailId = dataTypeOCreditDetailId;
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
