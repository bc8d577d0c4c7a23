/*
 * Maps one row of DATA_RPT_ANNUAL_EST_HEADER through JPA, holding an estimate month and year plus
 * who created the row and when. Its key is drawn from a sequence on insert. That key's column
 * name, ANNUAL_EST_HEADER_ID, is the one DataRptAnnualEstAllocateBean stores as a plain number.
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
 * @see <code>DATA_RPT_ANNUAL_EST_HEADER</code>
 */
@Entity
@Table(name = "DATA_RPT_ANNUAL_EST_HEADER")
public class DataRptAnnualEstHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 each persisted header takes the next value of
     * DATA_RPT_ANNUAL_EST_HEADER_SEQ directly; the id is null on a new instance until persist
     * runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_RPT_ANNUAL_EST_HEADER_SEQ", allocationSize = 1)
    @Column(name = "ANNUAL_EST_HEADER_ID")
    private BigDecimal annualEstHeaderId;

    /**
     * Boxed Integer, so an unset month or year is stored as null rather than 0.
     */
    @Column(name = "EST_MONTH")
    private Integer estMonth;

    @Column(name = "EST_YEAR")
    private Integer estYear;

    /**
     * The created-by and created-date columns are plain fields with no callback here, so callers
     * fill them before saving.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    public BigDecimal getAnnualEstHeaderId() {
        return annualEstHeaderId;
    }

    public void setAnnualEstHeaderId(BigDecimal annualEstHeaderId) {
        this.annualEstHeaderId = annualEstHeaderId;
    }

    public Integer getEstMonth() {
        return estMonth;
    }

    public void setEstMonth(Integer estMonth) {
        this.estMonth = estMonth;
    }

    public Integer getEstYear() {
        return estYear;
    }

    public void setEstYear(Integer estYear) {
        this.estYear = estYear;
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
