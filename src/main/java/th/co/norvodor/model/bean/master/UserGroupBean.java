/*
 * Maps USER_GROUP rows, each a named group with a team id and audit columns; the user group menu
 * entity joins to it by USER_GROUP_ID to list the menus of a group.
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
 * @see <code>USER_GROUP</code>
 *
 */
@Entity
@Table(name = "USER_GROUP")
public class UserGroupBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from USER_GROUP_SEQ on persist, one sequence value per new group because
     * allocationSize is 1. It is Integer, the same type as the userGroupId half of the user group
     * menu key, so ids pass between the two unchanged.
     */
    @Id
    @SequenceGenerator(name = "USER_GROUP_SEQ", sequenceName = "USER_GROUP_SEQ", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "USER_GROUP_SEQ")
    @Column(name = "USER_GROUP_ID")
    private Integer userGroupId;

    @Column(name = "USER_GROUP_NAME")
    private String userGroupName;

    /**
     * A plain BigDecimal value with no association, so the team row is not loaded with the group.
     */
    @Column(name = "TEAM_ID")
    private BigDecimal teamId;

    /**
     * Audit values are set by the caller; nothing in the class fills them.
     */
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

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    /**
     * Returns the stored team id, or null when the column is empty.
     */
    public BigDecimal getTeamId() {
        return teamId;
    }

    public void setTeamId(BigDecimal teamId) {
        this.teamId = teamId;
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
