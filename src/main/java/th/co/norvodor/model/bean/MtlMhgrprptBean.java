/*
 * JPA entity for one row of table MTL_MHGRPRPT, keyed by the GRPRPT string. It holds a
 * description, creation and update dates split into separate year, month and day string columns,
 * and a user id. It has no logic beyond field access, and it inherits Object's equals and
 * hashCode, so two instances loaded with the same key compare by reference.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_MHGRPRPT")
public class MtlMhgrprptBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key. As a plain String with no generator, the caller must assign it before
     * persisting, and it is matched exactly, case included.
     */
    @Id
    @Column(name = "GRPRPT")
    private String grprpt;

    @Column(name = "GRPDES")
    private String grpdes;

    /**
     * The update date is spread over three string columns (UPDYY, UPDMM, UPDDD). Nothing here
     * joins, parses or validates them, so their format is whatever callers write.
     */
    @Column(name = "UPDYY")
    private String updyy;

    @Column(name = "UPDMM")
    private String updmm;

    @Column(name = "UPDDD")
    private String upddd;

    /**
     * The creation date follows the same three-column pattern as the update date above, and is
     * just as unchecked.
     */
    @Column(name = "CRTYY")
    private String crtyy;

    @Column(name = "CRTMM")
    private String crtmm;

    @Column(name = "CRTDD")
    private String crtdd;

    @Column(name = "USER_ID")
    private String userId;

    public String getGrprpt() {
        return grprpt;
    }

    public void setGrprpt(String grprpt) {
        this.grprpt = grprpt;
    }

    public String getGrpdes() {
        return grpdes;
    }

    public void setGrpdes(String grpdes) {
        this.grpdes = grpdes;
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
    
}
