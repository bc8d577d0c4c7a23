package th.co.norvodor.wsclient.osb.processReprtn11;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper that holds the list of result rows and has no fields of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn11MTRAMOutputCollection", propOrder = {
    "queryReprtn11MTRAMOutput"
})
public class QueryReprtn11MTRAMOutputCollection {

    // Each list item becomes its own QueryReprtn11MTRAMOutput element, with no extra element
    // wrapped around the group.
    @XmlElement(name = "QueryReprtn11MTRAMOutput")
    protected List<QueryReprtn11MTRAMOutput> queryReprtn11MTRAMOutput;

    /**
     * Gets the value of the queryReprtn11MTRAMOutput property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the queryReprtn11MTRAMOutput property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getQueryReprtn11MTRAMOutput().add(newItem);
     * </pre>
     * </p>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryReprtn11MTRAMOutput }
     * </p>
     *
     *
     * @return The value of the queryReprtn11MTRAMOutput property.
     */
    public List<QueryReprtn11MTRAMOutput> getQueryReprtn11MTRAMOutput() {
        // The list is created on first access, so callers never receive null. A response with zero
        // rows leaves the field unset and still yields an empty list.
        if (queryReprtn11MTRAMOutput == null) {
            queryReprtn11MTRAMOutput = new ArrayList<QueryReprtn11MTRAMOutput>();
        }
        return this.queryReprtn11MTRAMOutput;
    }

}
