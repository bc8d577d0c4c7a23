/*
 * Embeddable pair of TRANSACTION_ID and COSTING_ID values, with the @Id marker on the costing
 * column. The costingCode accessors read and write the costingId field. No equals or hashCode is
 * declared, so instances compare by object identity.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Id;

@Embeddable
public class CostingPricePkBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	@Id
	@Column(name = "COSTING_ID")
	private BigDecimal costingId;

	public BigDecimal getCostingCode() {
		return costingId;
	}

	public void setCostingCode(BigDecimal costingCode) {
		this.costingId = costingCode;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

}
