/*
 * One Dep1Pf entry of the income-by-type response. JAXB binds it through its fields and reads or
 * writes them in the fixed order bk1Date, bk1Type, bk1Amt. Dep1PfCollection holds a list of these
 * entries.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dep1Pf", propOrder = { "bk1Date", "bk1Type", "bk1Amt" })
public class Dep1Pf {

	// As a primitive int this never holds null, so an absent bk1Date element reads as 0.
	protected int bk1Date;
	@XmlElement(required = true)
	protected String bk1Type;
	@XmlElement(required = true)
	protected BigDecimal bk1Amt;

	public int getBk1Date() {
		return bk1Date;
	}

	public void setBk1Date(int value) {
		this.bk1Date = value;
	}

	public String getBk1Type() {
		return bk1Type;
	}

	public void setBk1Type(String value) {
		this.bk1Type = value;
	}

	public BigDecimal getBk1Amt() {
		return bk1Amt;
	}

	public void setBk1Amt(BigDecimal value) {
		this.bk1Amt = value;
	}

}
