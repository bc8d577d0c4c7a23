package th.co.norvodor.wsclient.osb.appCcpMstcdpf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for app_ccp_mstcdpf_query_adapterSelect_p_mtchdte_from_p_mtchdte_to complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_mstcdpf_query_adapterSelect_p_mtchdte_from_p_mtchdte_to">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_mtchdte_from" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="p_mtchdte_to" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_mstcdpf_query_adapterSelect_p_mtchdte_from_p_mtchdte_to", propOrder = { "pMtchdteFrom",
		"pMtchdteTo" })
public class AppCcpMstcdpfQueryAdapterSelectPMtchdteFromPMtchdteTo {

	// With field access, JAXB binds these fields directly, so the element names here decide the
	// XML, not the getter names. propOrder sends the from value before the to value.
	@XmlElement(name = "p_mtchdte_from", required = true)
	protected String pMtchdteFrom;
	// Both values are plain schema strings, so no date format is checked on this side. Callers
	// must supply whatever format the service expects.
	@XmlElement(name = "p_mtchdte_to", required = true)
	protected String pMtchdteTo;

	/**
	 * Gets the value of the pMtchdteFrom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPMtchdteFrom() {
		return pMtchdteFrom;
	}

	/**
	 * Sets the value of the pMtchdteFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPMtchdteFrom(String value) {
		this.pMtchdteFrom = value;
	}

	/**
	 * Gets the value of the pMtchdteTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPMtchdteTo() {
		return pMtchdteTo;
	}

	/**
	 * Sets the value of the pMtchdteTo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPMtchdteTo(String value) {
		this.pMtchdteTo = value;
	}

}
