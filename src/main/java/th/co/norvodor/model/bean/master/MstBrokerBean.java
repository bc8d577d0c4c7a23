/*
 * Maps one row of MST_BROKER to a JPA entity that holds a broker's generated id, code, name,
 * descriptive and type strings, two integer settings, a second name field and four audit columns.
 * All fields are plain values with no relationships, so loading a broker reads this one table
 * only. Callers fill everything except the id, which the provider assigns when the entity is
 * persisted.
 */
package th.co.norvodor.model.bean.master;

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
 *
 * @see <code>MST_BROKER</code>
 *
 */
@Entity
@Table(name = "MST_BROKER")
public class MstBrokerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from the database sequence MST_BROKER_SEQ with allocationSize 1, so each insert
     * takes the sequence's next value directly. The field is null until persist runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_BROKER_SEQ")
    @SequenceGenerator(name = "MST_BROKER_SEQ", sequenceName = "MST_BROKER_SEQ", allocationSize = 1)
    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    /**
     * brokerCode is a separate column from brokerId. The mapping declares no uniqueness for it, so
     * any rule against duplicate codes must come from the table or from callers.
     */
    @Column(name = "BROKER_CODE")
    private String brokerCode;

    @Column(name = "BROKER_NAME")
    private String brokerName;

    /**
     * brokerDisc and brokerType are free strings. The class defines no allowed values for them.
     */
    @Column(name = "BROKER_DISC")
    private String brokerDisc;

    @Column(name = "BROKER_TYPE")
    private String brokerType;

    /**
     * Stored as Integer rather than int, so a null column reads back as null instead of needing a
     * primitive default. Code that unboxes it must handle null first.
     */
    @Column(name = "ADD_MONEY_LEVEL")
    private Integer addMoneyLevel;

    @Column(name = "TYPEO_BROKER_NAME")
    private String typeoBrokerName;

    /**
     * The class gives no meaning to the values of typeoNewFlag. Null is a possible state, so tests
     * on it should not assume 0 or 1.
     */
    @Column(name = "TYPEO_NEW_FLAG")
    private Integer typeoNewFlag;

    /**
     * The audit columns here use the CREATE_ and UPDATE_ prefixes.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerDisc() {
        return brokerDisc;
    }

    public void setBrokerDisc(String brokerDisc) {
        this.brokerDisc = brokerDisc;
    }

    public String getBrokerType() {
        return brokerType;
    }

    public void setBrokerType(String brokerType) {
        this.brokerType = brokerType;
    }

    public Integer getAddMoneyLevel() {
        return addMoneyLevel;
    }

    public void setAddMoneyLevel(Integer addMoneyLevel) {
        this.addMoneyLevel = addMoneyLevel;
    }

    public String getTypeoBrokerName() {
        return typeoBrokerName;
    }

    public void setTypeoBrokerName(String typeoBrokerName) {
        this.typeoBrokerName = typeoBrokerName;
    }

    public Integer getTypeoNewFlag() {
        return typeoNewFlag;
    }

    public void setTypeoNewFlag(Integer typeoNewFlag) {
        this.typeoNewFlag = typeoNewFlag;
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
