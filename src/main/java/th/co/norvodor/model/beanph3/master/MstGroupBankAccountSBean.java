/*
 * Maps one MST_GROUP_BANK_ACCOUNT_S row, tying a bank code and account number to a
 * GROUP_BANK_ACCOUNT_H number and a system code, with created and updated audit fields. Its own
 * key, GROUP_BANK_ACCOUNT_S, is taken from MST_GROUP_BANK_ACCOUNT_S_SEQ on persist.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>MST_GROUP_BANK_ACCOUNT_S</code>
 */
@Entity
@Table(name = "MST_GROUP_BANK_ACCOUNT_S")
public class MstGroupBankAccountSBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sequence-generated with allocationSize 1, so each insert draws exactly one value. The field
     * is null on a new instance until persist assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_GROUP_BANK_ACCOUNT_S_SEQ", allocationSize = 1)
    @Column(name = "GROUP_BANK_ACCOUNT_S")
    private BigDecimal groupBankAccountS;

    /**
     * A plain BigDecimal column, not a mapped relation, so no matching row is loaded or checked
     * when this entity is saved. Compare values with compareTo, because equals also checks scale.
     */
    @Column(name = "GROUP_BANK_ACCOUNT_H")
    private BigDecimal groupBankAccountH;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * A free String; nothing here restricts it to a known set of codes.
     */
    @Column(name = "SYS_CODE")
    private String sysCode;

    /**
     * The audit fields are plain columns with no listeners, so they stay null unless the caller
     * fills them.
     */
    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getGroupBankAccountS() {
        return groupBankAccountS;
    }

    public void setGroupBankAccountS(BigDecimal groupBankAccountS) {
        this.groupBankAccountS = groupBankAccountS;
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

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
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
