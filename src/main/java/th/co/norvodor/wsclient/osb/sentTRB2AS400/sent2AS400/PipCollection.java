package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PipCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PipCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pip" type="{http://www.example.org/as400form}Pip" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PipCollection", propOrder = {
    "pip"
})
public class PipCollection {

    // Each list entry becomes one Pip element. The element name is capitalised, unlike the field.
    @XmlElement(name = "Pip")
    protected List<Pip> pip;

    /**
     * Gets the value of the pip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPip().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Pip }
     * 
     * 
     */
    public List<Pip> getPip() {
        // The list is created lazily, so callers never see null. An empty list writes no Pip
        // elements, which minOccurs 0 permits.
        if (pip == null) {
            pip = new ArrayList<Pip>();
        }
        // Changes made to the returned list are what gets marshalled, since there is no setter.
        return this.pip;
    }

}
