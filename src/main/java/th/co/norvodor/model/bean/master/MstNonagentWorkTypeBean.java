/*
 * Maps MST_NONAGENT_WORK_TYPE rows to an entity with a sequence-generated key, a name, an ordering
 * number and a GROUP_BANK_ACCOUNT_H value held as a plain number. Its key is what
 * MstMerchantMappingBean stores in WORK_TYPE_ID. Its GROUP_BANK_ACCOUNT_H value matches the key
 * column of MstGroupBankAccountHBean. Neither link is mapped as an association, so the provider
 * neither loads nor checks the related rows.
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
 * @see <code>MST_NONAGENT_WORK_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_NONAGENT_WORK_TYPE")
public class MstNonagentWorkTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 there is one sequence call per insert; leave this null on new rows.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_NONAGENT_WORK_TYPE_SEQ")
    @SequenceGenerator(name = "MST_NONAGENT_WORK_TYPE_SEQ", sequenceName = "MST_NONAGENT_WORK_TYPE_SEQ", allocationSize = 1)
    @Column(name = "WORK_TYPE_ID")
    private BigDecimal workTypeId;

    @Column(name = "WORK_TYPE_NAME")
    private String workTypeName;

    /**
     * This is a stored number distinct from the MST_NONAGENT_WORK_TYPE_SEQ sequence. Nothing in
     * the class assigns it or orders by it, so callers that need an order must sort by it
     * themselves.
     */
    @Column(name = "WORK_TYPE_SEQ")
    private BigDecimal workTypeSeq;

    /**
     * This has the same column name as the key of MstGroupBankAccountHBean but is kept as a bare
     * BigDecimal. Loading that group takes a separate lookup, and nothing here checks that the
     * value exists there.
     */
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupBankAccountH;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(BigDecimal workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public BigDecimal getWorkTypeSeq() {
        return workTypeSeq;
    }

    public void setWorkTypeSeq(BigDecimal workTypeSeq) {
        this.workTypeSeq = workTypeSeq;
    }

    public BigDecimal getGroupBankAccountH() {
        return groupBankAccountH;
    }

    public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
        this.groupBankAccountH = groupBankAccountH;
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
