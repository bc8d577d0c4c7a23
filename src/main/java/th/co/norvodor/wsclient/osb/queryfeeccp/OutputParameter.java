/*
 * Holds the CCP fee reply, which JAXB reads from the OutputParameter element; its only content is
 * the param_output string.
 */
package th.co.norvodor.wsclient.osb.queryfeeccp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramOutput"
})
@XmlRootElement(name = "OutputParameter")
public class OutputParameter {

    // Not marked required, so a reply that lacks param_output leaves this field null.
    @XmlElement(name = "param_output")
    protected String paramOutput;

    public String getParamOutput() {
        return paramOutput;
    }

    public void setParamOutput(String value) {
        this.paramOutput = value;
    }

}
