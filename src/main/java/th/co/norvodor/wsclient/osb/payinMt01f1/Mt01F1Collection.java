package th.co.norvodor.wsclient.osb.payinMt01f1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt01F1Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt01F1Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Mt01F1" type="{http://www.example.org/form}Mt01F1" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt01F1Collection", propOrder = {
    "mt01F1"
})
public class Mt01F1Collection {

    // Each item is written as one repeated Mt01F1 element directly inside the collection, with no
    // wrapper element. An empty list writes no child elements.
    @XmlElement(name = "Mt01F1")
    protected List<Mt01F1> mt01F1;

    /**
     * Gets the value of the mt01F1 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mt01F1 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMt01F1().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Mt01F1 }
     * 
     * 
     */
    public List<Mt01F1> getMt01F1() {
        // A response with no Mt01F1 elements leaves the field null. Creating the list here means
        // callers always get a list, empty in that case, and every later call returns that same
        // instance.
        if (mt01F1 == null) {
            mt01F1 = new ArrayList<Mt01F1>();
        }
        return this.mt01F1;
    }

}
