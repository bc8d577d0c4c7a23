/*
 * Maps MST_LOAN_TYPE rows to an entity with an application-assigned text key and integer-valued
 * kind and status columns. The provider reads the fields directly, and no code here checks or
 * derives any value.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_LOAN_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_LOAN_TYPE")
public class MstLoanTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the id must be set before the entity is persisted.
     */
    @Id
    @Column(name = "LOAN_TYPE_ID")
    private String loanTypeId;

    @Column(name = "LOAN_NAME")
    private String loanName;

    /**
     * The boxed Integer keeps a NULL column as null rather than forcing a default. Compare with
     * equals, since == on two Integer objects holds reliably only for cached values such as 5, not
     * for 200.
     */
    @Column(name = "LOAN_KIND")
    private Integer loanKind;

    /**
     * This column is typed Integer here, while other master tables hold STATUS_FLAG as BigDecimal,
     * so code shared across tables must convert between the two.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public Integer getLoanKind() {
        return loanKind;
    }

    public void setLoanKind(Integer loanKind) {
        this.loanKind = loanKind;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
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
