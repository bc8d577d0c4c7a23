package th.co.norvodor.wsclient.osb.trb.stage2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrnCollection", propOrder = {
    "mtlPrn"
})
public class MtlPrnCollection {

    // Each list item is written as one repeated MtlPrn element. A null or empty list writes none.
    @XmlElement(name = "MtlPrn")
    protected List<MtlPrn> mtlPrn;

    /**
     * Gets the value of the mtlPrn property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the mtlPrn property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlPrn().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MtlPrn }
     *
     *
     */
    public List<MtlPrn> getMtlPrn() {
        // The list stays null until first asked for, so always reach it through this getter rather
        // than the field.
        if (mtlPrn == null) {
            mtlPrn = new ArrayList<>();
        }
        return this.mtlPrn;
    }

}
