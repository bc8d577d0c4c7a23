package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Without schema validation, JAXB does not enforce required when reading, so either getter can
 * return null after a response is unmarshalled. Without nillable, a null field is simply left out
 * when writing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturnMessage", propOrder = {
	    "returnCode",
	    "returnDescription"
	})
	public class ReturnMessage {

	    // The code is a free-form String with no fixed set of values here; callers compare it as
	    // text.
	    @XmlElement(required = true)
	    protected String returnCode;
	    @XmlElement(required = true)
	    protected String returnDescription;

	    /**
	     * Gets the value of the returnCode property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getReturnCode() {
	        return returnCode;
	    }

	    /**
	     * Sets the value of the returnCode property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setReturnCode(String value) {
	        this.returnCode = value;
	    }

	    /**
	     * Gets the value of the returnDescription property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getReturnDescription() {
	        return returnDescription;
	    }

	    /**
	     * Sets the value of the returnDescription property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setReturnDescription(String value) {
	        this.returnDescription = value;
	    }

	}
