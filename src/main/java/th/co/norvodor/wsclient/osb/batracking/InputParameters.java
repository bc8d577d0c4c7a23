package th.co.norvodor.wsclient.osb.batracking;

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

    // JAXB binds these fields directly through FIELD access, so renaming a field means updating
    // propOrder too. The XML names come from @XmlElement and are sent in the order from_date,
    // to_date, data_group_id.
    @XmlElement(name = "from_date")
    protected BigDecimal fromDate;
    @XmlElement(name = "to_date")
    protected BigDecimal toDate;
    // Any field left null is left out of the request, because these elements are not declared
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
