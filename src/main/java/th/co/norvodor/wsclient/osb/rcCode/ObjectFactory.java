package th.co.norvodor.wsclient.osb.rcCode;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.rcCode package. 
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

    private final static QName _RcCodeQueryEmpAdapterSelectPAgencyCodeInputParameters_QNAME = new QName("http://www.example.org/form", "rc_code_query_emp_adapterSelect_p_agencyCodeInputParameters");
    private final static QName _Kbnkar13Collection_QNAME = new QName("http://www.example.org/form", "Kbnkar13Collection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.rcCode
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Kbnkar13Collection }
     * 
     */
    public Kbnkar13Collection createKbnkar13Collection() {
        // The no-argument creators return empty objects: lists start null, strings null and int
        // fields 0 until set.
        return new Kbnkar13Collection();
    }

    /**
     * Create an instance of {@link RcCodeQueryEmpAdapterSelectPAgencyCode }
     * 
     */
    public RcCodeQueryEmpAdapterSelectPAgencyCode createRcCodeQueryEmpAdapterSelectPAgencyCode() {
        return new RcCodeQueryEmpAdapterSelectPAgencyCode();
    }

    /**
     * Create an instance of {@link Kbnkar13 }
     * 
     */
    public Kbnkar13 createKbnkar13() {
        return new Kbnkar13();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RcCodeQueryEmpAdapterSelectPAgencyCode }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "rc_code_query_emp_adapterSelect_p_agencyCodeInputParameters")
    public JAXBElement<RcCodeQueryEmpAdapterSelectPAgencyCode> createRcCodeQueryEmpAdapterSelectPAgencyCodeInputParameters(RcCodeQueryEmpAdapterSelectPAgencyCode value) {
        // A null scope declares a global element, so it can stand as a message body root under
        // BARE style.
        return new JAXBElement<RcCodeQueryEmpAdapterSelectPAgencyCode>(_RcCodeQueryEmpAdapterSelectPAgencyCodeInputParameters_QNAME, RcCodeQueryEmpAdapterSelectPAgencyCode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Kbnkar13Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "Kbnkar13Collection")
    public JAXBElement<Kbnkar13Collection> createKbnkar13Collection(Kbnkar13Collection value) {
        return new JAXBElement<Kbnkar13Collection>(_Kbnkar13Collection_QNAME, Kbnkar13Collection.class, null, value);
    }

}
