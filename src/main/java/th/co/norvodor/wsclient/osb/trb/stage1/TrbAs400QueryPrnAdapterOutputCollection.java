package th.co.norvodor.wsclient.osb.trb.stage1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps zero or more output rows, each written as a trb_as400_query_prn_adapterOutput element in
 * the package namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterOutputCollection", propOrder = { "trbAs400QueryPrnAdapterOutput" })
public class TrbAs400QueryPrnAdapterOutputCollection {
	@XmlElement(name = "trb_as400_query_prn_adapterOutput")
    protected List<TrbAs400QueryPrnAdapterOutput> trbAs400QueryPrnAdapterOutput;

    /**
     * Gets the value of the trbAs400QueryPrnAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trbAs400QueryPrnAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrbAs400QueryPrnAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrbAs400QueryPrnAdapterOutput }
     * 
     * 
     */
    public List<TrbAs400QueryPrnAdapterOutput> getTrbAs400QueryPrnAdapterOutput() {
        // Created on first access, so callers never get null. An untouched collection and an
        // emptied one marshal alike: no row elements at all.
        if (trbAs400QueryPrnAdapterOutput == null) {
            trbAs400QueryPrnAdapterOutput = new ArrayList<>();
        }
        return this.trbAs400QueryPrnAdapterOutput;
    }
}
