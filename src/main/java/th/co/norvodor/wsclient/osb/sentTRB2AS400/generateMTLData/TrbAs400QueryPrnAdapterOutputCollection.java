/*
 * Wraps a repeated trb_as400_query_prn_adapterOutput element as a list of rows. The list is
 * created on first access and the getter returns the live list, so rows are added through it; with
 * no rows the collection element has no children.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterOutputCollection", propOrder = {
    "trbAs400QueryPrnAdapterOutput"
})
public class TrbAs400QueryPrnAdapterOutputCollection {

    @XmlElement(name = "trb_as400_query_prn_adapterOutput")
    protected List<TrbAs400QueryPrnAdapterOutput> trbAs400QueryPrnAdapterOutput;

    public List<TrbAs400QueryPrnAdapterOutput> getTrbAs400QueryPrnAdapterOutput() {
        if (trbAs400QueryPrnAdapterOutput == null) {
            trbAs400QueryPrnAdapterOutput = new ArrayList<TrbAs400QueryPrnAdapterOutput>();
        }
        return this.trbAs400QueryPrnAdapterOutput;
    }
}
