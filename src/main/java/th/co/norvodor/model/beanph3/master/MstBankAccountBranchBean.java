/*
 * Maps one MST_BANK_ACCOUNT_BRANCH row, keyed by its own bank account number, which the caller
 * assigns and no generator supplies. The row links that account to a head account number and keeps
 * two name columns, an MT branch id, a status flag and created/updated audit fields.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_BANK_ACCOUNT_BRANCH</code>
 */
@Entity
@Table(name = "MST_BANK_ACCOUNT_BRANCH")
public class MstBankAccountBranchBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Held as a plain String, not a relation to another entity. Nothing here loads or checks the
     * referenced account, and the value may be null.
     */
    @Column(name = "HEAD_BANK_ACCOUNT_NO")
    private String headBankAccountNo;

    @Column(name = "BANK_ACCOUNT_NAME")
    private String bankAccountName;

    /**
     * A second name column beside BANK_ACCOUNT_NAME. The two are independent, and neither is
     * derived from the other here.
     */
    @Column(name = "MT_BANK_ACCOUNT_NAME")
    private String mtBankAccountName;

    @Column(name = "MT_BRANCH_ID")
    private String mtBranchId;

    /**
     * An Integer, so an unset status reads as null rather than 0, and this class enforces no set
     * of allowed values.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    /**
     * The audit fields are plain columns with no listeners, so the caller must fill them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getHeadBankAccountNo() {
        return headBankAccountNo;
    }

    public void setHeadBankAccountNo(String headBankAccountNo) {
        this.headBankAccountNo = headBankAccountNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getMtBankAccountName() {
        return mtBankAccountName;
    }

    public void setMtBankAccountName(String mtBankAccountName) {
        this.mtBankAccountName = mtBankAccountName;
    }

    public String getMtBranchId() {
        return mtBranchId;
    }

    public void setMtBranchId(String mtBranchId) {
        this.mtBranchId = mtBranchId;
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
