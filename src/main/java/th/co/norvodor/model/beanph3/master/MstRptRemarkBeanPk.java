/*
 * Composite key for report remarks, with equality and hashing over the report number and the start
 * date.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

/**
 * Primary key of {@link MstRptRemarkBean}.
 *
 * @see <code>MST_RPT_REMARK</code>
 */
public class MstRptRemarkBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rptNo;
    private Date startDate;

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

    /**
     * Dates are compared through Objects.equals, which calls Date.equals, so the two times must
     * match to the millisecond; two null fields also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MstRptRemarkBeanPk)) {
            return false;
        }
        MstRptRemarkBeanPk other = (MstRptRemarkBeanPk) o;
        return java.util.Objects.equals(rptNo, other.rptNo)
                && java.util.Objects.equals(startDate, other.startDate);
    }

    /**
     * Hashes the same two fields, and a Date's hash comes from its millisecond value, so the hash
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(rptNo, startDate);
    }
}
