package th.co.norvodor.wsclient.osb.dataCashal.delete;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.dataCashal.delete package. 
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

    /**
     * These QNames must match the namespace in package-info and in the DeleteDataCashal
     * annotations, or the elements will not bind.
     */
    private final static QName _OutputParameters_QNAME = new QName("http://www.example.org/ald_delete_cashal_form", "OutputParameters");
    private final static QName _CashalCollection_QNAME = new QName("http://www.example.org/ald_delete_cashal_form", "CashalCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dataCashal.delete
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CashalCollection }
     * 
     */
    public CashalCollection createCashalCollection() {
        return new CashalCollection();
    }

    /**
     * Create an instance of {@link Cashal }
     * 
     */
    public Cashal createCashal() {
        return new Cashal();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/ald_delete_cashal_form", name = "OutputParameters")
    public JAXBElement<String> createOutputParameters(String value) {
        // OutputParameters is a plain string element with no class of its own, so it is wrapped
        // here; the null scope marks it as a global element.
        return new JAXBElement<String>(_OutputParameters_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashalCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/ald_delete_cashal_form", name = "CashalCollection")
    public JAXBElement<CashalCollection> createCashalCollection(CashalCollection value) {
        // CashalCollection has no @XmlRootElement, so marshalling it as a document root needs this
        // wrapper rather than the bare instance.
        return new JAXBElement<CashalCollection>(_CashalCollection_QNAME, CashalCollection.class, null, value);
    }

}
