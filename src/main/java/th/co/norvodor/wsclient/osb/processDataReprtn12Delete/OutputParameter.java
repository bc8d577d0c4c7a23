package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body of processReprtn12Delete, read from the root element OutputParameter. returnCode
 * comes before returnMessage. Both are marked required, yet a getter still returns null when its
 * element is absent from the reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"returnCode", "returnMessage"})
@XmlRootElement(name = "OutputParameter")
public class OutputParameter {

    @XmlElement(required = true)
    protected String returnCode;
    @XmlElement(required = true)
    protected String returnMessage;

    /**
     * Gets the value of the returnCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the value of the returnCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    /**
     * Gets the value of the returnMessage property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getReturnMessage() {
        return returnMessage;
    }

    /**
     * Sets the value of the returnMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReturnMessage(String value) {
        this.returnMessage = value;
    }
}
