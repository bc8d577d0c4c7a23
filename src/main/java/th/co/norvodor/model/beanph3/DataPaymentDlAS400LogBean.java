/*
 * Maps one row of DATA_PAYMENT_DL_AS400_LOG as a JPA entity keyed by a value from
 * DATA_AS400_LOG_SEQ. Unlike the other beans in this package, it holds its payment and matched
 * dates as strings. The database therefore stores whatever text the caller sets, and no date
 * parsing or checking happens here.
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

@Entity
@Table(name="DATA_PAYMENT_DL_AS400_LOG")
public class DataPaymentDlAS400LogBean implements Serializable {

	/**
	 * The class declares no constructor, so the implicit public no-argument one is what JPA uses
	 * to create instances on load.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator ="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="DATA_AS400_LOG_SEQ")
	@Column(name="DATA_PAYMENT_DL_AS400_LOG_ID")
	private BigDecimal dataPaymentDlAS400LogId;
	
	@Column(name="file_id")
	private String fileId; 
	
	@Column(name="bank_account_no")
	private String bankAccountNo;
	
	/**
	 * Kept as text. Two of these compare correctly with compareTo only if the caller writes them
	 * in one fixed-width, year-first format.
	 */
	@Column(name="payment_date")
	private String paymentDate; 
	
	@Column(name="matched_date")
	private String matchedDate;
	
	@Column(name="type_flag")
	private String typeFlag;
	
	@Column(name="amount")
	private BigDecimal amount;
	
	/**
	 * Integer, so an unset round loads as null and needs a check before unboxing.
	 */
	@Column(name="round_no")
	private Integer roundNo; 
	
	/**
	 * Only the key value is stored; with no mapped association, loading a log row does not load
	 * the row it refers to.
	 */
	@Column(name="DATA_PAYMENT_DL_TMP_ID")
	private BigDecimal dataPaymentDlTmpId; 
	
	
	public BigDecimal getDataPaymentDlTmpId() {
		return dataPaymentDlTmpId;
	}
	public void setDataPaymentDlTmpId(BigDecimal dataPaymentDlTmpId) {
		this.dataPaymentDlTmpId = dataPaymentDlTmpId;
	}
	public BigDecimal getDataPaymentDlAS400LogId() {
		return dataPaymentDlAS400LogId;
	}
	public void setDataPaymentDlAS400LogId(BigDecimal dataPaymentDlAS400LogId) {
		this.dataPaymentDlAS400LogId = dataPaymentDlAS400LogId;
	}
	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	public String getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}
	public String getMatchedDate() {
		return matchedDate;
	}
	public void setMatchedDate(String matchedDate) {
		this.matchedDate = matchedDate;
	}
	public String getTypeFlag() {
		return typeFlag;
	}
	public void setTypeFlag(String typeFlag) {
		this.typeFlag = typeFlag;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public Integer getRoundNo() {
		return roundNo;
	}
	public void setRoundNo(Integer roundNo) {
		this.roundNo = roundNo;
	}
	
}
