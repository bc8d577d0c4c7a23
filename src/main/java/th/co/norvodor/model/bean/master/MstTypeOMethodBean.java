/*
 * Maps MST_TYPEO_METHOD rows to an entity with an application-assigned Integer key, a name and a
 * status flag, and no audit columns.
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
 * @see <code>MST_TYPEO_METHOD</code>
 *
 */
@Entity
@Table(name = "MST_TYPEO_METHOD")
public class MstTypeOMethodBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so typeOMethodId must be set before the entity is persisted.
     */
    @Id
    @Column(name = "TYPEO_METHOD_ID")
    private Integer typeOMethodId;

    @Column(name = "TYPEO_METHOD_ID", insertable = false, updatable = false)
    private BigDecimal typeoMethodId;

    @Column(name = "TYPEO_METHOD_NAME")
    private String typeOMethodName;

    /**
     * Integer, so an absent flag reads as null and needs a check before unboxing.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    public Integer getTypeOMethodId() {
        return typeOMethodId;
    }

    public void setTypeOMethodId(Integer typeOMethodId) {
        this.typeOMethodId = typeOMethodId;
    }

    public String getTypeOMethodName() {
        return typeOMethodName;
    }

    public void setTypeOMethodName(String typeOMethodName) {
        this.typeOMethodName = typeOMethodName;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }
}
