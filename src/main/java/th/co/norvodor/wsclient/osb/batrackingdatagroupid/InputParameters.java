package th.co.norvodor.wsclient.osb.batrackingdatagroupid;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inputParameters complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputParameters", propOrder = {
    "fromDate",
    "toDate",
    "dataGroupId"
})
public class InputParameters {

    // JAXB reads these fields directly through FIELD access, so a renamed field must be renamed in
    // propOrder as well. The XML names come from @XmlElement and go out as from_date, to_date,
    // data_group_id.
    @XmlElement(name = "from_date")
    protected BigDecimal fromDate;
    @XmlElement(name = "to_date")
    protected BigDecimal toDate;
    // A field left null is omitted from the request, since none of these elements is declared
    // nillable.
    @XmlElement(name = "data_group_id")
    protected BigDecimal dataGroupId;

    /**
     * Gets the value of the fromDate property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getFromDate() {
        return fromDate;
    }

    /**
     * Sets the value of the fromDate property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setFromDate(BigDecimal value) {
        this.fromDate = value;
    }

    /**
     * Gets the value of the toDate property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getToDate() {
        return toDate;
    }

    /**
     * Sets the value of the toDate property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setToDate(BigDecimal value) {
        this.toDate = value;
    }

    /**
     * Gets the value of the dataGroupId property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    /**
     * Sets the value of the dataGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDataGroupId(BigDecimal value) {
        this.dataGroupId = value;
    }

}
