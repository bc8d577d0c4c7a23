package th.co.norvodor.wsclient.osb.cashin.present;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlCashunCollection", propOrder = {
    "mtlCashun"
})
public class MtlCashunCollection {

    // Items appear as repeated MtlCashun elements directly under the collection, with no wrapper.
    @XmlElement(name = "MtlCashun")
    protected List<MtlCashun> mtlCashun;

    /**
     * Gets the value of the mtlCashun property.
     * 
     * <p>The returned list is live, so any modification made
     * to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlCashun property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlCashun().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlCashun }
     * 
     * 
     * @return
     *     The value of the mtlCashun property.
     */
    public List<MtlCashun> getMtlCashun() {
        // Created lazily, so the getter never returns null; a response with no items gives an
        // empty list rather than null.
        if (mtlCashun == null) {
            mtlCashun = new ArrayList<MtlCashun>();
        }
        return this.mtlCashun;
    }

}
