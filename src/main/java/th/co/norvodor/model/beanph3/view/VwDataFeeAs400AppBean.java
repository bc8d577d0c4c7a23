/*
 * Maps each row of vw_data_fee_as400_app onto a JPA entity keyed by ROW_ID. The row carries a data
 * group, round number, effective date, bank and channel columns, two fee rates, and premium and
 * fee figures. Every accessor is a plain field read or write with no checks, so what a caller or
 * the persistence provider stores, null included, is exactly what comes back.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_data_fee_as400_app")
public class VwDataFeeAs400AppBean implements Serializable {

	/**
	 * ROW_ID is the only key, so it must be unique across the relation; within one persistence
	 * context, two rows with the same value resolve to the same entity instance.
	 */
	@Id
	@Column(name = "ROW_ID")
    private Integer rowId;
    
	@Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;
    
	@Column(name = "ROUND_NO")
    private String roundNo;
    
	@Column(name = "EFFECTIVE_DATE")
    private Date effectiveDate;
    
	@Column(name = "BANK_CD")
    private String bankCd;
    
	@Column(name = "BANK_NAME")
    private String bankName;
    
	@Column(name = "TEXT")
    private String text;

	@Column(name = "REG_CODE")
    private String regCode;
	
	@Column(name = "CHANNEL")
    private String channel;

	/**
	 * Fee rates and money amounts are BigDecimal so they keep their exact decimal digits. Compare
	 * them with compareTo, because equals also weighs scale and reports 1.5 and 1.50 as unequal.
	 */
	@Column(name = "FEE_RATE1")
    private BigDecimal feeRate1;
    
	@Column(name = "FEE_RATE2")
    private BigDecimal feeRate2;
    
	@Column(name = "PREMIUM_AMOUNT")
    private BigDecimal premiumAmount;
    
	@Column(name = "FEE_AMOUNT")
    private BigDecimal feeAmount;
    
	/**
	 * The item count is also held as a BigDecimal rather than an integer type, so arithmetic on it
	 * goes through BigDecimal methods.
	 */
	@Column(name = "PREMIUM_ITEM_COUNT")
    private BigDecimal premiumItemCount;
    
	/**
	 * CHANNEL_SEQ is an Integer here, while the CCP fee bean maps its column of the same name as
	 * BigDecimal, so values from the two beans need converting before they are compared.
	 */
	@Column(name = "CHANNEL_SEQ")
    private Integer channelSeq;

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

    /**
     * The setter keeps the caller's Date object and the getter hands that same object back, so
     * mutating it afterwards changes this bean's value too.
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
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

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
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

    public void setPremiumAmount(BigDecimal premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public BigDecimal getPremiumAmount() {
        return premiumAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setPremiumItemCount(BigDecimal premiumItemCount) {
        this.premiumItemCount = premiumItemCount;
    }

    public BigDecimal getPremiumItemCount() {
        return premiumItemCount;
    }

    public void setChannelSeq(Integer channelSeq) {
        this.channelSeq = channelSeq;
    }

    public Integer getChannelSeq() {
        return channelSeq;
    }

	public String getRegCode() {
		return regCode;
	}

	public void setRegCode(String regCode) {
		this.regCode = regCode;
	}

	public Integer getRowId() {
		return rowId;
	}

	public void setRowId(Integer rowId) {
		this.rowId = rowId;
	}
}
