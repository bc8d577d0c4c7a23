package th.co.norvodor.wsclient.osb.pendingremark;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type that carries the policy lookup key inside InputParam.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputParameters", propOrder = { "paramPolicy" })
public class InputParameters {

    // The wire name is param_policy, not the field name. Renaming the field is harmless; changing
    // this name breaks the match with the service.
    @XmlElement(name = "param_policy", required = true)
    protected String paramPolicy;

    /**
     * Gets the value of the paramPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamPolicy() {
        return paramPolicy;
    }

    /**
     * Sets the value of the paramPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamPolicy(String value) {
        this.paramPolicy = value;
    }

}
