/*
 * Maps rows of TMP_RPT_MEDIA_CHEQUE to a serializable JPA entity identified by the row number
 * together with the process id. It holds an account number, a cheque number and date, and five
 * BigDecimal amounts. Field-level @Id means the provider accesses fields directly, and the
 * accessors simply copy references.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_RPT_MEDIA_CHEQUE")
public class TmpRptMediaChequeBean implements Serializable {

	/**
	 * A fixed value, so serialized instances stay readable after class changes that would
	 * otherwise alter the computed default UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Because rowNo is a BigDecimal, identity matching follows BigDecimal.equals and is sensitive
	 * to scale, so 5 and 5.0 are different keys.
	 */
	@Id
	@Column(name = "ROW_NO")
	private BigDecimal rowNo;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "CHEQUE_DATE")
	private Date chequeDate;

	@Column(name = "CHQ_AMOUNT")
	private BigDecimal chqAmount;

	@Column(name = "MDC_AMOUNT")
	private BigDecimal mdcAmount;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "CLEARING_AMOUNT")
	private BigDecimal clearingAmount;

	@Column(name = "EXP_AMOUNT")
	private BigDecimal expAmount;

	@Column(name = "GRAND_AMOUNT")
	private BigDecimal grandAmount;

	/**
	 * Since this is paired with rowNo, the same row number may repeat across different process ids
	 * without clashing.
	 */
	@Id
	@Column(name = "PROCESS_ID")
	private String processId;

	public BigDecimal getRowNo() {
		return rowNo;
	}

	public void setRowNo(BigDecimal rowNo) {
		this.rowNo = rowNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	public BigDecimal getChqAmount() {
		return chqAmount;
	}

	public void setChqAmount(BigDecimal chqAmount) {
		this.chqAmount = chqAmount;
	}

	public BigDecimal getMdcAmount() {
		return mdcAmount;
	}

	public void setMdcAmount(BigDecimal mdcAmount) {
		this.mdcAmount = mdcAmount;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public BigDecimal getClearingAmount() {
		return clearingAmount;
	}

	public void setClearingAmount(BigDecimal clearingAmount) {
		this.clearingAmount = clearingAmount;
	}

	public BigDecimal getExpAmount() {
		return expAmount;
	}

	public void setExpAmount(BigDecimal expAmount) {
		this.expAmount = expAmount;
	}

	/**
	 * The grandAmount value is loaded as stored; nothing here derives it from the other amounts.
	 */
	public BigDecimal getGrandAmount() {
		return grandAmount;
	}

	public void setGrandAmount(BigDecimal grandAmount) {
		this.grandAmount = grandAmount;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

}
