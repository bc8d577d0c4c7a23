package th.co.norvodor.wsclient.osb.expenseCheque;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.expenseCheque package.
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
     * Both QNames use the form namespace and must match the element names in the WSDL schema.
     */
    private final static QName _Error_QNAME = new QName("http://www.example.org/expense_cheque_mdc_form/", "error");
    private final static QName _Wkmdc00Collection_QNAME = new QName("http://www.example.org/expense_cheque_mdc_form/", "Wkmdc00Collection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.expenseCheque
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Errors }
     *
     */
    public Errors createErrors() {
        // The no-argument create methods return empty instances whose fields are all null.
        return new Errors();
    }

    /**
     * Create an instance of {@link Wkmdc00Collection }
     *
     */
    public Wkmdc00Collection createWkmdc00Collection() {
        return new Wkmdc00Collection();
    }

    /**
     * Create an instance of {@link InputParameters }
     *
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link Wkmdc00 }
     *
     */
    public Wkmdc00 createWkmdc00() {
        return new Wkmdc00();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Errors }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_cheque_mdc_form/", name = "error")
    public JAXBElement<Errors> createError(Errors value) {
        // A null scope makes this a global element declaration. This is how "error" fault details
        // are bound to Errors.
        return new JAXBElement<Errors>(_Error_QNAME, Errors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkmdc00Collection }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/expense_cheque_mdc_form/", name = "Wkmdc00Collection")
    public JAXBElement<Wkmdc00Collection> createWkmdc00Collection(Wkmdc00Collection value) {
        // Wkmdc00Collection has no root-element annotation, so this wrapper is what lets it appear
        // as the top-level "Wkmdc00Collection" element.
        return new JAXBElement<Wkmdc00Collection>(_Wkmdc00Collection_QNAME, Wkmdc00Collection.class, null, value);
    }

}
