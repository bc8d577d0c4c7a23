package th.co.norvodor.wsclient.osb.pa200;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.pa200 package. 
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

    private final static QName _Wkpa200Collection_QNAME = new QName("http://www.example.org/pa200_form/", "Wkpa200Collection");
    private final static QName _Error_QNAME = new QName("http://www.example.org/pa200_form/", "error");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.pa200
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ErrorType }
     * 
     */
    public ErrorType createErrorType() {
        return new ErrorType();
    }

    /**
     * Create an instance of {@link Wkpa200Collection }
     * 
     */
    public Wkpa200Collection createWkpa200Collection() {
        return new Wkpa200Collection();
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        // InputParameters carries @XmlRootElement, so unlike Wkpa200Collection and ErrorType it
        // needs no JAXBElement wrapper factory.
        return new InputParameters();
    }

    /**
     * Create an instance of {@link Wkpa200 }
     * 
     */
    public Wkpa200 createWkpa200() {
        return new Wkpa200();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Wkpa200Collection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/pa200_form/", name = "Wkpa200Collection")
    public JAXBElement<Wkpa200Collection> createWkpa200Collection(Wkpa200Collection value) {
        // Wkpa200Collection has no @XmlRootElement, so wrap it here to marshal it as a top-level
        // element. The null scope marks a global declaration.
        return new JAXBElement<Wkpa200Collection>(_Wkpa200Collection_QNAME, Wkpa200Collection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/pa200_form/", name = "error")
    public JAXBElement<ErrorType> createError(ErrorType value) {
        // Wraps the fault detail as the global error element, the same element ErrorBlog names in
        // its @WebFault.
        return new JAXBElement<ErrorType>(_Error_QNAME, ErrorType.class, null, value);
    }

}
