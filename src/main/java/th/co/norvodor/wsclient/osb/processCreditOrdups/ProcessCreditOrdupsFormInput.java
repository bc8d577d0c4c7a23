package th.co.norvodor.wsclient.osb.processCreditOrdups;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProcessCreditOrdupsFormInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProcessCreditOrdupsFormInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_PROCESS_ID" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessCreditOrdupsFormInput", propOrder = {
    "pprocessid"
})
public class ProcessCreditOrdupsFormInput {

    // nillable=true sends a null id as an empty element marked xsi:nil="true" instead of leaving
    // it out. required=true keeps the element in the sequence either way.
    @XmlElement(name = "P_PROCESS_ID", required = true, nillable = true)
    protected BigDecimal pprocessid;

    /**
     * Gets the value of the pprocessid property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPPROCESSID() {
        return pprocessid;
    }

    /**
     * Sets the value of the pprocessid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPPROCESSID(BigDecimal value) {
        // The value is stored as given and its scale is kept, so 658 and 658.0 are written as
        // different text.
        this.pprocessid = value;
    }

}
