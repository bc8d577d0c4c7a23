/*
 * Holds one row of vw_salechannel_payment as a JPA entity. Each private field is bound to a column
 * by @Column and exposed through a plain getter and setter, with no logic between them. A row ties
 * a sale channel payment to its sale channel broker, bank account, payment method and file format,
 * and carries the matching names next to their ids. The persistence provider fills the fields when
 * it loads rows. Every field uses a wrapper or object type, so a NULL column reaches callers as
 * null rather than as zero or false.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_salechannel_payment")
public class VwSalechannelPayment implements Serializable {
	
	/**
	 * saleChannelPaymentId is the only identity column. Within one persistence context, two loaded
	 * rows with the same value come back as the same entity instance.
	 */
	@Id
	@Column(name = "sale_channel_payment_id")
	private BigDecimal saleChannelPaymentId;
	
	/**
	 * Two broker ids are kept: saleChannelBrokerId here and brokerId further down. The bean stores
	 * them as separate columns and does nothing to relate them.
	 */
	@Column(name = "sale_channel_broker_id")
	private BigDecimal saleChannelBrokerId;
	
	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;
	
	@Column(name = "PAYMENT_METHOD_NAME")
	private String paymentMethodName;
	
	/**
	 * fileFormatId is stored next to formatName and formatType. The bean never checks that the
	 * three values agree with one another.
	 */
	@Column(name = "FILE_FORMAT_ID")
	private Integer fileFormatId;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	@Column(name = "UPDATED_BY")
	private String updatedBy;
	
	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	@Column(name = "BANK_NAME")
	private String bankName;
	
	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;
	
	@Column(name = "CHANNEL_NAME")
	private String channelName;
	
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;
	
	@Column(name = "BROKER_NAME")
	private String brokerName;
	
	/**
	 * format_name and format_type are given in lower case, while most other columns are upper
	 * case. The names are passed to the database as written.
	 */
	@Column(name = "format_name")
	private String formatName;
	
	@Column(name = "format_type")
	private Integer formatType;
	
	@Column(name = "PAYMENT_METHOD_TYPE")
	private Integer paymentMethodType;
	
	/**
	 * statusFlag, like the other Integer columns, is boxed, so a database NULL stays null instead
	 * of becoming 0.
	 */
	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;
	
	@Column(name = "CHANNEL_NO")
	private String channelNo;
	
	/**
	 * Each getter and setter below only reads or writes its field, with no conversion or
	 * validation. If this entity is managed, whatever a caller sets is what JPA writes back.
	 */
	public Integer getPaymentMethodType() {
		return paymentMethodType;
	}
	public void setPaymentMethodType(Integer paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}
	
	
	public Integer getFormatType() {
		return formatType;
	}
	public void setFormatType(Integer formatType) {
		this.formatType = formatType;
	}
	public String getPaymentMethodName() {
		return paymentMethodName;
	}
	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}
	public String getFormatName() {
		return formatName;
	}
	public void setFormatName(String formatName) {
		this.formatName = formatName;
	}
	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}
	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}
	public BigDecimal getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	public void setSaleChannelPaymentId(BigDecimal saleChannelPaymentId) {
		this.saleChannelPaymentId = saleChannelPaymentId;
	}
	public BigDecimal getSaleChannelPaymentId() {
		return saleChannelPaymentId;
	}
	public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
		this.saleChannelBrokerId = saleChannelBrokerId;
	}
	public BigDecimal getSaleChannelBrokerId() {
		return saleChannelBrokerId;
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
	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public void setFileFormatId(Integer fileFormatId) {
		this.fileFormatId = fileFormatId;
	}
	public Integer getFileFormatId() {
		return fileFormatId;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
	public Date getUpdatedDate() {
		return updatedDate;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankName() {
		return bankName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}
	public String getBrokerName() {
		return brokerName;
	}
	public Integer getStatusFlag() {
		return statusFlag;
	}
	public void setStatusFlag(Integer statusFlag) {
		this.statusFlag = statusFlag;
	}
	public String getChannelNo() {
		return channelNo;
	}
	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}
	
	
	
}
