/*
 * Maps MST_MERCHANT_BYTEAM rows to an entity with a sequence key that links a merchant id and a
 * matching task code to a group bank account header. The GROUP_BANK_ACCOUNT_H column is mapped
 * twice. The BigDecimal field is the one that gets written, and a read-only many-to-one exposes
 * the referenced MstGroupBankAccountHBean.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;

/**
 * @see <code>MST_MERCHANT_BYTEAM</code>
 */
@Entity
@Table(name = "MST_MERCHANT_BYTEAM")
public class MstMerchantByTeamBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_MERCHANT_BYTEAM_SEQ", allocationSize = 1)
    @Column(name = "MERCHANT_BYTEAM_ID")
    private BigDecimal merchantByTeamId;

    /**
     * merchantId is text, not a number, so comparisons keep leading zeros: "007" and "7" are
     * different merchants here.
     */
    @Column(name = "MERCHANT_ID")
    private String merchantId;

    /**
     * This field is the only writable mapping of the column, so inserts and updates take the
     * header id from here.
     */
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupBankAccountH;

    @Column(name = "MATCHING_TASK_CODE")
    private String matchingTaskCode;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * insertable and updatable false stop the provider from writing the column twice, which JPA
     * does not allow for one column, so setting this object changes nothing in the database. EAGER
     * loads the header row with every merchant row. If groupBankAccountH changes on a loaded bean,
     * this field keeps the old header until the entity is reloaded or refreshed.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "GROUP_BANK_ACCOUNT_H", insertable = false, updatable = false)
    private MstGroupBankAccountHBean mstGroupBankAccountHBean;

    public BigDecimal getMerchantByTeamId() {
        return merchantByTeamId;
    }

    public void setMerchantByTeamId(BigDecimal merchantByTeamId) {
        this.merchantByTeamId = merchantByTeamId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getGroupBankAccountH() {
        return groupBankAccountH;
    }

    public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
        this.groupBankAccountH = groupBankAccountH;
    }

    public String getMatchingTaskCode() {
        return matchingTaskCode;
    }

    public void setMatchingTaskCode(String matchingTaskCode) {
        this.matchingTaskCode = matchingTaskCode;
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

    public MstGroupBankAccountHBean getMstGroupBankAccountHBean() {
        return mstGroupBankAccountHBean;
    }

    public void setMstGroupBankAccountHBean(MstGroupBankAccountHBean mstGroupBankAccountHBean) {
        this.mstGroupBankAccountHBean = mstGroupBankAccountHBean;
    }
}
