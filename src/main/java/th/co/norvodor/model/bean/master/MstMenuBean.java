/*
 * Maps MST_MENU rows to an entity whose key comes from a sequence and which links to its menu
 * title through MENU_TITLE_ID. That one column is mapped twice: once as the writable number
 * menuTitleId and once as a read-only many-to-one to MstMenuTitleBean, so the stored link always
 * comes from menuTitleId. Loading a menu also loads its title at once.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 *
 * @see <code>MST_MENU</code>
 *
 */
@Entity
@Table(name = "MST_MENU")
public class MstMenuBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @SequenceGenerator(name = "MST_MENU_SEQ", sequenceName = "MST_MENU_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_MENU_SEQ")
    @Column(name = "MENU_ID")
    private BigDecimal menuId;

    @Column(name = "MENU_NAME")
    private String menuName;

    @Column(name = "MENU_LINK")
    private String menuLink;

    /**
     * This field alone decides what is written to MENU_TITLE_ID on insert and update. To move a
     * menu under another title, set this field, not the title object.
     */
    @Column(name = "MENU_TITLE_ID")
    private BigDecimal menuTitleId;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "MENU_TITLE_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private MstMenuTitleBean mstMenuTitleBean;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getMenuId() {
        return menuId;
    }

    public void setMenuId(BigDecimal menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public void setMenuLink(String menuLink) {
        this.menuLink = menuLink;
    }

    public BigDecimal getMenuTitleId() {
        return menuTitleId;
    }

    public void setMenuTitleId(BigDecimal menuTitleId) {
        this.menuTitleId = menuTitleId;
    }

    public MstMenuTitleBean getMstMenuTitleBean() {
        return mstMenuTitleBean;
    }

    /**
     * Setting a title here changes only the in-memory reference; the column keeps the value of
     * menuTitleId.
     */
    public void setMstMenuTitleBean(MstMenuTitleBean mstMenuTitleBean) {
        this.mstMenuTitleBean = mstMenuTitleBean;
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
