/*
 * Holds the reply of the writing-agent call: one string element, kept wrapped in a JAXBElement
 * rather than as a bare String.
 */
package th.co.norvodor.wsclient.osb.writingAgent;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fngetwritingagentws"
})
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

    // Resolved through the matching XmlElementDecl in ObjectFactory. A null field leaves the
    // element out of the XML.
    @XmlElementRef(name = "FN_GET_WRITING_AGENT_WS", namespace = "http://www.example.org/form", type = JAXBElement.class)
    protected JAXBElement<String> fngetwritingagentws;

    /**
     * Gets the value of the fngetwritingagentws property.
     */
    public JAXBElement<String> getFNGETWRITINGAGENTWS() {
        // Returns the wrapper itself; the string is read with getValue.
        return fngetwritingagentws;
    }

    /**
     * Sets the value of the fngetwritingagentws property.
     */
    public void setFNGETWRITINGAGENTWS(JAXBElement<String> value) {
        this.fngetwritingagentws = value;
    }

}
