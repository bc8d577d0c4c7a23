/*
 * Maps rows of vw_syscod_transaction to a JPA entity that links a transaction, an application
 * number, a bank account and a broker to a sysCode string, read and written through plain getters
 * and setters.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_syscod_transaction")
public class VwSysCodeTransaction implements Serializable {
	
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	
	@Id
	@Column(name = "APPLICATION_NO")
	private String applicationNo;
	
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Id
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	
	@Column(name = "SYS_CODE")
	private String sysCode;

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	
	
}
