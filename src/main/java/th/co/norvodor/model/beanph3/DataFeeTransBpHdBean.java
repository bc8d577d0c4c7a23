/*
 * Maps DATA_FEE_TRANS_BP_HD rows to a JPA entity holding a fee amount per bank code for a year and
 * month, with plain accessors only.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_fee_trans_bp_hd database table.
 * 
 * @see <code>DATA_FEE_TRANS_BP_HD</code>
 */
@Entity
@Table(name = "DATA_FEE_TRANS_BP_HD")
public class DataFeeTransBpHdBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not generated, so the caller sets it before persist.
	 */
	@Id
	@Column(name = "DATA_FEE_TRANS_BP_HD_ID")
	private BigDecimal dataFeeTransBpHdId;

	/**
	 * Year and month are Strings compared as text, so a month written "3" will not match one
	 * written "03".
	 */
	@Column(name = "YEAR_B")
	private String yearB;

	@Column(name = "MONTH_B")
	private String monthB;

	@Column(name = "BANK_CD")
	private String bankCd;

	/**
	 * The fee is stored as given; nothing here sums or derives it.
	 */
	@Column(name = "FEE_AMOUNT")
	private BigDecimal feeAmount;

	public BigDecimal getDataFeeTransBpHdId() {
		return dataFeeTransBpHdId;
	}

	public void setDataFeeTransBpHdId(BigDecimal dataFeeTransBpHdId) {
		this.dataFeeTransBpHdId = dataFeeTransBpHdId;
	}

	public String getYearB() {
		return yearB;
	}

	public void setYearB(String yearB) {
		this.yearB = yearB;
	}

	public String getMonthB() {
		return monthB;
	}

	public void setMonthB(String monthB) {
		this.monthB = monthB;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setBankCd(String bankCd) {
		this.bankCd = bankCd;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}
}
