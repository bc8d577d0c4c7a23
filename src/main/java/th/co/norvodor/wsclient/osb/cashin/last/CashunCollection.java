package th.co.norvodor.wsclient.osb.cashin.last;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashunCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashunCollection", propOrder = {
        "cashun"
})
public class CashunCollection {

    // Each entry becomes one repeated Cashun element with no wrapper around the list.
    @XmlElement(name = "Cashun")
    protected List<Cashun> cashun;

    /**
     * Gets the value of the cashun property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashun property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashun().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Cashun }
     */
    public List<Cashun> getCashun() {
        // Created on first access, so callers never get null. A reply with no Cashun elements
        // gives an empty list.
        if (cashun == null) {
            cashun = new ArrayList<Cashun>();
        }
        // This is the live list, so changes made through it are marshalled.
        return this.cashun;
    }

}
