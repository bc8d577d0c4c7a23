package th.co.norvodor.wsclient.osb.trb.stage1;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through its fields, not its getters and setters, so the upper-case accessor names have no
 * effect on the XML. Entries in propOrder name the Java fields and must change with any field
 * rename; the element names come from each field's annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterOutput", propOrder = { "rndcty", "rnrnno", "rnuser", "rnprgm", "rnsdte", "rnstme", "rnwsid"})
public class TrbAs400QueryPrnAdapterOutput {
	// Every element here is required and nillable: a null field is still written, as an element
	// marked xsi:nil, rather than left out.
	@XmlElement(name = "RNDCTY", required = true, nillable = true)
    protected String rndcty;
	// BigDecimal keeps the number exactly as written in the message; nothing is rounded through a
	// binary floating type. The same holds for RNSDTE and RNSTME.
	@XmlElement(name = "RNRNNO", required = true, nillable = true)
	protected BigDecimal rnrnno;
	@XmlElement(name = "RNUSER", required = true, nillable = true)
    protected String rnuser;
	@XmlElement(name = "RNPRGM", required = true, nillable = true)
    protected String rnprgm;
	@XmlElement(name = "RNSDTE", required = true, nillable = true)
	protected BigDecimal rnsdte;
	@XmlElement(name = "RNSTME", required = true, nillable = true)
	protected BigDecimal rnstme;
	@XmlElement(name = "RNWSID", required = true, nillable = true)
    protected String rnwsid;

    // Plain accessors with no checks; null is accepted and marshals as a nil element.
    public String getRNDCTY() {
        return rndcty;
    }

    public void setRNDCTY(String value) {
        this.rndcty = value;
    }

    /**
     * Gets the value of the rnrnno property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRNRNNO() {
        return rnrnno;
    }

    /**
     * Sets the value of the rnrnno property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRNRNNO(BigDecimal value) {
        this.rnrnno = value;
    }

    /**
     * Gets the value of the rnuser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRNUSER() {
        return rnuser;
    }

    /**
     * Sets the value of the rnuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRNUSER(String value) {
        this.rnuser = value;
    }

    /**
     * Gets the value of the rnprgm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRNPRGM() {
        return rnprgm;
    }

    /**
     * Sets the value of the rnprgm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRNPRGM(String value) {
        this.rnprgm = value;
    }

    /**
     * Gets the value of the rnsdte property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRNSDTE() {
        return rnsdte;
    }

    /**
     * Sets the value of the rnsdte property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRNSDTE(BigDecimal value) {
        this.rnsdte = value;
    }

    /**
     * Gets the value of the rnstme property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRNSTME() {
        return rnstme;
    }

    /**
     * Sets the value of the rnstme property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRNSTME(BigDecimal value) {
        this.rnstme = value;
    }

    /**
     * Gets the value of the rnwsid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRNWSID() {
        return rnwsid;
    }

    /**
     * Sets the value of the rnwsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRNWSID(String value) {
        this.rnwsid = value;
    }

}
