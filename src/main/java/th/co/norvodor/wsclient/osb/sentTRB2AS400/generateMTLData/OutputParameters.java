/*
 * Holds the reply of generateMTLData2PrepareSent: a result element followed by two description
 * elements, in that order on the wire. Each field is a JAXBElement of the kind ObjectFactory
 * builds, so a null field means the element was absent, while an element that is present but nil
 * arrives as a JAXBElement whose getValue() is null.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "poutresult",
    "poutdescription",
    "poutdescription2"
})
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

    // Field access together with propOrder puts P_OUT_RESULT first; reordering the propOrder list
    // changes the element order that JAXB writes and expects.
    @XmlElementRef(name = "P_OUT_RESULT", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutresult;
    @XmlElementRef(name = "P_OUT_DESCRIPTION", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription;
    @XmlElementRef(name = "P_OUT_DESCRIPTION2", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription2;

    public JAXBElement<String> getPOUTRESULT() {
        return poutresult;
    }

    public void setPOUTRESULT(JAXBElement<String> value) {
        this.poutresult = value;
    }

    public JAXBElement<String> getPOUTDESCRIPTION() {
        return poutdescription;
    }

    public void setPOUTDESCRIPTION(JAXBElement<String> value) {
        this.poutdescription = value;
    }

    public JAXBElement<String> getPOUTDESCRIPTION2() {
        return poutdescription2;
    }

    public void setPOUTDESCRIPTION2(JAXBElement<String> value) {
        this.poutdescription2 = value;
    }
}
