/*
 * Holds the five request values that the service interface in this package sends as its input
 * body. Each value is wrapped in a JAXBElement whose element name and namespace must match a
 * scoped declaration in ObjectFactory, so callers should build the wrappers there. Field access
 * means JAXB reads and writes the fields directly, and the getters and setters serve callers only.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type under the InputParameters root. propOrder fixes
 * the marshalled element order, so reordering it changes the XML that is sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "puserid", "preportdate", "pprogramid", "pworkstation", "ptype" })
@XmlRootElement(name = "InputParameters")
public class InputParameters{

    // A null field leaves P_USER_ID out of the XML, while a wrapper holding null is written as a
    // nil element. The same holds for the other four fields.
    @XmlElementRef(name = "P_USER_ID", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> puserid;
    @XmlElementRef(name = "P_REPORT_DATE", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<BigDecimal> preportdate;
    @XmlElementRef(name = "P_PROGRAM_ID", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> pprogramid;
    @XmlElementRef(name = "P_WORKSTATION", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> pworkstation;
    @XmlElementRef(name = "P_TYPE", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> ptype;

    public JAXBElement<String> getPUSERID() {
        return puserid;
    }

    public void setPUSERID(JAXBElement<String> value) {
        this.puserid = value;
    }

    public JAXBElement<BigDecimal> getPREPORTDATE() {
        return preportdate;
    }

    public void setPREPORTDATE(JAXBElement<BigDecimal> value) {
        this.preportdate = value;
    }

    public JAXBElement<String> getPPROGRAMID() {
        return pprogramid;
    }

    public void setPPROGRAMID(JAXBElement<String> value) {
        this.pprogramid = value;
    }

    public JAXBElement<String> getPWORKSTATION() {
        return pworkstation;
    }

    public void setPWORKSTATION(JAXBElement<String> value) {
        this.pworkstation = value;
    }

    public JAXBElement<String> getPTYPE() {
        return ptype;
    }

    public void setPTYPE(JAXBElement<String> value) {
        this.ptype = value;
    }

}
