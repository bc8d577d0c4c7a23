/*
 * Maps DATA_PAYMENT_BUILDCCN_TXT_H, one row per data group with its entry date. No generator is
 * declared, so the caller assigns the group id. It is the value that DataPaymentBuildccnTxtBean
 * lines carry in their own DATA_GROUP_ID column.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PAYMENT_BUILDCCN_TXT_H</code>
 */
@Entity
@Table(name = "DATA_PAYMENT_BUILDCCN_TXT_H")
public class DataPaymentBuildccnTxtHBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    /**
     * Stored as set, with no check against the dates on the group's lines.
     */
    @Column(name = "ENTRY_DATE")
    private Date entryDate;

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }
}
