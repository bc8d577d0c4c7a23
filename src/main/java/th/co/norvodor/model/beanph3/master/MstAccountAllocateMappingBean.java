/*
 * Maps one MST_ACCOUNT_ALLOCATE_MAPPING row: a bank code and account number with a
 * default-allocate flag and created/updated audit fields. Its single-column key is drawn from a
 * database sequence when a new row is persisted.
 */
package th.co.norvodor.model.beanph3.master;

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
 * @see <code>MST_ACCOUNT_ALLOCATE_MAPPING</code>
 */
@Entity
@Table(name = "MST_ACCOUNT_ALLOCATE_MAPPING")
public class MstAccountAllocateMappingBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is assigned from MST_ACCOUNT_ALLOCATE_MAPPING_SEQ on persist. With allocationSize 1,
     * each new row fetches one value from the sequence instead of reserving a block in memory, so
     * every insert costs a sequence call.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_ACCOUNT_ALLOCATE_MAPPING_SEQ", allocationSize = 1)
    @Column(name = "ACCOUNT_ALLOCATE_MAPPING_ID")
    private BigDecimal accountAllocateMappingId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * An Integer flag, so null is possible and distinct from 0. Compare it with equals on a boxed
     * value, because == on Integer objects compares references.
     */
    @Column(name = "DEFAULT_ALLOCATE_FLAG")
    private Integer defaultAllocateFlag;

    /**
     * The audit fields have no listeners or defaults here, so they stay null unless the caller
     * sets them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getAccountAllocateMappingId() {
        return accountAllocateMappingId;
    }

    public void setAccountAllocateMappingId(BigDecimal accountAllocateMappingId) {
        this.accountAllocateMappingId = accountAllocateMappingId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Integer getDefaultAllocateFlag() {
        return defaultAllocateFlag;
    }

    public void setDefaultAllocateFlag(Integer defaultAllocateFlag) {
        this.defaultAllocateFlag = defaultAllocateFlag;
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
