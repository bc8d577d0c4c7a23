package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app_ccp_orduapp_query_adapterInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="app_ccp_orduapp_query_adapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="matched_date_from" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="matched_date_to" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_orduapp_query_adapterInput", propOrder = {
    "matchedDateFrom",
    "matchedDateTo"
})
public class AppCcpOrduappQueryAdapterInput {

    // Each element is both required and nillable, so it is always written: a null goes out as
    // xsi:nil="true" instead of being left out. Integer rather than int is what allows null here.
    // Wire order follows propOrder, which lists field names, not XML names.
    @XmlElement(name = "matched_date_from", required = true, type = Integer.class, nillable = true)
    protected Integer matchedDateFrom;
    @XmlElement(name = "matched_date_to", required = true, type = Integer.class, nillable = true)
    protected Integer matchedDateTo;

    /**
     * Gets the value of the matchedDateFrom property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMatchedDateFrom() {
        return matchedDateFrom;
    }

    /**
     * Sets the value of the matchedDateFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMatchedDateFrom(Integer value) {
        this.matchedDateFrom = value;
    }

    /**
     * Gets the value of the matchedDateTo property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMatchedDateTo() {
        return matchedDateTo;
    }

    /**
     * Sets the value of the matchedDateTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMatchedDateTo(Integer value) {
        this.matchedDateTo = value;
    }

}
