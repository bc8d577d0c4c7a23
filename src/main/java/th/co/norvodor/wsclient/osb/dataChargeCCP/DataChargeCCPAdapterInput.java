package th.co.norvodor.wsclient.osb.dataChargeCCP;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChargeCCPAdapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="DataChargeCCPAdapterInput">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="P_DATE_FROM" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *         <element name="P_DATE_TO" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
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
@XmlType(name = "DataChargeCCPAdapterInput", propOrder = { "pdatefrom", "pdateto", "datagroupid" })
public class DataChargeCCPAdapterInput {

    // With FIELD access JAXB binds these fields directly, so the accessor names play no part in
    // the XML. propOrder names the fields, not the elements, so renaming a field means updating
    // propOrder too.
    @XmlElement(name = "P_DATE_FROM", required = true, nillable = true)
    protected BigDecimal pdatefrom;
    // Required together with nillable means the element is always written. A null value goes out
    // as an element marked xsi:nil rather than being left out.
    @XmlElement(name = "P_DATE_TO", required = true, nillable = true)
    protected BigDecimal pdateto;
    @XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal datagroupid;

    /**
     * Gets the value of the pdatefrom property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPDATEFROM() {
        return pdatefrom;
    }

    /**
     * Sets the value of the pdatefrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPDATEFROM(BigDecimal value) {
        this.pdatefrom = value;
    }

    /**
     * Gets the value of the pdateto property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPDATETO() {
        return pdateto;
    }

    /**
     * Sets the value of the pdateto property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPDATETO(BigDecimal value) {
        this.pdateto = value;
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
