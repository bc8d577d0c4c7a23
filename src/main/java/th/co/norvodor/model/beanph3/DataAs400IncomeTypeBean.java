/*
 * Maps one row of DATA_AS400_INCOME_TYPE to a JPA entity. Each row carries an effective date, a
 * business type string, an amount and a data group number, with plain getters and setters and no
 * logic of its own.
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
 * The persistent class for the data_as400_income_type database table.
 * 
 * @see <code>DATA_AS400_INCOME_TYPE</code>
 */
@Entity
@Table(name = "DATA_AS400_INCOME_TYPE")
public class DataAs400IncomeTypeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_AS400_INCOME_TYPE_ID")
	private BigDecimal dataAs400IncomeTypeId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "BUSINESS_TYPE")
	private String businessType;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * Held as a bare number rather than a mapped relation, so any link to a group row is resolved
	 * by queries elsewhere.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getDataAs400IncomeTypeId() {
		return dataAs400IncomeTypeId;
	}

	public void setDataAs400IncomeTypeId(BigDecimal dataAs400IncomeTypeId) {
		this.dataAs400IncomeTypeId = dataAs400IncomeTypeId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}
