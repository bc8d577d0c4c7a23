/*
 * Maps each row of vw_data_ie_detail to a JPA entity holding an account number and name, a title,
 * a field type, a group type, an effective date and a summed amount. The class only stores these
 * values and returns them through plain getters and setters.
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
@Table(name="vw_data_ie_detail")
public class VwDataIeDetailBean implements Serializable{

	/**
	 * row_count is the only identifier. JPA therefore treats rows with the same row_count as one
	 * entity within a persistence context. The source must give each row a distinct value, or
	 * later rows come back as copies of the first.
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
	/**
	 * Held as BigDecimal so a summed amount keeps its exact decimal digits. It is null when the
	 * column is null, so check it before doing arithmetic.
	 */
	@Column(name="sum_total")
	private BigDecimal sumTotal;
	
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
