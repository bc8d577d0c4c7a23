package th.co.norvodor.wsclient.osb.expense;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.expense package.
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
     * These QNames must use the namespace in package-info, since the runtime matches root elements
     * on them.
     */
    private final static QName _Error_QNAME = new QName("http://www.example.org/expense_schema_form", "Error");
    private final static QName _Wkchq00Collection_QNAME = new QName("http://www.example.org/expense_schema_form", "Wkchq00Collection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.expense
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Wkchq00 }
     * 
     */
    public Wkchq00 createWkchq00() {
        // These are plain constructors. JAXB finds the classes through XmlSeeAlso on ExpensePtt.
        return new Wkchq00();
    }

    /**
     * Create an instance of {@link Errors }
     * 
     */
    public Errors createErrors() {
        return new Errors();
    }

    /**
     * Create an instance of {@link Wkchq00Collection }
     * 
     */
    public Wkchq00Collection createWkchq00Collection() {
        return new Wkchq00Collection();
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_schema_form", name = "Error")
    public JAXBElement<Errors> createError(Errors value) {
        // Wraps Errors as the global Error element, the fault detail behind Errors_Exception. The
        // null scope marks the element as global.
        return new JAXBElement<Errors>(_Error_QNAME, Errors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkchq00Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_schema_form", name = "Wkchq00Collection")
    public JAXBElement<Wkchq00Collection> createWkchq00Collection(Wkchq00Collection value) {
        // Declares Wkchq00Collection as a root element, which the BARE response of expenseRules
        // needs because the class has no XmlRootElement.
        return new JAXBElement<Wkchq00Collection>(_Wkchq00Collection_QNAME, Wkchq00Collection.class, null, value);
    }

}
