/*
 * Maps MST_PAYBACK_TYPE rows, each consisting of one assigned numeric key and nothing else, to an
 * entity.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_PAYBACK_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_PAYBACK_TYPE")
public class MstPaybackTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TYPEO_TYPE_ID")
    private BigDecimal typeoTypeId;

    public BigDecimal getTypeoTypeID() {
        return typeoTypeId;
    }

    public void setTypeoTypeID(BigDecimal typeoTypeId) {
        this.typeoTypeId = typeoTypeId;
    }
}
