package th.co.norvodor.wsclient.osb.pendingremark;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request root for the pending-remark call. The anonymous type means this class is only ever sent
 * as the InputParameter element itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "inputParam" })
@XmlRootElement(name = "InputParameter")
public class InputParameter {

    // The required flag only shapes the schema. When inputParam is null, the InputParam element is
    // simply left out of the request.
    @XmlElement(name = "InputParam", required = true)
    protected InputParameters inputParam;

    /**
     * Gets the value of the inputParam property.
     * 
     * @return
     *     possible object is
     *     {@link InputParameters }
     *     
     */
    public InputParameters getInputParam() {
        return inputParam;
    }

    /**
     * Sets the value of the inputParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link InputParameters }
     *     
     */
    public void setInputParam(InputParameters value) {
        this.inputParam = value;
    }

}
