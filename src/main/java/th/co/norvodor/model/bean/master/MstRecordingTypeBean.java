/*
 * Maps one row of MST_RECORDING_TYPE to a JPA entity. Each row has a sequence-generated key, a
 * code and name pair, a transaction type, a numeric status flag and created/updated audit columns.
 * The class holds no logic: the persistence provider fills and reads the private fields, and
 * callers use the paired getters and setters.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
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
 * @see <code>MST_RECORDING_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_RECORDING_TYPE")
public class MstRecordingTypeBean implements Serializable {

    /**
     * An explicit value stops the JVM from computing one from the class shape, so adding a method
     * does not by itself break reading instances serialized by an earlier build.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence MST_RECORDING_TYPE_SEQ when the entity is
     * persisted. With allocationSize 1 the provider fetches one value per new row instead of
     * handing out a pre-allocated block, so each key is a value the sequence actually returned.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_RECORDING_TYPE_SEQ")
    @SequenceGenerator(name = "MST_RECORDING_TYPE_SEQ", sequenceName = "MST_RECORDING_TYPE_SEQ", allocationSize = 1)
    @Column(name = "RECORDING_TYPE_ID")
    private Integer recordingTypeId;

    @Column(name = "RECORDING_CODE")
    private String recordingCode;

    @Column(name = "RECORDING_NAME")
    private String recordingName;

    @Column(name = "TRANSACTION_TYPE")
    private String transactionType;

    /**
     * Held as Integer, so an unset or empty flag is null rather than 0; compare with equals, or
     * unbox only after a null check.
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

    public Integer getRecordingTypeId() {
        return recordingTypeId;
    }

    public void setRecordingTypeId(Integer recordingTypeId) {
        this.recordingTypeId = recordingTypeId;
    }

    public String getRecordingCode() {
        return recordingCode;
    }

    public void setRecordingCode(String recordingCode) {
        this.recordingCode = recordingCode;
    }

    public String getRecordingName() {
        return recordingName;
    }

    public void setRecordingName(String recordingName) {
        this.recordingName = recordingName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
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
