package th.co.norvodor.wsclient.osb.cashin.delete;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashinInputParameterCollection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashinInputParameterCollection", propOrder = {
        "cashinInputParameter"
})
public class CashinInputParameterCollection {

    // Each entry becomes one repeated CashinInputParameter element with no wrapper. An empty list
    // sends the collection element with no children.
    @XmlElement(name = "CashinInputParameter")
    protected List<CashinInputParameter> cashinInputParameter;

    /**
     * Gets the value of the cashinInputParameter property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cashinInputParameter property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCashinInputParameter().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CashinInputParameter }
     */
    public List<CashinInputParameter> getCashinInputParameter() {
        // Created lazily so callers can add to it directly. This getter never returns null.
        if (cashinInputParameter == null) {
            cashinInputParameter = new ArrayList<CashinInputParameter>();
        }
        // This is the live list, so entries added after this call are still part of the request.
        return this.cashinInputParameter;
    }

}
