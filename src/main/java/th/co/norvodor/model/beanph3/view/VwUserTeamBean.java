/*
 * JPA entity mapped to VW_USER_TEAM that gives a user id its team id, team full name and
 * department name. USER_ID alone is the key, so a lookup by user id yields at most one bean. The
 * accessors store and return values unchanged.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_USER_TEAM</code>
 *
 */
@Entity
@Table(name = "VW_USER_TEAM")
public class VwUserTeamBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sole identity column. A find by user id returns one bean or null.
     */
    @Id
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "TEAM_ID")
    private BigDecimal teamId;

    @Column(name = "TEAM_FULL_NAME")
    private String teamFullName;

    @Column(name = "DEPARTMENT_NAME")
    private String departmentName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getTeamId() {
        return teamId;
    }

    public void setTeamId(BigDecimal teamId) {
        this.teamId = teamId;
    }

    public String getTeamFullName() {
        return teamFullName;
    }

    public void setTeamFullName(String teamFullName) {
        this.teamFullName = teamFullName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
