package th.co.norvodor.wsclient.osb.rcCodeDept;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.rcCodeDept package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Kbnkb13Collection_QNAME = new QName("http://www.example.org/dept_form", "Kbnkb13Collection");
    private final static QName _RcCodeDeptQueryAdapterSelectPRcCodeInputParameters_QNAME = new QName("http://www.example.org/dept_form", "rc_code_dept_query_adapterSelect_p_rc_codeInputParameters");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.rcCodeDept
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Kbnkb13 }
     * 
     */
    public Kbnkb13 createKbnkb13() {
        // The no-argument creators return empty objects: lists start null, strings null and int
        // fields 0 until set.
        return new Kbnkb13();
    }

    /**
     * Create an instance of {@link RcCodeDeptQueryAdapterSelectPRcCode }
     * 
     */
    public RcCodeDeptQueryAdapterSelectPRcCode createRcCodeDeptQueryAdapterSelectPRcCode() {
        return new RcCodeDeptQueryAdapterSelectPRcCode();
    }

    /**
     * Create an instance of {@link Kbnkb13Collection }
     * 
     */
    public Kbnkb13Collection createKbnkb13Collection() {
        return new Kbnkb13Collection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Kbnkb13Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/dept_form", name = "Kbnkb13Collection")
    public JAXBElement<Kbnkb13Collection> createKbnkb13Collection(Kbnkb13Collection value) {
        // A null scope declares a global element, so it can stand as a message body root under
        // BARE style.
        return new JAXBElement<Kbnkb13Collection>(_Kbnkb13Collection_QNAME, Kbnkb13Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RcCodeDeptQueryAdapterSelectPRcCode }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/dept_form", name = "rc_code_dept_query_adapterSelect_p_rc_codeInputParameters")
    public JAXBElement<RcCodeDeptQueryAdapterSelectPRcCode> createRcCodeDeptQueryAdapterSelectPRcCodeInputParameters(RcCodeDeptQueryAdapterSelectPRcCode value) {
        return new JAXBElement<RcCodeDeptQueryAdapterSelectPRcCode>(_RcCodeDeptQueryAdapterSelectPRcCodeInputParameters_QNAME, RcCodeDeptQueryAdapterSelectPRcCode.class, null, value);
    }

}
