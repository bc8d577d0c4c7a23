package th.co.norvodor.wsclient.osb.cashin.sent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashinCollection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CashinCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Cashin" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashinCollection", propOrder = {
    "cashin"
})
public class CashinCollection {

    // Each item is written as a sibling Cashin element with no wrapper. A null list and an empty
    // list both produce no Cashin elements.
    @XmlElement(name = "Cashin")
    protected List<Cashin> cashin;

    /**
     * Gets the value of the cashin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Cashin }
     * 
     * 
     */
    public List<Cashin> getCashin() {
        // Created lazily so this getter never returns null. The list is live, so callers add items
        // to it rather than replace it.
        if (cashin == null) {
            cashin = new ArrayList<Cashin>();
        }
        return this.cashin;
    }

}
