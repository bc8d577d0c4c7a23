/*
 * Carries one MtlPip record for JAXB, which binds the fields directly in the order propOrder sets.
 * Only piacct and pirnno are plain required, nillable elements. The other 31 fields are
 * JAXBElement references in an explicit namespace, so each one can be left out, sent as nil or
 * sent with a value. Twelve of these wrappers hold Integer values, piamnt holds a BigDecimal, and
 * the remaining eighteen hold Strings. The getters and setters only read and replace these
 * references, with no checks or conversion.
 */
package th.co.norvodor.wsclient.osb.trb.stage2;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Each of the 33 names must match a field exactly, and every field must appear, or JAXB rejects
 * the class when the context is built; the list also fixes the element order, so reordering it
 * changes the XML that is sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlPip", propOrder = { "piacct", "pieffd", "pientd", "pitrsn", "pitrcd", 
		"pitlno", "pisvbr", "piauus", "piaulv", "piamnt", 
		"piremk", "pichqn", "pirefn", "pirnno", "piaflg", 
		"piausr", "piadte", "piatme", "pidflg", "pidrfr", 
		"pidusr", "piddte", "pidtme", "pipflg", "pipdte", 
		"piptme", "piuser", "piprgm", "pisdte", "pistme",
		"piwsid", "pitflg", "pitwsi" 
    })
public class MtlPip {
    // Unlike the wrapped fields, piacct can't be left out, because a null value is written as an
    // explicit nil element; its annotation also names no namespace, unlike the references below.
    @XmlElement(required = true, nillable = true)
    protected String piacct;
    // A null field leaves pieffd out of the XML, and a wrapper whose value is null or whose nil
    // flag is set writes it as nil; a wrapper holding 20 writes pieffd with the text 20. The
    // written name comes from the wrapper's own QName, so the wrapper must be built with this name
    // and namespace.
    @XmlElementRef(name = "pieffd", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pieffd;
    @XmlElementRef(name = "pientd", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pientd;
    // The String wrappers have the same three states as pieffd; getValue() returns null for a nil
    // element, so check it before using the text.
    @XmlElementRef(name = "pitrsn", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pitrsn;
    @XmlElementRef(name = "pitrcd", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pitrcd;
    @XmlElementRef(name = "pitlno", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pitlno;
    @XmlElementRef(name = "pisvbr", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pisvbr;
    @XmlElementRef(name = "piauus", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piauus;
    @XmlElementRef(name = "piaulv", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piaulv;
    // piamnt is the only BigDecimal wrapper, so its values keep their exact decimal scale; for
    // example, 12.50 is written as 12.50 and not rounded through a binary type.
    @XmlElementRef(name = "piamnt", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<BigDecimal> piamnt;
    @XmlElementRef(name = "piremk", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piremk;
    @XmlElementRef(name = "pichqn", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pichqn;
    @XmlElementRef(name = "pirefn", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pirefn;
    // pirnno is the one Integer held directly and not wrapped, so it is always written, with null
    // becoming a nil element.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer pirnno;
    @XmlElementRef(name = "piaflg", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piaflg;
    @XmlElementRef(name = "piausr", 
    		namespace = "http://www.example.org/as400form", 
	    	type = JAXBElement.class
    )
    protected JAXBElement<String> piausr;
    @XmlElementRef(name = "piadte", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> piadte;
    @XmlElementRef(name = "piatme", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> piatme;
    @XmlElementRef(name = "pidflg", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pidflg;
    @XmlElementRef(name = "pidrfr", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pidrfr;
    @XmlElementRef(name = "pidusr", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pidusr;
    @XmlElementRef(name = "piddte", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> piddte;
    @XmlElementRef(name = "pidtme", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pidtme;
    @XmlElementRef(name = "pipflg", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pipflg;
    @XmlElementRef(name = "pipdte", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pipdte;
    @XmlElementRef(name = "piptme", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> piptme;
    @XmlElementRef(name = "piuser", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piuser;
    @XmlElementRef(name = "piprgm", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piprgm;
    @XmlElementRef(name = "pisdte", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pisdte;
    @XmlElementRef(name = "pistme", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<Integer> pistme;
    @XmlElementRef(name = "piwsid", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> piwsid;
    @XmlElementRef(name = "pitflg", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pitflg;
    @XmlElementRef(name = "pitwsi", 
    		namespace = "http://www.example.org/as400form", 
    		type = JAXBElement.class
    )
    protected JAXBElement<String> pitwsi;

    // Returns the plain string; a null result may mean a nil element in the input or a value that
    // was never set, because there is no wrapper to tell them apart.
    public String getPiacct() {
        return piacct;
    }

    public void setPiacct(String value) {
        this.piacct = value;
    }

    // Returns the wrapper itself, which is null when the element was absent from the parsed XML.
    // Check it before calling getValue(), which can itself return null for a nil element.
    public JAXBElement<Integer> getPieffd() {
        return pieffd;
    }

    // Stores the caller's wrapper by reference, so a later setValue on that same JAXBElement
    // changes what this object marshals. Passing null removes the element from the output.
    public void setPieffd(JAXBElement<Integer> value) {
        this.pieffd = value;
    }

    public JAXBElement<Integer> getPientd() {
        return pientd;
    }

    public void setPientd(JAXBElement<Integer> value) {
        this.pientd = value;
    }

    public JAXBElement<String> getPitrsn() {
        return pitrsn;
    }

    public void setPitrsn(JAXBElement<String> value) {
        this.pitrsn = value;
    }

    public JAXBElement<String> getPitrcd() {
        return pitrcd;
    }

    public void setPitrcd(JAXBElement<String> value) {
        this.pitrcd = value;
    }

    public JAXBElement<String> getPitlno() {
        return pitlno;
    }

    public void setPitlno(JAXBElement<String> value) {
        this.pitlno = value;
    }

    public JAXBElement<String> getPisvbr() {
        return pisvbr;
    }

    public void setPisvbr(JAXBElement<String> value) {
        this.pisvbr = value;
    }

    public JAXBElement<String> getPiauus() {
        return piauus;
    }

    public void setPiauus(JAXBElement<String> value) {
        this.piauus = value;
    }

    public JAXBElement<String> getPiaulv() {
        return piaulv;
    }

    public void setPiaulv(JAXBElement<String> value) {
        this.piaulv = value;
    }

    // Getting a number needs two checks: a missing element gives a null wrapper, and a nil element
    // gives a wrapper whose value is null.
    public JAXBElement<BigDecimal> getPiamnt() {
        return piamnt;
    }

    // The BigDecimal is kept as given, so its scale reaches the XML unchanged; 100 and 100.00
    // produce different text.
    public void setPiamnt(JAXBElement<BigDecimal> value) {
        this.piamnt = value;
    }

    public JAXBElement<String> getPiremk() {
        return piremk;
    }

    public void setPiremk(JAXBElement<String> value) {
        this.piremk = value;
    }

    public JAXBElement<Integer> getPichqn() {
        return pichqn;
    }

    public void setPichqn(JAXBElement<Integer> value) {
        this.pichqn = value;
    }

    public JAXBElement<String> getPirefn() {
        return pirefn;
    }

    public void setPirefn(JAXBElement<String> value) {
        this.pirefn = value;
    }

    // As with piacct, a null result doesn't show whether the input sent nil or the field was never
    // set.
    public Integer getPirnno() {
        return pirnno;
    }

    // Setting null doesn't drop pirnno from the output; it is marshalled as nil because the
    // element is required.
    public void setPirnno(Integer value) {
        this.pirnno = value;
    }

    public JAXBElement<String> getPiaflg() {
        return piaflg;
    }

    public void setPiaflg(JAXBElement<String> value) {
        this.piaflg = value;
    }

    public JAXBElement<String> getPiausr() {
        return piausr;
    }

    public void setPiausr(JAXBElement<String> value) {
        this.piausr = value;
    }

    public JAXBElement<Integer> getPiadte() {
        return piadte;
    }

    public void setPiadte(JAXBElement<Integer> value) {
        this.piadte = value;
    }

    public JAXBElement<Integer> getPiatme() {
        return piatme;
    }

    public void setPiatme(JAXBElement<Integer> value) {
        this.piatme = value;
    }

    public JAXBElement<String> getPidflg() {
        return pidflg;
    }

    public void setPidflg(JAXBElement<String> value) {
        this.pidflg = value;
    }

    public JAXBElement<Integer> getPidrfr() {
        return pidrfr;
    }

    public void setPidrfr(JAXBElement<Integer> value) {
        this.pidrfr = value;
    }

    public JAXBElement<String> getPidusr() {
        return pidusr;
    }

    public void setPidusr(JAXBElement<String> value) {
        this.pidusr = value;
    }

    public JAXBElement<Integer> getPiddte() {
        return piddte;
    }

    public void setPiddte(JAXBElement<Integer> value) {
        this.piddte = value;
    }

    public JAXBElement<Integer> getPidtme() {
        return pidtme;
    }

    public void setPidtme(JAXBElement<Integer> value) {
        this.pidtme = value;
    }

    public JAXBElement<String> getPipflg() {
        return pipflg;
    }

    public void setPipflg(JAXBElement<String> value) {
        this.pipflg = value;
    }

    public JAXBElement<Integer> getPipdte() {
        return pipdte;
    }

    // Passing null here leaves pipdte out completely, unlike setPirnno, where null still produces
    // a nil element.
    public void setPipdte(JAXBElement<Integer> value) {
        this.pipdte = value;
    }

    public JAXBElement<Integer> getPiptme() {
        return piptme;
    }

    public void setPiptme(JAXBElement<Integer> value) {
        this.piptme = value;
    }

    public JAXBElement<String> getPiuser() {
        return piuser;
    }

    public void setPiuser(JAXBElement<String> value) {
        this.piuser = value;
    }

    public JAXBElement<String> getPiprgm() {
        return piprgm;
    }

    public void setPiprgm(JAXBElement<String> value) {
        this.piprgm = value;
    }

    public JAXBElement<Integer> getPisdte() {
        return pisdte;
    }

    public void setPisdte(JAXBElement<Integer> value) {
        this.pisdte = value;
    }

    public JAXBElement<Integer> getPistme() {
        return pistme;
    }

    public void setPistme(JAXBElement<Integer> value) {
        this.pistme = value;
    }

    public JAXBElement<String> getPiwsid() {
        return piwsid;
    }

    // Replaces the whole wrapper. To keep the element but mark it nil, pass a wrapper with nil set
    // instead of null.
    public void setPiwsid(JAXBElement<String> value) {
        this.piwsid = value;
    }

    public JAXBElement<String> getPitflg() {
        return pitflg;
    }

    public void setPitflg(JAXBElement<String> value) {
        this.pitflg = value;
    }

    public JAXBElement<String> getPitwsi() {
        return pitwsi;
    }

    // pitwsi is last in propOrder, so its element is written after pitflg; if this field is null,
    // the record ends one element earlier.
    public void setPitwsi(JAXBElement<String> value) {
        this.pitwsi = value;
    }

}
