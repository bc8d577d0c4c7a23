package th.co.norvodor.wsclient.osb.processcreditnona2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the upper-case getter and
 * setter names play no part in the XML. propOrder fixes the order in which the eight elements are
 * written, and it must list every field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wichannel",
    "wisyscod",
    "initholder",
    "tmdistributioncode",
    "tmliaisonoffice",
    "wireportdate",
    "wirtnccp",
    "winewtmo"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // Element names on the wire come from these annotations, not from the field names. No field is
    // marked required, so a field left null is left out of the message rather than sent empty.
    @XmlElement(name = "WI_CHANNEL")
    protected String wichannel;
    @XmlElement(name = "WI_SYSCOD")
    protected String wisyscod;
    @XmlElement(name = "INIT_HOLDER")
    protected String initholder;
    @XmlElement(name = "TM_DISTRIBUTION_CODE")
    protected String tmdistributioncode;
    @XmlElement(name = "TM_LIAISON_OFFICE")
    protected String tmliaisonoffice;
    // The report date travels as plain text, and nothing in this class checks or parses its
    // format.
    @XmlElement(name = "WI_REPORT_DATE")
    protected String wireportdate;
    @XmlElement(name = "WI_RTN_CCP")
    protected String wirtnccp;
    @XmlElement(name = "WI_NEW_TMO")
    protected String winewtmo;

    /**
     * Gets the value of the wichannel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWICHANNEL() {
        return wichannel;
    }

    /**
     * Sets the value of the wichannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWICHANNEL(String value) {
        this.wichannel = value;
    }

    /**
     * Gets the value of the wisyscod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWISYSCOD() {
        return wisyscod;
    }

    /**
     * Sets the value of the wisyscod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWISYSCOD(String value) {
        this.wisyscod = value;
    }

    /**
     * Gets the value of the initholder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getINITHOLDER() {
        return initholder;
    }

    /**
     * Sets the value of the initholder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setINITHOLDER(String value) {
        this.initholder = value;
    }

    /**
     * Gets the value of the tmdistributioncode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTMDISTRIBUTIONCODE() {
        return tmdistributioncode;
    }

    /**
     * Sets the value of the tmdistributioncode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTMDISTRIBUTIONCODE(String value) {
        this.tmdistributioncode = value;
    }

    /**
     * Gets the value of the tmliaisonoffice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTMLIAISONOFFICE() {
        return tmliaisonoffice;
    }

    /**
     * Sets the value of the tmliaisonoffice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTMLIAISONOFFICE(String value) {
        this.tmliaisonoffice = value;
    }

    /**
     * Gets the value of the wireportdate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWIREPORTDATE() {
        return wireportdate;
    }

    /**
     * Sets the value of the wireportdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWIREPORTDATE(String value) {
        this.wireportdate = value;
    }

    /**
     * Gets the value of the wirtnccp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWIRTNCCP() {
        return wirtnccp;
    }

    /**
     * Sets the value of the wirtnccp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWIRTNCCP(String value) {
        this.wirtnccp = value;
    }

    /**
     * Gets the value of the winewtmo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWINEWTMO() {
        return winewtmo;
    }

    /**
     * Sets the value of the winewtmo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWINEWTMO(String value) {
        this.winewtmo = value;
    }

}
