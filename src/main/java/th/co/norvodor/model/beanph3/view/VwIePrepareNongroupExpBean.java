/*
 * JPA entity for rows of vw_ie_prepare_nongroup_exp, each giving an order number, data source,
 * title, total amount and status code for one ungrouped entry of a bank account on an effective
 * date. The key is the combination of the daily transaction header id, bank account, effective
 * date and data id, and DATA_SOURCE and ORDER_NO sit outside it. Unlike the group entities, the
 * row carries a status code and no cash total.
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
@Table(name="vw_ie_prepare_nongroup_exp")
public class VwIePrepareNongroupExpBean implements Serializable {
	
	/**
	 * ORDER_NO is a BigDecimal outside the key, so repeated order numbers do not merge rows.
	 */
	@Column(name="ORDER_NO")
 	private BigDecimal orderNo;
	
	@Id 
	@Column(name="data_ie_daily_trans_header_id")
 	private BigDecimal dataIeDailyTransHeaderId;
	
	/**
	 * Outside the key here, although it is a key column in both group entities.
	 */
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
 	
	/**
	 * status_code is a plain column and plays no part in row identity.
	 */
	@Column(name="status_code")
 	private String statusCode;
 
	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeNongroupExpDetailId) {
		this.dataIeDailyTransHeaderId = dataIeNongroupExpDetailId;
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
