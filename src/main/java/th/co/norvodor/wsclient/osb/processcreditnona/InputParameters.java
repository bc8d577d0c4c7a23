package th.co.norvodor.wsclient.osb.processcreditnona;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}WI_CHANNEL" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}WI_SYSCOD" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}INIT_HOLDER" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}TM_DISTRIBUTION_CODE" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}TM_LIAISON_OFFICE" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}WI_REPORT_DATE" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}WI_RTN_CCP" minOccurs="0"/>
 *         &lt;element ref="{http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter}WI_NEW_TMO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // JAXB reads and writes these fields directly, not through the getters and setters. Every
    // element has minOccurs 0, so a null field leaves the element out. The values are JAXBElement,
    // so an element present with a nil value can be told apart from an absent one. Elements are
    // written in propOrder, which must keep the schema sequence. Each name and namespace here must
    // match the XmlElementDecl for the same element in ObjectFactory, or the element will not
    // bind.
    @XmlElementRef(name = "WI_CHANNEL", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> wichannel;
    @XmlElementRef(name = "WI_SYSCOD", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> wisyscod;
    @XmlElementRef(name = "INIT_HOLDER", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> initholder;
    @XmlElementRef(name = "TM_DISTRIBUTION_CODE", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> tmdistributioncode;
    @XmlElementRef(name = "TM_LIAISON_OFFICE", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> tmliaisonoffice;
    // The report date is carried as plain text, and no date format is checked here.
    @XmlElementRef(name = "WI_REPORT_DATE", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> wireportdate;
    @XmlElementRef(name = "WI_RTN_CCP", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> wirtnccp;
    @XmlElementRef(name = "WI_NEW_TMO", namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", type = JAXBElement.class)
    protected JAXBElement<String> winewtmo;

    /**
     * Gets the value of the wichannel property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWICHANNEL() {
        // Null when the element was absent from the XML.
        return wichannel;
    }

    /**
     * Sets the value of the wichannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWICHANNEL(JAXBElement<String> value) {
        // Stores the given element as it is. Its QName decides which element name is written, so
        // build it with the matching ObjectFactory method. Null removes the element from the
        // output.
        this.wichannel = value;
    }

    /**
     * Gets the value of the wisyscod property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWISYSCOD() {
        // Null when the element was absent, as for the other getters.
        return wisyscod;
    }

    /**
     * Sets the value of the wisyscod property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWISYSCOD(JAXBElement<String> value) {
        // Same rules as the other setters: the element's QName decides the name written, and null
        // omits it.
        this.wisyscod = value;
    }

    /**
     * Gets the value of the initholder property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getINITHOLDER() {
        return initholder;
    }

    /**
     * Sets the value of the initholder property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setINITHOLDER(JAXBElement<String> value) {
        this.initholder = value;
    }

    /**
     * Gets the value of the tmdistributioncode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTMDISTRIBUTIONCODE() {
        return tmdistributioncode;
    }

    /**
     * Sets the value of the tmdistributioncode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTMDISTRIBUTIONCODE(JAXBElement<String> value) {
        this.tmdistributioncode = value;
    }

    /**
     * Gets the value of the tmliaisonoffice property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTMLIAISONOFFICE() {
        return tmliaisonoffice;
    }

    /**
     * Sets the value of the tmliaisonoffice property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTMLIAISONOFFICE(JAXBElement<String> value) {
        this.tmliaisonoffice = value;
    }

    /**
     * Gets the value of the wireportdate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWIREPORTDATE() {
        return wireportdate;
    }

    /**
     * Sets the value of the wireportdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWIREPORTDATE(JAXBElement<String> value) {
        this.wireportdate = value;
    }

    /**
     * Gets the value of the wirtnccp property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWIRTNCCP() {
        return wirtnccp;
    }

    /**
     * Sets the value of the wirtnccp property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWIRTNCCP(JAXBElement<String> value) {
        this.wirtnccp = value;
    }

    /**
     * Gets the value of the winewtmo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getWINEWTMO() {
        return winewtmo;
    }

    /**
     * Sets the value of the winewtmo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setWINEWTMO(JAXBElement<String> value) {
        this.winewtmo = value;
    }

}
