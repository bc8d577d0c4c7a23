package th.co.norvodor.wsclient.osb.cashin.last;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MtlCashunCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlCashunCollection", propOrder = {
        "mtlCashun"
})
public class MtlCashunCollection {

    // Each entry becomes one repeated MtlCashun element with no wrapper element.
    @XmlElement(name = "MtlCashun")
    protected List<MtlCashun> mtlCashun;

    /**
     * Gets the value of the mtlCashun property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlCashun property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlCashun().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlCashun }
     */
    public List<MtlCashun> getMtlCashun() {
        // Created lazily, so this getter never returns null. It returns an empty list when no
        // MtlCashun elements were read.
        if (mtlCashun == null) {
            mtlCashun = new ArrayList<MtlCashun>();
        }
        // This is the live list, so items added through it are marshalled.
        return this.mtlCashun;
    }

}
