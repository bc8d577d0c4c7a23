package th.co.norvodor.wsclient.osb.rcCodeDept;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Kbnkb13Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Kbnkb13Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Kbnkb13" type="{http://www.example.org/dept_form}Kbnkb13" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kbnkb13Collection", propOrder = {
    "kbnkb13"
})
public class Kbnkb13Collection {

    // Each item is written as a repeated Kbnkb13 element directly under the collection, with no
    // wrapper. Zero items write nothing, and reading them back leaves this field null.
    @XmlElement(name = "Kbnkb13")
    protected List<Kbnkb13> kbnkb13;

    /**
     * Gets the value of the kbnkb13 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kbnkb13 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKbnkb13().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Kbnkb13 }
     * 
     * 
     */
    public List<Kbnkb13> getKbnkb13() {
        // Lazy creation means the getter never returns null, even for an empty response. There is
        // no setter, so contents change only through this live list.
        if (kbnkb13 == null) {
            kbnkb13 = new ArrayList<Kbnkb13>();
        }
        return this.kbnkb13;
    }

}
