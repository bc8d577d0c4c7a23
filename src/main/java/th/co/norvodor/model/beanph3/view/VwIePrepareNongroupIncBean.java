/*
 * JPA entity for rows of vw_ie_prepare_nongroup_inc, matching the non-group expense entity field
 * for field on the income side: order number, data source, title, total amount and status code for
 * each ungrouped entry. The header id, bank account, effective date and data id together form the
 * key, so rows that match on all four load as a single entity. The provider reads and writes the
 * fields directly because the @Id annotations are on fields.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="vw_ie_prepare_nongroup_inc")
public class VwIePrepareNongroupIncBean implements Serializable {
	/**
	 * Not a key column, so it may repeat or be null without affecting row identity.
	 */
	@Column(name="ORDER_NO")
 	private BigDecimal orderNo;
	
	/**
	 * First key column. Set it and the other three before the entity reaches a persistence
	 * context, since JPA forbids changing a managed entity's identifier.
	 */
	@Id 
	@Column(name="data_ie_daily_trans_header_id")
 	private BigDecimal dataIeDailyTransHeaderId;
	
	@Column(name="DATA_SOURCE")
	private String dataSource;
	
	@Id 
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Id 
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Id 
	@Column(name="DATA_ID")
 	private String dataId;
	
	@Column(name="TITLE_NAME")
 	private String titleName;

	@Column(name="TOTAL_AMOUNT")
 	private BigDecimal totalAmount;
	
	@Column(name="status_code")
 	private String statusCode;

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeNongroupIncDetailId) {
		this.dataIeDailyTransHeaderId = dataIeNongroupIncDetailId;
	}
	
	public BigDecimal getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(BigDecimal orderNo) {
		this.orderNo = orderNo;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataType) {
		this.dataSource = dataType;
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

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

}
