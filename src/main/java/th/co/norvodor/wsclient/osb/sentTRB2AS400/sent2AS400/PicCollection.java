package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PicCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PicCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pic" type="{http://www.example.org/as400form}Pic" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PicCollection", propOrder = {
    "pic"
})
public class PicCollection {

    // Each list entry becomes one Pic element. The element name is capitalised, unlike the field.
    @XmlElement(name = "Pic")
    protected List<Pic> pic;

    /**
     * Gets the value of the pic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Pic }
     * 
     * 
     */
    public List<Pic> getPic() {
        // The list is created on first access, so this never returns null. An empty list writes no
        // Pic elements, which minOccurs 0 allows.
        if (pic == null) {
            pic = new ArrayList<Pic>();
        }
        // Callers add to this same list, since there is no setter.
        return this.pic;
    }

}
