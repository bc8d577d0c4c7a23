/*
 * Describes one record held in a MtlPrnCollection. The first value is a plain string, while the
 * other six are JAXBElement wrappers that ObjectFactory builds with this class as their scope. The
 * order in propOrder is the order in which JAXB writes and expects the child elements.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPrn", propOrder = { "rndcty", "rnrnno", "rnuser", "rnprgm", "rnsdte", "rnstme", "rnwsid" })
public class MtlPrn{

    // Because rndcty is required and nillable, it is always written: a null value becomes an
    // element marked nil rather than being left out, unlike the wrapped fields below.
    @XmlElement(required = true, nillable = true)
    protected String rndcty;
    // Wrapped fields tell an absent element (field null) apart from a present but nil one (a
    // wrapper whose value is null). The element name here must equal the name in ObjectFactory's
    // matching scoped declaration, or JAXB cannot bind it.
    @XmlElementRef(name = "rnrnno", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnrnno;
    @XmlElementRef(name = "rnuser", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> rnuser;
    @XmlElementRef(name = "rnprgm", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> rnprgm;
    // The rnsdte and rnstme values arrive as Integer, so no date or time parsing happens here and
    // callers get the raw numbers.
    @XmlElementRef(name = "rnsdte", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnsdte;
    @XmlElementRef(name = "rnstme", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<Integer> rnstme;
    @XmlElementRef(name = "rnwsid", namespace = "http://www.example.org/gen_form", type = JAXBElement.class)
    protected JAXBElement<String> rnwsid;

    public String getRndcty() {
        return rndcty;
    }

    public void setRndcty(String value) {
        this.rndcty = value;
    }

    public JAXBElement<Integer> getRnrnno() {
        return rnrnno;
    }

    public void setRnrnno(JAXBElement<Integer> value) {
        this.rnrnno = value;
    }

    public JAXBElement<String> getRnuser() {
        return rnuser;
    }

    public void setRnuser(JAXBElement<String> value) {
        this.rnuser = value;
    }

    public JAXBElement<String> getRnprgm() {
        return rnprgm;
    }

    public void setRnprgm(JAXBElement<String> value) {
        this.rnprgm = value;
    }

    public JAXBElement<Integer> getRnsdte() {
        return rnsdte;
    }

    public void setRnsdte(JAXBElement<Integer> value) {
        this.rnsdte = value;
    }

    public JAXBElement<Integer> getRnstme() {
        return rnstme;
    }

    public void setRnstme(JAXBElement<Integer> value) {
        this.rnstme = value;
    }

    public JAXBElement<String> getRnwsid() {
        return rnwsid;
    }

    public void setRnwsid(JAXBElement<String> value) {
        this.rnwsid = value;
    }

}
