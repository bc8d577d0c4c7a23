/*
 * Maps one row of DATA_TYPEO_MATCHING_D to a JPA entity that ties a transaction id and a data
 * source to a matching header id, with a cancel flag and update audit values. The header link is a
 * plain column, so no header row is loaded or cascaded.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>DATA_TYPEO_MATCHING_D</code>
 *
 */
@Entity
@Table(name = "DATA_TYPEO_MATCHING_D")
public class DataTypeoMatchingDBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must set this id before persisting. Leaving it null
	 * makes persist fail, and reusing an existing value clashes with the row already stored.
	 */
	@Id
	@Column(name = "DATA_TYPEO_MATCHING_D_ID")
	private BigDecimal dataTypeoMatchingDId;

	@Column(name = "DATA_TYPEO_MATCHING_H_ID")
	private BigDecimal dataTypeoMatchingHId;

	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	/**
	 * Integer, so a NULL column reads as null, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	@Column(name = "CANCEL_FLAG")
	private Integer cancelFlag;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataTypeoMatchingDId() {
		return dataTypeoMatchingDId;
	}

	public void setDataTypeoMatchingDId(BigDecimal dataTypeoMatchingDId) {
		this.dataTypeoMatchingDId = dataTypeoMatchingDId;
	}

	public BigDecimal getDataTypeoMatchingHId() {
		return dataTypeoMatchingHId;
	}

	public void setDataTypeoMatchingHId(BigDecimal dataTypeoMatchingHId) {
		this.dataTypeoMatchingHId = dataTypeoMatchingHId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public Integer getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(Integer cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
