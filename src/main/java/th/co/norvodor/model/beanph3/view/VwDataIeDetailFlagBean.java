/*
 * Maps each row of vw_data_ie_detail_flag to a JPA entity with the same columns as
 * VwDataIeDetailBean plus sum_cash_total. Values reach the fields through the column mappings and
 * leave through the getters, and no method computes or checks anything.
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
@Table(name="vw_data_ie_detail_flag")
public class VwDataIeDetailFlagBean implements Serializable{

	/**
	 * As in the detail bean, row_count alone identifies an entity. Duplicate values in the source
	 * would be merged into one instance within a persistence context.
	 */
	@Id
	@Column(name="row_count")
	private Integer rowCount;
	@Column(name="bank_account_no")
	private String bankAccountNo;
	@Column(name="field_type")
	private String fieldType;
	@Column(name="effective_date")
	private Date effectiveDate;
	@Column(name="title_name")
	private String titleName;
	@Column(name="bank_account_name")
	private String bankAccountName;
	@Column(name="group_type")
	private String groupType;
	@Column(name="sum_total")
	private BigDecimal sumTotal;
	/**
	 * A second total kept apart from sum_total; nothing here relates the two, so neither should be
	 * assumed to include the other. Compare such totals with compareTo, not equals, because equals
	 * also compares scale: 5.0 and 5.00 are unequal under equals.
	 */
	@Column(name="sum_cash_total")
	private BigDecimal sumCashTotal;
	
	public BigDecimal getSumCashTotal() {
		return sumCashTotal;
	}
	public void setSumCashTotal(BigDecimal sumCashTotal) {
		this.sumCashTotal = sumCashTotal;
	}
	public BigDecimal getSumTotal() {
		return sumTotal;
	}
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public void setSumTotal(BigDecimal sumTotal) {
		this.sumTotal = sumTotal;
	}
	public String getFieldType() {
		return fieldType;
	}
	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
	public String getBankAccountName() {
		return bankAccountName;
	}
	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}
	public Integer getRowCount() {
		return rowCount;
	}
	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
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
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}
