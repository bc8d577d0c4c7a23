/*
 * Maps one row of MST_CREDIT_CARD_TYPE to a JPA entity that holds a generated integer id, three
 * card-type strings and audit columns. The persistence provider assigns the id from a sequence on
 * persist, and callers set every other field through plain accessors.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_CREDIT_CARD_TYPE</code>
 *
 */
@Entity
@Table(name = "MST_CREDIT_CARD_TYPE")
public class MstCreditCardTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is an Integer drawn from MST_CREDIT_CARD_TYPE_SEQ, one value per insert since
     * allocationSize is 1. It can hold values only up to 2147483647, and it is null on a new
     * object until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_CREDIT_CARD_TYPE_SEQ")
    @SequenceGenerator(name = "MST_CREDIT_CARD_TYPE_SEQ", sequenceName = "MST_CREDIT_CARD_TYPE_SEQ", allocationSize = 1)
    @Column(name = "CREDIT_CARD_TYPE_ID")
    private Integer creditCardTypeId;

    /**
     * The bank's card type and the global card type are independent strings. The class does not
     * map one to the other.
     */
    @Column(name = "BANK_CARD_TYPE")
    private String bankCardType;

    @Column(name = "GLOBAL_CARD_TYPE")
    private String globalCardType;

    /**
     * masterType is a free string column, and the class gives its values no meaning.
     */
    @Column(name = "MASTER_TYPE")
    private String masterType;

    /**
     * This table uses the CREATE_ and UPDATE_ audit prefixes, without the D, and its field names
     * match them.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public Integer getCreditCardTypeId() {
        return creditCardTypeId;
    }

    public void setCreditCardTypeId(Integer creditCardTypeId) {
        this.creditCardTypeId = creditCardTypeId;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getGlobalCardType() {
        return globalCardType;
    }

    public void setGlobalCardType(String globalCardType) {
        this.globalCardType = globalCardType;
    }

    public String getMasterType() {
        return masterType;
    }

    public void setMasterType(String masterType) {
        this.masterType = masterType;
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
