/*
 * JPA entity for table MST_TOPUP_LOAN_BRANCH. Each row pairs a bank code with a "from" and a "to"
 * bank branch number, plus a check flag and created/updated audit fields. Identity rests solely on
 * the Integer id, which has no generator, so callers must assign it. equals, hashCode and toString
 * all use that id only.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MST_TOPUP_LOAN_BRANCH")
public class TopUpLoanBranchBean implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "TOPUP_LOAN_BRANCH_ID")
    private Integer topupLoanBranchId;
    @Column(name = "BANK_CODE")
    private String bankCode;
    /**
     * Both ends of the branch range are Strings. Any range check done on them elsewhere compares
     * text, so "10" sorts before "9" unless the numbers are zero-padded.
     */
    @Column(name = "BANK_BRANCH_NO_FROM")
    private String bankBranchNoFrom;
    @Column(name = "BANK_BRANCH_NO_TO")
    private String bankBranchNoTo;
    /**
     * Integer, so it may be null when the column is NULL.
     */
    @Column(name = "CHECK_FLAG")
    private Integer checkFlag;
    @Column(name = "CREATED_BY")
    private String createdBy;
    /**
     * TIMESTAMP keeps both the date and the time of day. The same applies to updatedDate.
     */
    @Column(name = "CREATED_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    @Column(name = "UPDATED_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;

    /**
     * No-argument constructor required by JPA when materialising rows.
     */
    public TopUpLoanBranchBean() {
    }

    /**
     * Sets only the id, leaving every other field null. It is useful for building a lookup or
     * comparison key.
     */
    public TopUpLoanBranchBean(Integer topupLoanBranchId) {
        this.topupLoanBranchId = topupLoanBranchId;
    }

    public Integer getTopupLoanBranchId() {
        return topupLoanBranchId;
    }

    public void setTopupLoanBranchId(Integer topupLoanBranchId) {
        this.topupLoanBranchId = topupLoanBranchId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankBranchNoFrom() {
        return bankBranchNoFrom;
    }

    public void setBankBranchNoFrom(String bankBranchNoFrom) {
        this.bankBranchNoFrom = bankBranchNoFrom;
    }

    public String getBankBranchNoTo() {
        return bankBranchNoTo;
    }

    public void setBankBranchNoTo(String bankBranchNoTo) {
        this.bankBranchNoTo = bankBranchNoTo;
    }

    public Integer getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(Integer checkFlag) {
        this.checkFlag = checkFlag;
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

    /**
     * Returns the id's hash, or 0 when the id is null. For example, id 42 gives 42, since
     * Integer.hashCode returns the value itself.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (topupLoanBranchId != null ? topupLoanBranchId.hashCode() : 0);
        return hash;
    }

    /**
     * Two instances are equal when their ids match. Two unsaved beans with null ids are therefore
     * equal even if every other field differs, because both null checks fall through to return
     * true.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TopUpLoanBranchBean)) {
            return false;
        }
        TopUpLoanBranchBean other = (TopUpLoanBranchBean) object;
        if ((this.topupLoanBranchId == null && other.topupLoanBranchId != null) || (this.topupLoanBranchId != null && !this.topupLoanBranchId.equals(other.topupLoanBranchId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Reports only the id, within a fixed label.
        return "vsm.exam.entities.mtram.MstTopupLoanBranch[ topupLoanBranchId=" + topupLoanBranchId + " ]";
    }
    
}
