/*
 * Carries the three-part key of DataRptBudget9Bean (effective date, data type, count) as a
 * serializable value. Equality and hash are built from those three fields, so separate instances
 * with the same values match as the same key.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.util.Date;

/**
 * Primary key of {@link DataRptBudget9Bean}.
 *
 * @see <code>DATA_RPT_BUDGET_9</code>
 */
public class DataRptBudget9BeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date effectiveDate;
    private String dataType;
    private Integer countData;

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getCountData() {
        return countData;
    }

    public void setCountData(Integer countData) {
        this.countData = countData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataRptBudget9BeanPk)) {
            return false;
        }
        DataRptBudget9BeanPk other = (DataRptBudget9BeanPk) o;
        // Comparison is null-tolerant; dates compare by exact millisecond value, so keys for the
        // same day at different times are different keys.
        return java.util.Objects.equals(effectiveDate, other.effectiveDate)
                && java.util.Objects.equals(dataType, other.dataType)
                && java.util.Objects.equals(countData, other.countData);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys hash alike.
        return java.util.Objects.hash(effectiveDate, dataType, countData);
    }
}
