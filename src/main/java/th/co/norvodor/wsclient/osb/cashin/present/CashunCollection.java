package th.co.norvodor.wsclient.osb.cashin.present;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashunCollection", propOrder = {
    "cashun"
})
public class CashunCollection {

    // Each item is written as its own Cashun element, with no wrapper element around the list.
    @XmlElement(name = "Cashun")
    protected List<Cashun> cashun;

    /**
     * Gets the value of the cashun property.
     * 
     * <p>The returned list is live, so any modification made
     * to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashun property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashun().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Cashun }
     * 
     * 
     * @return
     *     The value of the cashun property.
     */
    public List<Cashun> getCashun() {
        // The list is created on first access, so this getter never returns null; a response with
        // no items yields an empty list.
        if (cashun == null) {
            cashun = new ArrayList<Cashun>();
        }
        return this.cashun;
    }

}
