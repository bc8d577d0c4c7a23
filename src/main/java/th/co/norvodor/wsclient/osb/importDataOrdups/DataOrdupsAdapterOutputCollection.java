package th.co.norvodor.wsclient.osb.importDataOrdups;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataOrdupsAdapterOutputCollection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrdupsAdapterOutputCollection", propOrder = {
    "dataOrdupsAdapterOutput"
})
public class DataOrdupsAdapterOutputCollection {

    // There is no required flag, so zero DataOrdupsAdapterOutput elements is valid. The field
    // stays null until an item is unmarshalled or the getter is first called.
    @XmlElement(name = "DataOrdupsAdapterOutput")
    protected List<DataOrdupsAdapterOutput> dataOrdupsAdapterOutput;

    /**
     * Gets the value of the dataOrdupsAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataOrdupsAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataOrdupsAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataOrdupsAdapterOutput }
     * 
     * 
     */
    public List<DataOrdupsAdapterOutput> getDataOrdupsAdapterOutput() {
        // Lazy creation means this never returns null; an empty response gives an empty list.
        if (dataOrdupsAdapterOutput == null) {
            dataOrdupsAdapterOutput = new ArrayList<DataOrdupsAdapterOutput>();
        }
        return this.dataOrdupsAdapterOutput;
    }

}
