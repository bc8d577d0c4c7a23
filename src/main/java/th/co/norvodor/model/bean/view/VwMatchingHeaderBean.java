/*
 * Maps each row of VW_MATCHING_HEADER to a JPA entity identified by MATCHING_HEADER_ID. It holds
 * the bank and account, a sequence number, who matched it, and four dates: matched, actual
 * matched, drop data and actual drop data. The class does no work of its own: each getter returns
 * its field and each setter overwrites it without checks, so any relation between a planned date
 * and its actual counterpart is kept only by the data or by callers.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_MATCHING_HEADER</code>
 *
 */
@Entity
@Table(name = "VW_MATCHING_HEADER")
public class VwMatchingHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids are BigDecimal, so compare them with compareTo: new BigDecimal("7").equals(new
     * BigDecimal("7.0")) is false.
     */
    @Id
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Integer rather than int so that a NULL SEQ_NO stays null; unboxing that null throws
     * NullPointerException.
     */
    @Column(name = "SEQ_NO")
    private Integer seqNo;

    @Column(name = "MATCHED_BY")
    private String matchedBy;

    /**
     * Getters return the same mutable Date instance held in the field, so calling setTime on a
     * returned value changes this entity's state without going through the setter.
     */
    @Column(name = "MATCHED_DATE")
    private Date matchedDate;

    @Column(name = "ACTUAL_MATCHED_DATE")
    private Date actualMatchedDate;

    @Column(name = "DROP_DATA_DATE")
    private Date dropDataDate;

    @Column(name = "ACTUAL_DROP_DATA_DATE")
    private Date actualDropDataDate;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getMatchedBy() {
        return matchedBy;
    }

    public void setMatchedBy(String matchedBy) {
        this.matchedBy = matchedBy;
    }

    public Date getMatchedDate() {
        return matchedDate;
    }

    public void setMatchedDate(Date matchedDate) {
        this.matchedDate = matchedDate;
    }

    public Date getActualMatchedDate() {
        return actualMatchedDate;
    }

    public void setActualMatchedDate(Date actualMatchedDate) {
        this.actualMatchedDate = actualMatchedDate;
    }

    public Date getDropDataDate() {
        return dropDataDate;
    }

    public void setDropDataDate(Date dropDataDate) {
        this.dropDataDate = dropDataDate;
    }

    public Date getActualDropDataDate() {
        return actualDropDataDate;
    }

    public void setActualDropDataDate(Date actualDropDataDate) {
        this.actualDropDataDate = actualDropDataDate;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
    }
}
