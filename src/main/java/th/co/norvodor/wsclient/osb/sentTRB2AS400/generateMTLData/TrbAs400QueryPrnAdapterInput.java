/*
 * Carries the single param_rndcty value of the query adapter's input. Because the element is
 * required and nillable, a null field marshals as an xsi:nil element instead of being left out.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterInput", propOrder = {
    "paramRndcty"
})
public class TrbAs400QueryPrnAdapterInput {

    @XmlElement(name = "param_rndcty", required = true, nillable = true)
    protected String paramRndcty;

    public String getParamRndcty() {
        return paramRndcty;
    }

    public void setParamRndcty(String value) {
        this.paramRndcty = value;
    }
}
