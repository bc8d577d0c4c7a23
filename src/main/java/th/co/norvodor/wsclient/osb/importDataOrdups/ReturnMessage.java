package th.co.norvodor.wsclient.osb.importDataOrdups;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReturnMessage complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturnMessage", propOrder = {
    "returnCode",
    "returnDescription"
})
public class ReturnMessage {

    // Unlike the adapter types these fields are not nillable, so a null code or description is
    // left out of the XML instead of being sent as nil. JAXB only enforces required when schema
    // validation is turned on.
    @XmlElement(required = true)
    protected String returnCode;
    @XmlElement(required = true)
    protected String returnDescription;

    /**
     * Gets the value of the returnCode property.
     * 
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     * 
     */
    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the returnDescription property.
     * 
     */
    public String getReturnDescription() {
        return returnDescription;
    }

    /**
     * Sets the value of the returnDescription property.
     * 
     */
    public void setReturnDescription(String value) {
        this.returnDescription = value;
    }

}
