package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for repeated MtlPrn elements, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrnCollection", propOrder = {
    "mtlPrn"
})
public class MtlPrnCollection {

    @XmlElement(name = "MtlPrn")
    protected List<MtlPrn> mtlPrn;

    /**
     * Gets the value of the mtlPrn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlPrn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlPrn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlPrn }
     * 
     * 
     */
    public List<MtlPrn> getMtlPrn() {
        // Created lazily so callers never see null. A null field and an empty list both marshal
        // with no MtlPrn children.
        if (mtlPrn == null) {
            mtlPrn = new ArrayList<MtlPrn>();
        }
        return this.mtlPrn;
    }

}
