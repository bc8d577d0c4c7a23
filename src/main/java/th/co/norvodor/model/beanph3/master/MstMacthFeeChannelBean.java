/*
 * Maps MST_MACTH_FEE_CHANNEL rows to an entity with a sequence-generated numeric key. Each row
 * carries bank and channel ids, a fee type, an ordering number, a status flag, an account type and
 * audit columns. The bank and channel ids are plain numbers rather than associations, so loading a
 * row never loads what they refer to. Detail rows in MstMacthFeeChannelDtBean point back to this
 * key through their own MACTH_FEE_CHANNEL_ID column.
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
 * @see <code>MST_MACTH_FEE_CHANNEL</code>
 */
@Entity
@Table(name = "MST_MACTH_FEE_CHANNEL")
public class MstMacthFeeChannelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One sequence value is taken per insert (allocationSize 1). The id is available once the
     * entity is persisted or flushed, and only then can detail rows be given it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_MACTH_FEE_CHANNEL_SEQ", allocationSize = 1)
    @Column(name = "MACTH_FEE_CHANNEL_ID")
    private BigDecimal macthFeeChannelId;

    /**
     * This is a raw id, not a mapped relation, so nothing here checks that the value matches a
     * bank row.
     */
    @Column(name = "CON_BANK_ID")
    private BigDecimal conBankId;

    @Column(name = "CON_CHANNEL_ID")
    private BigDecimal conChannelId;

    @Column(name = "FEE_TYPE")
    private String feeType;

    /**
     * Integer wrappers let seqNo and statusFlag be null; code that sorts or compares by seqNo must
     * handle null first.
     */
    @Column(name = "SEQ_NO")
    private Integer seqNo;

    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    @Column(name = "ACC_TYPE")
    private BigDecimal accType;

    /**
     * The four audit fields are not filled automatically; callers set them on insert and on
     * update.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getMacthFeeChannelId() {
        return macthFeeChannelId;
    }

    public void setMacthFeeChannelId(BigDecimal macthFeeChannelId) {
        this.macthFeeChannelId = macthFeeChannelId;
    }

    public BigDecimal getConBankId() {
        return conBankId;
    }

    public void setConBankId(BigDecimal conBankId) {
        this.conBankId = conBankId;
    }

    public BigDecimal getConChannelId() {
        return conChannelId;
    }

    public void setConChannelId(BigDecimal conChannelId) {
        this.conChannelId = conChannelId;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public BigDecimal getAccType() {
        return accType;
    }

    public void setAccType(BigDecimal accType) {
        this.accType = accType;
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
