/*
 * Maps one row of mtl_mstcdpf to a JPA entity. It holds payment method, bank and account codes,
 * two date values held as text, a cash flag, an item count, total, fee, tax and net amounts, and a
 * data group id. The bean only stores what callers set and derives no amount from another. Any
 * relation among the total, fee, tax and net columns is kept by the code that writes them.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *
 * @see <code>MTL_MSTCDPF</code>
 *
 */
@Entity
@Table(name = "mtl_mstcdpf")
public class MtlMstcdpfBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Strategy AUTO lets the provider choose how ids are made, with the named generator supplying
	 * MSTCDPF_ID_SEQ. Since allocationSize is not given, the JPA default of 50 applies, and the
	 * provider may hand out ids from a block held in memory, leaving gaps between rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MSTCDPF_ID_SEQ")
	@Column(name = "MSTCDPF_ID")
	private BigDecimal mstcdpfId;

	@Column(name = "MSTCD_PAYMENT_MTD_CD")
	private String mstcdPaymentMtdCd;

	@Column(name = "MSTCD_BANK_CODE")
	private String mstcdBankCode;

	@Column(name = "MSTCD_CODE_DD")
	private String mstcdCodeDd;

	/**
	 * The payment and match dates are Strings, so no date parsing or checking happens here. Their
	 * format is whatever the writer stored, and sorting them sorts text rather than dates.
	 */
	@Column(name = "MSTCD_PAYMENT_DATE")
	private String mstcdPaymentDate;

	@Column(name = "MSTCD_CASH_FLAG")
	private String mstcdCashFlag;

	@Column(name = "MSTCD_MATCH_DATE")
	private String mstcdMatchDate;

	@Column(name = "MSTCD_BKBNK_ACCT_NBR")
	private String mstcdBkbnkAcctNbr;

	/**
	 * BigDecimal keeps counts and amounts exact. Because equals also compares scale, 5.0 and 5.00
	 * are not equal under equals but are equal under compareTo.
	 */
	@Column(name = "MSTCD_SUM_ITEM_NO")
	private BigDecimal mstcdSumItemNo;

	@Column(name = "MSTCD_TOTAL_AMOUNT")
	private BigDecimal mstcdTotalAmount;

	/**
	 * The field and accessor names follow the MSTCD_TOT_FEE_AMOUN column as it is spelled.
	 * Renaming the field without changing the column name still keeps the mapping intact.
	 */
	@Column(name = "MSTCD_TOT_FEE_AMOUN")
	private BigDecimal mstcdTotFeeAmoun;

	@Column(name = "MSTCD_TOT_TAX_AMOUNT")
	private BigDecimal mstcdTotTaxAmount;

	@Column(name = "MSTCD_TOT_NET_AMOUNT")
	private BigDecimal mstcdTotNetAmount;

	@Column(name = "MST_DATA_GROUP_ID")
	private BigDecimal mstDataGroupId;

	public BigDecimal getMstcdpfId() {
		return mstcdpfId;
	}

	public void setMstcdpfId(BigDecimal mstcdpfId) {
		this.mstcdpfId = mstcdpfId;
	}

	public String getMstcdPaymentMtdCd() {
		return mstcdPaymentMtdCd;
	}

	public void setMstcdPaymentMtdCd(String mstcdPaymentMtdCd) {
		this.mstcdPaymentMtdCd = mstcdPaymentMtdCd;
	}

	public String getMstcdBankCode() {
		return mstcdBankCode;
	}

	public void setMstcdBankCode(String mstcdBankCode) {
		this.mstcdBankCode = mstcdBankCode;
	}

	public String getMstcdCodeDd() {
		return mstcdCodeDd;
	}

	public void setMstcdCodeDd(String mstcdCodeDd) {
		this.mstcdCodeDd = mstcdCodeDd;
	}

	public String getMstcdPaymentDate() {
		return mstcdPaymentDate;
	}

	public void setMstcdPaymentDate(String mstcdPaymentDate) {
		this.mstcdPaymentDate = mstcdPaymentDate;
	}

	public String getMstcdCashFlag() {
		return mstcdCashFlag;
	}

	public void setMstcdCashFlag(String mstcdCashFlag) {
		this.mstcdCashFlag = mstcdCashFlag;
	}

	public String getMstcdMatchDate() {
		return mstcdMatchDate;
	}

	public void setMstcdMatchDate(String mstcdMatchDate) {
		this.mstcdMatchDate = mstcdMatchDate;
	}

	public String getMstcdBkbnkAcctNbr() {
		return mstcdBkbnkAcctNbr;
	}

	public void setMstcdBkbnkAcctNbr(String mstcdBkbnkAcctNbr) {
		this.mstcdBkbnkAcctNbr = mstcdBkbnkAcctNbr;
	}

	public BigDecimal getMstcdSumItemNo() {
		return mstcdSumItemNo;
	}

	public void setMstcdSumItemNo(BigDecimal mstcdSumItemNo) {
		this.mstcdSumItemNo = mstcdSumItemNo;
	}

	public BigDecimal getMstcdTotalAmount() {
		return mstcdTotalAmount;
	}

	public void setMstcdTotalAmount(BigDecimal mstcdTotalAmount) {
		this.mstcdTotalAmount = mstcdTotalAmount;
	}

	public BigDecimal getMstcdTotFeeAmoun() {
		return mstcdTotFeeAmoun;
	}

	public void setMstcdTotFeeAmoun(BigDecimal mstcdTotFeeAmoun) {
		this.mstcdTotFeeAmoun = mstcdTotFeeAmoun;
	}

	public BigDecimal getMstcdTotTaxAmount() {
		return mstcdTotTaxAmount;
	}

	public void setMstcdTotTaxAmount(BigDecimal mstcdTotTaxAmount) {
		this.mstcdTotTaxAmount = mstcdTotTaxAmount;
	}

	public BigDecimal getMstcdTotNetAmount() {
		return mstcdTotNetAmount;
	}

	public void setMstcdTotNetAmount(BigDecimal mstcdTotNetAmount) {
		this.mstcdTotNetAmount = mstcdTotNetAmount;
	}

	public BigDecimal getMstDataGroupId() {
		return mstDataGroupId;
	}

	public void setMstDataGroupId(BigDecimal mstDataGroupId) {
		this.mstDataGroupId = mstDataGroupId;
	}
}
