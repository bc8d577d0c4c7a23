package th.co.norvodor.wsclient.osb.importDataWK9039V2;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="p_data_group_id" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="p_create_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "pDataGroupId",
        "pCreateDate"
})
@XmlRootElement(name = "InputParameter")
public class InputParameter {

    // Explicit names are needed because the element names differ from the field names. propOrder
    // lists field names, not element names.
    @XmlElement(name = "p_data_group_id")
    protected BigDecimal pDataGroupId;
    // Both elements are optional, so a null field is left out of the request instead of being sent
    // empty.
    @XmlElement(name = "p_create_date")
    protected String pCreateDate;

    /**
     * Gets the value of the pDataGroupId property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getPDataGroupId() {
        return pDataGroupId;
    }

    /**
     * Sets the value of the pDataGroupId property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setPDataGroupId(BigDecimal value) {
        this.pDataGroupId = value;
    }

    /**
     * Gets the value of the pCreateDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCreateDate() {
        return pCreateDate;
    }

    /**
     * Sets the value of the pCreateDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPCreateDate(String value) {
        this.pCreateDate = value;
    }

}
