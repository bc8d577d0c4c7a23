package th.co.norvodor.wsclient.osb.dataChargeCCP;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataChargeCCPAdapterOutputCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="DataChargeCCPAdapterOutputCollection">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DataChargeCCPAdapterOutput" type="{http://www.example.org}DataChargeCCPAdapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChargeCCPAdapterOutputCollection", propOrder = { "dataChargeCCPAdapterOutput" })
public class DataChargeCCPAdapterOutputCollection {

    // There is no wrapper element. Each row is a repeated DataChargeCCPAdapterOutput element
    // directly inside the collection, kept in document order by the list.
    @XmlElement(name = "DataChargeCCPAdapterOutput")
    protected List<DataChargeCCPAdapterOutput> dataChargeCCPAdapterOutput;

    /**
     * Gets the value of the dataChargeCCPAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dataChargeCCPAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataChargeCCPAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataChargeCCPAdapterOutput }
     * 
     * 
     */
    public List<DataChargeCCPAdapterOutput> getDataChargeCCPAdapterOutput() {
        // The list is created on first access, so this getter never returns null. A response with
        // no DataChargeCCPAdapterOutput elements, allowed by minOccurs 0, yields an empty list.
        if (dataChargeCCPAdapterOutput == null) {
            dataChargeCCPAdapterOutput = new ArrayList<DataChargeCCPAdapterOutput>();
        }
        // The same list is returned on every call, so items the caller adds end up in the
        // marshalled output.
        return this.dataChargeCCPAdapterOutput;
    }

}
