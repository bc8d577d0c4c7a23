package th.co.norvodor.wsclient.osb.expenseMonthly;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.osb.expenseMonthly package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Names of the two global elements. The fault element is "Error" even though its bean class is
     * Errors.
     */
    private static final QName _Wkchq00Collection_QNAME = new QName("http://www.example.org/expense_monthly_form", "Wkchq00Collection");
    private static final QName _Error_QNAME = new QName("http://www.example.org/expense_monthly_form", "Error");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: th.co.norvodor.wsclient.osb.expenseMonthly
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Errors }
     * 
     */
    public Errors createErrors() {
        // Plain constructors. Every field starts null, so none of the required elements are filled
        // in yet.
        return new Errors();
    }

    /**
     * Create an instance of {@link Wkchq00 }
     * 
     */
    public Wkchq00 createWkchq00() {
        return new Wkchq00();
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link Wkchq00Collection }
     * 
     */
    public Wkchq00Collection createWkchq00Collection() {
        return new Wkchq00Collection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkchq00Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_monthly_form", name = "Wkchq00Collection")
    public JAXBElement<Wkchq00Collection> createWkchq00Collection(Wkchq00Collection value) {
        // Wraps a bean under its global element name so it can be marshalled on its own. The null
        // scope marks it as a top-level declaration rather than a local one.
        return new JAXBElement<Wkchq00Collection>(_Wkchq00Collection_QNAME, Wkchq00Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_monthly_form", name = "Error")
    public JAXBElement<Errors> createError(Errors value) {
        // Marshalling this gives an element named Error with Errors content, matching the name in
        // the WebFault annotation on the Error exception.
        return new JAXBElement<Errors>(_Error_QNAME, Errors.class, null, value);
    }

}
