package th.co.norvodor.wsclient.osb.dataBal;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataBalAdapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataBalAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BLACCN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BLSTAT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BLUUSR" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BLUPRG" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="BLUDTE" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BLUTME" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         &lt;element name="BLUWST" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBalAdapterOutput", propOrder = {
    "blaccn",
    "blstat",
    "bluusr",
    "bluprg",
    "bludte",
    "blutme",
    "bluwst"
})
public class DataBalAdapterOutput {

    // Field order follows propOrder, which fixes element order on the wire; a new field must be
    // added to both. Every element is required and nillable, so it is always present but may be
    // xsi:nil, which reads back as null.
    @XmlElement(name = "BLACCN", required = true, nillable = true)
    protected String blaccn;
    @XmlElement(name = "BLSTAT", required = true, nillable = true)
    protected String blstat;
    @XmlElement(name = "BLUUSR", required = true, nillable = true)
    protected String bluusr;
    @XmlElement(name = "BLUPRG", required = true, nillable = true)
    protected String bluprg;
    // xs:decimal values map to BigDecimal. Compare them with compareTo, since equals also checks
    // scale: 1.0 and 1.00 are not equal.
    @XmlElement(name = "BLUDTE", required = true, nillable = true)
    protected BigDecimal bludte;
    @XmlElement(name = "BLUTME", required = true, nillable = true)
    protected BigDecimal blutme;
    @XmlElement(name = "BLUWST", required = true, nillable = true)
    protected String bluwst;

    /**
     * Gets the value of the blaccn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBLACCN() {
        return blaccn;
    }

    /**
     * Sets the value of the blaccn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBLACCN(String value) {
        this.blaccn = value;
    }

    /**
     * Gets the value of the blstat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBLSTAT() {
        return blstat;
    }

    /**
     * Sets the value of the blstat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBLSTAT(String value) {
        this.blstat = value;
    }

    /**
     * Gets the value of the bluusr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBLUUSR() {
        return bluusr;
    }

    /**
     * Sets the value of the bluusr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBLUUSR(String value) {
        this.bluusr = value;
    }

    /**
     * Gets the value of the bluprg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBLUPRG() {
        return bluprg;
    }

    /**
     * Sets the value of the bluprg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBLUPRG(String value) {
        this.bluprg = value;
    }

    /**
     * Gets the value of the bludte property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBLUDTE() {
        // Null when the reply sends BLUDTE as nil. Unboxing or calling a method on it without a
        // check throws a NullPointerException.
        return bludte;
    }

    /**
     * Sets the value of the bludte property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBLUDTE(BigDecimal value) {
        this.bludte = value;
    }

    /**
     * Gets the value of the blutme property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBLUTME() {
        // Null when the reply sends BLUTME as nil, so check for null before doing arithmetic.
        return blutme;
    }

    /**
     * Sets the value of the blutme property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBLUTME(BigDecimal value) {
        this.blutme = value;
    }

    /**
     * Gets the value of the bluwst property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBLUWST() {
        return bluwst;
    }

    /**
     * Sets the value of the bluwst property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBLUWST(String value) {
        this.bluwst = value;
    }

}
