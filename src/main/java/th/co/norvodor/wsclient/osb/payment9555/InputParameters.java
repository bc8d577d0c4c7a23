/*
 * JAXB-bound request body for the payment 9555 call, written as the root element InputParameters
 * with EFFECTIVE_DATE_FROM followed by EFFECTIVE_DATE_TO. JAXB reads and writes the two fields
 * directly because access is FIELD, so the getters and setters serve only Java callers.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "effectivedatefrom",
    "effectivedateto"
})
@XmlRootElement(name = "InputParameters")
public class InputParameters {

    // Both dates are plain strings; no format or ordering between from and to is checked here, and
    // required = true does not stop a setter from storing null.
    @XmlElement(name = "EFFECTIVE_DATE_FROM", required = true)
    protected String effectivedatefrom;
    @XmlElement(name = "EFFECTIVE_DATE_TO", required = true)
    protected String effectivedateto;

    public String getEFFECTIVEDATEFROM() {
        return effectivedatefrom;
    }

    public void setEFFECTIVEDATEFROM(String value) {
        this.effectivedatefrom = value;
    }

    public String getEFFECTIVEDATETO() {
        return effectivedateto;
    }

    public void setEFFECTIVEDATETO(String value) {
        this.effectivedateto = value;
    }

}
