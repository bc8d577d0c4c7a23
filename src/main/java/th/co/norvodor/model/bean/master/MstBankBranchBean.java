/*
 * Maps one MST_BANK_BRANCH row keyed by a numeric branchId, and is a JAXB root element. JPA writes
 * BANK_CODE from the bankCode field. mstBankBean re-reads that column read-only and is fetched
 * eagerly with each branch. Created and updated dates are stored as dates only, and equals and
 * hashCode compare branchId alone.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * @see <code>MST_BANK_BRANCH</code>
 *
 */
@Entity
@Table(name = "MST_BANK_BRANCH")
@XmlRootElement
public class MstBankBranchBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key. equals and hashCode use it, so branches of different banks that share a branch code
     * stay distinct.
     */
    @Id
    @Column(name = "BRANCH_ID")
    private BigDecimal branchId;
    /**
     * Only this field writes BANK_CODE. Calling setMstBankBean changes the object in memory but
     * not the stored bank.
     */
    @Column(name = "BANK_CODE")
    private String bankCode;
    /**
     * Not part of the key and not used by equals. toString prints it.
     */
    @Column(name = "BRANCH_CODE")
    private String branchCode;
    @Column(name = "BRANCH_NAME")
    private String branchName;
    /**
     * The accessors expose this as CreatedBy, though the field is named createBy.
     */
    @Column(name = "CREATED_BY")
    private String createBy;
    /**
     * TemporalType.DATE keeps the day only, so any time of day set here is lost once the row is
     * stored and read back.
     */
    @Column(name = "CREATED_DATE")
    @Temporal(TemporalType.DATE)
    private Date createDate;
    @Column(name = "UPDATED_BY")
    private String updateBy;
    /**
     * Same day-only storage as createDate.
     */
    @Column(name = "UPDATED_DATE")
    @Temporal(TemporalType.DATE)
    private Date updateDate;
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;
    /**
     * Starts as an empty MstBankBean, so a freshly built instance never returns null here. Loading
     * replaces it with the bank for BANK_CODE. Entity operations on the branch do not cascade to
     * that bank.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)
    private MstBankBean mstBankBean = new MstBankBean();

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public MstBankBranchBean() {
    }

    public BigDecimal getBranchId() {
        return branchId;
    }

    public void setBranchId(BigDecimal branchId) {
        this.branchId = branchId;
    }

    /**
     * Sets only branchCode and leaves branchId null. As a result, new MstBankBranchBean("001")
     * equals new MstBankBranchBean("002"), because equals looks only at branchId.
     */
    public MstBankBranchBean(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCreatedBy() {
        return createBy;
    }

    public void setCreatedBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreatedDate() {
        return createDate;
    }

    public void setCreatedDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdatedBy() {
        return updateBy;
    }

    public void setUpdatedBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdatedDate() {
        return updateDate;
    }

    public void setUpdatedDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public MstBankBean getMstBankBean() {
        return mstBankBean;
    }

    /**
     * Passing null replaces the empty default, so getMstBankBean can then return null.
     */
    public void setMstBankBean(MstBankBean mstBankBean) {
        this.mstBankBean = mstBankBean;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // BigDecimal hashCode depends on scale, matching BigDecimal equals. Ids 5 and 5.0
        // therefore neither hash nor compare alike.
        hash += (branchId != null ? branchId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MstBankBranchBean)) {
            return false;
        }
        MstBankBranchBean other = (MstBankBranchBean) object;
        if ((this.branchId == null && other.branchId != null) || (this.branchId != null && !this.branchId.equals(other.branchId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints branchCode rather than the key, so branches of different banks can print alike.
        return "vsm.exam.entities.mtram.MstBankBranchBean[ branchCode=" + branchCode + " ]";
    }
}
