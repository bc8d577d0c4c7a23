/*
 * Maps DATA_PAYMENT_DL_HEADER, which pairs a caller-assigned data group id with a data file name.
 * No relation to other entities is declared, so any join with rows sharing a DATA_GROUP_ID value
 * has to be written as a query.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PAYMENT_DL_HEADER</code>
 */
@Entity
@Table(name = "DATA_PAYMENT_DL_HEADER")
public class DataPaymentDlHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    /**
     * Plain text, stored exactly as set, with no length or format check here.
     */
    @Column(name = "DATA_FILE")
    private String dataFile;

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }
}
