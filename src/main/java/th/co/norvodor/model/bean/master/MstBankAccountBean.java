/*
 * Maps one MST_BANK_ACCOUNT row, keyed jointly by bank code and account number through
 * MstBankAccountBeanPk. JPA writes the plain column fields. Four eager many-to-one relations read
 * BANK_CODE, BRANCH_ID, ACCOUNT_TYPE_ID and FILE_FORMAT_ID again, read-only, and return the linked
 * bank, branch, account type and file format header with each load. Because @Id sits on fields,
 * JPA reads and writes the fields directly, and the accessors serve application code only.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import th.co.norvodor.model.bean.FileFormatHeaderBean;

/**
 *
 * @see <code>MST_BANK_ACCOUNT</code>
 *
 */
@Entity
@Table(name = "MST_BANK_ACCOUNT")
@IdClass(MstBankAccountBeanPk.class)
public class MstBankAccountBean implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Id
    @Column(name = "BANK_CODE")
    private String bankCode;
    
    /**
     * Second key part. The same number under two bank codes gives two distinct rows.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;
    
    @Column(name = "BANK_ACCOUNT_NAME")
    private String bankAccountName;
    @Column(name = "CREATED_BY")
    private String createdBy;
    
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
    /**
     * Writable source of BRANCH_ID. Changing it does not by itself change the object held in
     * mstBankBranchBean.
     */
    @Column(name = "BRANCH_ID")
    private BigDecimal branchId;
    
    /**
     * Writable source of ACCOUNT_TYPE_ID, read back through mstAccountTypeBean.
     */
    @Column(name = "ACCOUNT_TYPE_ID")
    private BigDecimal accountTypeId;
    
    /**
     * BigDecimal equals also compares scale, so 1 and 1.0 differ. Compare flag values with
     * compareTo.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;
    
    @Column(name = "RPT_SEQ_NO")
    private Integer rptSeqNo;
    
    @Column(name = "FILE_FORMAT_ID")
    private Integer fileFormatId;
    
    /**
     * This relation reads FILE_FORMAT_ID but never writes it. To repoint the row, change
     * fileFormatId; setting only this bean leaves the column as it was. Persist, merge and refresh
     * on the account cascade to the referenced header.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER)
    @JoinColumn(name = "FILE_FORMAT_ID", updatable = false, insertable = false)
    private FileFormatHeaderBean fileFormatHeaderBean;
    
    /**
     * Read-only view of ACCOUNT_TYPE_ID. To repoint it, set accountTypeId. Persist, merge and
     * refresh on the account also reach this account type.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER)
    @JoinColumn(name = "ACCOUNT_TYPE_ID", updatable = false, insertable = false)
    private MstAccountTypeBean mstAccountTypeBean;
    
    /**
     * Read-only view of the BANK_CODE key column. The bank can only change by changing bankCode,
     * which also changes the row's identity. Persist, merge and refresh cascade to the bank.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER)
    @JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)
    private MstBankBean mstBankBean;
    
    /**
     * Only refresh cascades here. Persisting or merging an account leaves the branch untouched, so
     * a new branch object is not saved along with the account. Set branchId to change the link.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH}, fetch = FetchType.EAGER)
    @JoinColumn(name = "BRANCH_ID", updatable = false, insertable = false)
    private MstBankBranchBean mstBankBranchBean;

    public FileFormatHeaderBean getFileFormatHeaderBean() {
        return fileFormatHeaderBean;
    }

    public void setFileFormatHeaderBean(FileFormatHeaderBean fileFormatHeaderBean) {
        this.fileFormatHeaderBean = fileFormatHeaderBean;
    }

    public Integer getFileFormatId() {
        return fileFormatId;
    }

    public void setFileFormatId(Integer fileFormatId) {
        this.fileFormatId = fileFormatId;
    }
    public Integer getRptSeqNo() {
        return rptSeqNo;
    }

    public void setRptSeqNo(Integer rptSeqNo) {
        this.rptSeqNo = rptSeqNo;
    }
    public MstAccountTypeBean getMstAccountTypeBean() {
        return mstAccountTypeBean;
    }

    public void setMstAccountTypeBean(MstAccountTypeBean mstAccountTypeBean) {
        this.mstAccountTypeBean = mstAccountTypeBean;
    }

    public MstBankBean getMstBankBean() {
        return mstBankBean;
    }

    public void setMstBankBean(MstBankBean mstBankBean) {
        this.mstBankBean = mstBankBean;
    }

    public MstBankBranchBean getMstBankBranchBean() {
        return mstBankBranchBean;
    }

    public void setMstBankBranchBean(MstBankBranchBean mstBankBranchBean) {
        this.mstBankBranchBean = mstBankBranchBean;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * Required by JPA, which builds instances with it before filling fields on load.
     */
    public MstBankAccountBean() {
    }

    /**
     * Leaves bankCode null, so two accounts built this way with the same number are equal: new
     * MstBankAccountBean("123") equals another new MstBankAccountBean("123").
     */
    public MstBankAccountBean(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createBy) {
        this.createdBy = createBy;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createDate) {
        this.createdDate = createDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updateBy) {
        this.updatedBy = updateBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updateDate) {
        this.updatedDate = updateDate;
    }

    public BigDecimal getBranchId() {
        return branchId;
    }

    public void setBranchId(BigDecimal branchCode) {
        this.branchId = branchCode;
    }

    public BigDecimal getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(BigDecimal accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    /**
     * Hashes bankCode and bankAccountNo, counting 0 for a null field. This agrees with equals,
     * which also compares both.
     */
    @Override
    public int hashCode() {
        // The sum ignores order. bankCode "A" with number "B" hashes like bankCode "B" with number
        // "A", though equals still tells them apart.
        int hash = 0;
        hash += (bankCode != null ? bankCode.hashCode() : 0);
        hash += (bankAccountNo != null ? bankAccountNo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MstBankAccountBean)) {
            return false;
        }
        // Two accounts are equal when both bank code and number match. Null fields match each
        // other.
        MstBankAccountBean other = (MstBankAccountBean) object;
        if ((this.bankCode == null && other.bankCode != null) || (this.bankCode != null && !this.bankCode.equals(other.bankCode))) {
            return false;
        }
        if ((this.bankAccountNo == null && other.bankAccountNo != null) || (this.bankAccountNo != null && !this.bankAccountNo.equals(other.bankAccountNo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the account number, so the same number at two banks prints the same.
        return "vsm.exam.entities.mtram.MstBankAccountBean[ bankAccountNo=" + bankAccountNo + " ]";
    }

}
