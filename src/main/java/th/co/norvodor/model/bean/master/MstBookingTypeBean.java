/*
 * Maps one row of MST_BOOKING_TYPE to a JPA entity that holds a booking type's sequence-generated
 * id, its name and audit columns. Callers create the object, fill the name and audit fields, and
 * let the persistence provider assign the id when the entity is persisted.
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
 * @see <code>MST_BOOKING_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_BOOKING_TYPE")
public class MstBookingTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The provider draws the id from the database sequence MST_BOOKING_TYPE_SEQ. With
     * allocationSize 1, each insert takes exactly the sequence's next value, at the cost of one
     * sequence call per new row. Until persist runs, bookingTypeId stays null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_BOOKING_TYPE_SEQ")
    @SequenceGenerator(name = "MST_BOOKING_TYPE_SEQ", sequenceName = "MST_BOOKING_TYPE_SEQ", allocationSize = 1)
    @Column(name = "BOOKING_TYPE_ID")
    private BigDecimal bookingTypeId;

    /**
     * The name column is BOOKING_NAME, not BOOKING_TYPE_NAME, so JPQL uses bookingName and native
     * SQL uses that column name.
     */
    @Column(name = "BOOKING_NAME")
    private String bookingName;

    /**
     * Nothing here sets the audit fields automatically, so they stay null unless a caller fills
     * them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getBookingTypeId() {
        return bookingTypeId;
    }

    public void setBookingTypeId(BigDecimal bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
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
