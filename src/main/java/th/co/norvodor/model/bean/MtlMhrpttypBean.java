/*
 * JPA entity for one row of table MTL_MHRPTTYP, keyed by the RPTTYP string. Besides a description
 * and several short string attributes, it carries two parallel sets of audit data. One set is
 * split year/month/day strings with a user id, like MtlMhgrprptBean. The other is a status flag,
 * creator and updater names, and full Date values. It holds no behaviour beyond getters and
 * setters. Equality is inherited from Object.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_MHRPTTYP")
public class MtlMhrpttypBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key. It is assigned by the caller, since no generator is declared.
     */
    @Id
    @Column(name = "RPTTYP")
    private String rpttyp;

    @Column(name = "RPTDES")
    private String rptdes;

    /**
     * Holds the same column name as the key of MtlMhgrprptBean, but only as a plain String. No JPA
     * relationship is mapped, so any link between the two tables must be resolved by a separate
     * query.
     */
    @Column(name = "GRPRPT")
    private String grprpt;

    @Column(name = "FININS")
    private String finins;

    @Column(name = "WRTAGT")
    private String wrtagt;

    @Column(name = "CHANAL")
    private String chanal;

    @Column(name = "ISSLCT")
    private String isslct;

    /**
     * Split-date audit fields, stored as strings with no validation here. They sit alongside the
     * CREATED_DATE and UPDATED_DATE columns further down, and nothing in this class keeps the two
     * sets consistent.
     */
    @Column(name = "UPDYY")
    private String updyy;

    @Column(name = "UPDMM")
    private String updmm;

    @Column(name = "UPDDD")
    private String upddd;

    @Column(name = "CRTYY")
    private String crtyy;

    @Column(name = "CRTMM")
    private String crtmm;

    @Column(name = "CRTDD")
    private String crtdd;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Declared as Integer rather than int, so a NULL column loads as null. Callers that unbox it
     * must check for null first.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;

    /**
     * The Java property is named createBy while the column is CREATED_BY. JPQL queries must use
     * createBy, and native SQL must use CREATED_BY.
     */
    @Column(name = "CREATED_BY")
    private String createBy;

    @Column(name = "CREATED_DATE")
    private Date createDate;

    /**
     * Same naming split as createBy: the property is updateBy and the column is UPDATED_BY.
     */
    @Column(name = "UPDATED_BY")
    private String updateBy;

    @Column(name = "UPDATED_DATE")
    private Date updateDate;

    public String getRpttyp() {
        return rpttyp;
    }

    public void setRpttyp(String rpttyp) {
        this.rpttyp = rpttyp;
    }

    public String getRptdes() {
        return rptdes;
    }

    public void setRptdes(String rptdes) {
        this.rptdes = rptdes;
    }

    public String getGrprpt() {
        return grprpt;
    }

    public void setGrprpt(String grprpt) {
        this.grprpt = grprpt;
    }

    public String getFinins() {
        return finins;
    }

    public void setFinins(String finins) {
        this.finins = finins;
    }

    public String getWrtagt() {
        return wrtagt;
    }

    public void setWrtagt(String wrtagt) {
        this.wrtagt = wrtagt;
    }

    public String getChanal() {
        return chanal;
    }

    public void setChanal(String chanal) {
        this.chanal = chanal;
    }

    public String getIsslct() {
        return isslct;
    }

    public void setIsslct(String isslct) {
        this.isslct = isslct;
    }

    public String getUpdyy() {
        return updyy;
    }

    public void setUpdyy(String updyy) {
        this.updyy = updyy;
    }

    public String getUpdmm() {
        return updmm;
    }

    public void setUpdmm(String updmm) {
        this.updmm = updmm;
    }

    public String getUpddd() {
        return upddd;
    }

    public void setUpddd(String upddd) {
        this.upddd = upddd;
    }

    public String getCrtyy() {
        return crtyy;
    }

    public void setCrtyy(String crtyy) {
        this.crtyy = crtyy;
    }

    public String getCrtmm() {
        return crtmm;
    }

    public void setCrtmm(String crtmm) {
        this.crtmm = crtmm;
    }

    public String getCrtdd() {
        return crtdd;
    }

    public void setCrtdd(String crtdd) {
        this.crtdd = crtdd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
