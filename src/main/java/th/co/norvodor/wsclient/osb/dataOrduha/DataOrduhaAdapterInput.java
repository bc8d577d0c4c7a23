package th.co.norvodor.wsclient.osb.dataOrduha;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataOrduhaAdapterInput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataOrduhaAdapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_HA_TRANS_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_HA_ENTRY_ACCOUNT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="P_HA_ENTRY_POLICY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrduhaAdapterInput", propOrder = {
		"phatransname",
        "phaentryaccount",
        "phaentrypolicy"
})
public class DataOrduhaAdapterInput {

    // JAXB binds these fields rather than the accessors because of FIELD access, so propOrder must
    // list these exact field names. Renaming a field without updating propOrder makes JAXB context
    // creation fail.
    @XmlElement(name = "P_HA_TRANS_NAME", required = true, nillable = true)
    protected String phatransname;
    // With required and nillable both set, a null value is still written as an element marked
    // xsi:nil="true" rather than being left out.
    @XmlElement(name = "P_HA_ENTRY_ACCOUNT", required = true, nillable = true)
    protected String phaentryaccount;
    @XmlElement(name = "P_HA_ENTRY_POLICY", required = true, nillable = true)
    protected String phaentrypolicy;

    /**
     * Gets the value of the phatransname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPHATRANSNAME() {
        // JAXB does not use these accessors, so their uppercase names need not match the fields or
        // the XML element names.
        return phatransname;
    }

    /**
     * Sets the value of the phatransname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPHATRANSNAME(String value) {
        this.phatransname = value;
    }

    /**
     * Gets the value of the phaentryaccount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPHAENTRYACCOUNT() {
        return phaentryaccount;
    }

    /**
     * Sets the value of the phaentryaccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPHAENTRYACCOUNT(String value) {
        this.phaentryaccount = value;
    }

    /**
     * Gets the value of the phaentrypolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPHAENTRYPOLICY() {
        return phaentrypolicy;
    }

    /**
     * Sets the value of the phaentrypolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPHAENTRYPOLICY(String value) {
        this.phaentrypolicy = value;
    }

}
