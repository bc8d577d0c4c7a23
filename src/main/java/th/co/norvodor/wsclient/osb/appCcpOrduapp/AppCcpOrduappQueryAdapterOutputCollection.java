package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_orduapp_query_adapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_orduapp_query_adapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/orduapp}app_ccp_orduapp_query_adapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_orduapp_query_adapterOutputCollection", propOrder = {
    "appCcpOrduappQueryAdapterOutput"
})
public class AppCcpOrduappQueryAdapterOutputCollection {

    // Refers to the global element, so each item is an app_ccp_orduapp_query_adapterOutput in the
    // package namespace. minOccurs 0 lets a reply carry no rows.
    @XmlElement(name = "app_ccp_orduapp_query_adapterOutput")
    protected List<AppCcpOrduappQueryAdapterOutput> appCcpOrduappQueryAdapterOutput;

    /**
     * Gets the value of the appCcpOrduappQueryAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the appCcpOrduappQueryAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAppCcpOrduappQueryAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AppCcpOrduappQueryAdapterOutput }
     * 
     * 
     */
    public List<AppCcpOrduappQueryAdapterOutput> getAppCcpOrduappQueryAdapterOutput() {
        // Created lazily so the getter never returns null. A reply with no rows yields an empty
        // list rather than null.
        if (appCcpOrduappQueryAdapterOutput == null) {
            appCcpOrduappQueryAdapterOutput = new ArrayList<AppCcpOrduappQueryAdapterOutput>();
        }
        return this.appCcpOrduappQueryAdapterOutput;
    }

}
