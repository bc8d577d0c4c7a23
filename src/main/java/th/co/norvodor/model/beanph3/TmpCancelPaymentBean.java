/*
 * Maps table tmp_cancel_payment. Each row is keyed by transaction_id and data_group_id together
 * and records who created it and when.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tmp_cancel_payment")
public class TmpCancelPaymentBean implements Serializable {

	/**
	 * Neither key has a generator, so both are saved as the caller sets them. With no equals or
	 * hashCode declared, instances compare by object identity only.
	 */
	@Id
	@Column(name = "transaction_id")
	private java.math.BigDecimal transactionId;

	@Id
	@Column(name = "data_group_id")
	private java.math.BigDecimal dataGroupId;

	@Column(name = "created_by")
	private java.lang.String createdBy;

	@Column(name = "created_date")
	private java.util.Date createdDate;

	public java.math.BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(java.math.BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public java.math.BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(java.math.BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public java.lang.String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(java.lang.String createdBy) {
		this.createdBy = createdBy;
	}

	public java.util.Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}

}
