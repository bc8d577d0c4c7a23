package th.co.norvodor.wsclient.osb.incomeByAccount;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.incomeByAccount package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the package namespace, since they name the global elements used as
     * the reply body and the fault detail.
     */
    private final static QName _DeppfCollection_QNAME = new QName(
            "http://www.example.org/income_by_account_form", "DeppfCollection");
    private final static QName _Error_QNAME = new QName(
            "http://www.example.org/income_by_account_form", "Error");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.incomeByAccount
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameters }
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link DeppfCollection }
     */
    public DeppfCollection createDeppfCollection() {
        return new DeppfCollection();
    }

    /**
     * Create an instance of {@link Errors }
     */
    public Errors createErrors() {
        return new Errors();
    }

    /**
     * Create an instance of {@link Deppf }
     */
    public Deppf createDeppf() {
        return new Deppf();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeppfCollection }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/income_by_account_form",
            name = "DeppfCollection")
    public JAXBElement<DeppfCollection> createDeppfCollection(DeppfCollection value) {
        // DeppfCollection has no XmlRootElement, so the reply body is bound through this wrapper.
        // The null scope marks a global element.
        return new JAXBElement<DeppfCollection>(
                _DeppfCollection_QNAME, DeppfCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/income_by_account_form", name = "Error")
    public JAXBElement<Errors> createError(Errors value) {
        // The fault element is named Error while its type is Errors, and Errors_Exception declares
        // the same element.
        return new JAXBElement<Errors>(_Error_QNAME, Errors.class, null, value);
    }
}
