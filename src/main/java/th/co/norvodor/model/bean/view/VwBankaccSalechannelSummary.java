/*
 * Maps each row of the vw_bankacc_salechannel_summary database view to a bean that joins a sale
 * channel and broker with a bank account, a payment method, a system code, an account code and a
 * file format. The persistence provider fills the fields from the view's columns, and callers read
 * them back through the getters; no method computes or checks anything. Eleven of the fourteen
 * columns are marked @Id, so a row's identity is their combination, and the three name columns are
 * carried as plain data.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_bankacc_salechannel_summary")
public class VwBankaccSalechannelSummary implements Serializable {

	@Id
	@Column(name = "SALE_CHANNEL_BROKER_ID")
	private BigDecimal saleChannelBrokerId;

	/**
	 * FLAG is part of the key, so the same channel, broker and account pairing that appears with
	 * two different flag values yields two distinct entities rather than one.
	 */
	@Id
	@Column(name = "FLAG")
	private BigDecimal flag;
	
	@Id
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Id
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	
	/**
	 * Not a key column, like channelName and formatName: two view rows whose eleven key columns
	 * all match but whose broker names differ would share one identity.
	 */
	@Column(name = "BROKER_NAME")
	private String brokerName;
	
	@Id
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	
	@Column(name = "CHANNEL_NAME")
	private String channelName;
	
	@Id
	@Column(name = "SYS_CODE")
	private String sysCode;
	
	@Id
	@Column(name = "ACCOUNT_CODE")
	private String accountCode;
	
	@Id
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Id
	@Column(name = "FILE_FORMAT_ID")
	private BigDecimal fileFormatId;
	
	@Column(name = "FORMAT_NAME")
	private String formatName;
	
	@Id
	@Column(name = "sale_channel_bank_account_id")
	private BigDecimal saleChannelBankAccountId;
	
	public BigDecimal getSaleChannelBankAccountId() {
		return saleChannelBankAccountId;
	}

	public void setSaleChannelBankAccountId(BigDecimal saleChannelBankAccountId) {
		this.saleChannelBankAccountId = saleChannelBankAccountId;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public BigDecimal getSaleChannelBrokerId() {
		return saleChannelBrokerId;
	}

	public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
		this.saleChannelBrokerId = saleChannelBrokerId;
	}

	public void setFlag(BigDecimal flag) {
		this.flag = flag;
	}

	public BigDecimal getFlag() {
		return flag;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	public String getBankCode() {
		return bankCode;
	}
	
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}
	
	public String getBankAccountNo() {
		return bankAccountNo;
	}
	
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	
	public BigDecimal getBrokerId() {
		return brokerId;
	}
	
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}
	
	public String getBrokerName() {
		return brokerName;
	}
	
	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	
	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	
	public String getChannelName() {
		return channelName;
	}
	
	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}
	
	public String getSysCode() {
		return sysCode;
	}
	
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	
	public void setFileFormatId(BigDecimal fileFormatId) {
		this.fileFormatId = fileFormatId;
	}
	
	public BigDecimal getFileFormatId() {
		return fileFormatId;
	}
	
	public void setFormatName(String formatName) {
		this.formatName = formatName;
	}
	
	public String getFormatName() {
		return formatName;
	}
	


}
