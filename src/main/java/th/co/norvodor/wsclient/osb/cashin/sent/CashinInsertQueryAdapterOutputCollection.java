package th.co.norvodor.wsclient.osb.cashin.sent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cashinInsert_query_adapterOutputCollection complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashinInsert_query_adapterOutputCollection", propOrder = {
    "cashinInsertQueryAdapterOutput"
})
public class CashinInsertQueryAdapterOutputCollection {

    // Stays null until first read. While unmarshalling, JAXB fills it with one entry per
    // cashinInsert_query_adapterOutput element, in document order.
    @XmlElement(name = "cashinInsert_query_adapterOutput")
    protected List<CashinInsertQueryAdapterOutput> cashinInsertQueryAdapterOutput;

    /**
     * Gets the value of the cashinInsertQueryAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashinInsertQueryAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashinInsertQueryAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CashinInsertQueryAdapterOutput }
     * 
     * 
     */
    public List<CashinInsertQueryAdapterOutput> getCashinInsertQueryAdapterOutput() {
        // Lazy creation means callers never get null, even when the XML held no such elements. An
        // empty list marshals to no elements at all.
        if (cashinInsertQueryAdapterOutput == null) {
            cashinInsertQueryAdapterOutput = new ArrayList<CashinInsertQueryAdapterOutput>();
        }
        return this.cashinInsertQueryAdapterOutput;
    }

}
