package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p>Java class for queryOrduco_adapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="queryOrduco_adapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CO_NEXT_ANTIC_AMT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="CLAIMS_POLICY_LIFE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryOrduco_adapterOutput", propOrder = { "conextanticamt",
		"claimspolicylife", "haentryamount" })
public class QueryOrducoAdapterOutput {

	// All three amounts are nillable, so a response may carry xsi:nil, and the getters then return
	// null. Callers must check for null before doing arithmetic.
	@XmlElement(name = "CO_NEXT_ANTIC_AMT", required = true, nillable = true)
	protected BigDecimal conextanticamt;
	// BigDecimal keeps the scale that was received, so 10.50 and 10.5 are unequal under equals.
	// Compare them with compareTo instead.
	@XmlElement(name = "CLAIMS_POLICY_LIFE", required = true, nillable = true)
	protected BigDecimal claimspolicylife;
	// These field names are listed in the propOrder of @XmlType. Renaming a field without updating
	// that list makes JAXB context creation fail.
	@XmlElement(name = "HA_ENTRY_AMOUNT", required = true, nillable = true)
	protected BigDecimal haentryamount;

	/**
	 * Gets the value of the conextanticamt property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getCONEXTANTICAMT() {
		return conextanticamt;
	}

	/**
	 * Sets the value of the conextanticamt property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setCONEXTANTICAMT(BigDecimal value) {
		this.conextanticamt = value;
	}

	/**
	 * Gets the value of the claimspolicylife property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getCLAIMSPOLICYLIFE() {
		return claimspolicylife;
	}

	/**
	 * Sets the value of the claimspolicylife property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setCLAIMSPOLICYLIFE(BigDecimal value) {
		this.claimspolicylife = value;
	}

	/**
	 * Gets the value of the haentryamount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getHAENTRYAMOUNT() {
		return haentryamount;
	}

	/**
	 * Sets the value of the haentryamount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setHAENTRYAMOUNT(BigDecimal value) {
		this.haentryamount = value;
	}

}
