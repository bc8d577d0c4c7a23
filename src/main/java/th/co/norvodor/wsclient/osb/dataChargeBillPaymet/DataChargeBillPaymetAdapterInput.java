package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChargeBillPaymetAdapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataChargeBillPaymetAdapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_DATE_FROM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="P_DATE_TO" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="P_DATA_GROUP_ID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChargeBillPaymetAdapterInput", propOrder = {
    "pdatefrom",
    "pdateto",
    "pdatagroupid"
})
public class DataChargeBillPaymetAdapterInput {

    // All three fields are required and nillable. The element is always written, and a null value
    // is sent as xsi:nil rather than left out.
    @XmlElement(name = "P_DATE_FROM", required = true, nillable = true)
    protected BigDecimal pdatefrom;
    // The dates are typed as xs:decimal, not xs:date, so they go over the wire as plain numbers
    // and no date parsing happens here.
    @XmlElement(name = "P_DATE_TO", required = true, nillable = true)
    protected BigDecimal pdateto;
    // Field order must follow propOrder, because the schema sequence fixes the element order on
    // the wire.
    @XmlElement(name = "P_DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal pdatagroupid;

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
        // BigDecimal is immutable, so keeping the caller's instance without copying it cannot be
        // changed later by the caller.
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
     * Gets the value of the pdatagroupid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPDATAGROUPID() {
        return pdatagroupid;
    }

    /**
     * Sets the value of the pdatagroupid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPDATAGROUPID(BigDecimal value) {
        this.pdatagroupid = value;
    }

}
