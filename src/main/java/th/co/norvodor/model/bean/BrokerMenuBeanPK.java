/*
 * Composite primary key made of a broker id and a menu id, embeddable in a JPA entity. Equality
 * and hashing use both fields, so two keys match only when both values are equal.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BrokerMenuBeanPK implements Serializable {
    /**
     * optional = false declares the column NOT NULL; BROKER_ID and MENU_ID together identify the
     * row.
     */
    @Basic(optional = false)
    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;
    @Basic(optional = false)
    @Column(name = "MENU_ID")
    private BigDecimal menuId;

    public BrokerMenuBeanPK() {
    }

    public BrokerMenuBeanPK(BigDecimal brokerId, BigDecimal menuId) {
        this.brokerId = brokerId;
        this.menuId = menuId;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public BigDecimal getMenuId() {
        return menuId;
    }

    public void setMenuId(BigDecimal menuId) {
        this.menuId = menuId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum of both hashes. Swapped values collide: (2, 5) and (5, 2) share a hash but are
        // not equal. BigDecimal hashing includes the scale, so 1.0 and 1.00 hash differently.
        hash += (brokerId != null ? brokerId.hashCode() : 0);
        hash += (menuId != null ? menuId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof BrokerMenuBeanPK)) {
            return false;
        }
        BrokerMenuBeanPK other = (BrokerMenuBeanPK) object;
        // Each field must be null in both keys or equal in both. BigDecimal.equals compares scale
        // too, so brokerId 1.0 and 1.00 are different keys.
        if ((this.brokerId == null && other.brokerId != null) || (this.brokerId != null && !this.brokerId.equals(other.brokerId))) {
            return false;
        }
        if ((this.menuId == null && other.menuId != null) || (this.menuId != null && !this.menuId.equals(other.menuId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.BrokerMenuPK[ brokerId=" + brokerId + ", menuId=" + menuId + " ]";
    }
    
}
