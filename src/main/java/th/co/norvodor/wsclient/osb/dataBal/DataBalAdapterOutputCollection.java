package th.co.norvodor.wsclient.osb.dataBal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataBalAdapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataBalAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataBalAdapterOutput" type="{http://www.example.org}DataBalAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataBalAdapterOutputCollection", propOrder = {
    "dataBalAdapterOutput"
})
public class DataBalAdapterOutputCollection {

    // Holds zero or more rows. When the reply carries none, this field stays null until the getter
    // first runs.
    @XmlElement(name = "DataBalAdapterOutput")
    protected List<DataBalAdapterOutput> dataBalAdapterOutput;

    /**
     * Gets the value of the dataBalAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataBalAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataBalAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataBalAdapterOutput }
     * 
     * 
     */
    public List<DataBalAdapterOutput> getDataBalAdapterOutput() {
        // Created on first access so callers never see null: an absent list reads as empty, and
        // items added here are marshalled with this object.
        if (dataBalAdapterOutput == null) {
            dataBalAdapterOutput = new ArrayList<DataBalAdapterOutput>();
        }
        // Returns the live list, not a copy, so changes made by the caller show up in this object.
        return this.dataBalAdapterOutput;
    }

}
