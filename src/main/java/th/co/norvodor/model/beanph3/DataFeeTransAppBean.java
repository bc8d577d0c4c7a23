/*
 * Maps one row of DATA_FEE_TRANS_APP to a mutable bean, with each field bound to the column named
 * in its annotation. The getters and setters only read and write those fields, with no checks,
 * defaults or derived values. Amounts, counts and rates are BigDecimal, codes, month and year are
 * String, audit fields are java.util.Date, and seqNo and calFlag are Integer. The id has no
 * generator, so whoever creates a row supplies DATA_FEE_TRANS_APP_ID before persisting. Each field
 * ending in Adj is a separate column beside its plain counterpart, and nothing here computes one
 * from the other.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="DATA_FEE_TRANS_APP")
public class DataFeeTransAppBean implements Serializable {
    @Id
    @Column(name = "DATA_FEE_TRANS_APP_ID")
    private BigDecimal dataFeeTransAppId;
    
    /**
     * The group key is held as a plain number, not a mapped relationship, so loading this bean
     * never joins to or checks a group row.
     */
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;
    
    /**
     * roundNo, monthApp and yearApp are Strings, so ordering them compares characters: "10" sorts
     * before "9" unless stored values share one width.
     */
    @Column(name = "ROUND_NO")
    private String roundNo;
    
    @Column(name = "ACC_TYPE")
    private String accType;
    
    @Column(name = "BANK_CD")
    private String bankCd;
    
    @Column(name = "BANK_NAME")
    private String bankName;
    
    @Column(name = "CHANNEL")
    private String channel;
    
    /**
     * BigDecimal keeps counts and amounts exact, but equals also compares scale. 5 and 5.00 are
     * unequal by equals and equal by compareTo, so compare these values with compareTo.
     */
    @Column(name = "PREMIUM_ITEM_COUNT_M")
    private BigDecimal premiumItemCountM;
    
    @Column(name = "FEE_AMOUNT")
    private BigDecimal feeAmount;
    
    /**
     * The two rates are independent columns, and nothing in this bean applies them to feeAmount or
     * checks them against it.
     */
    @Column(name = "FEE_RATE1")
    private BigDecimal feeRate1;
    
    @Column(name = "FEE_RATE2")
    private BigDecimal feeRate2;
    
    @Column(name = "CREATED_BY")
    private String createdBy;
    
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    
    @Column(name = "UPDATED_BY")
    private String updatedBy;
    
    @Column(name = "UPDATED_DATE")
    private Date updatedDate;
    
    @Column(name = "MONTH_APP")
    private String monthApp;
    
    @Column(name = "YEAR_APP")
    private String yearApp;
    
    @Column(name = "PREMIUM_AMOUNT_M")
    private BigDecimal premiumAmountM;
    
    @Column(name = "PREMIUM_AMOUNT_R")
    private BigDecimal premiumAmountR;
    
    /**
     * Each Adj column is read and written on its own. Setting premiumItemCountMAdj leaves
     * premiumItemCountM unchanged, and the reverse.
     */
    @Column(name = "PREMIUM_ITEM_COUNT_M_ADJ")
    private BigDecimal premiumItemCountMAdj;
    
    @Column(name = "PREMIUM_ITEM_COUNT_R")
    private BigDecimal premiumItemCountR;
    
    @Column(name = "PREMIUM_ITEM_COUNT_R_ADJ")
    private BigDecimal premiumItemCountRAdj;
    
    @Column(name = "FEE_AMOUNT_ADJ")
    private BigDecimal feeAmountAdj;
    
    /**
     * Integer rather than int, so a NULL column loads as null. Unboxing that null into an int
     * throws NullPointerException.
     */
    @Column(name = "SEQ_NO")
    private Integer seqNo;
    
    @Column(name = "SUM_PREMIUM_AMOUNT")
    private BigDecimal sumPremiumAmount;
    
    /**
     * Because calFlag is boxed, == between two Integer objects compares references and holds
     * reliably only inside the cached range -128..127, so 200 == 200 can be false; use equals.
     */
    @Column(name = "CAL_FLAG")
    private Integer calFlag;
    
    @Column(name = "SUM_PREMIUM_AMOUNT_ADJ")
    private BigDecimal sumPremiumAmountAdj;
    
    @Column(name = "PREMIUM_AMOUNT_M_ADJ")
    private BigDecimal premiumAmountMAdj;
    
    @Column(name = "PREMIUM_AMOUNT_R_ADJ")
    private BigDecimal premiumAmountRAdj;
    
    /**
     * The JPA provider builds instances through this no-argument constructor when loading rows.
     * Every field starts null until the provider or a setter fills it.
     */
    public DataFeeTransAppBean() {
        super();
    }

    public void setDataFeeTransAppId(BigDecimal dataFeeTransAppId) {
        this.dataFeeTransAppId = dataFeeTransAppId;
    }

    public BigDecimal getDataFeeTransAppId() {
        return dataFeeTransAppId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setRoundNo(String roundNo) {
        this.roundNo = roundNo;
    }

    public String getRoundNo() {
        return roundNo;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getAccType() {
        return accType;
    }

    public void setBankCd(String bankCd) {
        this.bankCd = bankCd;
    }

    public String getBankCd() {
        return bankCd;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setPremiumItemCountM(BigDecimal premiumItemCountM) {
        this.premiumItemCountM = premiumItemCountM;
    }

    public BigDecimal getPremiumItemCountM() {
        return premiumItemCountM;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeRate1(BigDecimal feeRate1) {
        this.feeRate1 = feeRate1;
    }

    public BigDecimal getFeeRate1() {
        return feeRate1;
    }

    public void setFeeRate2(BigDecimal feeRate2) {
        this.feeRate2 = feeRate2;
    }

    public BigDecimal getFeeRate2() {
        return feeRate2;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The caller's Date object is stored, not a copy, so mutating that object later also changes
     * this bean's value.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setMonthApp(String monthApp) {
        this.monthApp = monthApp;
    }

    public String getMonthApp() {
        return monthApp;
    }

    public void setYearApp(String yearApp) {
        this.yearApp = yearApp;
    }

    public String getYearApp() {
        return yearApp;
    }

    public void setPremiumAmountM(BigDecimal premiumAmountM) {
        this.premiumAmountM = premiumAmountM;
    }

    public BigDecimal getPremiumAmountM() {
        return premiumAmountM;
    }

    public void setPremiumAmountR(BigDecimal premiumAmountR) {
        this.premiumAmountR = premiumAmountR;
    }

    public BigDecimal getPremiumAmountR() {
        return premiumAmountR;
    }

    public void setPremiumItemCountMAdj(BigDecimal premiumItemCountMAdj) {
        this.premiumItemCountMAdj = premiumItemCountMAdj;
    }

    public BigDecimal getPremiumItemCountMAdj() {
        return premiumItemCountMAdj;
    }

    public void setPremiumItemCountR(BigDecimal premiumItemCountR) {
        this.premiumItemCountR = premiumItemCountR;
    }

    public BigDecimal getPremiumItemCountR() {
        return premiumItemCountR;
    }

    public void setPremiumItemCountRAdj(BigDecimal premiumItemCountRAdj) {
        this.premiumItemCountRAdj = premiumItemCountRAdj;
    }

    public BigDecimal getPremiumItemCountRAdj() {
        return premiumItemCountRAdj;
    }

    public void setFeeAmountAdj(BigDecimal feeAmountAdj) {
        this.feeAmountAdj = feeAmountAdj;
    }

    public BigDecimal getFeeAmountAdj() {
        return feeAmountAdj;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSumPremiumAmount(BigDecimal sumPremiumAmount) {
        this.sumPremiumAmount = sumPremiumAmount;
    }

    public BigDecimal getSumPremiumAmount() {
        return sumPremiumAmount;
    }

    public Integer getCalFlag() {
        return calFlag;
    }

    public void setCalFlag(Integer calFlag) {
        this.calFlag = calFlag;
    }

    public BigDecimal getSumPremiumAmountAdj() {
        return sumPremiumAmountAdj;
    }

    public void setSumPremiumAmountAdj(BigDecimal sumPremiumAmountAdj) {
        this.sumPremiumAmountAdj = sumPremiumAmountAdj;
    }

    public BigDecimal getPremiumAmountMAdj() {
        return premiumAmountMAdj;
    }

    public void setPremiumAmountMAdj(BigDecimal premiumAmountMAdj) {
        this.premiumAmountMAdj = premiumAmountMAdj;
    }

    public BigDecimal getPremiumAmountRAdj() {
        return premiumAmountRAdj;
    }

    public void setPremiumAmountRAdj(BigDecimal premiumAmountRAdj) {
        this.premiumAmountRAdj = premiumAmountRAdj;
    }
}
