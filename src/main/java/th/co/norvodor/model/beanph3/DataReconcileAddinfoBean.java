/*
 * JPA entity mapped to table data_reconcile_addinfo, holding extra details for one transaction
 * within a reconciliation: account date, recording type, remark, recording entry date, a
 * deposits-in-transit flag and date, and audit columns. Four fields marked @Id form the row key
 * together: reconcile name, effective date, reconcile id and transaction id. Each accessor only
 * reads or writes its field with no checks, so null, zero or negative values pass straight through
 * to the persistence provider.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="data_reconcile_addinfo")
public class DataReconcileAddinfoBean implements Serializable{

	@Id
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	
	@Id
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Id
	@Column(name="RECONCILE_ID")
	private String reconcileId;
	
	/**
	 * Held as BigDecimal, so compare transaction ids with compareTo: BigDecimal.equals treats 5
	 * and 5.0 as different values.
	 */
	@Id
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	
	@Column(name="ACCOUNT_DATE")
	private Date accountDate;
	
	/**
	 * Integer rather than int, so an unset recording type stays null instead of defaulting to 0.
	 */
	@Column(name="RECORDING_TYPE")
	private Integer recordingType;
	
	@Column(name="REMARK")
	private String remark;
	
	@Column(name="RECORDING_ENTRY_DATE")
	private Date recordingEntryDate;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * The flag and its date are separate columns, and nothing here links them, so a flag can be
	 * stored without a date or a date without a flag.
	 */
	@Column(name="DEPOSITS_IN_TRANSIT_FLAG")
	private Integer depositsInTransitFlag;
	
	@Column(name = "DEPOSITS_IN_TRANSIT_DATE")
	private Date depositsInTransitDate;

	public void setReconcileName(String reconcileName){
		this.reconcileName = reconcileName;
	}
	
	public String getReconcileName(){
		return reconcileName;
	}

	/**
	 * Setters store the caller's Date object itself, so changing that Date afterwards also changes
	 * this entity's value.
	 */
	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate = effectiveDate;
	}
	
	public Date getEffectiveDate(){
		return effectiveDate;
	}

	public void setReconcileId(String reconcileId){
		this.reconcileId = reconcileId;
	}
	
	public String getReconcileId(){
		return reconcileId;
	}

	public void setTransactionId(BigDecimal transactionId){
		this.transactionId = transactionId;
	}
	
	public BigDecimal getTransactionId(){
		return transactionId;
	}

	public void setAccountDate(Date accountDate){
		this.accountDate = accountDate;
	}
	
	public Date getAccountDate(){
		return accountDate;
	}

	public void setRecordingType(Integer recordingType){
		this.recordingType = recordingType;
	}
	
	public Integer getRecordingType(){
		return recordingType;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}
	
	public String getRemark(){
		return remark;
	}

	public void setRecordingEntryDate(Date recordingEntryDate){
		this.recordingEntryDate = recordingEntryDate;
	}
	
	public Date getRecordingEntryDate(){
		return recordingEntryDate;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return createdBy;
	}

	public void setCreatedDate(Date createdDate){
		this.createdDate = createdDate;
	}
	
	public Date getCreatedDate(){
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}
	
	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate){
		this.updatedDate = updatedDate;
	}
	
	public Date getUpdatedDate(){
		return updatedDate;
	}

	public Integer getDepositsInTransitFlag() {
		return depositsInTransitFlag;
	}

	public void setDepositsInTransitFlag(Integer depositsInTransitFlag) {
		this.depositsInTransitFlag = depositsInTransitFlag;
	}

	public Date getDepositsInTransitDate() {
		return depositsInTransitDate;
	}

	public void setDepositsInTransitDate(Date depositsInTransitDate) {
		this.depositsInTransitDate = depositsInTransitDate;
	}

}
