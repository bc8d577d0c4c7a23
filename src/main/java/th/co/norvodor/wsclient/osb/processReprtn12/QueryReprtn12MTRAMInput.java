/*
 * Carries the single process id sent as the ProcessReprtn12 request.
 */
package th.co.norvodor.wsclient.osb.processReprtn12;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReprtn12MTRAMInput", propOrder = {
    "pprocessid"
})
public class QueryReprtn12MTRAMInput {

    // Required but nillable: a null id is still written, as an explicit nil element rather than
    // being omitted.
    @XmlElement(name = "P_PROCESS_ID", required = true, nillable = true)
    protected BigDecimal pprocessid;

    public BigDecimal getPPROCESSID() {
        return pprocessid;
    }

    public void setPPROCESSID(BigDecimal value) {
        this.pprocessid = value;
    }

}
