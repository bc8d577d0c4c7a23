package th.co.norvodor.wsclient.osb.cashConnected;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt03FCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt03FCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Mt03F" type="{http://www.example.org/catch_connected_form}Mt03F" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt03FCollection", propOrder = {
    "mt03F"
})
public class Mt03FCollection {

    // Each Mt03F element in the response becomes one entry, in document order, and zero elements
    // are allowed.
    @XmlElement(name = "Mt03F")
    protected List<Mt03F> mt03F;

    /**
     * Gets the value of the mt03F property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mt03F property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMt03F().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Mt03F }
     * 
     * 
     */
    public List<Mt03F> getMt03F() {
        // Created lazily, so a response with no Mt03F elements still gives an empty list, never
        // null. There is no setter, so callers fill or read the list through this getter.
        if (mt03F == null) {
            mt03F = new ArrayList<Mt03F>();
        }
        return this.mt03F;
    }

}
