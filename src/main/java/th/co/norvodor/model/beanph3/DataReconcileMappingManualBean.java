/*
 * JPA entity mapped to table data_reconcile_mapping_manual, linking a transaction to a mapping id
 * within a reconcile name and reconcile id, and recording who created the link and when. Five
 * fields form the key together: mapping id, transaction id, transaction flag, reconcile name and
 * reconcile id. Bank account number and effective date are plain columns outside the key, so they
 * can differ between rows without changing row identity.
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
@Table(name="data_reconcile_mapping_manual")
public class DataReconcileMappingManualBean implements Serializable{
	
	@Id
	@Column(name="MAPPING_ID")
	private String mappingId;
	
	@Id
	@Column(name="TRANSACTION_ID")
	private BigDecimal transactionId;
	
	/**
	 * Because the flag is part of the key, rows for the same mapping, transaction, reconcile name
	 * and reconcile id are distinct when one has flag 0 and another flag 1; the class fixes no set
	 * of flag values.
	 */
	@Id
	@Column(name="TRANS_FLAG")
	private Integer transFlag;
	
	@Id
	@Column(name="RECONCILE_NAME")
	private String reconcileName;
	
	@Id
	@Column(name="RECONCILE_ID")
	private String reconcileId;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	public String getReconcileId() {
		return reconcileId;
	}

	public void setReconcileId(String reconcileId) {
		this.reconcileId = reconcileId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getMappingId() {
		return mappingId;
	}

	public void setMappingId(String mappingId) {
		this.mappingId = mappingId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public Integer getTransFlag() {
		return transFlag;
	}

	public void setTransFlag(Integer transFlag) {
		this.transFlag = transFlag;
	}

	public String getReconcileName() {
		return reconcileName;
	}

	public void setReconcileName(String reconcileName) {
		this.reconcileName = reconcileName;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	

}
