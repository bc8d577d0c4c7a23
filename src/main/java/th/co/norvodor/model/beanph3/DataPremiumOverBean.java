/*
 * Maps one row of DATA_PREMIUM_OVER to a JPA entity with a caller-assigned string key. Its PS_
 * columns come in user, date and time triples for CRT, TR and LS, where the date is a
 * java.util.Date and the time is a separate number. Beside these it holds an amount, a sequence
 * number and several text flags, plus a second audit set, CREATED_ and UPDATED_. Accessors pass
 * values through unchanged and validate nothing.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PREMIUM_OVER</code>
 */
@Entity
@Table(name = "DATA_PREMIUM_OVER")
public class DataPremiumOverBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the id must be set before persisting. Reusing an id makes two
     * beans refer to the same row.
     */
    @Id
    @Column(name = "DATA_PREMIUM_OVER_ID")
    private String dataPremiumOverId;

    /**
     * Has the same column name and type as the key of DataPaymentDlHeaderPlusBean, but is held as
     * a plain value with no mapped relationship.
     */
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "PS_CODE_COMPANY")
    private String psCodeCompany;

    @Column(name = "PREMOVER_CREATE_DATE")
    private Date premoverCreateDate;

    @Column(name = "POLICY_NO")
    private String policyNo;

    /**
     * PS_SEQ is a number set by the caller. Nothing here generates it or keeps it unique.
     */
    @Column(name = "PS_SEQ")
    private BigDecimal psSeq;

    /**
     * BigDecimal keeps the amount exact. Use compareTo rather than equals when comparing, because
     * 5.0 and 5.00 differ by scale under equals.
     */
    @Column(name = "PS_AMOUNT")
    private BigDecimal psAmount;

    /**
     * Mapped as text with no conversion and no check on allowed values.
     */
    @Column(name = "PS_KA_KC")
    private String psKaKc;

    @Column(name = "STS_TR_REPRTN")
    private String stsTrReprtn;

    /**
     * Like STS_TR_REPRTN and STATUS_CODE, HOLD_FLAG is a String, so any value can be stored. Null
     * and an empty string are distinct values here.
     */
    @Column(name = "HOLD_FLAG")
    private String holdFlag;

    @Column(name = "PS_CRT_USERID")
    private String psCrtUserid;

    /**
     * The date and time of each triple are separate columns. Setting psCrtDate does not touch
     * psCrtTime, so callers must set both to keep them consistent.
     */
    @Column(name = "PS_CRT_DATE")
    private Date psCrtDate;

    @Column(name = "PS_CRT_TIME")
    private BigDecimal psCrtTime;

    /**
     * PS_TR_ and the PS_LS_ triple below follow the same layout as PS_CRT_: user, then Date, then
     * numeric time.
     */
    @Column(name = "PS_TR_USERID")
    private String psTrUserid;

    @Column(name = "PS_TR_DATE")
    private Date psTrDate;

    @Column(name = "PS_TR_TIME")
    private BigDecimal psTrTime;

    @Column(name = "PS_LS_USERID")
    private String psLsUserid;

    @Column(name = "PS_LS_DATE")
    private Date psLsDate;

    @Column(name = "PS_LS_TIME")
    private BigDecimal psLsTime;

    @Column(name = "PS_FILLER")
    private String psFiller;

    @Column(name = "PS_RSV")
    private String psRsv;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    /**
     * The CREATED_ and UPDATED_ audit columns are independent of the PS_ triples. Neither set is
     * derived from the other here.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public String getDataPremiumOverId() {
        return dataPremiumOverId;
    }

    /**
     * JPA does not support changing the key of a managed entity, so set this only before the first
     * persist.
     */
    public void setDataPremiumOverId(String dataPremiumOverId) {
        this.dataPremiumOverId = dataPremiumOverId;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public String getPsCodeCompany() {
        return psCodeCompany;
    }

    public void setPsCodeCompany(String psCodeCompany) {
        this.psCodeCompany = psCodeCompany;
    }

    public Date getPremoverCreateDate() {
        return premoverCreateDate;
    }

    public void setPremoverCreateDate(Date premoverCreateDate) {
        this.premoverCreateDate = premoverCreateDate;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public BigDecimal getPsSeq() {
        return psSeq;
    }

    public void setPsSeq(BigDecimal psSeq) {
        this.psSeq = psSeq;
    }

    public BigDecimal getPsAmount() {
        return psAmount;
    }

    public void setPsAmount(BigDecimal psAmount) {
        this.psAmount = psAmount;
    }

    public String getPsKaKc() {
        return psKaKc;
    }

    public void setPsKaKc(String psKaKc) {
        this.psKaKc = psKaKc;
    }

    public String getStsTrReprtn() {
        return stsTrReprtn;
    }

    public void setStsTrReprtn(String stsTrReprtn) {
        this.stsTrReprtn = stsTrReprtn;
    }

    public String getHoldFlag() {
        return holdFlag;
    }

    public void setHoldFlag(String holdFlag) {
        this.holdFlag = holdFlag;
    }

    public String getPsCrtUserid() {
        return psCrtUserid;
    }

    public void setPsCrtUserid(String psCrtUserid) {
        this.psCrtUserid = psCrtUserid;
    }

    public Date getPsCrtDate() {
        return psCrtDate;
    }

    public void setPsCrtDate(Date psCrtDate) {
        this.psCrtDate = psCrtDate;
    }

    public BigDecimal getPsCrtTime() {
        return psCrtTime;
    }

    public void setPsCrtTime(BigDecimal psCrtTime) {
        this.psCrtTime = psCrtTime;
    }

    public String getPsTrUserid() {
        return psTrUserid;
    }

    public void setPsTrUserid(String psTrUserid) {
        this.psTrUserid = psTrUserid;
    }

    public Date getPsTrDate() {
        return psTrDate;
    }

    public void setPsTrDate(Date psTrDate) {
        this.psTrDate = psTrDate;
    }

    public BigDecimal getPsTrTime() {
        return psTrTime;
    }

    public void setPsTrTime(BigDecimal psTrTime) {
        this.psTrTime = psTrTime;
    }

    public String getPsLsUserid() {
        return psLsUserid;
    }

    public void setPsLsUserid(String psLsUserid) {
        this.psLsUserid = psLsUserid;
    }

    public Date getPsLsDate() {
        return psLsDate;
    }

    public void setPsLsDate(Date psLsDate) {
        this.psLsDate = psLsDate;
    }

    public BigDecimal getPsLsTime() {
        return psLsTime;
    }

    public void setPsLsTime(BigDecimal psLsTime) {
        this.psLsTime = psLsTime;
    }

    public String getPsFiller() {
        return psFiller;
    }

    public void setPsFiller(String psFiller) {
        this.psFiller = psFiller;
    }

    public String getPsRsv() {
        return psRsv;
    }

    public void setPsRsv(String psRsv) {
        this.psRsv = psRsv;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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
