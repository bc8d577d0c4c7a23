package th.co.norvodor.wsclient.osb.dataCashal.send;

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
 *         &lt;element name="PRESULT" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "presult"
})
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

    // required is not enforced when reading a reply, so a response without PRESULT leaves this
    // null; callers must allow for that.
    @XmlElement(name = "PRESULT", required = true)
    protected String presult;

    /**
     * Gets the value of the presult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPRESULT() {
        return presult;
    }

    /**
     * Sets the value of the presult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPRESULT(String value) {
        this.presult = value;
    }

}
