package th.co.norvodor.wsclient.as400.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CPINQ02_PolicyRiderList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CPINQ02_PolicyRiderList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="option" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="plan_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="premium" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="extra_premium" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="total_premium" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPINQ02_PolicyRiderList", propOrder = { "option", "planName", "premium", "extraPremium", "totalPremium" })
public class CPINQ02PolicyRiderList {

	// Field access: JAXB binds these fields directly, not the accessors. This field has no
	// annotation, so its element is named "option". Every element is optional, so any field may be
	// null.
	protected String option;
	// propOrder lists Java field names. Renaming a field means changing propOrder too, or the JAXB
	// context fails to build.
	@XmlElement(name = "plan_name")
	protected String planName;
	// No annotation, so the element name is simply "premium".
	protected String premium;
	// Amounts are kept as strings; nothing in this class parses them as numbers.
	@XmlElement(name = "extra_premium")
	protected String extraPremium;
	// This class never derives totalPremium from premium and extraPremium; it holds whatever the
	// service sent.
	@XmlElement(name = "total_premium")
	protected String totalPremium;

	/**
	 * Gets the value of the option property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getOption() {
		return option;
	}

	/**
	 * Sets the value of the option property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setOption(String value) {
		this.option = value;
	}

	/**
	 * Gets the value of the planName property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * Sets the value of the planName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setPlanName(String value) {
		this.planName = value;
	}

	/**
	 * Gets the value of the premium property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getPremium() {
		return premium;
	}

	/**
	 * Sets the value of the premium property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setPremium(String value) {
		this.premium = value;
	}

	/**
	 * Gets the value of the extraPremium property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getExtraPremium() {
		return extraPremium;
	}

	/**
	 * Sets the value of the extraPremium property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setExtraPremium(String value) {
		this.extraPremium = value;
	}

	/**
	 * Gets the value of the totalPremium property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getTotalPremium() {
		return totalPremium;
	}

	/**
	 * Sets the value of the totalPremium property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setTotalPremium(String value) {
		this.totalPremium = value;
	}

}
