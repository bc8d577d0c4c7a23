/*
 * Maps VW_FEE_TRANS_APP_PREPARE, where year, month, round, account type and bank code together
 * identify a row, to a bank name, a data group id and thirty-four BigDecimal figures. The figures
 * fall into groups by column prefix: SUMM, MON, YEA, KBANK, AFB, AFNB and TELE. The six groups
 * after SUMM each hold two item counts, a fee amount and two premium amounts, split by M and R
 * suffixes. SUMM holds the two counts, the fee and a single SUM_PREMIUM amount instead.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Application fee of a month and round per bank and account type, with its adjusted counts and amounts per channel.
 * @see <code>VW_FEE_TRANS_APP_PREPARE</code>
 */
@Entity
@Table(name = "VW_FEE_TRANS_APP_PREPARE")
public class VwFeeTransAppPrepareBean implements Serializable {

	/**
	 * Serialization version. Changing it breaks reading back instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All five key parts are strings, so "1" and "01" for a month or round are different keys.
	 * Ordering by them is textual, so "10" sorts before "2".
	 */
	@Id
	@Column(name = "YEAR_APP")
	private String yearApp;

	@Id
	@Column(name = "MONTH_APP")
	private String monthApp;

	/**
	 * ROUND_NO is a String here, while VwEstimateAppCcpBean maps a ROUND_NO column as Integer.
	 * Moving between them needs parsing: Integer.valueOf("03") gives 3.
	 */
	@Id
	@Column(name = "ROUND_NO")
	private String roundNo;

	@Id
	@Column(name = "ACC_TYPE")
	private String accType;

	/**
	 * bankCd is the last key part. bankName is not in the key, so two rows for the same bank code
	 * must differ in year, month, round or account type.
	 */
	@Id
	@Column(name = "BANK_CD")
	private String bankCd;

	@Column(name = "BANK_NAME")
	private String bankName;

	/**
	 * dataGroupId is an ordinary column, not part of the key.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * SUMM group: two item counts with M and R suffixes, the fee amount, and one SUM_PREMIUM
	 * amount in place of the separate M and R premium amounts the other groups carry.
	 */
	@Column(name = "SUMM_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal summPremiumItemCountMAdj;

	@Column(name = "SUMM_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal summPremiumItemCountRAdj;

	@Column(name = "SUMM_FEE_AMOUNT_ADJ")
	private BigDecimal summFeeAmountAdj;

	@Column(name = "SUMM_SUM_PREMIUM_AMOUNT_ADJ")
	private BigDecimal summSumPremiumAmountAdj;

	/**
	 * MON group: item counts and premium amounts are each split into M and R, plus one fee amount.
	 * The YEA, KBANK, AFB, AFNB and TELE groups below repeat this five-column layout.
	 */
	@Column(name = "MON_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal monPremiumItemCountMAdj;

	@Column(name = "MON_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal monPremiumItemCountRAdj;

	@Column(name = "MON_FEE_AMOUNT_ADJ")
	private BigDecimal monFeeAmountAdj;

	@Column(name = "MON_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal monPremiumAmountMAdj;

	@Column(name = "MON_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal monPremiumAmountRAdj;

	/**
	 * YEA group. Counts are BigDecimal too, so read them with intValueExact(), which throws
	 * ArithmeticException for a fractional value such as 12.5 or one beyond int range.
	 */
	@Column(name = "YEA_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal yeaPremiumItemCountMAdj;

	@Column(name = "YEA_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal yeaPremiumItemCountRAdj;

	@Column(name = "YEA_FEE_AMOUNT_ADJ")
	private BigDecimal yeaFeeAmountAdj;

	@Column(name = "YEA_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal yeaPremiumAmountMAdj;

	@Column(name = "YEA_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal yeaPremiumAmountRAdj;

	/**
	 * KBANK group, with the same five columns. Any of these columns may be null, and
	 * BigDecimal.add(null) throws NullPointerException, so null-check before summing across
	 * groups.
	 */
	@Column(name = "KBANK_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal kbankPremiumItemCountMAdj;

	@Column(name = "KBANK_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal kbankPremiumItemCountRAdj;

	@Column(name = "KBANK_FEE_AMOUNT_ADJ")
	private BigDecimal kbankFeeAmountAdj;

	@Column(name = "KBANK_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal kbankPremiumAmountMAdj;

	@Column(name = "KBANK_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal kbankPremiumAmountRAdj;

	/**
	 * AFB group, with the same layout. The AFB and AFNB column sets are separate, and nothing here
	 * relates one to the other.
	 */
	@Column(name = "AFB_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal afbPremiumItemCountMAdj;

	@Column(name = "AFB_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal afbPremiumItemCountRAdj;

	@Column(name = "AFB_FEE_AMOUNT_ADJ")
	private BigDecimal afbFeeAmountAdj;

	@Column(name = "AFB_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal afbPremiumAmountMAdj;

	@Column(name = "AFB_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal afbPremiumAmountRAdj;

	/**
	 * AFNB group. Its five columns follow the AFB ones in order and type.
	 */
	@Column(name = "AFNB_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal afnbPremiumItemCountMAdj;

	@Column(name = "AFNB_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal afnbPremiumItemCountRAdj;

	@Column(name = "AFNB_FEE_AMOUNT_ADJ")
	private BigDecimal afnbFeeAmountAdj;

	@Column(name = "AFNB_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal afnbPremiumAmountMAdj;

	@Column(name = "AFNB_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal afnbPremiumAmountRAdj;

	/**
	 * TELE group, the last five columns. As a worked sum, a fee of 10.00 add 2.5 gives 12.50,
	 * keeping the larger scale of two places.
	 */
	@Column(name = "TELE_PREMIUM_ITEM_COUNT_M_ADJ")
	private BigDecimal telePremiumItemCountMAdj;

	@Column(name = "TELE_PREMIUM_ITEM_COUNT_R_ADJ")
	private BigDecimal telePremiumItemCountRAdj;

	@Column(name = "TELE_FEE_AMOUNT_ADJ")
	private BigDecimal teleFeeAmountAdj;

	@Column(name = "TELE_PREMIUM_AMOUNT_M_ADJ")
	private BigDecimal telePremiumAmountMAdj;

	@Column(name = "TELE_PREMIUM_AMOUNT_R_ADJ")
	private BigDecimal telePremiumAmountRAdj;

	/**
	 * The accessors below only read and write fields. Because the annotations on fields select
	 * field access, the provider does not call them, so logic added here does not run when rows
	 * are loaded.
	 */
	public String getYearApp() {
		return yearApp;
	}

	public void setYearApp(String yearApp) {
		this.yearApp = yearApp;
	}

	public String getMonthApp() {
		return monthApp;
	}

	public void setMonthApp(String monthApp) {
		this.monthApp = monthApp;
	}

	/**
	 * Returns roundNo as text exactly as stored, including any leading zeros.
	 */
	public String getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(String roundNo) {
		this.roundNo = roundNo;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	/**
	 * Returns the key part; getBankName gives the separate name column, which is not part of the
	 * key.
	 */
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

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	/**
	 * The SUMM accessors return and accept the stored BigDecimal. BigDecimal is immutable, so
	 * sharing it with callers cannot change this bean.
	 */
	public BigDecimal getSummPremiumItemCountMAdj() {
		return summPremiumItemCountMAdj;
	}

	public void setSummPremiumItemCountMAdj(BigDecimal summPremiumItemCountMAdj) {
		this.summPremiumItemCountMAdj = summPremiumItemCountMAdj;
	}

	public BigDecimal getSummPremiumItemCountRAdj() {
		return summPremiumItemCountRAdj;
	}

	public void setSummPremiumItemCountRAdj(BigDecimal summPremiumItemCountRAdj) {
		this.summPremiumItemCountRAdj = summPremiumItemCountRAdj;
	}

	public BigDecimal getSummFeeAmountAdj() {
		return summFeeAmountAdj;
	}

	public void setSummFeeAmountAdj(BigDecimal summFeeAmountAdj) {
		this.summFeeAmountAdj = summFeeAmountAdj;
	}

	/**
	 * The only getter for a SUM_PREMIUM column; the other groups split premium amounts into M and
	 * R getters instead.
	 */
	public BigDecimal getSummSumPremiumAmountAdj() {
		return summSumPremiumAmountAdj;
	}

	public void setSummSumPremiumAmountAdj(BigDecimal summSumPremiumAmountAdj) {
		this.summSumPremiumAmountAdj = summSumPremiumAmountAdj;
	}

	public BigDecimal getMonPremiumItemCountMAdj() {
		return monPremiumItemCountMAdj;
	}

	public void setMonPremiumItemCountMAdj(BigDecimal monPremiumItemCountMAdj) {
		this.monPremiumItemCountMAdj = monPremiumItemCountMAdj;
	}

	public BigDecimal getMonPremiumItemCountRAdj() {
		return monPremiumItemCountRAdj;
	}

	public void setMonPremiumItemCountRAdj(BigDecimal monPremiumItemCountRAdj) {
		this.monPremiumItemCountRAdj = monPremiumItemCountRAdj;
	}

	public BigDecimal getMonFeeAmountAdj() {
		return monFeeAmountAdj;
	}

	public void setMonFeeAmountAdj(BigDecimal monFeeAmountAdj) {
		this.monFeeAmountAdj = monFeeAmountAdj;
	}

	public BigDecimal getMonPremiumAmountMAdj() {
		return monPremiumAmountMAdj;
	}

	public void setMonPremiumAmountMAdj(BigDecimal monPremiumAmountMAdj) {
		this.monPremiumAmountMAdj = monPremiumAmountMAdj;
	}

	public BigDecimal getMonPremiumAmountRAdj() {
		return monPremiumAmountRAdj;
	}

	public void setMonPremiumAmountRAdj(BigDecimal monPremiumAmountRAdj) {
		this.monPremiumAmountRAdj = monPremiumAmountRAdj;
	}

	/**
	 * The YEA accessors follow the MON ones column for column.
	 */
	public BigDecimal getYeaPremiumItemCountMAdj() {
		return yeaPremiumItemCountMAdj;
	}

	public void setYeaPremiumItemCountMAdj(BigDecimal yeaPremiumItemCountMAdj) {
		this.yeaPremiumItemCountMAdj = yeaPremiumItemCountMAdj;
	}

	public BigDecimal getYeaPremiumItemCountRAdj() {
		return yeaPremiumItemCountRAdj;
	}

	public void setYeaPremiumItemCountRAdj(BigDecimal yeaPremiumItemCountRAdj) {
		this.yeaPremiumItemCountRAdj = yeaPremiumItemCountRAdj;
	}

	public BigDecimal getYeaFeeAmountAdj() {
		return yeaFeeAmountAdj;
	}

	public void setYeaFeeAmountAdj(BigDecimal yeaFeeAmountAdj) {
		this.yeaFeeAmountAdj = yeaFeeAmountAdj;
	}

	public BigDecimal getYeaPremiumAmountMAdj() {
		return yeaPremiumAmountMAdj;
	}

	public void setYeaPremiumAmountMAdj(BigDecimal yeaPremiumAmountMAdj) {
		this.yeaPremiumAmountMAdj = yeaPremiumAmountMAdj;
	}

	public BigDecimal getYeaPremiumAmountRAdj() {
		return yeaPremiumAmountRAdj;
	}

	public void setYeaPremiumAmountRAdj(BigDecimal yeaPremiumAmountRAdj) {
		this.yeaPremiumAmountRAdj = yeaPremiumAmountRAdj;
	}

	/**
	 * The KBANK accessor names keep the column prefix, so getKbankFeeAmountAdj reads
	 * KBANK_FEE_AMOUNT_ADJ.
	 */
	public BigDecimal getKbankPremiumItemCountMAdj() {
		return kbankPremiumItemCountMAdj;
	}

	public void setKbankPremiumItemCountMAdj(BigDecimal kbankPremiumItemCountMAdj) {
		this.kbankPremiumItemCountMAdj = kbankPremiumItemCountMAdj;
	}

	public BigDecimal getKbankPremiumItemCountRAdj() {
		return kbankPremiumItemCountRAdj;
	}

	public void setKbankPremiumItemCountRAdj(BigDecimal kbankPremiumItemCountRAdj) {
		this.kbankPremiumItemCountRAdj = kbankPremiumItemCountRAdj;
	}

	public BigDecimal getKbankFeeAmountAdj() {
		return kbankFeeAmountAdj;
	}

	public void setKbankFeeAmountAdj(BigDecimal kbankFeeAmountAdj) {
		this.kbankFeeAmountAdj = kbankFeeAmountAdj;
	}

	public BigDecimal getKbankPremiumAmountMAdj() {
		return kbankPremiumAmountMAdj;
	}

	public void setKbankPremiumAmountMAdj(BigDecimal kbankPremiumAmountMAdj) {
		this.kbankPremiumAmountMAdj = kbankPremiumAmountMAdj;
	}

	public BigDecimal getKbankPremiumAmountRAdj() {
		return kbankPremiumAmountRAdj;
	}

	public void setKbankPremiumAmountRAdj(BigDecimal kbankPremiumAmountRAdj) {
		this.kbankPremiumAmountRAdj = kbankPremiumAmountRAdj;
	}

	public BigDecimal getAfbPremiumItemCountMAdj() {
		return afbPremiumItemCountMAdj;
	}

	public void setAfbPremiumItemCountMAdj(BigDecimal afbPremiumItemCountMAdj) {
		this.afbPremiumItemCountMAdj = afbPremiumItemCountMAdj;
	}

	public BigDecimal getAfbPremiumItemCountRAdj() {
		return afbPremiumItemCountRAdj;
	}

	public void setAfbPremiumItemCountRAdj(BigDecimal afbPremiumItemCountRAdj) {
		this.afbPremiumItemCountRAdj = afbPremiumItemCountRAdj;
	}

	public BigDecimal getAfbFeeAmountAdj() {
		return afbFeeAmountAdj;
	}

	public void setAfbFeeAmountAdj(BigDecimal afbFeeAmountAdj) {
		this.afbFeeAmountAdj = afbFeeAmountAdj;
	}

	public BigDecimal getAfbPremiumAmountMAdj() {
		return afbPremiumAmountMAdj;
	}

	public void setAfbPremiumAmountMAdj(BigDecimal afbPremiumAmountMAdj) {
		this.afbPremiumAmountMAdj = afbPremiumAmountMAdj;
	}

	public BigDecimal getAfbPremiumAmountRAdj() {
		return afbPremiumAmountRAdj;
	}

	public void setAfbPremiumAmountRAdj(BigDecimal afbPremiumAmountRAdj) {
		this.afbPremiumAmountRAdj = afbPremiumAmountRAdj;
	}

	/**
	 * The AFNB accessors match the AFB ones, with the AFNB prefix.
	 */
	public BigDecimal getAfnbPremiumItemCountMAdj() {
		return afnbPremiumItemCountMAdj;
	}

	public void setAfnbPremiumItemCountMAdj(BigDecimal afnbPremiumItemCountMAdj) {
		this.afnbPremiumItemCountMAdj = afnbPremiumItemCountMAdj;
	}

	public BigDecimal getAfnbPremiumItemCountRAdj() {
		return afnbPremiumItemCountRAdj;
	}

	public void setAfnbPremiumItemCountRAdj(BigDecimal afnbPremiumItemCountRAdj) {
		this.afnbPremiumItemCountRAdj = afnbPremiumItemCountRAdj;
	}

	public BigDecimal getAfnbFeeAmountAdj() {
		return afnbFeeAmountAdj;
	}

	public void setAfnbFeeAmountAdj(BigDecimal afnbFeeAmountAdj) {
		this.afnbFeeAmountAdj = afnbFeeAmountAdj;
	}

	public BigDecimal getAfnbPremiumAmountMAdj() {
		return afnbPremiumAmountMAdj;
	}

	public void setAfnbPremiumAmountMAdj(BigDecimal afnbPremiumAmountMAdj) {
		this.afnbPremiumAmountMAdj = afnbPremiumAmountMAdj;
	}

	public BigDecimal getAfnbPremiumAmountRAdj() {
		return afnbPremiumAmountRAdj;
	}

	public void setAfnbPremiumAmountRAdj(BigDecimal afnbPremiumAmountRAdj) {
		this.afnbPremiumAmountRAdj = afnbPremiumAmountRAdj;
	}

	public BigDecimal getTelePremiumItemCountMAdj() {
		return telePremiumItemCountMAdj;
	}

	public void setTelePremiumItemCountMAdj(BigDecimal telePremiumItemCountMAdj) {
		this.telePremiumItemCountMAdj = telePremiumItemCountMAdj;
	}

	public BigDecimal getTelePremiumItemCountRAdj() {
		return telePremiumItemCountRAdj;
	}

	public void setTelePremiumItemCountRAdj(BigDecimal telePremiumItemCountRAdj) {
		this.telePremiumItemCountRAdj = telePremiumItemCountRAdj;
	}

	public BigDecimal getTeleFeeAmountAdj() {
		return teleFeeAmountAdj;
	}

	public void setTeleFeeAmountAdj(BigDecimal teleFeeAmountAdj) {
		this.teleFeeAmountAdj = teleFeeAmountAdj;
	}

	public BigDecimal getTelePremiumAmountMAdj() {
		return telePremiumAmountMAdj;
	}

	public void setTelePremiumAmountMAdj(BigDecimal telePremiumAmountMAdj) {
		this.telePremiumAmountMAdj = telePremiumAmountMAdj;
	}

	public BigDecimal getTelePremiumAmountRAdj() {
		return telePremiumAmountRAdj;
	}

	public void setTelePremiumAmountRAdj(BigDecimal telePremiumAmountRAdj) {
		this.telePremiumAmountRAdj = telePremiumAmountRAdj;
	}

}
