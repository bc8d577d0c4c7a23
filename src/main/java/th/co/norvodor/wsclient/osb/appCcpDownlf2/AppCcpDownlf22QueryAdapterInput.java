/*
 * Request body for the list query: two whole-number values, adate then bdate, sent as child
 * elements in that order. Both are required and nillable, so a null field is written as an empty
 * element marked nil rather than left out.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "app_ccp_downlf_2_2_query_adapterInput", propOrder = {
        "adate",
        "bdate"
})
public class AppCcpDownlf22QueryAdapterInput {

    @XmlElement(required = true, nillable = true)
    protected BigInteger adate;
    @XmlElement(required = true, nillable = true)
    protected BigInteger bdate;

    public BigInteger getAdate() {
        return adate;
    }

    public void setAdate(BigInteger value) {
        this.adate = value;
    }

    public BigInteger getBdate() {
        return bdate;
    }

    public void setBdate(BigInteger value) {
        this.bdate = value;
    }

}
