/*
 * Maps one row of DATA_PAYMENT_LOG: a sequence-generated key, the transaction id, user, status
 * code, action time, page code and free text. The status code is held both as a plain writable
 * column and as a read-only link to a DataStatusBean. Identity for equals and hashCode rests only
 * on the generated key.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DATA_PAYMENT_LOG")
public class DataPaymentLogBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form's version stable when fields are added or
     * changed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key comes from the database sequence DATA_TRANSFORM_LOG_SEQ under the generator name
     * SEQ. With JPA's default allocation size of 50, the provider reserves ids in blocks, so
     * stored ids can have gaps.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_TRANSFORM_LOG_SEQ")

    @Column(name = "DATA_TRANSFORM_LOG_ID")
    private BigDecimal dataTransformLogId;
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "STATUS_CODE")
    private String statusCode;
    @Column(name = "ACTION_TIME")
    private Date actionTime;
    @Column(name = "PAGE_CODE")
    private String pageCode;
    @Column(name = "ADDITIONAL_INFO")
    private String additionalInfo;

    /**
     * STATUS_CODE is mapped twice. statusCode is the writable column, while this join is
     * read-only, so setting dataStatusBean alone does not change the stored code. The cascade
     * carries persist, merge, refresh and detach of a log on to the referenced status, but not
     * remove, since the status row is shared. EAGER loads the
     * status with every log.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch = FetchType.EAGER)
    @JoinColumn(name = "STATUS_CODE", updatable = false, insertable = false)
    private DataStatusBean dataStatusBean;

    public DataPaymentLogBean() {
    }

    public DataStatusBean getDataStatusBean() {
        return dataStatusBean;
    }

    public void setDataStatusBean(DataStatusBean dataStatusBean) {
        this.dataStatusBean = dataStatusBean;
    }

    /**
     * Builds a log carrying only its key; every other field, including the status link, stays
     * null.
     */
    public DataPaymentLogBean(BigDecimal dataTransformLogId) {
        this.dataTransformLogId = dataTransformLogId;
    }

    public BigDecimal getDataTransformLogId() {
        return dataTransformLogId;
    }

    public void setDataTransformLogId(BigDecimal dataTransformLogId) {
        this.dataTransformLogId = dataTransformLogId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * This writes the stored code. The loaded dataStatusBean keeps pointing at the previous status
     * until the entity is reloaded or refreshed.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Date getActionTime() {
        return actionTime;
    }

    public void setActionTime(Date actionTime) {
        this.actionTime = actionTime;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Only the key feeds the hash, so every unsaved log with a null key hashes to 0. The value
     * changes once persisting assigns a key, which strands a log already placed in a hash-based
     * set.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (dataTransformLogId != null ? dataTransformLogId.hashCode() : 0);
        return hash;
    }

    /**
     * Two logs are equal when both keys are null or both are equal. Two fresh logs with null keys
     * are therefore equal, while a null key against 7 gives false. Any non-DataPaymentLogBean, or
     * null, gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DataPaymentLogBean)) {
            return false;
        }
        DataPaymentLogBean other = (DataPaymentLogBean) object;
        if ((this.dataTransformLogId == null && other.dataTransformLogId != null) || (this.dataTransformLogId != null && !this.dataTransformLogId.equals(other.dataTransformLogId))) {
            return false;
        }
        return true;
    }

    /**
     * Prints a fixed label and the key, for example "...DataPaymentLogBean[ dataTransformLogId=7
     * ]".
     */
    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.DataPaymentLogBean[ dataTransformLogId=" + dataTransformLogId + " ]";
    }
}
