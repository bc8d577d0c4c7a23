/*
 * Maps each row of VW_FEE_TRANS_CCP_PREPARE to a JPA entity whose key is year, month, bank code
 * and card type taken together, with six adjusted fee amounts as ordinary columns. The persistence
 * provider fills the fields from the column mappings, and callers read or change them through the
 * getter and setter pairs. The class holds no logic of its own.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Credit card payment fee of a month per bank and card type, with its adjusted amount per channel.
 * @see <code>VW_FEE_TRANS_CCP_PREPARE</code>
 */
@Entity
@Table(name = "VW_FEE_TRANS_CCP_PREPARE")
public class VwFeeTransCcpPrepareBean implements Serializable {

	/**
	 * Fixed version number for Java serialization. A stream written by one build reads back in
	 * another only while this value and the field layout stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "YEAR_CCP")
	private String yearCcp;

	@Id
	@Column(name = "MONTH_CCP")
	private String monthCcp;

	@Id
	@Column(name = "BANK_CD")
	private String bankCd;

	@Id
	@Column(name = "CARD_TYPE")
	private String cardType;

	/**
	 * Each of the six amount columns is a BigDecimal, so fee values keep their exact decimal
	 * scale. A NULL column loads as null, not zero, so check for null before adding amounts
	 * together.
	 */
	@Column(name = "MON_FEE_AMOUNT_ADJ")
	private BigDecimal monFeeAmountAdj;

	@Column(name = "YEA_FEE_AMOUNT_ADJ")
	private BigDecimal yeaFeeAmountAdj;

	@Column(name = "KBANK_FEE_AMOUNT_ADJ")
	private BigDecimal kbankFeeAmountAdj;

	@Column(name = "AF_BANK_FEE_AMOUNT_ADJ")
	private BigDecimal afBankFeeAmountAdj;

	@Column(name = "AF_NON_FEE_AMOUNT_ADJ")
	private BigDecimal afNonFeeAmountAdj;

	@Column(name = "TELE_FEE_AMOUNT_ADJ")
	private BigDecimal teleFeeAmountAdj;

	public String getYearCcp() {
		return yearCcp;
	}

	public void setYearCcp(String yearCcp) {
		this.yearCcp = yearCcp;
	}

	public String getMonthCcp() {
		return monthCcp;
	}

	public void setMonthCcp(String monthCcp) {
		this.monthCcp = monthCcp;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setBankCd(String bankCd) {
		this.bankCd = bankCd;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public BigDecimal getMonFeeAmountAdj() {
		return monFeeAmountAdj;
	}

	public void setMonFeeAmountAdj(BigDecimal monFeeAmountAdj) {
		this.monFeeAmountAdj = monFeeAmountAdj;
	}

	public BigDecimal getYeaFeeAmountAdj() {
		return yeaFeeAmountAdj;
	}

	public void setYeaFeeAmountAdj(BigDecimal yeaFeeAmountAdj) {
		this.yeaFeeAmountAdj = yeaFeeAmountAdj;
	}

	public BigDecimal getKbankFeeAmountAdj() {
		return kbankFeeAmountAdj;
	}

	public void setKbankFeeAmountAdj(BigDecimal kbankFeeAmountAdj) {
		this.kbankFeeAmountAdj = kbankFeeAmountAdj;
	}

	public BigDecimal getAfBankFeeAmountAdj() {
		return afBankFeeAmountAdj;
	}

	public void setAfBankFeeAmountAdj(BigDecimal afBankFeeAmountAdj) {
		this.afBankFeeAmountAdj = afBankFeeAmountAdj;
	}

	public BigDecimal getAfNonFeeAmountAdj() {
		return afNonFeeAmountAdj;
	}

	public void setAfNonFeeAmountAdj(BigDecimal afNonFeeAmountAdj) {
		this.afNonFeeAmountAdj = afNonFeeAmountAdj;
	}

	public BigDecimal getTeleFeeAmountAdj() {
		return teleFeeAmountAdj;
	}

	public void setTeleFeeAmountAdj(BigDecimal teleFeeAmountAdj) {
		this.teleFeeAmountAdj = teleFeeAmountAdj;
	}

}
