/*
 * Maps one row of VW_DATA_IE_DAILY_BAL_DETAIL, keyed by its own detail id, to a bank account
 * number and an opening balance amount. DATA_IE_DAILY_BAL_HEADER_ID is held as a plain number
 * rather than a mapped relation, so reaching the header takes a separate lookup by that id.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Daily balance detail of a bank account in an income and expense summary.
 * @see <code>VW_DATA_IE_DAILY_BAL_DETAIL</code>
 */
@Entity
@Table(name = "VW_DATA_IE_DAILY_BAL_DETAIL")
public class VwDataIeDailyBalDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_IE_DAILY_BAL_DETAIL_ID")
	private BigDecimal dataIeDailyBalDetailId;

	/**
	 * Nullable wrapper: a row without a header id leaves this null. Passing null straight into an
	 * SQL equality condition matches no rows.
	 */
	@Column(name = "DATA_IE_DAILY_BAL_HEADER_ID")
	private BigDecimal dataIeDailyBalHeaderId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "OPEN_BALANCE_ACC_AMOUNT")
	private BigDecimal openBalanceAccAmount;

	public BigDecimal getDataIeDailyBalDetailId() {
		return dataIeDailyBalDetailId;
	}

	public void setDataIeDailyBalDetailId(BigDecimal dataIeDailyBalDetailId) {
		this.dataIeDailyBalDetailId = dataIeDailyBalDetailId;
	}

	public BigDecimal getDataIeDailyBalHeaderId() {
		return dataIeDailyBalHeaderId;
	}

	public void setDataIeDailyBalHeaderId(BigDecimal dataIeDailyBalHeaderId) {
		this.dataIeDailyBalHeaderId = dataIeDailyBalHeaderId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getOpenBalanceAccAmount() {
		return openBalanceAccAmount;
	}

	public void setOpenBalanceAccAmount(BigDecimal openBalanceAccAmount) {
		this.openBalanceAccAmount = openBalanceAccAmount;
	}

}
