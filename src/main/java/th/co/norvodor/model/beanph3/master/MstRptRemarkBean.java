/*
 * Maps MST_RPT_REMARK, remark text for a report number over a date range. The key is the report
 * number plus START_DATE, through MstRptRemarkBeanPk, so one report can hold several remarks with
 * different start dates.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>MST_RPT_REMARK</code>
 */
@Entity
@Table(name = "MST_RPT_REMARK")
@IdClass(MstRptRemarkBeanPk.class)
public class MstRptRemarkBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "RPT_NO")
    private String rptNo;

    /**
     * A java.util.Date in the key matches only at the same millisecond, so a lookup must pass the
     * start date exactly as stored, time part included; midnight and one millisecond after it are
     * different keys.
     */
    @Id
    @Column(name = "START_DATE")
    private Date startDate;

    /**
     * endDate is not part of the key, and nothing here checks it against startDate.
     */
    @Column(name = "END_DATE")
    private Date endDate;

    @Column(name = "RPT_NAME")
    private String rptName;

    @Column(name = "REMARK_DESC")
    private String remarkDesc;

    public String getRptNo() {
        return rptNo;
    }

    public void setRptNo(String rptNo) {
        this.rptNo = rptNo;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getRptName() {
        return rptName;
    }

    public void setRptName(String rptName) {
        this.rptName = rptName;
    }

    public String getRemarkDesc() {
        return remarkDesc;
    }

    public void setRemarkDesc(String remarkDesc) {
        this.remarkDesc = remarkDesc;
    }
}
