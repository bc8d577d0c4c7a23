/*
 * Maps VW_ACCOUNT_IE_SUMMARY_TITLE as a JPA entity whose three columns are all key fields, so each
 * instance is just one combination of account number, effective date and title name, with nothing
 * else to read.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Income and expense title of a bank account on an effective date.
 * @see <code>VW_ACCOUNT_IE_SUMMARY_TITLE</code>
 */
@Entity
@Table(name = "VW_ACCOUNT_IE_SUMMARY_TITLE")
public class VwAccountIeSummaryTitleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * The date is part of the key as a full java.util.Date, so the same day with a different time
	 * value counts as a different row identity.
	 */
	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Id
	@Column(name = "TITLE_NAME")
	private String titleName;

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
