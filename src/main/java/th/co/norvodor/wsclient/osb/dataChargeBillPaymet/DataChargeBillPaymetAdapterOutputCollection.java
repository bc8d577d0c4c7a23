package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChargeBillPaymetAdapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataChargeBillPaymetAdapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataChargeBillPaymetAdapterOutput" type="{http://www.example.org}DataChargeBillPaymetAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChargeBillPaymetAdapterOutputCollection", propOrder = {
    "dataChargeBillPaymetAdapterOutput"
})
public class DataChargeBillPaymetAdapterOutputCollection {

    // There is no wrapper element, so each row appears as a repeated
    // DataChargeBillPaymetAdapterOutput element directly inside the collection. Zero rows are
    // allowed.
    @XmlElement(name = "DataChargeBillPaymetAdapterOutput")
    protected List<DataChargeBillPaymetAdapterOutput> dataChargeBillPaymetAdapterOutput;

    /**
     * Gets the value of the dataChargeBillPaymetAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataChargeBillPaymetAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataChargeBillPaymetAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataChargeBillPaymetAdapterOutput }
     * 
     * 
     */
    public List<DataChargeBillPaymetAdapterOutput> getDataChargeBillPaymetAdapterOutput() {
        // The list is created lazily, so this getter never returns null. An empty reply and a
        // newly built object both yield an empty list.
        if (dataChargeBillPaymetAdapterOutput == null) {
            dataChargeBillPaymetAdapterOutput = new ArrayList<DataChargeBillPaymetAdapterOutput>();
        }
        return this.dataChargeBillPaymetAdapterOutput;
    }

}
