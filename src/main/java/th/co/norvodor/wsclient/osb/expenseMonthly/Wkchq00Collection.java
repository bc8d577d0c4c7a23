package th.co.norvodor.wsclient.osb.expenseMonthly;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkchq00Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Wkchq00Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Wkchq00" type="{http://www.example.org/expense_monthly_form}Wkchq00" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkchq00Collection", propOrder = {
    "wkchq00"
})
public class Wkchq00Collection {

    @XmlElement(name = "Wkchq00")
    protected List<Wkchq00> wkchq00;

    /**
     * Gets the value of the wkchq00 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wkchq00 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWkchq00().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wkchq00 }
     * 
     * 
     */
    public List<Wkchq00> getWkchq00() {
        // Built lazily, so this getter never returns null. A reply with no Wkchq00 elements, which
        // minOccurs 0 allows, yields an empty list.
        if (wkchq00 == null) {
            wkchq00 = new ArrayList<Wkchq00>();
        }
        // Returns the live list, so caller changes alter this object. Its order follows the
        // element order in the XML.
        return this.wkchq00;
    }

}
