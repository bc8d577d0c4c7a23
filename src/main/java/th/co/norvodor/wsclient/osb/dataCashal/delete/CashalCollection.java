package th.co.norvodor.wsclient.osb.dataCashal.delete;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashalCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CashalCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Cashal" type="{http://www.example.org/ald_delete_cashal_form}Cashal" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashalCollection", propOrder = {
    "cashal"
})
public class CashalCollection {

    // The element name is capitalised to match the schema; without this the field would marshal
    // under the name "cashal".
    @XmlElement(name = "Cashal")
    protected List<Cashal> cashal;

    /**
     * Gets the value of the cashal property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Cashal }
     * 
     * 
     */
    public List<Cashal> getCashal() {
        // Unmarshalling a message with no Cashal elements leaves the field null, so the list is
        // created on first access and callers never receive null. An empty list marshals to no
        // Cashal elements, which the schema allows.
        if (cashal == null) {
            cashal = new ArrayList<Cashal>();
        }
        return this.cashal;
    }

}
