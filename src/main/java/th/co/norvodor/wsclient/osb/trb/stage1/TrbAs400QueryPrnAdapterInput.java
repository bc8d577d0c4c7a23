/*
 * Request bean holding one value, param_rndcty, which is declared required and nillable, so it is
 * always written and a null value is sent as a nil element rather than left out.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trb_as400_query_prn_adapterInput", propOrder = { "paramRndcty" })
public class TrbAs400QueryPrnAdapterInput{

    @XmlElement(name = "param_rndcty", required = true, nillable = true)
    protected String paramRndcty;

    public String getParamRndcty() {
        return paramRndcty;
    }

    public void setParamRndcty(String value) {
        this.paramRndcty = value;
    }

}
