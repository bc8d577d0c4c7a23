/*
 * JPA entity mapped to table data_reconcile_split_h, with one row per transaction recorded under a
 * reconcile name and reconcile id, for a bank account and effective date, plus who created it and
 * when. Unlike the other reconcile entities here, its key is a single generated number, so several
 * rows may carry the same transaction id.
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
@Table(name="data_reconcile_split_h")
public class DataReconcileSplitHBean implements Serializable{
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName="data_reconcile_split_h_seq")
	@Column(name = "DATA_RECONCILE_SPLIT_H_ID")
	private BigDecimal dataReconcileSplitHId;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	
	
	public String getReconcileId() {
		return reconcileId;
	}

	public void setReconcileId(String reconcileId) {
		this.reconcileId = reconcileId;
	}

	/**
	 * Declared after its accessors; Java allows this, and the column mapping is unaffected.
	 */
	@Column(name="RECONCILE_ID")
	private String reconcileId;
	
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;


	public void setDataReconcileSplitHId(BigDecimal dataReconcileSplitHId){
		this.dataReconcileSplitHId = dataReconcileSplitHId;
	}
	
	public BigDecimal getDataReconcileSplitHId(){
		return dataReconcileSplitHId;
	}

	public void setBankAccountNo(String bankAccountNo){
		this.bankAccountNo = bankAccountNo;
	}
	
	public String getBankAccountNo(){
		return bankAccountNo;
	}

	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate = effectiveDate;
	}
	
	public Date getEffectiveDate(){
		return effectiveDate;
	}

	public void setReconcileName(String reconcileName){
		this.reconcileName = reconcileName;
	}
	
	public String getReconcileName(){
		return reconcileName;
	}

	public void setTransactionId(BigDecimal transactionId){
		this.transactionId = transactionId;
	}
	
	public BigDecimal getTransactionId(){
		return transactionId;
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


}
