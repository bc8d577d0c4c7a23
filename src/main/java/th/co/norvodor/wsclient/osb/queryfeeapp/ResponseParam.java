package th.co.norvodor.wsclient.osb.queryfeeapp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_OUTPUT" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "poutput"
})
@XmlRootElement(name = "ResponseParam")
public class ResponseParam {

    // Unmarshalling does not enforce required, so if the reply omits P_OUTPUT the getter returns
    // null. Check for null before use.
    @XmlElement(name = "P_OUTPUT", required = true)
    protected String poutput;

    /**
     * Gets the value of the poutput property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPOUTPUT() {
        return poutput;
    }

    /**
     * Sets the value of the poutput property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPOUTPUT(String value) {
        this.poutput = value;
    }

}
