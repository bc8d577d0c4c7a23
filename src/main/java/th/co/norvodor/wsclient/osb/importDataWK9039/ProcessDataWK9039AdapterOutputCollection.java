package th.co.norvodor.wsclient.osb.importDataWK9039;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper whose only content is a repeated ProcessDataWK9039AdapterOutput element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessDataWK9039AdapterOutputCollection", propOrder = {
    "processDataWK9039AdapterOutput"
})
public class ProcessDataWK9039AdapterOutputCollection {

    // Not nillable and not required. An empty list produces no child elements at all.
    @XmlElement(name = "ProcessDataWK9039AdapterOutput")
    protected List<ProcessDataWK9039AdapterOutput> processDataWK9039AdapterOutput;

    /**
     * Gets the value of the processDataWK9039AdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the processDataWK9039AdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcessDataWK9039AdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProcessDataWK9039AdapterOutput }
     * 
     * 
     */
    public List<ProcessDataWK9039AdapterOutput> getProcessDataWK9039AdapterOutput() {
        // Created lazily, so this getter never returns null. The returned list is the live field,
        // and changes to it go into the next marshal.
        if (processDataWK9039AdapterOutput == null) {
            processDataWK9039AdapterOutput = new ArrayList<ProcessDataWK9039AdapterOutput>();
        }
        return this.processDataWK9039AdapterOutput;
    }

}
