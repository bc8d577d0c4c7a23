/*
 * Maps one row of MST_CHEQUE_TYPE to a JPA entity that holds a cheque type's generated id, name,
 * numeric status flag and audit columns. Callers set the name, flag and audit values. The provider
 * fills the id from a database sequence when the entity is persisted.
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
 * @see <code>MST_CHEQUE_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_CHEQUE_TYPE")
public class MstChequeTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MST_CHEQUE_TYPE_SEQ supplies the id, and allocationSize 1 makes each insert take the
     * sequence's very next value. The id is null on a new object until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_CHEQUE_TYPE_SEQ")
    @SequenceGenerator(name = "MST_CHEQUE_TYPE_SEQ", sequenceName = "MST_CHEQUE_TYPE_SEQ", allocationSize = 1)
    @Column(name = "CHEQUE_TYPE_ID")
    private BigDecimal chequeTypeId;

    @Column(name = "CHEQUE_NAME")
    private String chequeName;

    /**
     * BigDecimal equals compares scale as well as value, so 1 and 1.0 are unequal under equals but
     * equal under compareTo. Compare this status flag with compareTo, and treat null as a separate
     * case.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    /**
     * The audit columns use the CREATED_ and UPDATED_ prefixes and are only as current as the last
     * caller made them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getChequeTypeId() {
        return chequeTypeId;
    }

    public void setChequeTypeId(BigDecimal chequeTypeId) {
        this.chequeTypeId = chequeTypeId;
    }

    public String getChequeName() {
        return chequeName;
    }

    public void setChequeName(String chequeName) {
        this.chequeName = chequeName;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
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
