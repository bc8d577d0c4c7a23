package th.co.norvodor.wsclient.osb.importDataWK9039;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the annotated fields directly, so the upper-case accessor names play no part
 * in the XML mapping. The propOrder entries are Java field names, not XML names, and they fix the
 * element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessDataWK9039AdapterInput", propOrder = {
    "pcreatedate",
    "pdatagroupid"
})
public class ProcessDataWK9039AdapterInput {

    // Required and nillable, so a null value is still sent as an element marked xsi:nil instead of
    // being left out.
    @XmlElement(name = "P_CREATE_DATE", required = true, nillable = true)
    protected String pcreatedate;
    // BigDecimal keeps the exact decimal text, e.g. 12 and 12.0 stay distinct.
    @XmlElement(name = "P_DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal pdatagroupid;

    /**
     * Gets the value of the pcreatedate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPCREATEDATE() {
        return pcreatedate;
    }

    /**
     * Sets the value of the pcreatedate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPCREATEDATE(String value) {
        this.pcreatedate = value;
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
