/*
 * Maps one row of MST_COVER_LETTER to a JPA entity. Each row ties a cover id and a matching task
 * code to a bank code and account number, a sale channel id and name, system and money codes,
 * sender, receiver and department text, and audit columns. No relationships are mapped, so loading
 * a row reads only this table, and the bank and channel values are plain copies that this class
 * does not check against other tables. Callers set every field, including both key parts.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_COVER_LETTER</code>
 *
 */
@Entity
@Table(name = "MST_COVER_LETTER")
public class MstCoverLetterBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "COVER_ID")
    private BigDecimal coverId;

    @Id
    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    /**
     * BANK_CODE and BANK_ACCOUNT_NO are the same two columns that MstBankAccountBeanPk names as
     * the key of MST_BANK_ACCOUNT. Here they are plain strings, so nothing in this mapping loads
     * or checks that account.
     */
    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * The channel's numeric id and its name are stored side by side. No code here keeps
     * channelName consistent with saleChannelId, so updating one leaves the other as it was.
     */
    @Column(name = "SALE_CHANNEL_ID")
    private BigDecimal saleChannelId;

    @Column(name = "SYS_CODE")
    private String sysCode;

    @Column(name = "CHANNEL_NAME")
    private String channelName;

    @Column(name = "MONEY_CODE")
    private String moneyCode;

    /**
     * sendTo and sendFrom are free strings. The class imposes no format on them.
     */
    @Column(name = "SEND_TO")
    private String sendTo;

    @Column(name = "SEND_FROM")
    private String sendFrom;

    /**
     * Department destination, source and name are stored as separate string columns with no link
     * between them here.
     */
    @Column(name = "DEPT_TO")
    private String deptTo;

    @Column(name = "DEPT_FROM")
    private String deptFrom;

    @Column(name = "DEPT_NAME")
    private String deptName;

    /**
     * Audit columns use the CREATED_ and UPDATED_ prefixes and are filled only by callers.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getCoverId() {
        return coverId;
    }

    public void setCoverId(BigDecimal coverId) {
        this.coverId = coverId;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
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

    public BigDecimal getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(BigDecimal saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getMoneyCode() {
        return moneyCode;
    }

    public void setMoneyCode(String moneyCode) {
        this.moneyCode = moneyCode;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public void setSendFrom(String sendFrom) {
        this.sendFrom = sendFrom;
    }

    public String getDeptTo() {
        return deptTo;
    }

    public void setDeptTo(String deptTo) {
        this.deptTo = deptTo;
    }

    public String getDeptFrom() {
        return deptFrom;
    }

    public void setDeptFrom(String deptFrom) {
        this.deptFrom = deptFrom;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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
