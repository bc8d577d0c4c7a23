package th.co.norvodor.wsclient.osb.policyNo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for searchPolicyno_adapterInput element declaration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this java content object. (An enclosing schema fragment defining the global element declaration is not shown.)
 * 
 * <pre>
 * &lt;element name="searchPolicyno_adapterInput">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="param_policy" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchPolicyno_adapterInput", propOrder = {
    "paramPolicy"
})
public class SearchPolicynoAdapterInput {

    // Because the field is nillable, a null paramPolicy is sent as an element marked
    // xsi:nil="true" instead of being left out. The element the service requires is therefore
    // always present.
    @XmlElement(name = "param_policy", required = true, nillable = true)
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
        // Null is a valid value here; see the nillable rule on the field.
        this.paramPolicy = value;
    }

}
