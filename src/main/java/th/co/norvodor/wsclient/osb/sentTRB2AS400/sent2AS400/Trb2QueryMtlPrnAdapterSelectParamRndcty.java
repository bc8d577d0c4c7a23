package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for trb2_query_mtl_prn_adapterSelect_param_rndcty complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="trb2_query_mtl_prn_adapterSelect_param_rndcty">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param_rndcty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb2_query_mtl_prn_adapterSelect_param_rndcty", propOrder = {
    "paramRndcty"
})
public class Trb2QueryMtlPrnAdapterSelectParamRndcty {

    // The XML name param_rndcty is given explicitly, so the field can be renamed but this string
    // must match the schema. required is not checked on marshalling, so null omits the element.
    @XmlElement(name = "param_rndcty", required = true)
    protected String paramRndcty;

    /**
     * Gets the value of the paramRndcty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamRndcty() {
        return paramRndcty;
    }

    /**
     * Sets the value of the paramRndcty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamRndcty(String value) {
        // Stored unchanged, with no trimming or validation.
        this.paramRndcty = value;
    }

}
