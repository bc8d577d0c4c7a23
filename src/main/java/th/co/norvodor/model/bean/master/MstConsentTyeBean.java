/*
 * Maps one row of MST_CONSENT_TYPE to a JPA entity keyed by a string code. It holds the consent
 * type's name, a description, a numeric status flag and audit columns. The class name spells
 * "Tye", so lookups and queries must use MstConsentTyeBean as written, even though the table is
 * MST_CONSENT_TYPE.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_CONSENT_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_CONSENT_TYPE")
public class MstConsentTyeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a caller-supplied string, not generated, so it must be set before persisting.
     * Java compares it case-sensitively, so "A" and "a" are different keys in memory.
     */
    @Id
    @Column(name = "CONSENT_TYPE_CODE")
    private String consentTypeCode;

    @Column(name = "CONSENT_NAME")
    private String consentName;

    @Column(name = "CONSENT_DESC")
    private String consentDesc;

    /**
     * The status flag is a BigDecimal. Compare it with compareTo rather than equals, because
     * equals also checks scale, and handle a null column value.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getConsentTypeCode() {
        return consentTypeCode;
    }

    public void setConsentTypeCode(String consentTypeCode) {
        this.consentTypeCode = consentTypeCode;
    }

    public String getConsentName() {
        return consentName;
    }

    public void setConsentName(String consentName) {
        this.consentName = consentName;
    }

    public String getConsentDesc() {
        return consentDesc;
    }

    public void setConsentDesc(String consentDesc) {
        this.consentDesc = consentDesc;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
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
