package th.co.norvodor.wsclient.osb.rcCode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Kbnkar13Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Kbnkar13Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Kbnkar13" type="{http://www.example.org/form}Kbnkar13" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kbnkar13Collection", propOrder = {
    "kbnkar13"
})
public class Kbnkar13Collection {

    // Each item is written as a repeated Kbnkar13 element directly under the collection, with no
    // wrapper. Zero items write nothing, and reading them back leaves this field null.
    @XmlElement(name = "Kbnkar13")
    protected List<Kbnkar13> kbnkar13;

    /**
     * Gets the value of the kbnkar13 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kbnkar13 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKbnkar13().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Kbnkar13 }
     * 
     * 
     */
    public List<Kbnkar13> getKbnkar13() {
        // Lazy creation means the getter never returns null, even for an empty response. There is
        // no setter, so contents change only through this live list.
        if (kbnkar13 == null) {
            kbnkar13 = new ArrayList<Kbnkar13>();
        }
        return this.kbnkar13;
    }

}
