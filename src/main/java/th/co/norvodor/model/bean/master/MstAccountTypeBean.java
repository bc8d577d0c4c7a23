/*
 * Maps one row of MST_ACCOUNT_TYPE to a JPA entity that holds an account type's numeric id and
 * name, plus who created and last updated the row and when. Each field has a plain getter and
 * setter that check nothing and return the stored reference, so callers and the entity manager
 * work on the same objects.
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
 * @see <code>MST_ACCOUNT_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_ACCOUNT_TYPE")
public class MstAccountTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is not generated, so a caller must set accountTypeId before persisting. BigDecimal
     * keeps the numeric value without rounding, but its equals also compares scale, so 1 and 1.0
     * differ unless compareTo is used.
     */
    @Id
    @Column(name = "ACCOUNT_TYPE_ID")
    private BigDecimal accountTypeId;

    @Column(name = "ACCOUNT_TYPE_NAME")
    private String accountTypeName;

    @Column(name = "CREATE_BY")
    private String createBy;

    /**
     * Nothing in the class fills the audit fields, so whoever saves the row must set them.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public BigDecimal getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(BigDecimal accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
