package th.co.norvodor.wsclient.osb.dataMhmash01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mh_query_mhmash01_adapterInput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="mh_query_mhmash01_adapterInput"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="param_ref2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="param_msmbno" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mh_query_mhmash01_adapterInput", propOrder = { "paramRef2", "paramMsmbno" })
public class MhQueryMhmash01AdapterInput {

	// Both elements are required and nillable, so a null value is still written, as an empty
	// element marked xsi:nil="true", rather than being left out.
	@XmlElement(name = "param_ref2", required = true, nillable = true)
	protected String paramRef2;
	// propOrder puts this element after param_ref2 on the wire. Renaming either field means
	// updating propOrder too, or the JAXB context fails to build.
	@XmlElement(name = "param_msmbno", required = true, nillable = true)
	protected String paramMsmbno;

	/**
	 * Gets the value of the paramRef2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParamRef2() {
		return paramRef2;
	}

	/**
	 * Sets the value of the paramRef2 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setParamRef2(String value) {
		// The value is stored as given, with no trimming or check. Passing null here produces a
		// nil element, not a missing one.
		this.paramRef2 = value;
	}

	/**
	 * Gets the value of the paramMsmbno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParamMsmbno() {
		return paramMsmbno;
	}

	/**
	 * Sets the value of the paramMsmbno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setParamMsmbno(String value) {
		// As with setParamRef2, the value is not checked. An empty string is written as an empty
		// element, which differs from the nil element written for null.
		this.paramMsmbno = value;
	}

}
