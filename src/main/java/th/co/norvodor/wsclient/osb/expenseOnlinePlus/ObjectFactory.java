package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.expenseOnlinePlus package.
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

    private final static QName _Wkch100Collection_QNAME = new QName("http://www.example.org/expense_online_plus/", "Wkch100Collection");
    private final static QName _Errors_QNAME = new QName("http://www.example.org/expense_online_plus/", "errors");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.expenseOnlinePlus
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Wkch100Collection }
     *
     */
    public Wkch100Collection createWkch100Collection() {
        // Returns an empty object whose list starts null and is created on the first getWkch100()
        // call.
        return new Wkch100Collection();
    }

    /**
     * Create an instance of {@link Wkch100 }
     *
     */
    public Wkch100 createWkch100() {
        return new Wkch100();
    }

    /**
     * Create an instance of {@link Errors }
     *
     */
    public Errors createErrors() {
        return new Errors();
    }

    /**
     * Create an instance of {@link InputParameters }
     *
     */
    public InputParameters createInputParameters() {
        // InputParameters carries @XmlRootElement, so it needs no JAXBElement factory.
        return new InputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkch100Collection }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_online_plus/", name = "Wkch100Collection")
    public JAXBElement<Wkch100Collection> createWkch100Collection(Wkch100Collection value) {
        // Wkch100Collection has no @XmlRootElement, so marshalling it as a top-level element needs
        // this JAXBElement wrapper. The null scope makes it a global element.
        return new JAXBElement<Wkch100Collection>(_Wkch100Collection_QNAME, Wkch100Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_online_plus/", name = "errors")
    public JAXBElement<Errors> createErrors(Errors value) {
        // Same wrapping for the "errors" element, the one named by Error's @WebFault.
        return new JAXBElement<Errors>(_Errors_QNAME, Errors.class, null, value);
    }

}
