package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkch100Collection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Wkch100Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Wkch100" type="{http://www.example.org/expense_online_plus/}Wkch100" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkch100Collection", propOrder = {
    "wkch100"
})
public class Wkch100Collection {

    // Stays null until the getter first runs, unless JAXB fills it through field access while
    // reading a response.
    @XmlElement(name = "Wkch100")
    protected List<Wkch100> wkch100;

    /**
     * Gets the value of the wkch100 property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wkch100 property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWkch100().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wkch100 }
     *
     *
     */
    public List<Wkch100> getWkch100() {
        // Lazy creation means getWkch100() never returns null. A response with no Wkch100 elements
        // gives an empty list.
        if (wkch100 == null) {
            wkch100 = new ArrayList<Wkch100>();
        }
        // Returns the live list, not a copy, so changes show up when the object is marshalled.
        // Items keep their document order.
        return this.wkch100;
    }

}
