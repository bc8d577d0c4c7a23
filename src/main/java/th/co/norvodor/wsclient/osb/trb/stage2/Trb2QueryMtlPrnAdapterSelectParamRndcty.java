package th.co.norvodor.wsclient.osb.trb.stage2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for trb2_query_mtl_prn_adapterSelect_param_rndcty complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="trb2_query_mtl_prn_adapterSelect_param_rndcty">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param_rndcty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb2_query_mtl_prn_adapterSelect_param_rndcty", propOrder = { "paramRndcty" })
public class Trb2QueryMtlPrnAdapterSelectParamRndcty {

	// The XML name param_rndcty differs from the field name. propOrder refers to the Java name
	// paramRndcty, so a rename must touch both places.
	@XmlElement(name = "param_rndcty", required = true)
	protected String paramRndcty;

	/**
	 * Gets the value of the paramRndcty property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParamRndcty() {
		return paramRndcty;
	}

	/**
	 * Sets the value of the paramRndcty property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setParamRndcty(String value) {
		this.paramRndcty = value;
	}

}
