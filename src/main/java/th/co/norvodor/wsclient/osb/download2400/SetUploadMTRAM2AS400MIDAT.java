/*
 * Request body of processDownload2AS400: the admin username and password, each wrapped in a
 * JAXBElement created by ObjectFactory.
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
    "fldAdminUsername",
    "fldAdminPassword"
})
@XmlRootElement(name = "SetUploadMTRAM2AS400_MIDAT")
public class SetUploadMTRAM2AS400MIDAT {

    // A null field leaves the element out of the request; a wrapper with a null value is sent as a
    // nil element instead.
    @XmlElementRef(name = "fld_admin_username", namespace = "http://www.example.org/download_to_as400_form", type = JAXBElement.class)
    protected JAXBElement<String> fldAdminUsername;
    @XmlElementRef(name = "fld_admin_password", namespace = "http://www.example.org/download_to_as400_form", type = JAXBElement.class)
    protected JAXBElement<String> fldAdminPassword;

    // Callers read the text through getValue() after a null check on the wrapper.
    public JAXBElement<String> getFldAdminUsername() {
        return fldAdminUsername;
    }


    public void setFldAdminUsername(JAXBElement<String> value) {
        this.fldAdminUsername = value;
    }


    public JAXBElement<String> getFldAdminPassword() {
        return fldAdminPassword;
    }


    public void setFldAdminPassword(JAXBElement<String> value) {
        this.fldAdminPassword = value;
    }

}
