/*
 * Maps one row of DATA_FEE_AS400_BP to a JPA entity that holds a bank code, effective date,
 * channel, detail and sequence text together with a total amount and an item count. The key comes
 * from a database sequence when a new row is persisted. The other columns are plain fields whose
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
@Table(name="DATA_FEE_AS400_BP")
public class DataFeeAS400BpBean implements Serializable{

	/**
	 * Null on a new object; the provider fills it from DATA_AS400_FEE_BP_SEQ on persist.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name="SEQ",sequenceName="DATA_AS400_FEE_BP_SEQ")
	@Column(name="DATA_AS400_FEE_BP_ID")
	private BigDecimal dataAs400FeeBpId;
	
	/**
	 * Grouping is kept as a raw id with no declared join, so no group row is loaded or checked.
	 */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;
	
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name="BANK_CD")
	private String bankCd;
	
	@Column(name="DETAIL")
	private String detail;
	
	/**
	 * This SEQ is a text column of the row and has nothing to do with the generator named SEQ
	 * above. Because it is a String, values compare as text, so "10" sorts before "9".
	 */
	@Column(name="SEQ")
	private String seq;
	
	@Column(name="CHANNEL")
	private String channel;
	
	@Column(name="TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	/**
	 * The count is a BigDecimal rather than an integer type, so callers convert it with intValue()
	 * or similar. Nothing here checks it against totalAmount or any other rows.
	 */
	@Column(name="TOTAL_ITEM_COUNT")
	private BigDecimal totalItemCount;
	
	/**
	 * Nothing in this class fills the audit columns; they are saved as null unless set by the
	 * caller.
	 */
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;

	public void setDataAs400FeeBpId(BigDecimal dataAs400FeeBpId){
		this.dataAs400FeeBpId=dataAs400FeeBpId;
	}

	public BigDecimal getDataAs400FeeBpId() {
		return dataAs400FeeBpId;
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

	public void setDetail(String detail){
		this.detail=detail;
	}

	public String getDetail() {
		return detail;
	}

	public void setSeq(String seq){
		this.seq=seq;
	}

	public String getSeq() {
		return seq;
	}

	public void setChannel(String channel){
		this.channel=channel;
	}

	public String getChannel() {
		return channel;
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

}
