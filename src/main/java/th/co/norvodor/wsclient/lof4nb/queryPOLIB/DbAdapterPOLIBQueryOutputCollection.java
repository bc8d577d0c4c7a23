package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dbAdapterPOLIBQueryOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dbAdapterPOLIBQueryOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org}dbAdapterPOLIBQueryOutput" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbAdapterPOLIBQueryOutputCollection", propOrder = {
    "dbAdapterPOLIBQueryOutput"
})
public class DbAdapterPOLIBQueryOutputCollection {

    // No @XmlElement is given, so the field name is used as the element name and renaming it
    // changes what is read and written. The field stays null until the getter first runs.
    protected List<DbAdapterPOLIBQueryOutput> dbAdapterPOLIBQueryOutput;

    /**
     * Gets the value of the dbAdapterPOLIBQueryOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dbAdapterPOLIBQueryOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDbAdapterPOLIBQueryOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DbAdapterPOLIBQueryOutput }
     * 
     * 
     */
    public List<DbAdapterPOLIBQueryOutput> getDbAdapterPOLIBQueryOutput() {
        // The list is created on first call, so callers never get null. A new instance, or a
        // response with no output rows, yields an empty list.
        if (dbAdapterPOLIBQueryOutput == null) {
            dbAdapterPOLIBQueryOutput = new ArrayList<DbAdapterPOLIBQueryOutput>();
        }
        return this.dbAdapterPOLIBQueryOutput;
    }

}
