/*
 * Maps USER_GROUP_MENU, where each row pairs a user group with a menu and adds a sequence number
 * and a colour. The row is identified by the pair of group id and menu id, both marked as ids.
 * Those two columns are written only through the plain id fields. The eager many-to-one fields
 * reload the menu and the group and tolerate rows that are missing.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 *
 * @see <code>USER_GROUP_MENU</code>
 *
 */
@Entity
@Table(name = "USER_GROUP_MENU")
public class UserGroupMenuBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Together with menuId this forms the key, so a group can hold a given menu only once.
     */
    @Id
    @Column(name = "USER_GROUP_ID")
    private Integer userGroupId;

    @Id
    @Column(name = "MENU_ID")
    private BigDecimal menuId;

    /**
     * Stored as given; the class neither generates nor checks these numbers, so ordering menus by
     * them is up to the query.
     */
    @Column(name = "SEQ_NO")
    private Integer seqNo;

    @Column(name = "MENU_COLOR")
    private String menuColor;

    /**
     * Read-only view of MENU_ID, because menuId already writes that column. NotFound IGNORE makes
     * Hibernate leave this field null when no menu row matches, instead of failing the load, so
     * callers must null-check it.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "MENU_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private MstMenuBean mstMenuBean;

    /**
     * Same arrangement for USER_GROUP_ID: userGroupId writes the column, and a missing group row
     * yields a null userGroup rather than an error.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "USER_GROUP_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private UserGroupBean userGroup;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public Integer getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Integer userGroupId) {
        this.userGroupId = userGroupId;
    }

    public BigDecimal getMenuId() {
        return menuId;
    }

    public void setMenuId(BigDecimal menuId) {
        this.menuId = menuId;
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

    public MstMenuBean getMstMenuBean() {
        return mstMenuBean;
    }

    public void setMstMenuBean(MstMenuBean mstMenuBean) {
        this.mstMenuBean = mstMenuBean;
    }

    public UserGroupBean getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(UserGroupBean userGroup) {
        this.userGroup = userGroup;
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
