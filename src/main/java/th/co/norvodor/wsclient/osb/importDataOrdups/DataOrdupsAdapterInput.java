package th.co.norvodor.wsclient.osb.importDataOrdups;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataOrdupsAdapterInput complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrdupsAdapterInput", propOrder = {
    "dateBegin",
    "dateEnd",
    "datagroupid"
})
public class DataOrdupsAdapterInput {

    // Required and nillable, so this element is always written; a null field goes out as an empty
    // element marked xsi:nil instead of being left out.
    @XmlElement(required = true, nillable = true)
    protected String dateBegin;
    @XmlElement(required = true, nillable = true)
    protected String dateEnd;
    // The XML name DATA_GROUP_ID differs from the field name, but propOrder lists the field name,
    // so a rename must update both places.
    @XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
    protected BigDecimal datagroupid;

    /**
     * Gets the value of the dateBegin property.
     * 
     */
    public String getDateBegin() {
        return dateBegin;
    }

    /**
     * Sets the value of the dateBegin property.
     * 
     */
    public void setDateBegin(String value) {
        this.dateBegin = value;
    }

    /**
     * Gets the value of the dateEnd property.
     * 
     */
    public String getDateEnd() {
        return dateEnd;
    }

    /**
     * Sets the value of the dateEnd property.
     * 
     */
    public void setDateEnd(String value) {
        this.dateEnd = value;
    }

    /**
     * Gets the value of the datagroupid property.
     * 
     */
    public BigDecimal getDATAGROUPID() {
        return datagroupid;
    }

    /**
     * Sets the value of the datagroupid property.
     * 
     */
    public void setDATAGROUPID(BigDecimal value) {
        this.datagroupid = value;
    }

}
