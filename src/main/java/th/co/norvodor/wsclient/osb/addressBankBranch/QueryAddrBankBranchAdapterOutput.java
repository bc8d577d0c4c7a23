package th.co.norvodor.wsclient.osb.addressBankBranch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryAddrBankBranch_adapterOutput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="queryAddrBankBranch_adapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BRNCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRNCODE_1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRNNAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BRNADDRESS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddrBankBranch_adapterOutput", propOrder = {
    "brncode",
    "brncode1",
    "brnname",
    "brnaddress"
})
public class QueryAddrBankBranchAdapterOutput {

    // All four elements are nillable, so any of them can arrive as xsi:nil and be read as null.
    // propOrder fixes the written order as BRNCODE, BRNCODE_1, BRNNAME, BRNADDRESS, matching the
    // schema sequence.
    @XmlElement(name = "BRNCODE", required = true, nillable = true)
    protected String brncode;
    // The Java field drops the underscore of BRNCODE_1, so this explicit name is what keeps the
    // XML mapping.
    @XmlElement(name = "BRNCODE_1", required = true, nillable = true)
    protected String brncode1;
    @XmlElement(name = "BRNNAME", required = true, nillable = true)
    protected String brnname;
    @XmlElement(name = "BRNADDRESS", required = true, nillable = true)
    protected String brnaddress;

    /**
     * Gets the value of the brncode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBRNCODE() {
        return brncode;
    }

    /**
     * Sets the value of the brncode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBRNCODE(String value) {
        this.brncode = value;
    }

    /**
     * Gets the value of the brncode1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBRNCODE1() {
        return brncode1;
    }

    /**
     * Sets the value of the brncode1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBRNCODE1(String value) {
        this.brncode1 = value;
    }

    /**
     * Gets the value of the brnname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBRNNAME() {
        return brnname;
    }

    /**
     * Sets the value of the brnname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBRNNAME(String value) {
        this.brnname = value;
    }

    /**
     * Gets the value of the brnaddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBRNADDRESS() {
        return brnaddress;
    }

    /**
     * Sets the value of the brnaddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBRNADDRESS(String value) {
        this.brnaddress = value;
    }

}
