/*
 * Maps MST_SUBSALE_CHANNEL rows to a JPA entity holding a sub-channel number and name, with audit
 * columns and a sequence key. Nothing in it refers to the sale channel entity, so any tie between
 * a sub-channel and a channel lies outside this mapping.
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
 * @see <code>MST_SUBSALE_CHANNEL</code>
 *
 */
@Entity
@Table(name = "MST_SUBSALE_CHANNEL")
public class MstSubSaleChannelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned from MST_SUBSALE_CHANNEL_SEQ on persist with allocationSize 1. This id is
     * BigDecimal while the sale channel id is Integer, so the two are not interchangeable without
     * conversion.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_SUBSALE_CHANNEL_SEQ")
    @SequenceGenerator(name = "MST_SUBSALE_CHANNEL_SEQ", sequenceName = "MST_SUBSALE_CHANNEL_SEQ", allocationSize = 1)
    @Column(name = "SUBSALE_CHANNEL_ID")
    private BigDecimal subSaleChannelId;

    /**
     * Number and name are free strings; this class enforces no uniqueness on them.
     */
    @Column(name = "SUB_CHANNEL_NO")
    private String subChannelNo;

    @Column(name = "SUB_CHANNEL_NAME")
    private String subChannelName;

    /**
     * Audit values are stored as given; nothing here fills them automatically, so the code that
     * saves the entity must set the creator and the dates.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getSubSaleChannelId() {
        return subSaleChannelId;
    }

    public void setSubSaleChannelId(BigDecimal subSaleChannelId) {
        this.subSaleChannelId = subSaleChannelId;
    }

    public String getSubChannelNo() {
        return subChannelNo;
    }

    public void setSubChannelNo(String subChannelNo) {
        this.subChannelNo = subChannelNo;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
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
