/*
 * Maps one row of MST_GROUP_BANK_ACCOUNT_D to a JPA entity that holds a generated id, a
 * groupBankAccountH value, a bank code and account number, a mainGroup number and audit columns.
 * It also holds a bank entity joined through BANK_CODE. bankCode is what gets written to the
 * table. mstBankBean is read-only and is loaded together with the row, so the two can disagree in
 * memory until the entity is reloaded.
 */
package th.co.norvodor.model.bean.master;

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

/**
 *
 * @see <code>MST_GROUP_BANK_ACCOUNT_D</code>
 *
 */
@Entity
@Table(name = "MST_GROUP_BANK_ACCOUNT_D")
public class MstGroupBankAccountDBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is drawn from MST_GROUP_BANK_ACCOUNT_D_SEQ with allocationSize 1, so each insert
     * takes the sequence's next value. As an Integer it holds values only up to 2147483647, and it
     * is null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_GROUP_BANK_ACCOUNT_D_SEQ")
    @SequenceGenerator(name = "MST_GROUP_BANK_ACCOUNT_D_SEQ", sequenceName = "MST_GROUP_BANK_ACCOUNT_D_SEQ", allocationSize = 1)
    @Column(name = "GROUP_BANK_ACCOUNT_D")
    private Integer groupBankAccountD;

    /**
     * groupBankAccountH is a bare numeric column with no mapped relationship. Loading this entity
     * fetches nothing for it, and nothing here checks that the value exists elsewhere.
     */
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupBankAccountH;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * Integer keeps a null column as null. Unbox it only after checking, since the class gives its
     * values no meaning.
     */
    @Column(name = "MAIN_GROUP")
    private Integer mainGroup;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * BANK_CODE is mapped twice, so this join is marked insertable and updatable false, leaving
     * the bankCode field as the only writer of the column. Setting mstBankBean therefore never
     * changes the stored code. EAGER makes the provider load the joined row, found through the
     * target's primary key, whenever this entity loads. After changing bankCode, mstBankBean keeps
     * the old bank until the entity is reloaded.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "BANK_CODE", insertable = false, updatable = false)
    private MstBankBean mstBankBean;

    public Integer getGroupBankAccountD() {
        return groupBankAccountD;
    }

    public void setGroupBankAccountD(Integer groupBankAccountD) {
        this.groupBankAccountD = groupBankAccountD;
    }

    public BigDecimal getGroupBankAccountH() {
        return groupBankAccountH;
    }

    public void setGroupBankAccountH(BigDecimal groupBankAccountH) {
        this.groupBankAccountH = groupBankAccountH;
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

    public Integer getMainGroup() {
        return mainGroup;
    }

    public void setMainGroup(Integer mainGroup) {
        this.mainGroup = mainGroup;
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

    public MstBankBean getMstBankBean() {
        return mstBankBean;
    }

    public void setMstBankBean(MstBankBean mstBankBean) {
        this.mstBankBean = mstBankBean;
    }
}
