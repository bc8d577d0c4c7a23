/*
 * Maps one MST_BANK row keyed by bank code, and @XmlRootElement lets JAXB marshal it as an XML
 * document root. All fields are plain columns with no relations. MstBankAccountBean,
 * MstBankBranchBean and MstSaleChannelBankAccountBean point here by BANK_CODE. Identity rests on
 * bankCode alone, which both equals and hashCode use.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * @see <code>MST_BANK</code>
 *
 */
@Entity
@Table(name = "MST_BANK")
@XmlRootElement
public class MstBankBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the caller, since there is no generator. It must be set before the bank is
     * persisted.
     */
    @Id
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_NAME")
    private String bankName;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    @Column(name = "BANK_NAME_FULL")
    private String bankNameFull;

    /**
     * BigDecimal flag. Compare it with compareTo, since equals also weighs scale.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    @Column(name = "BANK_SHORT_NAME_ENG")
    private String bankShortNameEng;

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getBankNameFull() {
        return bankNameFull;
    }

    public void setBankNameFull(String bankNameFull) {
        this.bankNameFull = bankNameFull;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }

    public MstBankBean() {
    }

    /**
     * A bank built with only a code equals any loaded bank with that code, since nothing else is
     * compared.
     */
    public MstBankBean(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * getCreateBy/setCreateBy and getCreatedBy/setCreatedBy share the createdBy field, as do the
     * CreateDate and CreatedDate pairs. With JAXB's default public-member access each pair is a
     * separate property, so both names appear in the XML.
     */
    public String getCreateBy() {
        return createdBy;
    }

    public void setCreateBy(String createBy) {
        this.createdBy = createBy;
    }

    public Date getCreateDate() {
        return createdDate;
    }

    public void setCreateDate(Date createDate) {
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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getBankShortNameEng() {
        return bankShortNameEng;
    }

    public void setBankShortNameEng(String bankShortNameEng) {
        this.bankShortNameEng = bankShortNameEng;
    }

    @Override
    public int hashCode() {
        // A null bankCode hashes to 0, matching equals, where a null code matches only another
        // null code.
        int hash = 0;
        hash += (bankCode != null ? bankCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MstBankBean)) {
            return false;
        }
        MstBankBean other = (MstBankBean) object;
        // So two unsaved banks without codes are equal to each other.
        if ((this.bankCode == null && other.bankCode != null) || (this.bankCode != null && !this.bankCode.equals(other.bankCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key.
        return "vsm.exam.entities.mtram.MstBankBean[ bankCode=" + bankCode + " ]";
    }
}
