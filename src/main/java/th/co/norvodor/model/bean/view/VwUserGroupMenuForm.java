/*
 * Maps rows of the VW_USER_GROUP_MENU view to a JPA entity with a menu's id, name, title,
 * user-group link, sequence number, color and audit columns, plus one value that is never
 * persisted. Every accessor is a plain get or set with no checks, so nulls from the view pass
 * straight through to callers.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 *
 * @see <code>VW_USER_GROUP_MENU</code>
 *
 */
@Entity
@Table(name = "VW_USER_GROUP_MENU")
public class VwUserGroupMenuForm implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MENU_ID is the identifier, so within one persistence context rows sharing a MENU_ID value
     * resolve to one instance regardless of their other columns.
     */
    @Id
    @Column(name = "MENU_ID")
    private BigDecimal menuId;

    @Column(name = "MENU_NAME")
    private String menuName;

    @Column(name = "MENU_TITLE_ID")
    private BigDecimal menuTitleId;

    @Column(name = "MENU_TITLE_NAME")
    private String menuTitleName;

    /**
     * userGroupId and seqNo are Integer rather than BigDecimal, so the view's values must fit in
     * 32 bits, and a null column stays null rather than becoming zero.
     */
    @Column(name = "USER_GROUP_ID")
    private Integer userGroupId;

    @Column(name = "SEQ_NO")
    private Integer seqNo;

    @Column(name = "MENU_COLOR")
    private String menuColor;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    @Transient
    private Integer flag;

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

    public Integer getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Integer userGroupId) {
        this.userGroupId = userGroupId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getMenuColor() {
        return menuColor;
    }

    public void setMenuColor(String menuColor) {
        this.menuColor = menuColor;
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

    /**
     * Returns null unless setFlag has been called on this same instance.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
