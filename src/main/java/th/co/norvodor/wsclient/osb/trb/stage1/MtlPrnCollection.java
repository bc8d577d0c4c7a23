/*
 * Wraps a repeated sequence of MtlPrn child elements.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrnCollection", propOrder = { "mtlPrn" })
public class MtlPrnCollection{

    @XmlElement(name = "MtlPrn")
    protected List<MtlPrn> mtlPrn;

    // Creates the list on the first call and returns that live list, so callers add records
    // through it because there is no setter; an empty list writes no children.
    public List<MtlPrn> getMtlPrn() {
        if (mtlPrn == null) {
            mtlPrn = new ArrayList<MtlPrn>();
        }
        return this.mtlPrn;
    }

}
