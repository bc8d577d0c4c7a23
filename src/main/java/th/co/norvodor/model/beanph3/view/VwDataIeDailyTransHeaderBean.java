/*
 * Maps vw_data_ie_daily_trans_header to a JPA entity holding only a bank account number and an
 * effective date, both marked @Id, so the pair forms the identity.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_data_ie_daily_trans_header")
public class VwDataIeDailyTransHeaderBean implements Serializable {

	/**
	 * The field is spelled bankAccountNO and its accessors follow that spelling, so property
	 * references must use it.
	 */
	@Id
	@Column(name = "bank_account_no")
	private String bankAccountNO;
	
	@Id
	@Column(name = "effective_date")
	private Date effectiveDate;

	public String getBankAccountNO() {
		return bankAccountNO;
	}

	public void setBankAccountNO(String bankAccountNO) {
		this.bankAccountNO = bankAccountNO;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	
}
