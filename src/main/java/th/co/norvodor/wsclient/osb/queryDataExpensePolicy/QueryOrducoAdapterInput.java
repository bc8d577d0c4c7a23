package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p>Java class for queryOrduco_adapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="queryOrduco_adapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_policyNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryOrduco_adapterInput", propOrder = { "pPolicyNumber" })
public class QueryOrducoAdapterInput {

	// Because the element is nillable, a null value is still written as an element with
	// xsi:nil="true" rather than left out. propOrder names this Java field, so renaming it means
	// updating the @XmlType.
	@XmlElement(name = "p_policyNumber", required = true, nillable = true)
	protected String pPolicyNumber;

	/**
	 * Gets the value of the ppolicyNumber property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPPolicyNumber() {
		return pPolicyNumber;
	}

	/**
	 * Sets the value of the ppolicyNumber property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPPolicyNumber(String value) {
		this.pPolicyNumber = value;
	}

}
