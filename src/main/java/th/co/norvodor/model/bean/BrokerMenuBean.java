/*
 * Maps one BROKER_MENU row as a JPA entity. Its identity is the composite key held in
 * brokerMenuBeanPK, and it carries audit columns for who created and last updated the row, and
 * when.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 *
 * @see <code>BROKER_MENU</code>
 *
 */
@Entity
@Table(name = "BROKER_MENU")
public class BrokerMenuBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key columns live in the embedded BrokerMenuBeanPK. Finding or saving a row needs that
     * whole key object set, and nothing here generates it.
     */
    @EmbeddedId
    private BrokerMenuBeanPK brokerMenuBeanPK;

    /**
     * The audit values are plain columns that this class never fills itself, so the caller sets
     * them before saving.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BrokerMenuBeanPK getBrokerMenuBeanPK() {
        return brokerMenuBeanPK;
    }

    public void setBrokerMenuBeanPK(BrokerMenuBeanPK brokerMenuBeanPK) {
        this.brokerMenuBeanPK = brokerMenuBeanPK;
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
