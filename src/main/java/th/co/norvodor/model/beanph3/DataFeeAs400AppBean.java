/*
 * Maps DATA_FEE_AS400_APP rows to a JPA entity. Each row holds a bank code and name, a text, a
 * channel, a reg code, a round number and an effective date, together with a premium amount, a
 * premium item count, a fee amount and a data group number. The class has no audit columns and no
 * behaviour beyond field accessors.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_fee_as400_app database table.
 * 
 * @see <code>DATA_FEE_AS400_APP</code>
 */
@Entity
@Table(name = "DATA_FEE_AS400_APP")
public class DataFeeAs400AppBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the sequence-backed beans, this key is not generated, so the caller supplies it
	 * before persist.
	 */
	@Id
	@Column(name = "DATA_FEE_AS400_APP_ID")
	private BigDecimal dataFeeAs400AppId;

	@Column(name = "BANK_CD")
	private String bankCd;

	@Column(name = "BANK_NAME")
	private String bankName;

	@Column(name = "TEXT")
	private String text;

	@Column(name = "CHANNEL")
	private String channel;

	@Column(name = "REG_CODE")
	private String regCode;

	/**
	 * A String, so round numbers compare as Java text: "10" sorts before "9" unless the values are
	 * padded.
	 */
	@Column(name = "ROUND_NO")
	private String roundNo;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "PREMIUM_AMOUNT")
	private BigDecimal premiumAmount;

	/**
	 * An item count stored as BigDecimal alongside the money columns. The premium amount, premium
	 * item count and fee amount are independent here, and no fee is computed from the premium.
	 */
	@Column(name = "PREMIUM_ITEM_COUNT")
	private BigDecimal premiumItemCount;

	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	/**
	 * A bare group number rather than a relation, matched by value when grouping rows.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getDataFeeAs400AppId() {
		return dataFeeAs400AppId;
	}

	public void setDataFeeAs400AppId(BigDecimal dataFeeAs400AppId) {
		this.dataFeeAs400AppId = dataFeeAs400AppId;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setBankCd(String bankCd) {
		this.bankCd = bankCd;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getRegCode() {
		return regCode;
	}

	public void setRegCode(String regCode) {
		this.regCode = regCode;
	}

	public String getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(String roundNo) {
		this.roundNo = roundNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public BigDecimal getPremiumAmount() {
		return premiumAmount;
	}

	public void setPremiumAmount(BigDecimal premiumAmount) {
		this.premiumAmount = premiumAmount;
	}

	public BigDecimal getPremiumItemCount() {
		return premiumItemCount;
	}

	public void setPremiumItemCount(BigDecimal premiumItemCount) {
		this.premiumItemCount = premiumItemCount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
