package th.co.norvodor.wsclient.osb.trb.stage2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MtlPipCollection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPipCollection", propOrder = { "mtlPip" })
public class MtlPipCollection {
	// Each list entry is written as an MtlPip element; the XML name comes from this annotation,
	// while propOrder refers to the field name mtlPip.
	@XmlElement(name = "MtlPip")
    protected List<MtlPip> mtlPip;

    /**
     * Gets the value of the mtlPip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlPip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlPip().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlPip }
     * 
     * 
     */
    public List<MtlPip> getMtlPip() {
        // The list is made on first call, so an untouched collection and an emptied one marshal
        // the same: no MtlPip elements.
        if (mtlPip == null) {
            mtlPip = new ArrayList<MtlPip>();
        }
        return this.mtlPip;
    }
}
