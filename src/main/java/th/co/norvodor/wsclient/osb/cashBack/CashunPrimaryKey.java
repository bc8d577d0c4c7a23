package th.co.norvodor.wsclient.osb.cashBack;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashunPrimaryKey complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CashunPrimaryKey">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cununk" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashunPrimaryKey", propOrder = {
    "cununk"
})
public class CashunPrimaryKey {
    
    // Primitive int for the schema's required element. An unset key is sent as 0 rather than
    // omitted, so a 0 key cannot be told apart from a missing one.
    protected int cununk;
    
    /**
     * Gets the value of the cununk property.
     * 
     */
    public int getCununk() {
        return cununk;
    }
    
    /**
     * Sets the value of the cununk property.
     * 
     */
    public void setCununk(int value) {
        this.cununk = value;
    }
}
