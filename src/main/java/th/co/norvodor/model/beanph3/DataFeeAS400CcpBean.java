/*
 * Maps one row of DATA_FEE_AS400_CCP to a JPA entity that holds a bank code, effective date, type,
 * channel and two text columns together with a total amount and an item count. The key comes from
 * a database sequence when a new row is persisted. The other columns are plain fields whose
 * accessors store and return values as given, with no checks.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="DATA_FEE_AS400_CCP")
public class DataFeeAS400CcpBean implements Serializable{

	/**
	 * Null on a new object; the provider fills it from DATA_AS400_FEE_CCP_SEQ on persist.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name="SEQ",sequenceName="DATA_AS400_FEE_CCP_SEQ")
	@Column(name="DATA_AS400_FEE_CCP_ID")
	private BigDecimal dataAs400FeeCcpId;
	
	/**
	 * Grouping is a raw id with no declared join, so loading this row loads no group and checks
	 * none.
	 */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name="BANK_CD")
	private String bankCd;
	
	/**
	 * text and textDesc are two separate columns, and nothing here derives one from the other.
	 */
	@Column(name="TEXT")
	private String text;
	
	@Column(name="TEXT_DESC")
	private String textDesc;
	
	@Column(name="TYPE")
	private String type;
	
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	/**
	 * The count is a BigDecimal, not an integer type, and nothing here checks it against
	 * totalAmount or against any other rows.
	 */
	@Column(name="TOTAL_ITEM_COUNT")
	private BigDecimal totalItemCount;
	
	/**
	 * Nothing in this class sets the audit columns; they are saved as null unless the caller fills
	 * them.
	 */
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * Declared after the audit fields, but field order does not affect the mapping: CHANNEL is
	 * read and written like any other column.
	 */
	@Column(name="CHANNEL")
	private String channel;

	public void setDataAs400FeeCcpId(BigDecimal dataAs400FeeCcpId){
		this.dataAs400FeeCcpId=dataAs400FeeCcpId;
	}

	public BigDecimal getDataAs400FeeCcpId() {
		return dataAs400FeeCcpId;
	}

	public void setDataGroupId(BigDecimal dataGroupId){
		this.dataGroupId=dataGroupId;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate=effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setBankCd(String bankCd){
		this.bankCd=bankCd;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setText(String text){
		this.text=text;
	}

	public String getText() {
		return text;
	}

	public void setTextDesc(String textDesc){
		this.textDesc=textDesc;
	}

	public String getTextDesc() {
		return textDesc;
	}

	public void setType(String type){
		this.type=type;
	}

	public String getType() {
		return type;
	}

	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount=totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalItemCount(BigDecimal totalItemCount){
		this.totalItemCount=totalItemCount;
	}

	public BigDecimal getTotalItemCount() {
		return totalItemCount;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy=createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate){
		this.createdDate=createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy=updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate){
		this.updatedDate=updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

}
