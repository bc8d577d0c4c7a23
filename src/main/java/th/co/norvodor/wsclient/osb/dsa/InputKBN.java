package th.co.norvodor.wsclient.osb.dsa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlRootElement is needed because, with BARE binding, this object is itself the InputKBN body
 * element of queryDSAKBNKB13.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "areb13"
})
@XmlRootElement(name = "InputKBN")
public class InputKBN {

    protected String areb13;

    /**
     * Gets the value of the areb13 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAreb13() {
        return areb13;
    }

    /**
     * Sets the value of the areb13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAreb13(String value) {
        this.areb13 = value;
    }

}
