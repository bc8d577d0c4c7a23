package th.co.norvodor.wsclient.osb.processReprtn12;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryReprtn12MTRAMOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryReprtn12MTRAMOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="QueryReprtn12MTRAMOutput" type="{http://www.example.org}QueryReprtn12MTRAMOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn12MTRAMOutputCollection", propOrder = {
    "queryReprtn12MTRAMOutput"
})
public class QueryReprtn12MTRAMOutputCollection {

    // There is no required or nillable flag, so an empty or never-touched list writes no
    // QueryReprtn12MTRAMOutput elements at all, which matches minOccurs 0.
    @XmlElement(name = "QueryReprtn12MTRAMOutput")
    protected List<QueryReprtn12MTRAMOutput> queryReprtn12MTRAMOutput;

    /**
     * Gets the value of the queryReprtn12MTRAMOutput property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryReprtn12MTRAMOutput property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryReprtn12MTRAMOutput().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryReprtn12MTRAMOutput }
     *
     *
     */
    public List<QueryReprtn12MTRAMOutput> getQueryReprtn12MTRAMOutput() {
        // The list is created on first call, so this getter never returns null, even after
        // unmarshalling a message with zero rows. Reading it on an object that had no list gives
        // that object an empty one.
        if (queryReprtn12MTRAMOutput == null) {
            queryReprtn12MTRAMOutput = new ArrayList<QueryReprtn12MTRAMOutput>();
        }
        return this.queryReprtn12MTRAMOutput;
    }

}
