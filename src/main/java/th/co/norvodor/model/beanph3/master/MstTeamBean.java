/*
 * Maps MST_TEAM rows to an entity whose numeric TEAM_ID comes from MST_TEAM_SEQ. Each team has a
 * short name, a full name, a department name, a finance flag, and create and update audit columns.
 * The link entities in this package store team ids in TEAM_ID and TO_TEAM_ID columns of the same
 * BigDecimal type, but none of them maps an association to this class.
 */
package th.co.norvodor.model.beanph3.master;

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
 * @see <code>MST_TEAM</code>
 */
@Entity
@Table(name = "MST_TEAM")
public class MstTeamBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One sequence value is taken per insert. A new team's id exists only after persist or flush,
     * so link rows that use it must be built afterwards.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_TEAM_SEQ", allocationSize = 1)
    @Column(name = "TEAM_ID")
    private BigDecimal teamId;

    @Column(name = "TEAM_NAME")
    private String teamName;

    @Column(name = "TEAM_FULL_NAME")
    private String teamFullName;

    @Column(name = "DEPARTMENT_NAME")
    private String departmentName;

    /**
     * An Integer wrapper, so a NULL finance flag reads back as null; check for null before
     * unboxing.
     */
    @Column(name = "FINANCE_FLAG")
    private Integer financeFlag;

    /**
     * The audit columns here are CREATE_BY, CREATE_DATE, UPDATE_BY and UPDATE_DATE, unlike the
     * CREATED_ and UPDATED_ names in other tables. Callers fill them, since nothing sets them
     * automatically.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public BigDecimal getTeamId() {
        return teamId;
    }

    public void setTeamId(BigDecimal teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public Integer getFinanceFlag() {
        return financeFlag;
    }

    public void setFinanceFlag(Integer financeFlag) {
        this.financeFlag = financeFlag;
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
