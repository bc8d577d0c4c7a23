package th.co.norvodor.wsclient.osb.pa200;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkpa200Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Wkpa200Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Wkpa200" type="{http://www.example.org/pa200_form/}Wkpa200" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkpa200Collection", propOrder = {
    "wkpa200"
})
public class Wkpa200Collection {

    // This list stays null until getWkpa200 is first called or a Wkpa200 element is unmarshalled.
    @XmlElement(name = "Wkpa200")
    protected List<Wkpa200> wkpa200;

    /**
     * Gets the value of the wkpa200 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wkpa200 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWkpa200().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wkpa200 }
     * 
     * 
     */
    public List<Wkpa200> getWkpa200() {
        // Lazy creation means callers never see null, so a response with zero Wkpa200 elements
        // yields an empty list. The list is live, and adding to it changes what gets marshalled.
        if (wkpa200 == null) {
            wkpa200 = new ArrayList<Wkpa200>();
        }
        return this.wkpa200;
    }

}
