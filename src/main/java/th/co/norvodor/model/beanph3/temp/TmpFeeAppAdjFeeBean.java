/*
 * Maps each row of table tmp_fee_app_adj_fee to a serializable JPA entity that holds three
 * BigDecimal fee amounts and an Integer sequence number under a five-column identity. The @Id
 * annotations sit on fields, so JPA reads and writes the fields directly, and the getter and
 * setter pairs can change without affecting the mapping.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tmp_fee_app_adj_fee")
public class TmpFeeAppAdjFeeBean implements Serializable {


	/**
	 * Together with yearApp, monthApp, bankCd and bankName, this field forms the identity. All
	 * five are Strings compared by exact text, so "01" and "1" give different rows.
	 */
	@Id
	@Column(name = "PROCESS_ID")
	private String processId;

	@Id
	@Column(name = "YEAR_APP")
	private String yearApp;

	@Id
	@Column(name = "MONTH_APP")
	private String monthApp;

	@Id
	@Column(name = "BANK_CD")
	private String bankCd;

	@Id
	@Column(name = "BANK_NAME")
	private String bankName;

	@Column(name = "FEE_APP")
	private BigDecimal feeApp;

	@Column(name = "FEE_NON")
	private BigDecimal feeNon;

	@Column(name = "FEE_AMOUNT_ADJ")
	private BigDecimal feeAmountAdj;

	/**
	 * Uses a wrapper type, so a NULL in SEQ_NO loads as null instead of failing as a primitive int
	 * would.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getProcessId() {
		return processId;
	}

	public void setYearApp(String yearApp) {
		this.yearApp = yearApp;
	}

	public String getYearApp() {
		return yearApp;
	}

	public void setMonthApp(String monthApp) {
		this.monthApp = monthApp;
	}

	public String getMonthApp() {
		return monthApp;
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

	public void setFeeApp(BigDecimal feeApp) {
		this.feeApp = feeApp;
	}

	public BigDecimal getFeeApp() {
		return feeApp;
	}

	public void setFeeNon(BigDecimal feeNon) {
		this.feeNon = feeNon;
	}

	public BigDecimal getFeeNon() {
		return feeNon;
	}

	public void setFeeAmountAdj(BigDecimal feeAmountAdj) {
		this.feeAmountAdj = feeAmountAdj;
	}

	public BigDecimal getFeeAmountAdj() {
		return feeAmountAdj;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

 
}
