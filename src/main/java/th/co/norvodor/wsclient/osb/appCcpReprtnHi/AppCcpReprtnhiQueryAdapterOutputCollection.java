package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_reprtnhi_query_adapterOutputCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_reprtnhi_query_adapterOutputCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="app_ccp_reprtnhi_query_adapterOutput" type="{http://www.example.org/rtn_form}app_ccp_reprtnhi_query_adapterOutput" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_reprtnhi_query_adapterOutputCollection", propOrder = {
    "appCcpReprtnhiQueryAdapterOutput"
})
public class AppCcpReprtnhiQueryAdapterOutputCollection {

    // Holds every repeated app_ccp_reprtnhi_query_adapterOutput element in document order, and the
    // schema allows zero of them.
    @XmlElement(name = "app_ccp_reprtnhi_query_adapterOutput")
    protected List<AppCcpReprtnhiQueryAdapterOutput> appCcpReprtnhiQueryAdapterOutput;

    /**
     * Gets the value of the appCcpReprtnhiQueryAdapterOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the appCcpReprtnhiQueryAdapterOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAppCcpReprtnhiQueryAdapterOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AppCcpReprtnhiQueryAdapterOutput }
     * 
     * 
     */
    public List<AppCcpReprtnhiQueryAdapterOutput> getAppCcpReprtnhiQueryAdapterOutput() {
        // Created on first access, so the getter never returns null. A response with no rows
        // yields an empty list.
        if (appCcpReprtnhiQueryAdapterOutput == null) {
            appCcpReprtnhiQueryAdapterOutput = new ArrayList<AppCcpReprtnhiQueryAdapterOutput>();
        }
        // Each call returns the same list instance.
        return this.appCcpReprtnhiQueryAdapterOutput;
    }

}
