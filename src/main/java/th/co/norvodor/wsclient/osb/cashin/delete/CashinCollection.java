package th.co.norvodor.wsclient.osb.cashin.delete;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashinCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashinCollection", propOrder = {
        "cashin"
})
public class CashinCollection {

    // Each entry becomes one repeated Cashin element directly inside the collection, with no
    // wrapper element around the list.
    @XmlElement(name = "Cashin")
    protected List<Cashin> cashin;

    /**
     * Gets the value of the cashin property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashin property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashin().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Cashin }
     */
    public List<Cashin> getCashin() {
        // Created on first access, so this getter never returns null. A response with no Cashin
        // elements gives an empty list.
        if (cashin == null) {
            cashin = new ArrayList<Cashin>();
        }
        // This is the live list, so changes made through it are marshalled.
        return this.cashin;
    }

}
