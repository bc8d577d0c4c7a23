package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dbAdapterPOLIBQueryInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dbAdapterPOLIBQueryInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="POLICY_NUMBER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbAdapterPOLIBQueryInput", propOrder = {
    "policynumber"
})
public class DbAdapterPOLIBQueryInput {

    // POLICY_NUMBER is the whole request. Because the element is both required and nillable, a
    // null field is still written, as an element carrying xsi:nil="true", rather than being left
    // out. JAXB binds the field, not the getter, so renaming the field means changing the
    // propOrder entry to match.
    @XmlElement(name = "POLICY_NUMBER", required = true, nillable = true)
    protected String policynumber;

    /**
     * Gets the value of the policynumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOLICYNUMBER() {
        return policynumber;
    }

    /**
     * Sets the value of the policynumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOLICYNUMBER(String value) {
        this.policynumber = value;
    }

}
