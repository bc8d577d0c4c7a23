/*
 * Maps MST_MENU_TITLE rows to an entity whose key comes from the MST_MENU_TITLE_SEQ sequence.
 * MstMenuBean points at it by this key through a read-only many-to-one, so a title's id is what
 * menus store in their MENU_TITLE_ID column. The provider accesses the fields directly, and they
 * are copied without checks.
 */
package th.co.norvodor.model.bean.master;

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
 *
 * @see <code>MST_MENU_TITLE</code>
 *
 */
@Entity
@Table(name = "MST_MENU_TITLE")
public class MstMenuTitleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One sequence value is fetched per insert because allocationSize is 1, so leave the id null
     * on new titles and let persist assign it. Menus keep only the number, so if a title is
     * removed from the table, menus still holding its id load a null title.
     */
    @Id
    @SequenceGenerator(name = "MST_MENU_TITLE_SEQ", sequenceName = "MST_MENU_TITLE_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_MENU_TITLE_SEQ")
    @Column(name = "MENU_TITLE_ID")
    private BigDecimal menuTitleId;

    @Column(name = "MENU_TITLE_NAME")
    private String menuTitleName;

    /**
     * This is an ordinary stored number, separate from the sequence of the same name that fills
     * menuTitleId. Nothing here sets or checks it.
     */
    @Column(name = "MENU_TITLE_SEQ")
    private BigDecimal menuTitleSeq;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getMenuTitleId() {
        return menuTitleId;
    }

    public void setMenuTitleId(BigDecimal menuTitleId) {
        this.menuTitleId = menuTitleId;
    }

    public String getMenuTitleName() {
        return menuTitleName;
    }

    public void setMenuTitleName(String menuTitleName) {
        this.menuTitleName = menuTitleName;
    }

    public BigDecimal getMenuTitleSeq() {
        return menuTitleSeq;
    }

    public void setMenuTitleSeq(BigDecimal menuTitleSeq) {
        this.menuTitleSeq = menuTitleSeq;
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
