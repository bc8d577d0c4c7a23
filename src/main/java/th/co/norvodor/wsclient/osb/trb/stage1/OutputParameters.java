/*
 * Carries the three values returned as the output body of the service call. Each is a JAXBElement,
 * so a reply can show an element as missing (field null) or as nil (wrapper with a null value).
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts the result before both descriptions, and changing it changes the order JAXB
 * writes and expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "poutresult", "poutdescription", "poutdescription2" })
@XmlRootElement(name = "OutputParameters")
public class OutputParameters{

    @XmlElementRef(name = "P_OUT_RESULT", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutresult;
    @XmlElementRef(name = "P_OUT_DESCRIPTION", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription;
    @XmlElementRef(name = "P_OUT_DESCRIPTION2", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> poutdescription2;

    // Callers must check for null twice: the wrapper is null when the element was absent, and
    // getValue is null when it was nil.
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
