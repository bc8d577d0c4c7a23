package th.co.norvodor.wsclient.osb.cashin.sent;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cashinInsert_query_adapterInput complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="cashinInsert_query_adapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pDataGroupId" type="{http://www.w3.org/2001/XMLSchema}decimal" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashinInsert_query_adapterInput", propOrder = {
    "pDataGroupId"
})
public class CashinInsertQueryAdapterInput {

    // Required and nillable, so a null value is still written as an element with xsi:nil="true".
    // The element is therefore always present on the wire.
    @XmlElement(required = true, nillable = true)
    protected BigDecimal pDataGroupId;

    /**
     * Gets the value of the pDataGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPDataGroupId() {
        // Returns null both when the value was never set and when the element arrived as nil.
        return pDataGroupId;
    }

    /**
     * Sets the value of the pDataGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPDataGroupId(BigDecimal value) {
        // Any BigDecimal is accepted; for example, BigDecimal.valueOf(42) is written as 42.
        this.pDataGroupId = value;
    }

}
