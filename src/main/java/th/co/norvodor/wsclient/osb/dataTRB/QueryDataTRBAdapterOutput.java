package th.co.norvodor.wsclient.osb.dataTRB;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QueryDataTRBAdapterOutput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="QueryDataTRBAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RNDCTY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RNRNNO" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RNUSER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RNPRGM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RNSDTE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RNSTME" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="RNWSID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DATA_GROUP_ID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDataTRBAdapterOutput", propOrder = { "rndcty", "rnrnno", "rnuser", "rnprgm", "rnsdte", "rnstme",
		"rnwsid", "datagroupid" })
public class QueryDataTRBAdapterOutput {

	// All eight elements are required and nillable. A nil element from the service leaves its
	// field null, so each getter can return null.
	@XmlElement(name = "RNDCTY", required = true, nillable = true)
	protected String rndcty;
	// xsd:decimal maps to BigDecimal, which keeps the exact value with no binary rounding. Compare
	// values with compareTo, since equals also checks scale.
	@XmlElement(name = "RNRNNO", required = true, nillable = true)
	protected BigDecimal rnrnno;
	@XmlElement(name = "RNUSER", required = true, nillable = true)
	protected String rnuser;
	@XmlElement(name = "RNPRGM", required = true, nillable = true)
	protected String rnprgm;
	// RNSDTE and RNSTME are plain decimals, not xsd:date or xsd:time. Any reading of them as a
	// date or time is left to the caller.
	@XmlElement(name = "RNSDTE", required = true, nillable = true)
	protected BigDecimal rnsdte;
	@XmlElement(name = "RNSTME", required = true, nillable = true)
	protected BigDecimal rnstme;
	@XmlElement(name = "RNWSID", required = true, nillable = true)
	protected String rnwsid;
	// Written last, following propOrder. The name in propOrder must stay the field name,
	// datagroupid.
	@XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
	protected BigDecimal datagroupid;

	/**
	 * Gets the value of the rndcty property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRNDCTY() {
		return rndcty;
	}

	/**
	 * Sets the value of the rndcty property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRNDCTY(String value) {
		this.rndcty = value;
	}

	/**
	 * Gets the value of the rnrnno property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRNRNNO() {
		return rnrnno;
	}

	/**
	 * Sets the value of the rnrnno property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRNRNNO(BigDecimal value) {
		this.rnrnno = value;
	}

	/**
	 * Gets the value of the rnuser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRNUSER() {
		return rnuser;
	}

	/**
	 * Sets the value of the rnuser property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRNUSER(String value) {
		this.rnuser = value;
	}

	/**
	 * Gets the value of the rnprgm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRNPRGM() {
		return rnprgm;
	}

	/**
	 * Sets the value of the rnprgm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRNPRGM(String value) {
		this.rnprgm = value;
	}

	/**
	 * Gets the value of the rnsdte property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRNSDTE() {
		return rnsdte;
	}

	/**
	 * Sets the value of the rnsdte property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRNSDTE(BigDecimal value) {
		this.rnsdte = value;
	}

	/**
	 * Gets the value of the rnstme property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRNSTME() {
		return rnstme;
	}

	/**
	 * Sets the value of the rnstme property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRNSTME(BigDecimal value) {
		this.rnstme = value;
	}

	/**
	 * Gets the value of the rnwsid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRNWSID() {
		return rnwsid;
	}

	/**
	 * Sets the value of the rnwsid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRNWSID(String value) {
		this.rnwsid = value;
	}

	/**
	 * Gets the value of the datagroupid property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDATAGROUPID() {
		return datagroupid;
	}

	/**
	 * Sets the value of the datagroupid property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setDATAGROUPID(BigDecimal value) {
		this.datagroupid = value;
	}

}
