package th.co.norvodor.wsclient.osb.incomeByAccount;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeppfCollection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeppfCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="Deppf" type="{http://www.example.org/income_by_account_form}Deppf" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeppfCollection", propOrder = {
        "deppf"
})
public class DeppfCollection {

    // The schema allows zero or more Deppf elements. The element name is capitalised, unlike the
    // field.
    @XmlElement(name = "Deppf")
    protected List<Deppf> deppf;

    /**
     * Gets the value of the deppf property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deppf property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDeppf().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Deppf }
     */
    public List<Deppf> getDeppf() {
        // The list is created lazily so callers never get null, and a reply with no Deppf elements
        // yields an empty list. There is no setter, so change the contents through this live list.
        if (deppf == null) {
            deppf = new ArrayList<Deppf>();
        }
        return this.deppf;
    }

}
