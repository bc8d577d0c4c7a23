package th.co.norvodor.wsclient.osb.pendingremark;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "wrkpnd01" })
@XmlRootElement(name = "OutputParameter")
public class OutputParameter {

    // There is no required flag, so the response may hold zero or more Wrkpnd01 elements. Each one
    // binds to one Wrkpnd01Collection, in document order.
    @XmlElement(name = "Wrkpnd01")
    protected List<Wrkpnd01Collection> wrkpnd01;

    /**
     * Gets the value of the wrkpnd01 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wrkpnd01 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWrkpnd01().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wrkpnd01Collection }
     * 
     * 
     */
    public List<Wrkpnd01Collection> getWrkpnd01() {
        // The list is created on first access, so this getter never returns null. An empty
        // response gives an empty list, and unmarshalling appends into this same list.
        if (wrkpnd01 == null) {
            wrkpnd01 = new ArrayList<Wrkpnd01Collection>();
        }
        return this.wrkpnd01;
    }

}
