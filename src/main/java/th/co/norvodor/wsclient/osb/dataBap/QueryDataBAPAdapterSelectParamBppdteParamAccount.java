package th.co.norvodor.wsclient.osb.dataBap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryDataBAP_adapterSelect_param_bppdte_param_account complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="queryDataBAP_adapterSelect_param_bppdte_param_account">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param_bppdte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="param_account" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDataBAP_adapterSelect_param_bppdte_param_account", propOrder = { "paramBppdte",
		"paramAccount" })
public class QueryDataBAPAdapterSelectParamBppdteParamAccount {

	// This is a primitive int, so it is always sent. It goes out as 0 when never set.
	@XmlElement(name = "param_bppdte")
	protected int paramBppdte;
	// The element is required but not nillable. A null account leaves the element out entirely; it
	// is not sent as an empty or nil element.
	@XmlElement(name = "param_account", required = true)
	protected String paramAccount;

	/**
	 * Gets the value of the paramBppdte property.
	 * 
	 */
	public int getParamBppdte() {
		return paramBppdte;
	}

	/**
	 * Sets the value of the paramBppdte property.
	 * 
	 */
	public void setParamBppdte(int value) {
		this.paramBppdte = value;
	}

	/**
	 * Gets the value of the paramAccount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParamAccount() {
		return paramAccount;
	}

	/**
	 * Sets the value of the paramAccount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParamAccount(String value) {
		this.paramAccount = value;
	}

}
