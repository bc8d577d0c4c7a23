package th.co.norvodor.wsclient.osb.payinMt01f2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mt01F2Collection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mt01F2Collection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Mt01F2" type="{http://www.example.org/payin_mt01f2}Mt01F2" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mt01F2Collection", propOrder = {
    "mt01F2"
})
public class Mt01F2Collection {

    // Items are written as repeated Mt01F2 elements in this package's namespace, with no wrapper
    // element around them.
    @XmlElement(name = "Mt01F2")
    protected List<Mt01F2> mt01F2;

    /**
     * Gets the value of the mt01F2 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mt01F2 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMt01F2().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Mt01F2 }
     * 
     * 
     */
    public List<Mt01F2> getMt01F2() {
        // A response without Mt01F2 elements leaves the field null. This turns that case into an
        // empty list, and the same list is returned on every later call.
        if (mt01F2 == null) {
            mt01F2 = new ArrayList<Mt01F2>();
        }
        return this.mt01F2;
    }

}
