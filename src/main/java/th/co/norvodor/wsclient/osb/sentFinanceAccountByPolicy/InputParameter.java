package th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy;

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
 *         &lt;element name="param_policy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="param_account" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramPolicy",
    "paramAccount"
})
@XmlRootElement(name = "InputParameter")
public class InputParameter {

    // Both fields are optional in the schema. A null value leaves the element out of the request
    // rather than sending it empty.
    @XmlElement(name = "param_policy")
    protected String paramPolicy;
    // The XML name differs from the field name. propOrder lists the field names, so renaming a
    // field means updating propOrder too.
    @XmlElement(name = "param_account")
    protected String paramAccount;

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
        // The value is not checked. An empty string is sent as an empty element, unlike null,
        // which omits the element.
        this.paramPolicy = value;
    }

    /**
     * Gets the value of the paramAccount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamAccount() {
        return paramAccount;
    }

    /**
     * Sets the value of the paramAccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamAccount(String value) {
        this.paramAccount = value;
    }

}
