package th.co.norvodor.wsclient.osb.rcCodeDept;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rc_code_dept_query_adapterSelect_p_rc_code complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rc_code_dept_query_adapterSelect_p_rc_code">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_rc_code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rc_code_dept_query_adapterSelect_p_rc_code", propOrder = {
    "pRcCode"
})
public class RcCodeDeptQueryAdapterSelectPRcCode {

    // Written as p_rc_code in the dept_form namespace. This is a String, unlike the agency-code
    // request, so an unset value is null. JAXB then omits the element instead of sending a
    // default.
    @XmlElement(name = "p_rc_code", required = true)
    protected String pRcCode;

    /**
     * Gets the value of the pRcCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPRcCode() {
        return pRcCode;
    }

    /**
     * Sets the value of the pRcCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPRcCode(String value) {
        this.pRcCode = value;
    }

}
