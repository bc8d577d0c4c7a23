package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This wrapper holds only a repeated MtlMhrpttyp element; a response with no records gives an
 * empty list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlMhrpttypCollection", propOrder = {
    "mtlMhrpttyp"
})
public class MtlMhrpttypCollection {

    // The XML name is capitalised, unlike the field, and it is this name that must match the
    // schema.
    @XmlElement(name = "MtlMhrpttyp")
    protected List<MtlMhrpttyp> mtlMhrpttyp;

    /**
     * Gets the value of the mtlMhrpttyp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlMhrpttyp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlMhrpttyp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlMhrpttyp }
     * 
     * 
     */
    public List<MtlMhrpttyp> getMtlMhrpttyp() {
        // The list is created lazily, so this getter never returns null, even when no MtlMhrpttyp
        // elements were read.
        if (mtlMhrpttyp == null) {
            mtlMhrpttyp = new ArrayList<MtlMhrpttyp>();
        }
        return this.mtlMhrpttyp;
    }

}
