/*
 * Maps rows of table tmp_rpt_budget to a serializable JPA entity identified by ieFlag, titleNo and
 * titleName together. It carries a date label, one cash amount, three bank amounts and a process
 * id as plain data. Because @Id sits on fields, the provider accesses fields directly, so the
 * accessors take no part in loading or saving.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tmp_rpt_budget")
public class TmpRptBudgetBean implements Serializable {

	/**
	 * Not part of the identity, so rows that are equal in the three key columns but have different
	 * DATE_NAME or PROCESS_ID values map to one entity.
	 */
	@Column(name = "DATE_NAME")
	private String dateName;

	@Id
	@Column(name = "IE_FLAG")
	private String ieFlag;

	@Id
	@Column(name = "TITLE_NO")
	private Integer titleNo;

	@Id
	@Column(name = "TITLE_NAME")
	private String titleName;

	@Column(name = "CASH_AMOUNT")
	private BigDecimal cashAmount;

	/**
	 * The three bank amounts are independent nullable columns; nothing here sums them or relates
	 * them to cashAmount.
	 */
	@Column(name = "BANK_AMOUNT_1")
	private BigDecimal bankAmount1;

	@Column(name = "BANK_AMOUNT_2")
	private BigDecimal bankAmount2;

	@Column(name = "BANK_AMOUNT_3")
	private BigDecimal bankAmount3;

	@Column(name = "PROCESS_ID")
	private String processId;

	public String getDateName() {
		return dateName;
	}

	public void setDateName(String dateName) {
		this.dateName = dateName;
	}

	public String getIeFlag() {
		return ieFlag;
	}

	public void setIeFlag(String ieFlag) {
		this.ieFlag = ieFlag;
	}

	public Integer getTitleNo() {
		return titleNo;
	}

	public void setTitleNo(Integer titleNo) {
		this.titleNo = titleNo;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public BigDecimal getBankAmount1() {
		return bankAmount1;
	}

	public void setBankAmount1(BigDecimal bankAmount1) {
		this.bankAmount1 = bankAmount1;
	}

	public BigDecimal getBankAmount2() {
		return bankAmount2;
	}

	public void setBankAmount2(BigDecimal bankAmount2) {
		this.bankAmount2 = bankAmount2;
	}

	public BigDecimal getBankAmount3() {
		return bankAmount3;
	}

	public void setBankAmount3(BigDecimal bankAmount3) {
		this.bankAmount3 = bankAmount3;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

}
