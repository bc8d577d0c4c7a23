/*
 * Extends DataStatementAddInfoBean with the fields of one statement line: account and bank codes,
 * branch, cheque and teller numbers, transaction name, dates, credit, debit and balance. Each is
 * stored through a plain accessor pair with no validation.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.bean.DataStatementAddInfoBean;

public class DataStatementAddInfoForm extends DataStatementAddInfoBean implements Serializable {
	/**
	 * Plain strings, so leading zeros in account or bank codes are kept as entered.
	 */
	private String accountNo;
	private String bankCode;
	private String serviceBranchNo;
	private String chequeNo;
	private String tellerNo;
	private String transactionName;
	/**
	 * Free text with no fixed set of values enforced here.
	 */
	private String option;
	/**
	 * Two separate dates kept side by side; nothing relates effective date to entry date.
	 */
	private Date effectiveDate;
	private Date entryDate;
	/**
	 * Credit, debit and balance are stored as given: setting credit 500 and debit 200 leaves
	 * balance unchanged, so any running total comes from the caller.
	 */
	private BigDecimal creditAmount;
	private BigDecimal debitAmount;
	private BigDecimal balance;
	/**
	 * A String field that shares its name with the parent class; it holds text only and is a
	 * separate field from the inherited state.
	 */
	private String dataStatementAddInfoBean;
	public String getDataStatementAddInfoBean() {
		return dataStatementAddInfoBean;
	}
	public void setDataStatementAddInfoBean(String dataStatementAddInfoBean) {
		this.dataStatementAddInfoBean = dataStatementAddInfoBean;
	}
	public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	
	public String getTellerNo() {
		return tellerNo;
	}
	public void setTellerNo(String tellerNo) {
		this.tellerNo = tellerNo;
	}
	public String getTransactionName() {
		return transactionName;
	}
	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}
	public String getChequeNo() {
		return chequeNo;
	}
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public BigDecimal getBalance() {
		return balance;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getServiceBranchNo() {
		return serviceBranchNo;
	}
	public void setServiceBranchNo(String serviceBranchNo) {
		this.serviceBranchNo = serviceBranchNo;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public BigDecimal getCreditAmount() {
		return creditAmount;
	}
	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}
	public BigDecimal getDebitAmount() {
		return debitAmount;
	}
	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

}
