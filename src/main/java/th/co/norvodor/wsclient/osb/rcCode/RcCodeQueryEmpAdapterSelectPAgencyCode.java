package th.co.norvodor.wsclient.osb.rcCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rc_code_query_emp_adapterSelect_p_agencyCode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rc_code_query_emp_adapterSelect_p_agencyCode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="p_agencyCode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rc_code_query_emp_adapterSelect_p_agencyCode", propOrder = {
    "pAgencyCode"
})
public class RcCodeQueryEmpAdapterSelectPAgencyCode {

    // Written as p_agencyCode in the package namespace. Primitive int, so an unset request sends 0
    // rather than omitting the element, and a missing element reads back as 0.
    @XmlElement(name = "p_agencyCode")
    protected int pAgencyCode;

    /**
     * Gets the value of the pAgencyCode property.
     * 
     */
    public int getPAgencyCode() {
        return pAgencyCode;
    }

    /**
     * Sets the value of the pAgencyCode property.
     * 
     */
    public void setPAgencyCode(int value) {
        this.pAgencyCode = value;
    }

}
