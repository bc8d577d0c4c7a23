/*
 * Maps one row of DATA_IE_REGISTER_LOG, storing a header id, user id, status code, action time,
 * page code, extra text and data type. The id is drawn from a database sequence at persist. The
 * user id is also followed to a VwUserTeamBean row that loads with each log. Accessors only read
 * and write fields, with no validation.
 */
package th.co.norvodor.model.beanph3;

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

import th.co.norvodor.model.beanph3.view.VwUserTeamBean;

@Entity
@Table(name = "DATA_IE_REGISTER_LOG")
public class DataIERegisterLogBean implements Serializable {
    /**
     * The JPA provider creates instances through this constructor before filling the fields from a
     * row.
     */
    public DataIERegisterLogBean() {
        super();
    }

    /**
     * The generator named SEQ draws ids from DATA_IE_REGISTER_LOG_SEQ, so new beans leave this
     * null and persist fills it. With the default allocation size of 50, the provider may reserve
     * ids in blocks, so stored ids can skip numbers. A generator name is global to the persistence
     * unit, so SEQ must not name a different sequence elsewhere.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_REGISTER_LOG_SEQ")
    @Column(name = "DATA_IE_REGISTER_LOG_ID")
    private BigDecimal dataIeRegisterLogId;

    /**
     * The header reference is kept as a raw number, not a relationship, so reading a log loads no
     * header row and JPA does not check that the header exists.
     */
    @Column(name = "DATA_IE_REGISTER_HEADER_ID")
    private BigDecimal dataIeRegisterHeaderId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * java.util.Date is stored by reference in setActionTime, so mutating the passed object later
     * also changes this log's time.
     */
    @Column(name = "ACTION_TIME")
    private Date actionTime;

    @Column(name = "PAGE_CODE")
    private String pageCode;

    @Column(name = "ADDITIONAL_INFO")
    private String additionalInfo;

    @Column(name = "DATA_TYPE")
    private String dataType;

    /**
     * USER_ID is mapped twice. userId writes the column, and this link is read-only. Change the
     * user through setUserId; the linked bean shows the change only after a reload. Persist, merge
     * and refresh on the log pass to this bean; remove does not. EAGER loads it with every log row.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
    @JoinColumn(name = "USER_ID", updatable = false, insertable = false)
    private VwUserTeamBean vwUserTeamBean;

    /**
     * Returns null on a new bean until persist assigns a value from the sequence.
     */
    public BigDecimal getDataIeRegisterLogId() {
        return dataIeRegisterLogId;
    }

    public void setDataIeRegisterLogId(BigDecimal dataIeRegisterLogId) {
        this.dataIeRegisterLogId = dataIeRegisterLogId;
    }

    public BigDecimal getDataIeRegisterHeaderId() {
        return dataIeRegisterHeaderId;
    }

    public void setDataIeRegisterHeaderId(BigDecimal dataIeRegisterHeaderId) {
        this.dataIeRegisterHeaderId = dataIeRegisterHeaderId;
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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public VwUserTeamBean getVwUserTeamBean() {
        return vwUserTeamBean;
    }

    public void setVwUserTeamBean(VwUserTeamBean vwUserTeamBean) {
        this.vwUserTeamBean = vwUserTeamBean;
    }
}
