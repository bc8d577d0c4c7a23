/*
 * Response wrapper for the pending remark 2 query, holding the result rows, each as a repeated
 * pending2_queryAdapterOutput element.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pending2_queryAdapterOutputCollection", propOrder = {
    "pending2QueryAdapterOutput"
})
public class Pending2QueryAdapterOutputCollection {

    @XmlElement(name = "pending2_queryAdapterOutput")
    protected List<Pending2QueryAdapterOutput> pending2QueryAdapterOutput;

    // Creates the list lazily and returns the live list, so rows are added through it (there is no
    // setter); the result is never null, and a reply with no rows gives an empty list.
    public List<Pending2QueryAdapterOutput> getPending2QueryAdapterOutput() {
        if (pending2QueryAdapterOutput == null) {
            pending2QueryAdapterOutput = new ArrayList<Pending2QueryAdapterOutput>();
        }
        return this.pending2QueryAdapterOutput;
    }

}
