/*
 * Maps each row of MST_GROUP_BANK_ACCOUNT_H to a JPA entity whose key comes from a database
 * sequence. The other columns are copied field by field with no checks. The persistence provider
 * reads and writes the fields directly, because @Id sits on a field, so the getters and setters
 * serve only application code. The provider creates instances through the implicit no-argument
 * constructor, so adding a constructor with arguments also means declaring a no-argument one.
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
 * @see <code>MST_GROUP_BANK_ACCOUNT_H</code>
 *
 */
@Entity
@Table(name = "MST_GROUP_BANK_ACCOUNT_H")
public class MstGroupBankAccountHBean implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable after compatible changes to the class;
     * changing it makes copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize = 1 the provider fetches one sequence value for each new row instead of
     * reserving a block in memory. New entities should leave this null so that persist fills it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_GROUP_BANK_ACCOUNT_H_SEQ")
    @SequenceGenerator(name = "MST_GROUP_BANK_ACCOUNT_H_SEQ", sequenceName = "MST_GROUP_BANK_ACCOUNT_H_SEQ", allocationSize = 1)
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupBankAccountH;

    @Column(name = "GROUP_NAME")
    private String groupName;

    @Column(name = "REPORT_TYPE")
    private BigDecimal reportType;

    @Column(name = "TEAM_ID")
    private BigDecimal teamId;

    @Column(name = "ACCOUNT_CODE")
    private String accountCode;

    /**
     * This class fills none of the four audit fields; whoever saves the entity must set them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getGroupBankAccountH() {
        return groupBankAccountH;
    }

    public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
        this.groupBankAccountH = groupBankAccountH;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public BigDecimal getReportType() {
        return reportType;
    }

    public void setReportType(BigDecimal reportType) {
        this.reportType = reportType;
    }

    public BigDecimal getTeamId() {
        return teamId;
    }

    public void setTeamId(BigDecimal teamId) {
        this.teamId = teamId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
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
