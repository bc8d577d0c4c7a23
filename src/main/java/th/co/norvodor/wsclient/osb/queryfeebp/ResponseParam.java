/*
 * Holds the fee query reply, which JAXB reads from the ResponseParam element; its only content is
 * the P_OUTPUT string.
 */
package th.co.norvodor.wsclient.osb.queryfeebp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "poutput"
})
@XmlRootElement(name = "ResponseParam")
public class ResponseParam {

    // required=true gives this element a minOccurs of one in the schema that JAXB derives from
    // this class.
    @XmlElement(name = "P_OUTPUT", required = true)
    protected String poutput;

    public String getPOUTPUT() {
        return poutput;
    }

    public void setPOUTPUT(String value) {
        this.poutput = value;
    }

}
