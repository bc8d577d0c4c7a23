package th.co.norvodor.wsclient.osb.dataBas;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataBasAdapterOutput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataBasAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BSRNNO" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSACCN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSACCT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSEFFD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSENTD" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSTRSN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSTRCD" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSTLNO" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSSVBR" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSAUUS" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSAULV" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSDAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSCAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSBAMT" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSCHQN" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSSTAT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSUUSR" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSUPRG" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BSUDTE" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSUTME" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BSUWST" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBasAdapterOutput", propOrder = { "bsrnno", "bsaccn", "bsacct", "bseffd", "bsentd", "bstrsn",
		"bstrcd", "bstlno", "bssvbr", "bsauus", "bsaulv", "bsdamt", "bscamt", "bsbamt", "bschqn", "bsstat", "bsuusr",
		"bsuprg", "bsudte", "bsutme", "bsuwst" })
public class DataBasAdapterOutput {

	// Element names are upper case and given explicitly, while propOrder lists the lower-case
	// field names. A new field needs an entry in both places.
	@XmlElement(name = "BSRNNO", required = true, nillable = true)
	protected BigDecimal bsrnno;
	// Every element is required and nillable. Any of them may arrive as xsi:nil and be read back
	// as null, so callers must check each value before use.
	@XmlElement(name = "BSACCN", required = true, nillable = true)
	protected String bsaccn;
	@XmlElement(name = "BSACCT", required = true, nillable = true)
	protected String bsacct;
	// Decimal elements map to BigDecimal. Compare them with compareTo rather than equals, because
	// equals also compares scale: 2.0 and 2.00 are not equal, but compareTo returns 0.
	@XmlElement(name = "BSEFFD", required = true, nillable = true)
	protected BigDecimal bseffd;
	@XmlElement(name = "BSENTD", required = true, nillable = true)
	protected BigDecimal bsentd;
	@XmlElement(name = "BSTRSN", required = true, nillable = true)
	protected String bstrsn;
	@XmlElement(name = "BSTRCD", required = true, nillable = true)
	protected String bstrcd;
	@XmlElement(name = "BSTLNO", required = true, nillable = true)
	protected String bstlno;
	@XmlElement(name = "BSSVBR", required = true, nillable = true)
	protected String bssvbr;
	@XmlElement(name = "BSAUUS", required = true, nillable = true)
	protected String bsauus;
	@XmlElement(name = "BSAULV", required = true, nillable = true)
	protected String bsaulv;
	@XmlElement(name = "BSDAMT", required = true, nillable = true)
	protected BigDecimal bsdamt;
	@XmlElement(name = "BSCAMT", required = true, nillable = true)
	protected BigDecimal bscamt;
	@XmlElement(name = "BSBAMT", required = true, nillable = true)
	protected BigDecimal bsbamt;
	@XmlElement(name = "BSCHQN", required = true, nillable = true)
	protected BigDecimal bschqn;
	@XmlElement(name = "BSSTAT", required = true, nillable = true)
	protected String bsstat;
	@XmlElement(name = "BSUUSR", required = true, nillable = true)
	protected String bsuusr;
	@XmlElement(name = "BSUPRG", required = true, nillable = true)
	protected String bsuprg;
	// Unlike the int fields in the Bap types, these are BigDecimal and may be null. Converting
	// them with intValue needs a null check first.
	@XmlElement(name = "BSUDTE", required = true, nillable = true)
	protected BigDecimal bsudte;
	@XmlElement(name = "BSUTME", required = true, nillable = true)
	protected BigDecimal bsutme;
	@XmlElement(name = "BSUWST", required = true, nillable = true)
	protected String bsuwst;

	/**
	 * Gets the value of the bsrnno property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSRNNO() {
		// The getters use upper-case names, but with field access they have no effect on binding.
		return bsrnno;
	}

	/**
	 * Sets the value of the bsrnno property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSRNNO(BigDecimal value) {
		// Setters accept null, which is marshalled as xsi:nil rather than omitted.
		this.bsrnno = value;
	}

	/**
	 * Gets the value of the bsaccn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSACCN() {
		return bsaccn;
	}

	/**
	 * Sets the value of the bsaccn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSACCN(String value) {
		this.bsaccn = value;
	}

	/**
	 * Gets the value of the bsacct property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSACCT() {
		return bsacct;
	}

	/**
	 * Sets the value of the bsacct property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSACCT(String value) {
		this.bsacct = value;
	}

	/**
	 * Gets the value of the bseffd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSEFFD() {
		return bseffd;
	}

	/**
	 * Sets the value of the bseffd property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSEFFD(BigDecimal value) {
		this.bseffd = value;
	}

	/**
	 * Gets the value of the bsentd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSENTD() {
		return bsentd;
	}

	/**
	 * Sets the value of the bsentd property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSENTD(BigDecimal value) {
		this.bsentd = value;
	}

	/**
	 * Gets the value of the bstrsn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSTRSN() {
		return bstrsn;
	}

	/**
	 * Sets the value of the bstrsn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSTRSN(String value) {
		this.bstrsn = value;
	}

	/**
	 * Gets the value of the bstrcd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSTRCD() {
		return bstrcd;
	}

	/**
	 * Sets the value of the bstrcd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSTRCD(String value) {
		this.bstrcd = value;
	}

	/**
	 * Gets the value of the bstlno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSTLNO() {
		return bstlno;
	}

	/**
	 * Sets the value of the bstlno property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSTLNO(String value) {
		this.bstlno = value;
	}

	/**
	 * Gets the value of the bssvbr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSSVBR() {
		return bssvbr;
	}

	/**
	 * Sets the value of the bssvbr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSSVBR(String value) {
		this.bssvbr = value;
	}

	/**
	 * Gets the value of the bsauus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSAUUS() {
		return bsauus;
	}

	/**
	 * Sets the value of the bsauus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSAUUS(String value) {
		this.bsauus = value;
	}

	/**
	 * Gets the value of the bsaulv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSAULV() {
		return bsaulv;
	}

	/**
	 * Sets the value of the bsaulv property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSAULV(String value) {
		this.bsaulv = value;
	}

	/**
	 * Gets the value of the bsdamt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSDAMT() {
		return bsdamt;
	}

	/**
	 * Sets the value of the bsdamt property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSDAMT(BigDecimal value) {
		this.bsdamt = value;
	}

	/**
	 * Gets the value of the bscamt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSCAMT() {
		return bscamt;
	}

	/**
	 * Sets the value of the bscamt property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSCAMT(BigDecimal value) {
		this.bscamt = value;
	}

	/**
	 * Gets the value of the bsbamt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSBAMT() {
		return bsbamt;
	}

	/**
	 * Sets the value of the bsbamt property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSBAMT(BigDecimal value) {
		this.bsbamt = value;
	}

	/**
	 * Gets the value of the bschqn property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSCHQN() {
		return bschqn;
	}

	/**
	 * Sets the value of the bschqn property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSCHQN(BigDecimal value) {
		this.bschqn = value;
	}

	/**
	 * Gets the value of the bsstat property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSSTAT() {
		return bsstat;
	}

	/**
	 * Sets the value of the bsstat property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSSTAT(String value) {
		this.bsstat = value;
	}

	/**
	 * Gets the value of the bsuusr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSUUSR() {
		return bsuusr;
	}

	/**
	 * Sets the value of the bsuusr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSUUSR(String value) {
		this.bsuusr = value;
	}

	/**
	 * Gets the value of the bsuprg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSUPRG() {
		return bsuprg;
	}

	/**
	 * Sets the value of the bsuprg property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSUPRG(String value) {
		this.bsuprg = value;
	}

	/**
	 * Gets the value of the bsudte property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSUDTE() {
		return bsudte;
	}

	/**
	 * Sets the value of the bsudte property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSUDTE(BigDecimal value) {
		this.bsudte = value;
	}

	/**
	 * Gets the value of the bsutme property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBSUTME() {
		return bsutme;
	}

	/**
	 * Sets the value of the bsutme property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBSUTME(BigDecimal value) {
		this.bsutme = value;
	}

	/**
	 * Gets the value of the bsuwst property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSUWST() {
		return bsuwst;
	}

	/**
	 * Sets the value of the bsuwst property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSUWST(String value) {
		this.bsuwst = value;
	}

}
