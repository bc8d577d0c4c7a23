/*
 * Maps one MST_CONFIG_RPT_FEE row: a configuration entry with a current and a new name, a fee type
 * and a type code as Strings, an Integer sequence and a status flag. The id comes from
 * MST_CONFIG_RPT_FEE_SEQ when a new row is persisted.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>MST_CONFIG_RPT_FEE</code>
 */
@Entity
@Table(name = "MST_CONFIG_RPT_FEE")
public class MstConfigRptFeeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 makes each insert fetch its own value from the sequence instead of
     * reserving a block in memory. The id is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_CONFIG_RPT_FEE_SEQ", allocationSize = 1)
    @Column(name = "CON_ID")
    private BigDecimal conId;

    @Column(name = "CON_NAME")
    private String conName;

    /**
     * A separate column; setting it does not change conName, and neither value is copied to the
     * other here.
     */
    @Column(name = "CON_NAME_NEW")
    private String conNameNew;

    @Column(name = "CON_FEE_TYPE")
    private String conFeeType;

    @Column(name = "CON_TYPE")
    private String conType;

    /**
     * Can be null. Code that sorts by it must decide where nulls go, because Integer.compareTo
     * throws NullPointerException when given null.
     */
    @Column(name = "CON_SEQ")
    private Integer conSeq;

    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    public BigDecimal getConId() {
        return conId;
    }

    public void setConId(BigDecimal conId) {
        this.conId = conId;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getConNameNew() {
        return conNameNew;
    }

    public void setConNameNew(String conNameNew) {
        this.conNameNew = conNameNew;
    }

    public String getConFeeType() {
        return conFeeType;
    }

    public void setConFeeType(String conFeeType) {
        this.conFeeType = conFeeType;
    }

    public String getConType() {
        return conType;
    }

    public void setConType(String conType) {
        this.conType = conType;
    }

    public Integer getConSeq() {
        return conSeq;
    }

    public void setConSeq(Integer conSeq) {
        this.conSeq = conSeq;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }
}
