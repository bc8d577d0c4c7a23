package th.co.norvodor.wsclient.osb.download;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkdwl00Collection complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Wkdwl00Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Wkdwl00" type="{http://www.example.org/download_as400_to_mtram_form}Wkdwl00" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkdwl00Collection", propOrder = {
        "wkdwl00"
})
public class Wkdwl00Collection {

    // The name must stay Wkdwl00 to match the schema element. minOccurs is 0, so a response may
    // carry no rows.
    @XmlElement(name = "Wkdwl00")
    protected List<Wkdwl00> wkdwl00;

    /**
     * Gets the value of the wkdwl00 property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the wkdwl00 property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWkdwl00().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wkdwl00 }
     */
    public List<Wkdwl00> getWkdwl00() {
        // Created lazily, so this never returns null. An absent or empty collection reads as an
        // empty list.
        if (wkdwl00 == null) {
            wkdwl00 = new ArrayList<Wkdwl00>();
        }
        // The live list is returned. Changes through it alter this object, and it has no
        // synchronization.
        return this.wkdwl00;
    }

}
