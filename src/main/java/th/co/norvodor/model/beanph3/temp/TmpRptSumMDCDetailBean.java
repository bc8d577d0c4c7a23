/*
 * Maps rows of TMP_RPT_SUM_MDC_DETAIL to a serializable JPA entity keyed by group name, the
 * GROUP_BANK_ACCOUNT_H value, effective date, media type code and process id. A header text and
 * three BigDecimal totals are carried as plain data. The annotations are on fields, so the
 * provider reads and writes them directly and the accessors play no part in persistence.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_RPT_SUM_MDC_DETAIL")
public class TmpRptSumMDCDetailBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "HEADER_DETAIL")
    private String headerDetail;

    @Id
    @Column(name = "GROUP_NAME")
    private String groupName;

    /**
     * The Java field name groupAccountH differs from its column, GROUP_BANK_ACCOUNT_H, so JPQL
     * queries must use the field name while native SQL uses the column.
     */
    @Id
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupAccountH;

    /**
     * The Date is stored by reference, so mutating the object passed to setEffectiveDate later
     * changes this entity's key in place.
     */
    @Id
    @Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;

    @Id
    @Column(name = "MEDIA_TYPE_CODE")
    private String mediaTypeCode;

    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    /**
     * The totalCount field is a BigDecimal, not an integer type, so callers that need an int must
     * convert it, for example with intValue().
     */
    @Column(name = "TOTAL_COUNT")
    private BigDecimal totalCount;

    @Column(name = "TOTAL_FEE_AMOUNT")
    private BigDecimal totalFeeAmount;

    @Id
    @Column(name = "PROCESS_ID")
    private String processId;

    public String getHeaderDetail() {
        return headerDetail;
    }

    public void setHeaderDetail(String headerDetail) {
        this.headerDetail = headerDetail;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public BigDecimal getGroupAccountH() {
        return groupAccountH;
    }

    public void setGroupAccountH(BigDecimal groupAccountH) {
        this.groupAccountH = groupAccountH;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

}
