package th.co.norvodor.wsclient.osb.dataBas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataBasAdapterOutputCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DataBasAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataBasAdapterOutput" type="{http://www.example.org}DataBasAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBasAdapterOutputCollection", propOrder = { "dataBasAdapterOutput" })
public class DataBasAdapterOutputCollection {

    // Zero or more DataBasAdapterOutput elements in the package namespace. When none arrive, the
    // field stays null until the getter runs.
    @XmlElement(name = "DataBasAdapterOutput")
    protected List<DataBasAdapterOutput> dataBasAdapterOutput;

    /**
     * Gets the value of the dataBasAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dataBasAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataBasAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataBasAdapterOutput }
     * 
     * 
     */
    public List<DataBasAdapterOutput> getDataBasAdapterOutput() {
        // The list is created on first access, so callers never receive null and an empty reply
        // reads as an empty list.
        if (dataBasAdapterOutput == null) {
            dataBasAdapterOutput = new ArrayList<DataBasAdapterOutput>();
        }
        // This is the live list, so changes to it appear the next time the object is marshalled.
        return this.dataBasAdapterOutput;
    }

}
