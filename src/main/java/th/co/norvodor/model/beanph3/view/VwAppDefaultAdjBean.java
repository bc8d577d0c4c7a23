/*
 * Maps VW_APP_DEFAULT_ADJ as a JPA entity whose only columns are its three-part key of YEAR_APP,
 * MONTH_APP and BANK_CD, so each instance just records that one combination is present.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Default application fee adjustment of a month per bank.
 * @see <code>VW_APP_DEFAULT_ADJ</code>
 */
@Entity
@Table(name = "VW_APP_DEFAULT_ADJ")
public class VwAppDefaultAdjBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "YEAR_APP")
	private String yearApp;

	/**
	 * Year and month are Strings, so keys match by exact text: "1" and "01" are different months.
	 */
	@Id
	@Column(name = "MONTH_APP")
	private String monthApp;

	@Id
	@Column(name = "BANK_CD")
	private String bankCd;

	public String getYearApp() {
		return yearApp;
	}

	public void setYearApp(String yearApp) {
		this.yearApp = yearApp;
	}

	public String getMonthApp() {
		return monthApp;
	}

	public void setMonthApp(String monthApp) {
		this.monthApp = monthApp;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setBankCd(String bankCd) {
		this.bankCd = bankCd;
	}

}
