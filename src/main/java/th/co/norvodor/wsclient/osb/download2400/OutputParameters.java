/*
 * Reply of processDownload2AS400: a PROC_MTUPL01R integer and a return_code string, each held in a
 * JAXBElement so absent and nil values stay distinct.
 */
package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "procmtupl01R",
    "returnCode"
})
@XmlRootElement(name = "OutputParameters")
public class OutputParameters {

    // Null when the element is missing from the reply. A nil element instead gives a wrapper whose
    // value is null, so check both before calling getValue().
    @XmlElementRef(name = "PROC_MTUPL01R", namespace = "http://www.example.org/download_to_as400_form", type = JAXBElement.class)
    protected JAXBElement<Integer> procmtupl01R;
    @XmlElementRef(name = "return_code", namespace = "http://www.example.org/download_to_as400_form", type = JAXBElement.class)
    protected JAXBElement<String> returnCode;


    // Returns the wrapper itself; build a new one with
    // ObjectFactory.createOutputParametersPROCMTUPL01R.
    public JAXBElement<Integer> getPROCMTUPL01R() {
        return procmtupl01R;
    }


    public void setPROCMTUPL01R(JAXBElement<Integer> value) {
        this.procmtupl01R = value;
    }


    public JAXBElement<String> getReturnCode() {
        return returnCode;
    }


    public void setReturnCode(JAXBElement<String> value) {
        this.returnCode = value;
    }

}
