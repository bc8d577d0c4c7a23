package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MtlPrnCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MtlPrnCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MtlPrn" type="{http://www.example.org/gen_form}MtlPrn" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrnCollection", propOrder = {
    "mtlPrn"
})
public class MtlPrnCollection {

    // The element is optional and repeated. An empty list and a never-created list both write no
    // MtlPrn elements, so the two cases look the same on the wire.
    @XmlElement(name = "MtlPrn")
    protected List<MtlPrn> mtlPrn;

    /**
     * Gets the value of the mtlPrn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mtlPrn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMtlPrn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MtlPrn }
     * 
     * 
     */
    public List<MtlPrn> getMtlPrn() {
        // Lazy creation means this getter never returns null. There is no setter, so callers fill
        // or clear the list through the returned reference.
        if (mtlPrn == null) {
            mtlPrn = new ArrayList<MtlPrn>();
        }
        return this.mtlPrn;
    }

}
