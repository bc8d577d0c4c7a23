package th.co.norvodor.wsclient.osb.dataChargeCCP;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChargeCCPAdapterOutput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="DataChargeCCPAdapterOutput">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="BREAKLVL" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="OVERFLOW" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="MCRDBNKCD" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="TEXT" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="TYPE" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="DSCN" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         <element name="MCRDMPRE01" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         <element name="MCRDMPRE05" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         <element name="MCRDENDT04" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         <element name="DATA_GROUP_ID" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChargeCCPAdapterOutput", propOrder = { "breaklvl", "overflow", "mcrdbnkcd", "text", "type",
        "dscn", "mcrdmpre01", "mcrdmpre05", "mcrdendt04", "datagroupid" })
public class DataChargeCCPAdapterOutput {

    // Field order here has no effect on the wire. Element order comes from propOrder, which must
    // list all ten field names exactly, or JAXB rejects the type when the context is built.
    @XmlElement(name = "BREAKLVL", required = true, nillable = true)
    protected String breaklvl;
    @XmlElement(name = "OVERFLOW", required = true, nillable = true)
    protected String overflow;
    @XmlElement(name = "MCRDBNKCD", required = true, nillable = true)
    protected String mcrdbnkcd;
    // Every element is required and nillable, so a row carries all ten elements. A missing value
    // arrives as nil and unmarshals to null, so callers must null-check each getter.
    @XmlElement(name = "TEXT", required = true, nillable = true)
    protected String text;
    @XmlElement(name = "TYPE", required = true, nillable = true)
    protected String type;
    @XmlElement(name = "DSCN", required = true, nillable = true)
    protected String dscn;
    // The decimal elements map to BigDecimal and keep the exact scale the service sent. Compare
    // them with compareTo, since equals also compares scale, so 1.0 and 1.00 are not equal.
    @XmlElement(name = "MCRDMPRE01", required = true, nillable = true)
    protected BigDecimal mcrdmpre01;
    @XmlElement(name = "MCRDMPRE05", required = true, nillable = true)
    protected BigDecimal mcrdmpre05;
    @XmlElement(name = "MCRDENDT04", required = true, nillable = true)
    protected BigDecimal mcrdendt04;
    @XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal datagroupid;

    /**
     * Gets the value of the breaklvl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBREAKLVL() {
        return breaklvl;
    }

    /**
     * Sets the value of the breaklvl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBREAKLVL(String value) {
        this.breaklvl = value;
    }

    /**
     * Gets the value of the overflow property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOVERFLOW() {
        return overflow;
    }

    /**
     * Sets the value of the overflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOVERFLOW(String value) {
        this.overflow = value;
    }

    /**
     * Gets the value of the mcrdbnkcd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCRDBNKCD() {
        return mcrdbnkcd;
    }

    /**
     * Sets the value of the mcrdbnkcd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCRDBNKCD(String value) {
        this.mcrdbnkcd = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTEXT() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTEXT(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTYPE() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTYPE(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the dscn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDSCN() {
        return dscn;
    }

    /**
     * Sets the value of the dscn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDSCN(String value) {
        this.dscn = value;
    }

    /**
     * Gets the value of the mcrdmpre01 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMCRDMPRE01() {
        // The value is returned as is. A nil element yields null, not zero.
        return mcrdmpre01;
    }

    /**
     * Sets the value of the mcrdmpre01 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMCRDMPRE01(BigDecimal value) {
        this.mcrdmpre01 = value;
    }

    /**
     * Gets the value of the mcrdmpre05 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMCRDMPRE05() {
        return mcrdmpre05;
    }

    /**
     * Sets the value of the mcrdmpre05 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMCRDMPRE05(BigDecimal value) {
        this.mcrdmpre05 = value;
    }

    /**
     * Gets the value of the mcrdendt04 property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMCRDENDT04() {
        return mcrdendt04;
    }

    /**
     * Sets the value of the mcrdendt04 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMCRDENDT04(BigDecimal value) {
        this.mcrdendt04 = value;
    }

    /**
     * Gets the value of the datagroupid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDATAGROUPID() {
        return datagroupid;
    }

    /**
     * Sets the value of the datagroupid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDATAGROUPID(BigDecimal value) {
        this.datagroupid = value;
    }

}
