package th.co.norvodor.wsclient.osb.addressBankBranch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryAddrBankBranch_adapterInput complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="queryAddrBankBranch_adapterInput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="P_BRANCHCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryAddrBankBranch_adapterInput", propOrder = {
        "pbranchcode"
})
public class QueryAddrBankBranchAdapterInput {

    // Because the element is nillable, a null branch code is written as an element with
    // xsi:nil="true" rather than left out. The explicit name maps P_BRANCHCODE onto a field named
    // differently.
    @XmlElement(name = "P_BRANCHCODE", required = true, nillable = true)
    protected String pbranchcode;

    /**
     * Gets the value of the pbranchcode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPBRANCHCODE() {
        return pbranchcode;
    }

    /**
     * Sets the value of the pbranchcode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPBRANCHCODE(String value) {
        this.pbranchcode = value;
    }

}
