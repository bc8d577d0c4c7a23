package th.co.norvodor.wsclient.osb.expenseCheque;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wkmdc00Collection complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wkmdc00Collection", propOrder = {
    "wkmdc00"
})
public class Wkmdc00Collection {

    // Each row is a repeated <Wkmdc00> element directly inside the collection, with no wrapper
    // element around the list.
    @XmlElement(name = "Wkmdc00")
    protected List<Wkmdc00> wkmdc00;

    /**
     * Gets the value of the wkmdc00 property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wkmdc00 property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWkmdc00().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wkmdc00 }
     *
     *
     */
    public List<Wkmdc00> getWkmdc00() {
        // Created on first access, so this method never returns null. A response with no rows
        // gives an empty list.
        if (wkmdc00 == null) {
            wkmdc00 = new ArrayList<Wkmdc00>();
        }
        // Returns the live list. Adding to it or removing from it changes what is marshalled,
        // which is why there is no setter.
        return this.wkmdc00;
    }

}
